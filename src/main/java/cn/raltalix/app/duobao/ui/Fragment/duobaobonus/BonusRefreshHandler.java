/*
 * Pull-to-refresh handler for the bonus list: a pull is allowed only when the list can be pulled
 * down from its top, and starting one reloads the first page.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaobonus;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class BonusRefreshHandler implements PtrHandler {

    final BonusItemFragment fragment;

    BonusRefreshHandler(BonusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Checks fragment.listView instead of the content argument, so the scroll position of the
        // list itself decides.
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, fragment.listView, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        fragment.loadBonus(false);
    }
}
