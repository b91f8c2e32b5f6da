/*
 * Looks up each of the fourteen views of a RecordAdapter win-record row by id and stores it in the
 * matching holder field, then clears them all on unbind. ButterKnife.bind in the holder
 * constructor locates this class by its name.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class RecordAdapter$ViewHolder$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Adapter.RecordAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.good_image, "field 'goodImage'");
        // castView converts to the field's declared type, here ImageView, so a layout view of
        // another type fails at bind time rather than when the row is drawn.
        target.goodImage = finder.castView(view, R.id.good_image, "field 'goodImage'");
        view = finder.findRequiredView(source, R.id.good_name, "field 'goodName'");
        target.goodName = finder.castView(view, R.id.good_name, "field 'goodName'");
        view = finder.findRequiredView(source, R.id.good_info, "field 'goodInfo'");
        target.goodInfo = finder.castView(view, R.id.good_info, "field 'goodInfo'");
        view = finder.findRequiredView(source, R.id.goods_period, "field 'goodsPeriod'");
        target.goodsPeriod = finder.castView(view, R.id.goods_period, "field 'goodsPeriod'");
        view = finder.findRequiredView(source, R.id.luckycode, "field 'luckycode'");
        target.luckycode = finder.castView(view, R.id.luckycode, "field 'luckycode'");
        view = finder.findRequiredView(source, R.id.total, "field 'total'");
        target.total = finder.castView(view, R.id.total, "field 'total'");
        view = finder.findRequiredView(source, R.id.wintime, "field 'wintime'");
        target.wintime = finder.castView(view, R.id.wintime, "field 'wintime'");
        view = finder.findRequiredView(source, R.id.button, "field 'button'");
        // The button field is a Button and statusWrapper below is a LinearLayout, so those ids
        // must have those types in the layout.
        target.button = finder.castView(view, R.id.button, "field 'button'");
        view = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = finder.castView(view, R.id.status, "field 'status'");
        view = finder.findRequiredView(source, R.id.status_wrapper, "field 'statusWrapper'");
        target.statusWrapper = finder.castView(view, R.id.status_wrapper, "field 'statusWrapper'");
        view = finder.findRequiredView(source, R.id.goods_free_label, "field 'goodsFreeLabel'");
        target.goodsFreeLabel = finder.castView(view, R.id.goods_free_label, "field 'goodsFreeLabel'");
        view = finder.findRequiredView(source, R.id.good_ten_label, "field 'goodTenLabel'");
        target.goodTenLabel = finder.castView(view, R.id.good_ten_label, "field 'goodTenLabel'");
        view = finder.findRequiredView(source, R.id.limit_duobao_id, "field 'limitDuobaoId'");
        target.limitDuobaoId = finder.castView(view, R.id.limit_duobao_id, "field 'limitDuobaoId'");
        view = finder.findRequiredView(source, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
        target.customTopLeftIcon = finder.castView(view, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
    }

    @Override
    public void unbind(T target) {
        target.goodImage = null;
        target.goodName = null;
        target.goodInfo = null;
        target.goodsPeriod = null;
        target.luckycode = null;
        target.total = null;
        target.wintime = null;
        target.button = null;
        target.status = null;
        target.statusWrapper = null;
        target.goodsFreeLabel = null;
        target.goodTenLabel = null;
        target.limitDuobaoId = null;
        target.customTopLeftIcon = null;
    }
}
