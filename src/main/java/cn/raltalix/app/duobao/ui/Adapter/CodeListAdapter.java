/*
 * Shows a list of purchase code records, one row per CodeItem, with the pay time, the purchase
 * count and a label whose wording depends on whose codes are shown. getView inflates a row only
 * when no recycled view is offered. It keeps the row's ViewHolder in the view's tag so that later
 * calls skip the id lookups.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.data.Bean.detail.CodeItem;

import java.util.ArrayList;

public class CodeListAdapter extends BaseAdapter{

    private final Context context;
    /**
     * The caller's list itself is stored, not a copy, so items it later adds or removes change
     * getCount and getView. A null list makes getCount throw.
     */
    private ArrayList<CodeItem> codes;
    private final boolean otherUser;

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public CodeListAdapter(Context mContext,ArrayList<CodeItem> codes, boolean otherUser) {
        this.context=mContext;
        this.codes = codes;
        this.otherUser = otherUser;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        CodeItem codeItem = codes.get(position);
        ViewHolder viewHolder=null;
        if (convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.layout_ordercodelist_item, parent,false);
            viewHolder=new ViewHolder(convertView);
            // The tag carries the holder to the else branch below when this view comes back as
            // convertView.
            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }


        // otherUser chooses between the label for viewing another user's codes and the label for
        // viewing one's own.
        viewHolder.txtCodeDetail.setText(otherUser ? "查看TA的号码" : "查看我的号码");
        viewHolder.txtPayTime.setText(codeItem.time);
        viewHolder.txtPayCount.setText(codeItem.gonumber);


        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.txtPayTime)
        TextView txtPayTime;
        @Bind(R.id.labelCount)
        TextView labelCount;
        @Bind(R.id.txtPayCount)
        TextView txtPayCount;
        @Bind(R.id.imgMulti)
        ImageView imgMulti;
        @Bind(R.id.txtMultiDetail)
        TextView txtMultiDetail;
        @Bind(R.id.txtCodeDetail)
        TextView txtCodeDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
