/*
 * Shows one row per payment record in a ListView: pay type, formatted time, amount and status
 * text, with the amount struck through unless the status is exactly the paid text. getView
 * inflates a row only when the list offers no recycled view and keeps the bound ViewHolder in the
 * row's tag. It rewrites every field on each call, so a recycled row shows only its current
 * record.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.data.Bean.User.pay.PaylistItem;

import java.util.ArrayList;

public class PayListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so the caller's later edits appear once the list is told to
     * refresh.
     */
    private ArrayList<PaylistItem> payItems;

    public PayListAdapter(Context context, ArrayList<PaylistItem> payItems) {
        this.context = context;
        this.payItems = payItems;
    }

    @Override
    public int getCount() {
        return payItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        PaylistItem item = payItems.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_chargerecord, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvBankName.setText(item.getPay_type());
        holder.tvAmount.setText(item.getMoney());
        holder.tvTime.setText(DateUtils.formatDateTime(item.getTime()));
        SpannableStringBuilder builder = new SpannableStringBuilder(item.getMoney());
        // Any status other than the exact paid text strikes through the whole amount; with money
        // "12.00" the span covers indices 0 to 5.
        if (!item.getStatus().equals("已付款")) {
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            builder.setSpan(
                    strikethroughSpan,
                    0,
                    item.getMoney().length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        holder.tvAmount.setText(builder);
        holder.tvOverdue.setText(item.getStatus());

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_bankName)
        TextView tvBankName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.tv_overdue)
        TextView tvOverdue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
