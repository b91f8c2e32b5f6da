/*
 * Binds the views of the payment result screen onto a PayCallBackActivity's fields, and clears
 * them again. bind looks up fifteen ids in the source. Each id must be present, and each view is
 * cast to the type of the field it fills, so bind must run after the layout that holds those ids
 * is in place. In the activity, that is the ButterKnife.bind(this) call in initContent, which runs
 * right after addContentLayout. unbind sets the same fifteen fields back to null.
 */
package cn.raltalix.app.duobao.ui.Activity.Pay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

public class PayCallBackActivity$$ViewBinder<T extends PayCallBackActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls first finds the view by id and fails with the quoted field description if
     * the id is absent. It then casts the view to the type of the field being assigned, so a view
     * whose class does not match its field fails here at bind time rather than on first use.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pay_result_title, "field 'payResultTitle'");
        target.payResultTitle = finder.castView(view, R.id.pay_result_title, "field 'payResultTitle'");
        view = finder.findRequiredView(source, R.id.btn_warpper, "field 'btnWarpper'");
        target.btnWarpper = finder.castView(view, R.id.btn_warpper, "field 'btnWarpper'");
        view = finder.findRequiredView(source, R.id.shop_number, "field 'shopNumber'");
        target.shopNumber = finder.castView(view, R.id.shop_number, "field 'shopNumber'");
        view = finder.findRequiredView(source, R.id.shop_list, "field 'shopList'");
        target.shopList = finder.castView(view, R.id.shop_list, "field 'shopList'");
        view = finder.findRequiredView(source, R.id.root, "field 'root'");
        target.root = finder.castView(view, R.id.root, "field 'root'");
        view = finder.findRequiredView(source, R.id.btn_left, "field 'btnLeft'");
        target.btnLeft = finder.castView(view, R.id.btn_left, "field 'btnLeft'");
        view = finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'");
        target.btnRight = finder.castView(view, R.id.btn_right, "field 'btnRight'");
        view = finder.findRequiredView(source, R.id.loadingWrapper, "field 'loadingWrapper'");
        target.loadingWrapper = finder.castView(view, R.id.loadingWrapper, "field 'loadingWrapper'");
        view = finder.findRequiredView(source, R.id.result_wrapper, "field 'resultWrapper'");
        target.resultWrapper = finder.castView(view, R.id.result_wrapper, "field 'resultWrapper'");
        view = finder.findRequiredView(source, R.id.pay_resulting_code, "field 'payResultingCode'");
        target.payResultingCode = finder.castView(view, R.id.pay_resulting_code, "field 'payResultingCode'");
        view = finder.findRequiredView(source, R.id.pay_resulting_title, "field 'payResultingTitle'");
        target.payResultingTitle = finder.castView(view, R.id.pay_resulting_title, "field 'payResultingTitle'");
        view = finder.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh'");
        target.btnRefresh = finder.castView(view, R.id.btn_refresh, "field 'btnRefresh'");
        view = finder.findRequiredView(source, R.id.resulting_wrapper, "field 'resultingWrapper'");
        target.resultingWrapper = finder.castView(view, R.id.resulting_wrapper, "field 'resultingWrapper'");
        // tv_shop_num is bound here and also by the row holder's binder. Each binder searches only
        // its own source, so the activity gets the summary count view and each list row gets its
        // own.
        view = finder.findRequiredView(source, R.id.tv_shop_num, "field 'tvShopNum'");
        target.tvShopNum = finder.castView(view, R.id.tv_shop_num, "field 'tvShopNum'");
        view = finder.findRequiredView(source, R.id.tv_shop_money, "field 'tvShopMoney'");
        target.tvShopMoney = finder.castView(view, R.id.tv_shop_money, "field 'tvShopMoney'");
    }

    /**
     * Nulls every field that bind set, so the target no longer refers to the views. The fields
     * must not be read again until bind runs once more.
     */
    @Override public void unbind(T target) {
        target.payResultTitle = null;
        target.btnWarpper = null;
        target.shopNumber = null;
        target.shopList = null;
        target.root = null;
        target.btnLeft = null;
        target.btnRight = null;
        target.loadingWrapper = null;
        target.resultWrapper = null;
        target.payResultingCode = null;
        target.payResultingTitle = null;
        target.btnRefresh = null;
        target.resultingWrapper = null;
        target.tvShopNum = null;
        target.tvShopMoney = null;
    }
}
