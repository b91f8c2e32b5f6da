/*
 * Connects ShareDetailActivity's eighteen view fields to the views with matching ids in its
 * layout, and clears them again on unbind. Each lookup uses findRequiredView, which fails with an
 * error naming the field when the layout lacks the id. castView then converts the view to the
 * field's declared type. The quoted field names appear in those error messages.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class ShareDetailActivity$$ViewBinder<T extends ShareDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the views are searched in, and target is the activity whose fields are
     * filled. The single view variable is reused for every lookup.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // ShareDetailActivity.initData writes the share's title, formatted time and username into
        // these first three views.
        view = finder.findRequiredView(source, R.id.share_detail_title, "field 'shareDetailTitle'");
        target.shareDetailTitle = finder.castView(view, R.id.share_detail_title, "field 'shareDetailTitle'");
        view = finder.findRequiredView(source, R.id.share_detail_time, "field 'shareDetailTime'");
        target.shareDetailTime = finder.castView(view, R.id.share_detail_time, "field 'shareDetailTime'");
        view = finder.findRequiredView(source, R.id.share_detail_author, "field 'shareDetailAuthor'");
        target.shareDetailAuthor = finder.castView(view, R.id.share_detail_author, "field 'shareDetailAuthor'");
        view = finder.findRequiredView(source, R.id.one_title_1, "field 'oneTitle1'");
        target.oneTitle1 = finder.castView(view, R.id.one_title_1, "field 'oneTitle1'");
        // In initData, shareDetailGoods receives shopname1.
        view = finder.findRequiredView(source, R.id.share_detail_goods, "field 'shareDetailGoods'");
        target.shareDetailGoods = finder.castView(view, R.id.share_detail_goods, "field 'shareDetailGoods'");
        view = finder.findRequiredView(source, R.id.one_title_period, "field 'oneTitlePeriod'");
        target.oneTitlePeriod = finder.castView(view, R.id.one_title_period, "field 'oneTitlePeriod'");
        // In initData, oneTitlePeriodText receives qishu, shareDetailNum receives gonumber and
        // shareDetailCode receives user_code.
        view = finder.findRequiredView(source, R.id.one_title_period_text, "field 'oneTitlePeriodText'");
        target.oneTitlePeriodText = finder.castView(view, R.id.one_title_period_text, "field 'oneTitlePeriodText'");
        view = finder.findRequiredView(source, R.id.one_title_2, "field 'oneTitle2'");
        target.oneTitle2 = finder.castView(view, R.id.one_title_2, "field 'oneTitle2'");
        view = finder.findRequiredView(source, R.id.share_detail_num, "field 'shareDetailNum'");
        target.shareDetailNum = finder.castView(view, R.id.share_detail_num, "field 'shareDetailNum'");
        view = finder.findRequiredView(source, R.id.one_title_3, "field 'oneTitle3'");
        target.oneTitle3 = finder.castView(view, R.id.one_title_3, "field 'oneTitle3'");
        view = finder.findRequiredView(source, R.id.share_detail_code, "field 'shareDetailCode'");
        target.shareDetailCode = finder.castView(view, R.id.share_detail_code, "field 'shareDetailCode'");
        view = finder.findRequiredView(source, R.id.one_title_4, "field 'oneTitle4'");
        target.oneTitle4 = finder.castView(view, R.id.one_title_4, "field 'oneTitle4'");
        // shareDetailRevealTime receives end_time, formatted as a date and time.
        view = finder.findRequiredView(source, R.id.share_detail_reveal_time, "field 'shareDetailRevealTime'");
        target.shareDetailRevealTime = finder.castView(view, R.id.share_detail_reveal_time, "field 'shareDetailRevealTime'");
        // The goods wrapper, the text wrapper and the root are bound as layouts rather than text
        // views. If the layout has a different view type under one of these ids, castView fails
        // here.
        view = finder.findRequiredView(source, R.id.share_detail_goods_wrapper, "field 'shareDetailGoodsWrapper'");
        target.shareDetailGoodsWrapper = finder.castView(view, R.id.share_detail_goods_wrapper, "field 'shareDetailGoodsWrapper'");
        // shareDetailContent receives the share body from the content field.
        view = finder.findRequiredView(source, R.id.share_detail_content, "field 'shareDetailContent'");
        target.shareDetailContent = finder.castView(view, R.id.share_detail_content, "field 'shareDetailContent'");
        view = finder.findRequiredView(source, R.id.share_detail_textWrapper, "field 'shareDetailTextWrapper'");
        target.shareDetailTextWrapper = finder.castView(view, R.id.share_detail_textWrapper, "field 'shareDetailTextWrapper'");
        // This view must be a CustomListView, because initData calls its fillViews after setting
        // the image adapter.
        view = finder.findRequiredView(source, R.id.share_detail_image_list, "field 'shareDetailImageList'");
        target.shareDetailImageList = finder.castView(view, R.id.share_detail_image_list, "field 'shareDetailImageList'");
        view = finder.findRequiredView(source, R.id.share_detail_root, "field 'shareDetailRoot'");
        target.shareDetailRoot = finder.castView(view, R.id.share_detail_root, "field 'shareDetailRoot'");
    }

    /**
     * After unbind every field is null, so any later access through these fields throws
     * NullPointerException.
     */
    @Override public void unbind(T target) {
        target.shareDetailTitle = null;
        target.shareDetailTime = null;
        target.shareDetailAuthor = null;
        target.oneTitle1 = null;
        target.shareDetailGoods = null;
        target.oneTitlePeriod = null;
        target.oneTitlePeriodText = null;
        target.oneTitle2 = null;
        target.shareDetailNum = null;
        target.oneTitle3 = null;
        target.shareDetailCode = null;
        target.oneTitle4 = null;
        target.shareDetailRevealTime = null;
        target.shareDetailGoodsWrapper = null;
        target.shareDetailContent = null;
        target.shareDetailTextWrapper = null;
        target.shareDetailImageList = null;
        target.shareDetailRoot = null;
    }
}
