package cn.raltalix.app.duobao.ui.Fragment.duobaobonus;

import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.g;

/**
 * Pull-to-refresh for the bonus list. The check uses fragment.listView rather than the content
 * argument, and a pull reloads from page 0.
 */
class BonusRefreshHandler implements g {

    final BonusItemFragment fragment;

    BonusRefreshHandler(BonusItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(PtrFrameLayout ptrFrameLayout, View content, View header) {
        return in.srain.cube.views.ptr.d.b(ptrFrameLayout, fragment.listView, header);
    }

    @Override
    public void a(PtrFrameLayout ptrFrameLayout) {
        fragment.loadBonus(false);
    }
}
