/*
 * Connects each view field of DuobaoRecordAdapter.ViewHolder to the view with the matching id
 * inside one inflated record row, and later drops those references again. ButterKnife.bind(this,
 * view) in the holder's constructor finds this class by the holder's name and calls bind with the
 * row as source, so the holder's fields are usable as soon as its constructor returns. unbind is
 * the reverse step, reached through ButterKnife.unbind. Both methods cover the same 24 fields, so
 * a field added to the holder needs a line in each.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

/**
 * T is bounded by the holder type, so the binder accepts the holder or any subclass of it.
 */
public class DuobaoRecordAdapter$ViewHolder$$ViewBinder<T extends DuobaoRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each line looks a view up under source by id with findRequiredView, which throws when the id
     * is absent. castView then casts it to the field's declared type and throws on a mismatch. The
     * quoted field name goes into either error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Example: if the row layout had no duobao_record_add view, binding would stop at this
        // line and no later field would be filled.
        target.duobaoRecordAdd = finder.castView(finder.findRequiredView(source, R.id.duobao_record_add, "field 'duobaoRecordAdd'"), R.id.duobao_record_add, "field 'duobaoRecordAdd'");
        target.duobaoRecordLine = finder.castView(finder.findRequiredView(source, R.id.duobao_record_line, "field 'duobaoRecordLine'"), R.id.duobao_record_line, "field 'duobaoRecordLine'");
        target.duobaoRecordGname = finder.castView(finder.findRequiredView(source, R.id.duobao_record_gname, "field 'duobaoRecordGname'"), R.id.duobao_record_gname, "field 'duobaoRecordGname'");
        // goodsProgressFg must be a ProgressBar in the layout, since getView calls setMax and
        // setProgress on it.
        target.goodsProgressFg = finder.castView(finder.findRequiredView(source, R.id.goods_progress_fg, "field 'goodsProgressFg'"), R.id.goods_progress_fg, "field 'goodsProgressFg'");
        target.goodsPeriod2 = finder.castView(finder.findRequiredView(source, R.id.goods_period2, "field 'goodsPeriod2'"), R.id.goods_period2, "field 'goodsPeriod2'");
        target.goodsPeriod = finder.castView(finder.findRequiredView(source, R.id.goods_period, "field 'goodsPeriod'"), R.id.goods_period, "field 'goodsPeriod'");
        target.goodsTotal = finder.castView(finder.findRequiredView(source, R.id.goods_total, "field 'goodsTotal'"), R.id.goods_total, "field 'goodsTotal'");
        target.goodsRemain = finder.castView(finder.findRequiredView(source, R.id.goods_remain, "field 'goodsRemain'"), R.id.goods_remain, "field 'goodsRemain'");
        // Every lookup is required, so removing any of these ids from the row layout makes binding
        // fail, even for a view the adapter never writes to.
        target.goodsProgressWappaer = finder.castView(finder.findRequiredView(source, R.id.goods_progress_wappaer, "field 'goodsProgressWappaer'"), R.id.goods_progress_wappaer, "field 'goodsProgressWappaer'");
        target.duobaoRecordNum = finder.castView(finder.findRequiredView(source, R.id.duobao_record_num, "field 'duobaoRecordNum'"), R.id.duobao_record_num, "field 'duobaoRecordNum'");
        target.icFollow = finder.castView(finder.findRequiredView(source, R.id.ic_follow, "field 'icFollow'"), R.id.ic_follow, "field 'icFollow'");
        target.duobaoRecordCheckMycode = finder.castView(finder.findRequiredView(source, R.id.duobao_record_check_mycode, "field 'duobaoRecordCheckMycode'"), R.id.duobao_record_check_mycode, "field 'duobaoRecordCheckMycode'");
        target.duobaoRecordOpenning = finder.castView(finder.findRequiredView(source, R.id.duobao_record_openning, "field 'duobaoRecordOpenning'"), R.id.duobao_record_openning, "field 'duobaoRecordOpenning'");
        // These four owner text views are filled only when the record carries a q_uid; otherwise
        // getView hides duobaoRecordOwner and leaves their text as it was.
        target.duobaoRecordOwnerName = finder.castView(finder.findRequiredView(source, R.id.duobao_record_owner_name, "field 'duobaoRecordOwnerName'"), R.id.duobao_record_owner_name, "field 'duobaoRecordOwnerName'");
        target.duobaoRecordOwnerNum = finder.castView(finder.findRequiredView(source, R.id.duobao_record_owner_num, "field 'duobaoRecordOwnerNum'"), R.id.duobao_record_owner_num, "field 'duobaoRecordOwnerNum'");
        target.duobaoRecordOwnerCode = finder.castView(finder.findRequiredView(source, R.id.duobao_record_owner_code, "field 'duobaoRecordOwnerCode'"), R.id.duobao_record_owner_code, "field 'duobaoRecordOwnerCode'");
        target.duobaoRecordOwnerTime = finder.castView(finder.findRequiredView(source, R.id.duobao_record_owner_time, "field 'duobaoRecordOwnerTime'"), R.id.duobao_record_owner_time, "field 'duobaoRecordOwnerTime'");
        target.duobaoRecordOwner = finder.castView(finder.findRequiredView(source, R.id.duobao_record_owner, "field 'duobaoRecordOwner'"), R.id.duobao_record_owner, "field 'duobaoRecordOwner'");
        target.duobaoRecordPic = finder.castView(finder.findRequiredView(source, R.id.duobao_record_pic, "field 'duobaoRecordPic'"), R.id.duobao_record_pic, "field 'duobaoRecordPic'");
        target.goodsFreeLabel = finder.castView(finder.findRequiredView(source, R.id.goods_free_label, "field 'goodsFreeLabel'"), R.id.goods_free_label, "field 'goodsFreeLabel'");
        target.goodTenLabel = finder.castView(finder.findRequiredView(source, R.id.good_ten_label, "field 'goodTenLabel'"), R.id.good_ten_label, "field 'goodTenLabel'");
        target.limitDuobaoId = finder.castView(finder.findRequiredView(source, R.id.limit_duobao_id, "field 'limitDuobaoId'"), R.id.limit_duobao_id, "field 'limitDuobaoId'");
        target.customTopLeftIcon = finder.castView(finder.findRequiredView(source, R.id.custom_top_left_icon, "field 'customTopLeftIcon'"), R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
        // The lookups are independent of one another, so their order here does not need to match
        // the field order in the holder.
        target.duobaoRecordWrapper = finder.castView(finder.findRequiredView(source, R.id.duobao_record_wrapper, "field 'duobaoRecordWrapper'"), R.id.duobao_record_wrapper, "field 'duobaoRecordWrapper'");
    }

    /**
     * Clearing the fields lets the holder stop holding the row's views; after this call any
     * getView use of the holder would hit null fields until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.duobaoRecordAdd = null;
        target.duobaoRecordLine = null;
        target.duobaoRecordGname = null;
        target.goodsProgressFg = null;
        target.goodsPeriod2 = null;
        target.goodsPeriod = null;
        target.goodsTotal = null;
        target.goodsRemain = null;
        target.goodsProgressWappaer = null;
        target.duobaoRecordNum = null;
        target.icFollow = null;
        target.duobaoRecordCheckMycode = null;
        target.duobaoRecordOpenning = null;
        target.duobaoRecordOwnerName = null;
        target.duobaoRecordOwnerNum = null;
        target.duobaoRecordOwnerCode = null;
        target.duobaoRecordOwnerTime = null;
        target.duobaoRecordOwner = null;
        target.duobaoRecordPic = null;
        target.goodsFreeLabel = null;
        target.goodTenLabel = null;
        target.limitDuobaoId = null;
        target.customTopLeftIcon = null;
        target.duobaoRecordWrapper = null;
    }
}
