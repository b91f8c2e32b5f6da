/*
 * Shows goods items as RecyclerView rows, each in either a counting-down state or a revealed state
 * with result details. onBindItemViewHolder fills a row once from its GoodsItem. After register(),
 * the shared GoodsTimerManager pushes ticking items through onGoodsItemChanged, and the adapter
 * offers each tick to every holder it has created. A holder changes its countdown only when the
 * tick matches the item at its current position. register and unregister must be paired so the
 * timer stops calling an adapter that is no longer shown.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseRecyclerAdapter;
import cn.raltalix.app.duobao.cart.GoodsItemCallback;
import cn.raltalix.app.duobao.cart.GoodsTimerManager;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

import java.util.LinkedList;
import java.util.ListIterator;

public class ResultAdapter extends BaseRecyclerAdapter<GoodsItem> implements GoodsItemCallback {
    /**
     * Taken from the parent when a holder is created. Binding uses it for Glide, which works
     * because RecyclerView always creates a holder before it binds one.
     */
    Context context;
    /**
     * Every holder this adapter has created, kept so a timer tick can reach rows directly. Entries
     * are only ever added.
     */
    private LinkedList<ReslutViewholder> viewholders = new LinkedList<>();


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.layout_result_item, parent, false);
        ReslutViewholder viewholder=new ReslutViewholder(v);
        viewholders.add(viewholder);
        return viewholder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position, final GoodsItem item) {
        final ReslutViewholder vh = (ReslutViewholder) viewHolder;

        // Status 1 shows the countdown block and hides the result block. Any other value shows the
        // result block, including text that parses to 0, such as an empty status.
        if (StringUtils.parseIntOrZero(item.getStatus()) == 1) {
            vh.resultRevealingWrapper.setVisibility(View.VISIBLE);
            vh.resultRevealedWrapper.setVisibility(View.GONE);

        } else {
            vh.resultRevealingWrapper.setVisibility(View.GONE);
            vh.resultRevealedWrapper.setVisibility(View.VISIBLE);

        }
        // This participant count is replaced further down by getQ_num, so the row ends up showing
        // that value.
        vh.resultRevealedNum.setText(item.getCanyurenshu());
        vh.resultQihao.setText(item.getQishu());
        int newTime = item.getNew_time();

        // A remaining time of 0 or below, e.g. -3, hides the timer and shows the static text. A
        // positive time is formatted right away, so the row is correct even before the first tick
        // arrives.
        if (newTime <= 0) {
            vh.resultRevealingCountdown.setVisibility(View.GONE);
            vh.resultRevealingText.setVisibility(View.VISIBLE);
        } else {
            vh.resultRevealingCountdown.setText(GoodsTimerManager.getInstance().formatTime(item.getNew_time()));
            vh.resultRevealingText.setVisibility(View.GONE);
            vh.resultRevealingCountdown.setVisibility(View.VISIBLE);
        }
        vh.resultCountDownQihao.setText(item.getQishu());
        Glide.with(context).load(item.getThumb()).placeholder(R.drawable.img_blank).into(vh.resultGoodsPic);
        vh.resultGoodsName.setText(item.getTitle());
        vh.resultRevealedName.setText(item.getQ_user());
        vh.resultRevealedNum.setText(item.getQ_num());
        vh.resultRevealedCode.setText(item.getQ_user_code());
        vh.resultRevealedTime.setText(DateUtils.formatDateTimeFromSeconds(item.getEndtime()));
        // A new handler is built on every bind with this row's item, so a recycled row never
        // reports the item it showed before.
        vh.resultRevealedWrapper.setOnClickListener(new ResultUserCenterClickListener(ResultAdapter.this, item));
        // The 10 label shows only when getYunjiage is exactly "10". The value must not be null
        // here, or equals throws.
        vh.goodTenLabel.setVisibility(item.getYunjiage().equals("10") ? View.VISIBLE : View.GONE);

    }

    public void register() {
        GoodsTimerManager.getInstance().updater.registerObserver(this);
    }
    /**
     * Offers the item to every holder, including unbound or off-screen ones, and each holder
     * decides whether the item is its own.
     */
    private void updateItem(GoodsItem item) {
        ListIterator<ReslutViewholder> iterator = viewholders.listIterator();
        while (iterator.hasNext()) {
             iterator.next().updateCountdown(item);
        }
    }

    public void unregister() {
        GoodsTimerManager.getInstance().updater.unregisterObserver(this);
    }

    @Override
    public void onGoodsItemChanged(GoodsItem item) {
        updateItem(item);
    }

    class ReslutViewholder extends HeaderViewHolder {
        @Bind(R.id.result_goods_pic)
        ImageView resultGoodsPic;
        @Bind(R.id.result_goods_name)
        TextView resultGoodsName;
        @Bind(R.id.result_qihao)
        TextView resultQihao;
        @Bind(R.id.result_revealed_name)
        TextView resultRevealedName;
        @Bind(R.id.result_revealed_num)
        TextView resultRevealedNum;
        @Bind(R.id.result_revealed_code)
        TextView resultRevealedCode;
        @Bind(R.id.result_revealed_time)
        TextView resultRevealedTime;
        @Bind(R.id.result_revealed_wrapper)
        LinearLayout resultRevealedWrapper;
        @Bind(R.id.result_count_down_qihao)
        TextView resultCountDownQihao;
        @Bind(R.id.ic_revealing2_id)
        ImageView icRevealing2Id;
        @Bind(R.id.result_revealing_text)
        TextView resultRevealingText;
        @Bind(R.id.result_revealing_countdown)
        TextView resultRevealingCountdown;
        @Bind(R.id.result_revealing_wrapper)
        LinearLayout resultRevealingWrapper;
        @Bind(R.id.caipiao_error)
        LinearLayout caipiaoError;
        @Bind(R.id.goods_free_label)
        ImageView goodsFreeLabel;
        @Bind(R.id.good_ten_label)
        ImageView goodTenLabel;
        @Bind(R.id.limit_duobao_id)
        ImageView limitDuobaoId;
        @Bind(R.id.custom_top_left_icon)
        ImageView customTopLeftIcon;

        public ReslutViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Matches on both id and qishu, so a tick for another round of the same goods leaves this
         * row unchanged.
         */
        public void updateCountdown(GoodsItem item) {
            int layoutPosition = getLayoutPosition();
            // A position of -1 means the holder has no laid-out position, for example while
            // recycled, so there is no item to compare against.
            if (layoutPosition >= 0) {
                GoodsItem currentItem = items.get(layoutPosition);
                if (item.getId().equals(currentItem.getId()) &&
                        item.getQishu().equals(currentItem.getQishu())) {
                    resultRevealingCountdown.setText(GoodsTimerManager.getInstance().formatTime(item.getNew_time()));
                    // Only an exact 0 switches the row to the static text, while the bind path
                    // does so for any value at or below 0.
                    if (item.getNew_time() == 0) {
                        resultRevealingText.setVisibility(View.VISIBLE);
                        resultRevealingCountdown.setVisibility(View.GONE);
                    }

                }
            }
        }


    }
}
