/*
 * When the popup window is dismissed, calls undimWindow on the AddShopCartPopWin it was created
 * with.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.widget.PopupWindow;

class AddShopCartDismissListener implements PopupWindow.OnDismissListener {
    final AddShopCartPopWin popWin;


    AddShopCartDismissListener(AddShopCartPopWin popWin) {
        this.popWin = popWin;
    }

    @Override
    public void onDismiss() {
        popWin.undimWindow();
    }
}
