/*
 * Bottom popup for choosing how many units of a goods item to buy, with a cart button or a buy
 * button depending on mode. The constructor inflates and binds the layout, makes the popup full
 * width and focusable, and shows the buttons for the current mode. setGoods then sets the picker's
 * limits from the item. showAtBottom dims the activity window before showing the popup at the
 * bottom of the anchor's container. Confirming dismisses the popup and reports a type to the
 * confirm listener.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.animation.ValueAnimator;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;

public class AddShopCartPopWin extends PopupWindow implements View.OnClickListener
{
    private GoodsItem goods;
    /**
     * true shows only the confirm button and false only the cart confirm button; the default is
     * true.
     */
    private boolean cartMode = true;
    AppCompatActivity activity;
    private OnCountConfirmListener confirmListener;
    @Bind(R.id.good_detail_close_button)
    ImageButton goodDetailCloseButton;
    @Bind(R.id.goodDetailNumberPicker)
    NumberPicker goodDetailNumberPicker;
    @Bind(R.id.mutiPeriodText)
    TextView mutiPeriodText;
    @Bind(R.id.goodDetailNumberPicker2)
    NumberPicker goodDetailNumberPicker2;
    @Bind(R.id.good_detail_confirm_button)
    Button goodDetailConfirmButton;
    @Bind(R.id.good_detail_cart_confirm_button)
    Button goodDetailCartConfirmButton;

    public AddShopCartPopWin(AppCompatActivity activity)
    {
        this.activity = activity;
        initView();
    }

    public void setConfirmListener(OnCountConfirmListener confirmListener)
    {
        this.confirmListener = confirmListener;
    }

    public void setCartMode(boolean cartMode)
    {
        this.cartMode = cartMode;
        updateButtons();
    }

    private void initView()
    {
        View view = View.inflate(activity, R.layout.gooddetail_popupwindow, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.popUpAnimtation);
        setFocusable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setOnDismissListener(new AddShopCartDismissListener(this));
        goodDetailCartConfirmButton.setOnClickListener(this);
        goodDetailConfirmButton.setOnClickListener(this);
        // Must run after ButterKnife.bind, since it touches the bound buttons.
        updateButtons();
        goodDetailCloseButton.setOnClickListener(this);
    }

    private void updateButtons()
    {
        if (cartMode)
        {
            goodDetailCartConfirmButton.setVisibility(View.GONE);
            goodDetailConfirmButton.setVisibility(View.VISIBLE);
        }
        else
        {
            goodDetailConfirmButton.setVisibility(View.GONE);
            goodDetailCartConfirmButton.setVisibility(View.VISIBLE);
        }
    }

    final void undimWindow()
    {
        // Animates a value from 0.7 back to 1 over 200 ms, and each frame goes to a
        // WindowAlphaListener given the window's attributes.
        ValueAnimator animator = ValueAnimator.ofFloat(0.7f, 1f);
        animator.setDuration(200);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        animator.addUpdateListener(new WindowAlphaListener(this, params));
        animator.start();
    }

    private void dimWindow()
    {
        // Animates from 1 down to 0.7 over 200 ms, the reverse of undimWindow.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0.7f);
        animator.setDuration(200);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        animator.addUpdateListener(new WindowAlphaListener(this, params));
        animator.start();
    }

    public void showAtBottom(View anchor)
    {
        dimWindow();
        // The parent is the nearest CoordinatorLayout above anchor or, failing that, the outermost
        // FrameLayout; it is null if neither exists.
        showAtLocation(findCoordinatorParent(anchor), Gravity.BOTTOM, 0, 0);
    }

    private ViewGroup findCoordinatorParent(View anchor)
    {
        ViewGroup parent = null;
        View current = anchor;
        do
        {
            if (current instanceof CoordinatorLayout)
            {
                parent = (ViewGroup) current;
                break;
            }
            else if (current instanceof FrameLayout)
            {
                // Remember the outermost FrameLayout in case no CoordinatorLayout is found
                parent = (FrameLayout) current;
            }

            if (current != null)
            {
                final ViewParent p = current.getParent();
                current = p instanceof View ? (View) p : null;
            }
        } while (current != null);
        return parent;
    }

    public void release()
    {
        ButterKnife.unbind(this);
    }

    public void setGoods(GoodsItem goods)
    {
        this.goods = goods;
        // Remaining is zongrenshu minus canyurenshu, each parsed with parseIntOrZero; for example,
        // "100" and "30" give a maximum of 70.
        int remaining = StringUtils.parseIntOrZero(goods.getZongrenshu()) - StringUtils.parseIntOrZero(goods.getCanyurenshu());
        goodDetailNumberPicker.setMaxCount(remaining);
        // The same yunjiage value is used as both the current count and the once count.
        goodDetailNumberPicker.setCurrtCount(StringUtils.parseIntOrZero(goods.getYunjiage()));
        goodDetailNumberPicker.setOnceCount(StringUtils.parseIntOrZero(goods.getYunjiage()));
        // A new change listener that captures this goods item is built on each call.
        goodDetailNumberPicker.setChangerListener(new GoodsCountChangeListener(this, goods));
    }

    @Override
    public void onClick(View v)
    {
        // Both confirm buttons do nothing until setGoods has been called. The cart button reports
        // type 1 and the confirm button type 0; in both cases the popup is dismissed before the
        // listener runs.
        if (v == goodDetailCartConfirmButton && goods != null)
        {
            dismiss();
            if (null != confirmListener)
            {
                confirmListener.onConfirm(1);
            }
        }
        if (v == goodDetailConfirmButton && goods != null)
        {
            dismiss();
            if (null != confirmListener)
            {
                confirmListener.onConfirm(0);
            }
        }
        // Close dismisses whether or not goods is set.
        if (v == goodDetailCloseButton)
        {
            dismiss();
        }
    }


    public interface OnCountConfirmListener
    {
        void onConfirm(int type);
    }
}
