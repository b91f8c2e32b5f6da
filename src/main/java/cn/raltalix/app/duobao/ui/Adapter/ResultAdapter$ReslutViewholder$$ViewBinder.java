/*
 * Fills the view fields of a ResultAdapter row holder from its inflated row view and clears them
 * again. ButterKnife.bind, called in the holder's constructor, finds this class by its name and
 * calls bind, and unbind drops the same references. Both methods handle the same eighteen fields
 * in the same order. A field added to the holder with @Bind therefore needs a lookup here and a
 * matching null assignment in unbind.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

/**
 * The type bound lets this binder serve the holder or any subclass of it, because it writes only
 * the holder's package-visible fields.
 */
public class ResultAdapter$ReslutViewholder$$ViewBinder<T extends ResultAdapter.ReslutViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView looks up the id in source, which is the row's item view, and
   * throws if the id is absent, naming the field in the quoted text. castView then casts the view
   * to the field's declared type, so a layout id that points to a different widget class fails
   * here instead of later in the adapter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is stored in the target before the
    // next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.result_goods_pic, "field 'resultGoodsPic'");
    target.resultGoodsPic = finder.castView(view, R.id.result_goods_pic, "field 'resultGoodsPic'");
    view = finder.findRequiredView(source, R.id.result_goods_name, "field 'resultGoodsName'");
    target.resultGoodsName = finder.castView(view, R.id.result_goods_name, "field 'resultGoodsName'");
    view = finder.findRequiredView(source, R.id.result_qihao, "field 'resultQihao'");
    target.resultQihao = finder.castView(view, R.id.result_qihao, "field 'resultQihao'");
    view = finder.findRequiredView(source, R.id.result_revealed_name, "field 'resultRevealedName'");
    target.resultRevealedName = finder.castView(view, R.id.result_revealed_name, "field 'resultRevealedName'");
    view = finder.findRequiredView(source, R.id.result_revealed_num, "field 'resultRevealedNum'");
    target.resultRevealedNum = finder.castView(view, R.id.result_revealed_num, "field 'resultRevealedNum'");
    view = finder.findRequiredView(source, R.id.result_revealed_code, "field 'resultRevealedCode'");
    target.resultRevealedCode = finder.castView(view, R.id.result_revealed_code, "field 'resultRevealedCode'");
    view = finder.findRequiredView(source, R.id.result_revealed_time, "field 'resultRevealedTime'");
    target.resultRevealedTime = finder.castView(view, R.id.result_revealed_time, "field 'resultRevealedTime'");
    view = finder.findRequiredView(source, R.id.result_revealed_wrapper, "field 'resultRevealedWrapper'");
    target.resultRevealedWrapper = finder.castView(view, R.id.result_revealed_wrapper, "field 'resultRevealedWrapper'");
    view = finder.findRequiredView(source, R.id.result_count_down_qihao, "field 'resultCountDownQihao'");
    target.resultCountDownQihao = finder.castView(view, R.id.result_count_down_qihao, "field 'resultCountDownQihao'");
    view = finder.findRequiredView(source, R.id.ic_revealing2_id, "field 'icRevealing2Id'");
    target.icRevealing2Id = finder.castView(view, R.id.ic_revealing2_id, "field 'icRevealing2Id'");
    view = finder.findRequiredView(source, R.id.result_revealing_text, "field 'resultRevealingText'");
    target.resultRevealingText = finder.castView(view, R.id.result_revealing_text, "field 'resultRevealingText'");
    view = finder.findRequiredView(source, R.id.result_revealing_countdown, "field 'resultRevealingCountdown'");
    target.resultRevealingCountdown = finder.castView(view, R.id.result_revealing_countdown, "field 'resultRevealingCountdown'");
    view = finder.findRequiredView(source, R.id.result_revealing_wrapper, "field 'resultRevealingWrapper'");
    target.resultRevealingWrapper = finder.castView(view, R.id.result_revealing_wrapper, "field 'resultRevealingWrapper'");
    view = finder.findRequiredView(source, R.id.caipiao_error, "field 'caipiaoError'");
    target.caipiaoError = finder.castView(view, R.id.caipiao_error, "field 'caipiaoError'");
    view = finder.findRequiredView(source, R.id.goods_free_label, "field 'goodsFreeLabel'");
    target.goodsFreeLabel = finder.castView(view, R.id.goods_free_label, "field 'goodsFreeLabel'");
    view = finder.findRequiredView(source, R.id.good_ten_label, "field 'goodTenLabel'");
    target.goodTenLabel = finder.castView(view, R.id.good_ten_label, "field 'goodTenLabel'");
    view = finder.findRequiredView(source, R.id.limit_duobao_id, "field 'limitDuobaoId'");
    target.limitDuobaoId = finder.castView(view, R.id.limit_duobao_id, "field 'limitDuobaoId'");
    // The last four ids also appear in the search grid binder. Of these four badge images,
    // ResultAdapter changes only goodTenLabel, so the others keep the state the layout gives them.
    view = finder.findRequiredView(source, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
    target.customTopLeftIcon = finder.castView(view, R.id.custom_top_left_icon, "field 'customTopLeftIcon'");
  }

  /**
   * Nulling every field lets the holder stop referencing the row's views. The fields must not be
   * used after this until bind runs again.
   */
  @Override public void unbind(T target) {
    target.resultGoodsPic = null;
    target.resultGoodsName = null;
    target.resultQihao = null;
    target.resultRevealedName = null;
    target.resultRevealedNum = null;
    target.resultRevealedCode = null;
    target.resultRevealedTime = null;
    target.resultRevealedWrapper = null;
    target.resultCountDownQihao = null;
    target.icRevealing2Id = null;
    target.resultRevealingText = null;
    target.resultRevealingCountdown = null;
    target.resultRevealingWrapper = null;
    target.caipiaoError = null;
    target.goodsFreeLabel = null;
    target.goodTenLabel = null;
    target.limitDuobaoId = null;
    target.customTopLeftIcon = null;
  }
}
