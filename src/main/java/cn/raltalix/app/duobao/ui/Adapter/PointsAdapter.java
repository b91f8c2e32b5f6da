/*
 * Draws a fixed strip of five daily sign-in cells, each a fifth of the screen wide, showing a
 * day's points, its day number and its progress state. Callers set signDay and signed, then
 * refresh. onBindViewHolder reads both together with the points list, treating the first two cells
 * as done, the third as following signed, and the last two as not reached.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.DensityUtil;

import java.util.ArrayList;

public class PointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by position, so once non-empty it must hold at least five values, one per cell.
     */
    private final ArrayList<Integer> points;
    /**
     * Day number of the second cell; cell p is labelled as day signDay + p - 1.
     */
    public int signDay = 0;
    /**
     * Defaults to false; it sets the second cell's right link and the third cell's line, number
     * and step state.
     */
    private boolean signed;

    public PointsAdapter(ArrayList<Integer> points) {
        this.points = points;
    }

    public void setSignDay(int signDay) {
        // Takes effect only on the next bind, so call notifyDataSetChanged after setting it or
        // signed.
        this.signDay = signDay;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View pointsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_me_points_sign, parent, false);
        ViewGroup.LayoutParams lp = pointsView.getLayoutParams();
        // five items share the screen width
        lp.width = DensityUtil.getScreenWidth(parent.getContext()) / 5;
        pointsView.setLayoutParams(lp);
        return new PointsViewHolder(pointsView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PointsViewHolder) {
            PointsViewHolder pointsViewHolder = (PointsViewHolder) holder;
            // With an empty list nothing is bound, and the cell keeps whatever its layout or last
            // bind left.
            if (points.size() > 0) {
                int point = points.get(position);
                pointsViewHolder.tvItemMePointsSignNumber.setText("+" + point);
                // With signDay 3 the five cells read days 2 to 6.
                pointsViewHolder.tvItemMePointsSignDay.setText("第" + (signDay + position - 1) + "天");
                pointsViewHolder.tvItemMePointsSignPoint.setText(point + "积分");
                // Each branch sets the same seven view states, so a recycled holder keeps none
                // from its last position.
                if (position < 2) {
                    // A leading cell with zero points hides its whole content but keeps its slot,
                    // since INVISIBLE still takes space.
                    pointsViewHolder.rootview.setVisibility(point > 0 ? View.VISIBLE : View.INVISIBLE);
                    // The left link shows only past day 1: with signDay 1, cells 0 and 1 are days
                    // 0 and 1 and hide it, while cell 2 is day 2 and shows it.
                    pointsViewHolder.tvItemMePointsSignLine.setVisibility(signDay + position - 1 > 1 ? View.VISIBLE : View.INVISIBLE);
                    pointsViewHolder.tvItemMePointsSignLine2.setChecked(position >= 1 ? signed : true);
                    pointsViewHolder.tvItemMePointsSignNumber.setSelected(true);
                    pointsViewHolder.tvItemMePointsSignLine.setChecked(true);
                    pointsViewHolder.tvItemMePointsSignStep.setChecked(true);
                    pointsViewHolder.tvItemMePointsSignNumber.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    pointsViewHolder.tvItemMePointsSignLine.setVisibility(signDay + position - 1 > 1 ? View.VISIBLE : View.INVISIBLE);
                    pointsViewHolder.rootview.setVisibility(View.VISIBLE);
                    pointsViewHolder.tvItemMePointsSignLine.setChecked(signed);
                    pointsViewHolder.tvItemMePointsSignNumber.setSelected(signed);
                    pointsViewHolder.tvItemMePointsSignStep.setChecked(signed);
                    pointsViewHolder.tvItemMePointsSignLine2.setChecked(false);
                    pointsViewHolder.tvItemMePointsSignNumber.setVisibility(View.VISIBLE);
                } else {
                    pointsViewHolder.tvItemMePointsSignLine.setVisibility(View.VISIBLE);
                    pointsViewHolder.tvItemMePointsSignLine.setChecked(false);
                    pointsViewHolder.rootview.setVisibility(View.VISIBLE);
                    pointsViewHolder.tvItemMePointsSignStep.setChecked(false);
                    pointsViewHolder.tvItemMePointsSignNumber.setSelected(false);
                    pointsViewHolder.tvItemMePointsSignLine2.setChecked(false);
                    pointsViewHolder.tvItemMePointsSignNumber.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Fixed at five to match the width split in onCreateViewHolder, whatever the list size.
        return 5;
    }

    class PointsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_me_points_sign_number)
        TextView tvItemMePointsSignNumber;
        @Bind(R.id.tv_item_me_points_sign_line)
        CheckedTextView tvItemMePointsSignLine;
        @Bind(R.id.tv_item_me_points_sign_step)
        CheckedTextView tvItemMePointsSignStep;
        @Bind(R.id.tv_item_me_points_sign_line2)
        CheckedTextView tvItemMePointsSignLine2;
        @Bind(R.id.tv_item_me_points_sign_day)
        TextView tvItemMePointsSignDay;
        @Bind(R.id.tv_item_me_points_sign_point)
        TextView tvItemMePointsSignPoint;
        @Bind(R.id.rootView)
        View rootview;

        public PointsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
