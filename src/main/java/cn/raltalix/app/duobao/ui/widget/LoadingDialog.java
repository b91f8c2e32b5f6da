package cn.raltalix.app.duobao.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Borderless spinner dialog, one per Context. getInstance may be followed by dismiss() on a
 * dialog that was never shown; that is a no-op.
 */
public class LoadingDialog extends Dialog {

    private static LoadingDialog instance;
    private final Context owner;

    private LoadingDialog(Context context) {
        super(context);
        owner = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog getInstance(Context context) {
        if (instance == null || instance.owner != context) {
            instance = new LoadingDialog(context);
        }
        return instance;
    }

    /** Also forgets the instance, so no Context is kept after the dialog is gone. */
    @Override
    public void dismiss() {
        super.dismiss();
        if (instance == this) {
            instance = null;
        }
    }
}
