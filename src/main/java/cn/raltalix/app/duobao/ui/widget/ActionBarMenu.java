/*
 * Focusable popup menu with two entries, go to cart and go to index, plus a badge showing the
 * cart's item count. The constructor inflates the layout and binds its views through ButterKnife.
 * It also sizes the popup to 120 dp wide with wrapped content height and wires both entries to
 * onClick. Selecting an entry dismisses the popup and reports an item id to the registered
 * listener. release unbinds the views.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.util.DensityUtil;

/**
 * 标题栏菜单
 */
public class ActionBarMenu extends PopupWindow implements View.OnClickListener
{
    private OnMenuItemSelectedListener listener;
    private AppCompatActivity activity;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.layout_goCart)
    RelativeLayout layoutGoCart;
    @Bind(R.id.layout_goIndex)
    RelativeLayout layoutGoIndex;

    public void setOnMenuItemSelectedListener(OnMenuItemSelectedListener listener)
    {
        this.listener = listener;
    }

    public ActionBarMenu(AppCompatActivity activity)
    {
        this.activity = activity;
        initView();
    }


    private void initView()
    {
        View view = View.inflate(activity, R.layout.popup_menu_topright, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        // A background drawable is set so that touching outside can dismiss the popup, which
        // PopupWindow requires for that on older platforms.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setWidth(DensityUtil.dpToPx(activity, 120));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        updateBadge();
        layoutGoCart.setOnClickListener(this);
        layoutGoIndex.setOnClickListener(this);

    }



    public void updateBadge()
    {
        // The count is read at call time, so the badge only changes when updateBadge is called
        // again; a count of 0 hides the badge.
        int num = CartManager.getInstance().getSize();
        tvNum.setText("" + num);
        tvNum.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Walks up from anchor to the nearest CoordinatorLayout, else returns the outermost
     * FrameLayout, else null.
     */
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

    public interface OnMenuItemSelectedListener
    {
        void onItemSelected(int itemId);
    }

    @Override
    public void onClick(View v)
    {
        // With no listener set, nothing happens, not even a dismiss. The index entry reports id 1
        // and the cart entry reports id 0.
        if (layoutGoIndex == v && listener != null)
        {
            this.dismiss();
            listener.onItemSelected(1);
        }
        if (layoutGoCart == v && listener != null)
        {
            dismiss();
            listener.onItemSelected(0);
        }
    }
}
