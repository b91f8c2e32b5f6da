/*
 * Drives pull-to-refresh for GoodsDetailAcitvity: a pull is allowed only when lvJoinList can be
 * pulled down, and a refresh that starts reloads through loadData(false).
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class GoodsDetailPtrHandler implements PtrHandler {
    final GoodsDetailAcitvity activity;

    GoodsDetailPtrHandler(GoodsDetailAcitvity acitvity) {
        this.activity = acitvity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // lvJoinList is checked instead of the content argument, so the pull starts only when that
        // list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, activity.lvJoinList, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadData(false);
    }
}
