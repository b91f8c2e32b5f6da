/*
 * Dialog click handler that removes the selected cart entries through the CartManager singleton,
 * whichever button was pressed, since the which argument is not checked.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.content.DialogInterface;

import cn.raltalix.app.duobao.cart.CartManager;

class CartClearDialogListener implements DialogInterface.OnClickListener {
    final CartFragment cartFragment;

     CartClearDialogListener(CartFragment cartFragment) {
        this.cartFragment = cartFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CartManager.getInstance().removeSelected();
    }
}
