/*
 * Lists bonus items from the caller's list in rows inflated from layout_duobao_item_bonus, reusing
 * each row's ViewHolder through the view tag. For each item, getView sets the title and money and
 * a balance line whose amount and unit are red. It also sets an expiry text built from getEndtime
 * and a usage-limit line. getItem and getItemId return null and 0, so rows are reached only
 * through getCount and getView.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.data.Bean.User.bouns.BounsItem;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.StringUtils;

import java.util.ArrayList;

public class BounsItemAdapter extends BaseAdapter {
    private Resources resources;
    private Context context;
    private ArrayList<BounsItem> bounsItems;
    /**
     * Both sizes are converted once in the constructor, from 14sp and 11sp to pixels using the
     * display metrics. For example, a font scale factor of 2 gives 28 and 22 pixels.
     */
    private final float largeTextSize;
    private final float smallTextSize;


    public BounsItemAdapter(Context context, ArrayList<BounsItem> bounsItems) {
        this.context = context;
        this.bounsItems = bounsItems;
        resources = context.getResources();
        largeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources
                .getDisplayMetrics());
        smallTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.getDisplayMetrics());
    }

    @Override
    public int getCount() {
        return bounsItems.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        ViewHolder holder = null;
        final BounsItem item = bounsItems.get(i);
        // With no recycled row, a new one is inflated and its holder saved in the tag. Otherwise
        // that saved holder is reused.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_duobao_item_bonus, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.bonusName.setText(item.getTitle());
        holder.bonusPrice.setText(item.getMoney());
        String bounsBalanceText = "余 额 ：" + item.getMoney() + "抢宝币";
        SpannableStringBuilder bounsBalanceBuilder = new SpannableStringBuilder(bounsBalanceText);
        // The red span starts at index 5, just past the prefix 余 额 ：, which is five characters (余,
        // space, 额, space, ：). So only the money and 抢宝币 are coloured; money 10, for example,
        // colours 10抢宝币.
        bounsBalanceBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_red)), 5,
                bounsBalanceText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.bonusBalance.setText(bounsBalanceBuilder);
        holder.bonusExpire.setText("有效期: " + DateUtils.formatDateTimeFromSeconds(item.getEndtime()));
        String limit = "";
        // A full_money that parses to a positive int puts the spending threshold before the
        // content, which goes in brackets. For example, 50 gives 单笔支付满50抢宝币时可使用(content).
        // Otherwise only the content is shown.
        if (StringUtils.parseIntOrZero(item.getFull_money()) > 0) {
            limit = "单笔支付满" + item.getFull_money() + "抢宝币时可使用(" + item.getContent() + ")";
        } else {
            limit = item.getContent();
        }
        holder.bonusLimit.setText(limit);
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.bonus_boxbg)
        LinearLayout bonusBoxbg;
        @Bind(R.id.bonus_name)
        TextView bonusName;
        @Bind(R.id.bonus_balance)
        TextView bonusBalance;
        @Bind(R.id.bonus_expire)
        TextView bonusExpire;
        @Bind(R.id.bonus_limit)
        TextView bonusLimit;
        @Bind(R.id.iv_arr)
        ImageView ivArr;
        @Bind(R.id.bonus_showuse)
        LinearLayout bonusShowuse;
        @Bind(R.id.iv_icoStandby)
        ImageView ivIcoStandby;
        @Bind(R.id.iv_icoPast)
        ImageView ivIcoPast;
        @Bind(R.id.duobao_bonus_wrapper)
        RelativeLayout duobaoBonusWrapper;
        @Bind(R.id.bonus_price)
        TextView bonusPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
