/*
 * Binds the four text views of one purchase row onto a ViewHolder and clears them on unbind. The
 * ViewHolder constructor passes in itself and the inflated row, so the ids are looked up only
 * inside that row, and a missing id makes bind throw.
 */
package cn.raltalix.app.duobao.ui.Activity.Pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class PayCallBackActivity$PayCallBackAdapter$ViewHolder$$ViewBinder<T extends PayCallBackActivity.PayCallBackAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_shop_goodname, "field 'tvShopGoodname'");
        target.tvShopGoodname = finder.castView(view, R.id.tv_shop_goodname, "field 'tvShopGoodname'");
        view = finder.findRequiredView(source, R.id.tv_shop_num, "field 'tvShopNum'");
        target.tvShopNum = finder.castView(view, R.id.tv_shop_num, "field 'tvShopNum'");
        view = finder.findRequiredView(source, R.id.tv_shop_result_qishu, "field 'tvShopResultQishu'");
        target.tvShopResultQishu = finder.castView(view, R.id.tv_shop_result_qishu, "field 'tvShopResultQishu'");
        view = finder.findRequiredView(source, R.id.tv_shop_result_code, "field 'tvShopResultCode'");
        target.tvShopResultCode = finder.castView(view, R.id.tv_shop_result_code, "field 'tvShopResultCode'");
    }

    /**
     * Sets the four row fields back to null, so the holder must be bound again before its fields
     * are read.
     */
    @Override public void unbind(T target) {
        target.tvShopGoodname = null;
        target.tvShopNum = null;
        target.tvShopResultQishu = null;
        target.tvShopResultCode = null;
    }
}
