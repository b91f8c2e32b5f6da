/*
 * Shows the cart that CartManager holds. The page has a ListView of cart rows, a footer with item
 * count and total, an empty state with a horizontal strip of recommended goods, and an edit mode
 * for selecting and deleting rows. The fragment registers itself as a CountObserver in initViews
 * and unregisters in onDestroyView, so CartManager callbacks such as onValueSet, onValueChanged
 * and onReset update the page while it is registered. CartAdapter reads rows straight from
 * CartManager by position, so calling notifyDataSetChanged is enough to redraw. The editing flag
 * is shared by onClick, updateEditMode, the observer callbacks and getView, which shows row
 * checkboxes only while it is true.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.cart.CountObserver;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.util.BindChecker;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.util.StringUtils;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.Bean.cart.CartInfo;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Pay.OrderAcitvity;
import cn.raltalix.app.duobao.ui.Activity.User.BindActivity;
import cn.raltalix.app.duobao.ui.Activity.User.LoginActivity;
import cn.raltalix.app.duobao.ui.Adapter.ListRecommAdapter;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.ui.widget.NumberPicker;

import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * One onClick serves every clickable view here and tells them apart by comparing the clicked view
 * with the fields.
 */
public class CartFragment extends BaseFragment implements View.OnClickListener, CountObserver {

    /**
     * These fields are filled by CartFragment$$ViewBinder in createView and nulled by
     * ButterKnife.unbind in onDestroyView.
     */
    @Bind(R.id.action_edit)
    TextView actionEdit;
    @Bind(R.id.amount)
    TextView amount;
    @Bind(R.id.amount_wrapper)
    LinearLayout amountWrapper;
    @Bind(R.id.cart)
    ListView cart;
    @Bind(R.id.cart_multi_view_stub)
    ViewStub cartMultiViewStub;
    @Bind(R.id.empty)
    LinearLayout empty;
    @Bind(R.id.footer)
    RelativeLayout footer;
    @Bind(R.id.go)
    Button go;
    @Bind(R.id.layout)
    CustomRelativeLayout layout;
    @Bind(R.id.list_recommend)
    RecyclerView listRecommend;
    @Bind(R.id.money)
    TextView money;
    @Bind(R.id.notice_icon)
    ImageView noticeIcon;
    @Bind(R.id.notice_more)
    ImageView noticeMore;
    @Bind(R.id.notice_text)
    TextView noticeText;
    @Bind(R.id.notice_wrapper)
    RelativeLayout noticeWrapper;
    @Bind(R.id.prmote_amount)
    TextView prmoteAmount;
    @Bind(R.id.rcmd)
    LinearLayout rcmd;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.swipe_refresh_layout)
    FrameLayout swipeRefreshLayout;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    @Bind(R.id.top_back)
    ImageButton topBack;
    @Bind(R.id.top_cart)
    ImageButton topCart;
    @Bind(R.id.top_refresh)
    ImageButton topRefresh;
    @Bind(R.id.top_text_center)
    TextView topTextCenter;

    /**
     * These views live in the edit-mode panel and stay null until updateEditMode first inflates
     * cartMultiViewStub, which is why onValueChanged checks them for null.
     */
    ImageButton multiCheckbox;
    TextView multiSummary;
    Button multiDeleteButton;

    /**
     * True while the cart is in multi-select edit mode. The actionEdit button toggles it, and it
     * is forced to false whenever the cart is found empty.
     */
    boolean editing = false;

    private View rootView;
    private CartAdapter cartAdapter;
    /**
     * Both format strings are read once in initViews. updateCartState and refreshCount format with
     * them, so those methods rely on initViews having run first.
     */
    private String cartNumberFormat;
    private String moneyFormat;
    private View multiView;
    /**
     * Tracks whether every cart item is selected. onValueChanged recomputes it, a multiCheckbox
     * click flips it, and leaving edit mode clears it.
     */
    private boolean allChecked = false;
    private ArrayList<GoodsItem> goodsItems = new ArrayList<>();
    ListRecommAdapter recommendAdapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, container only supplies layout parameters and the returned view
        // is attached by the caller.
        rootView = inflater.inflate(R.layout.fragment_cart, container, false);
        // The views must be bound before initViews, which reads these fields immediately.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void initViews() {

        topTextCenter.setText(R.string.cart);
        topTextCenter.setVisibility(View.VISIBLE);

        cartAdapter = new CartAdapter();
        // Registered here and removed in onDestroyView. Between the two, CartManager can call back
        // into this fragment.
        CartManager.getInstance().listener.registerObserver(this);
        cart.setAdapter(cartAdapter);

        actionEdit.setOnClickListener(this);
        // The recommendation strip scrolls sideways, so it uses a horizontal, non-reversed layout
        // manager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        listRecommend.setLayoutManager(linearLayoutManager);
        recommendAdapter = new ListRecommAdapter(activity);
        listRecommend.setAdapter(recommendAdapter);
        // Item selection in the strip is routed to CartGoodsClickListener, which is given this
        // fragment.
        recommendAdapter.setOnItemSelectListener(new CartGoodsClickListener(this));
        cartNumberFormat = getString(R.string.cart_number_desc);
        moneyFormat = getString(R.string.cart_money_desc);
        loadRecommend();
        submit.setOnClickListener(this);

    }

    private void loadRecommend() {
        // The request is asynchronous, and its reply goes to CartResponseCallback, which is given
        // this fragment.
        ApiHolder.getService().tuijianlist(new CartResponseCallback(this));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The cart state is rebuilt only when the page becomes visible. Becoming hidden changes
        // nothing.
        if (isVisibleToUser) {
            updateCartState();
            cartAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Derives the list, footer, empty panel and edit button from CartManager.getSize. For example,
     * with 3 items the empty panel and recommendations are hidden, the list and footer are shown,
     * and amount shows cartNumberFormat filled with 3 along with the calculated total.
     */
    private void updateCartState() {
        int count = CartManager.getInstance().getSize();//获取当前的size

        if (count > 0) {
            empty.setVisibility(View.GONE);
            rcmd.setVisibility(View.GONE);
            actionEdit.setText(editing ? R.string.action_done : R.string.action_edit);
            actionEdit.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);

            amount.setText(String.format(cartNumberFormat, count));
            money.setText(String.format(moneyFormat, CartManager.getInstance().calculateTotal()));

        } else {
            // With an empty cart, the recommendations replace the list, the edit action is hidden,
            // and edit mode is left.
            swipeRefreshLayout.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            rcmd.setVisibility(View.VISIBLE);
            actionEdit.setText(R.string.action_edit);
            actionEdit.setVisibility(View.GONE);


            // The go button listener is wired only in this empty branch, so a "go shopping" tap
            // works once the page has shown an empty cart. Repeated calls just set the same
            // listener again.
            go.setOnClickListener(this);
            editing = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field, so no later callback may touch views. Removing the
        // observer right after stops CartManager from calling in.
        ButterKnife.unbind(this);
        CartManager.getInstance().listener.unregisterObserver(this);
    }

    /**
     * Does the same visibility and text work as updateCartState, but takes the count from the
     * caller and does not wire the go button.
     */
    public void refreshCount(int count) {
        if (count > 0) {
            empty.setVisibility(View.GONE);
            rcmd.setVisibility(View.GONE);
            actionEdit.setText(editing ? R.string.action_done : R.string.action_edit);
            actionEdit.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);

            amount.setText(String.format(cartNumberFormat, count));
            money.setText(String.format(moneyFormat, CartManager.getInstance().calculateTotal()));

        } else {
            swipeRefreshLayout.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            rcmd.setVisibility(View.VISIBLE);
            actionEdit.setText(R.string.action_edit);
            actionEdit.setVisibility(View.GONE);
            editing = false;

        }
    }

    @Override
    public void onValueSet(int count) {
        // The given value is formatted directly into the money text instead of recalculating the
        // total from CartManager.
        money.setText(String.format(moneyFormat, count));
    }

    @Override
    public void onValueChanged(int selectedCount, boolean checked) {
        // A report of zero selected with checked true ends edit mode, which also restores the
        // footer through updateEditMode.
        if (selectedCount == 0 && checked) {
            editing = false;
            updateEditMode();
        }
        String format = String.format(getString(R.string.cart_multi_summary), selectedCount);
        if (multiSummary != null) {
            multiSummary.setText(format);
        }

        // allChecked is true only when every item is selected and the cart is not empty. For
        // example, size 3 with 3 selected gives true, and size 0 with 0 selected would match but
        // is forced back to false below.
        int size = CartManager.getInstance().getSize();
        if (selectedCount == size) {
            allChecked = true;
        } else {
            allChecked = false;
        }

        if (size == 0) {
            allChecked = false;
        }

        if (multiCheckbox != null) {
            multiCheckbox.setSelected(allChecked);

        }
        // Redraws the rows so each checkbox reflects the new selection.
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReset() {
        // Rebuilds the footer from the current size. The adapter check covers a reset that arrives
        // before initViews has created the adapter.
        refreshCount(CartManager.getInstance().getSize());
        if(cartAdapter!=null){
            cartAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Each branch is a separate identity test on a field rather than an else chain. multiCheckbox
     * and multiDeleteButton may still be null, which simply never matches.
     */
    @Override
    public void onClick(View v) {
        if (v == actionEdit) {
            editing = !editing;
            updateEditMode();
            cartAdapter.notifyDataSetChanged();
        }

        if (v == multiCheckbox) {
            // Flips the all-selected state and applies it to every item through
            // CartManager.selectAll.
            allChecked = !allChecked;
            CartManager.getInstance().selectAll(allChecked);
        }

        if (v == multiDeleteButton) {
            int selectedCount = CartManager.getInstance().getSelectedCount();
            if (selectedCount == 0) {
                showToast(getString(R.string.cart_multi_del_empty));
            } else {
                // createAlertBuilder prepares dialogBuilder, which is then configured. The
                // confirming button is set as the negative button and carries
                // CartClearDialogListener. The cancel button has no listener, so it only
                // dismisses. setCancelable(false) stops back presses and outside taps from closing
                // the dialog.
                createAlertBuilder(null, "确定删除么");
                dialogBuilder
                        .setNegativeButton("确定", new CartClearDialogListener(this))
                        .setCancelable(false)
                        .setPositiveButton("取消", null).show();
            }
        }

        if (v == go) {
            // The go button only posts an animated ChangePageEvent on the default EventBus, and a
            // subscriber elsewhere decides which page to show.
            ChangePageEvent event = new ChangePageEvent();
            event.animation = true;
            EventBus.getDefault().post(event);
        }

        if (v == submit) {
            // Checkout is gated in order. A user who is not logged in goes to LoginActivity, a
            // logged-in user who is not bound according to BindChecker goes to BindActivity, and
            // otherwise OrderAcitvity opens.
            boolean login = Preferences.getBoolean(activity, "isLogin");
            if (login) {
                if (BindChecker.isBound(activity)) {
                    startPage(OrderAcitvity.class);
                } else {
                    startPage(BindActivity.class);
                }
            } else {
                startPage(LoginActivity.class);
            }
        }


    }

    /**
     * Applies the current editing flag to the button label, the footer and the edit panel.
     */
    private void updateEditMode() {
        actionEdit.setText(editing ? R.string.action_done : R.string.action_edit);
        if (editing) {
            // A ViewStub can be inflated only once, so the inflated panel is kept in multiView.
            // Its views are looked up and given listeners only on first entry.
            if (multiView == null) {
                multiView = cartMultiViewStub.inflate();
                multiCheckbox = (ImageButton) multiView.findViewById(R.id.cart_multi_checkbox);
                multiSummary = (TextView) multiView.findViewById(R.id.cart_multi_summary);
                multiDeleteButton = (Button) multiView.findViewById(R.id.cart_multi_del_btn);

                multiCheckbox.setOnClickListener(this);
                multiDeleteButton.setOnClickListener(this);
            }
            // In edit mode the panel takes the footer's place, so the footer is hidden.
            footer.setVisibility(View.GONE);
            multiView.setVisibility(View.VISIBLE);
        } else {
            // Leaving edit mode clears allChecked but does not change which items CartManager
            // holds as selected.
            allChecked = false;
            if (CartManager.getInstance().getSize() == 0) {
                if (multiView != null) {
                    multiView.setVisibility(View.GONE);
                }
                footer.setVisibility(View.GONE);

            } else {
                if (multiView != null) {
                    multiView.setVisibility(View.GONE);
                }
                footer.setVisibility(View.VISIBLE);

            }
            //重新刷新下view
            updateCartState();
        }

    }


    /**
     * Holds no rows of its own. Count and items come from CartManager on every call, so changes
     * there appear after notifyDataSetChanged.
     */
    class CartAdapter extends BaseAdapter {
        final CartFragment cartFragment = CartFragment.this;

        @Override
        public int getCount() {
            return CartManager.getInstance().getSize();
        }

        /**
         * Rows are never looked up through the adapter, so getItem returns null and every id is 0.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View contentConvertView, ViewGroup parent) {
            // position must be below CartManager.getSize, which getCount reports.
            final CartInfo itemAt = CartManager.getInstance().getItemAt(position);

            ViewHolder holder = null;
            View view = contentConvertView;
            // A new row is inflated and its holder stored in the view tag only when no recycled
            // view is offered. Otherwise the tagged holder is reused.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_cart, parent, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) contentConvertView.getTag();
            }
            //setListener
            holder.numberPicker.setChangerListener(new CartNumberChangeListener(this, itemAt));

            // The change listener and limits are set again on every bind, because a recycled
            // holder may last have shown a different item.
            holder.numberPicker.setOnceCount(StringUtils.parseIntOrZero(itemAt.yunjiage));
            int totalCount = StringUtils.parseIntOrZero(itemAt.zongrenshu);
            int joinedCount = StringUtils.parseIntOrZero(itemAt.canyurenshu);
            // The maximum is the remaining share. For example, zongrenshu "100" and canyurenshu
            // "40" give a maximum of 60.
            int restBuyCount = totalCount - joinedCount;
            holder.numberPicker.setMaxCount(restBuyCount);
            // The current count is set after the maximum so the picker already has its new limit.
            holder.numberPicker.setCurrtCount(itemAt.count);

            holder.name.setText(itemAt.title);
            String progressFormat = parent.getContext().getString(R.string.cart_progress_desc);
            // The progress text shows zongrenshu as its raw string, followed by the computed
            // remaining count.
            String progress = String.format(progressFormat, itemAt.zongrenshu, totalCount - joinedCount);
            holder.progress.setText(progress);

            //edit
            holder.oneCheckbox.setVisibility(editing ? View.VISIBLE : View.GONE);
            //click
            view.setOnClickListener(new CartItemClickListener(this, position, parent, itemAt));
            //image
            Glide.with(activity)
                    .load(itemAt.thumb)
                    .placeholder(R.drawable.img_blank)
                    .into(holder.oneImage);

            // Checkbox state is read from CartManager by item id, not kept in the row.
            holder.oneCheckbox.setSelected(CartManager.getInstance().isSelected(itemAt.id));
            // The label shows only when yunjiage is exactly the string "10".
            holder.goodTenLabel.setVisibility(itemAt.yunjiage.equals("10") ? View.VISIBLE : View.GONE);
            return view;
        }

        /**
         * Caches the row's views so getView does no lookups for recycled rows.
         */
        class ViewHolder {
            @Bind(R.id.one_checkbox)
            ImageButton oneCheckbox;
            @Bind(R.id.one_image)
            ImageView oneImage;
            @Bind(R.id.name)
            TextView name;
            @Bind(R.id.progress)
            TextView progress;
            @Bind(R.id.numberLabel)
            TextView numberLabel;
            @Bind(R.id.numberPicker)
            NumberPicker numberPicker;
            @Bind(R.id.regularBuyLabel)
            TextView regularBuyLabel;
            @Bind(R.id.regularBuyInput)
            TextView regularBuyInput;
            @Bind(R.id.hint)
            TextView hint;
            @Bind(R.id.goods_free_label)
            ImageView goodsFreeLabel;
            @Bind(R.id.good_ten_label)
            ImageView goodTenLabel;
            @Bind(R.id.limit_duobao_id)
            ImageView limitDuobaoId;
            @Bind(R.id.custom_top_left_icon)
            ImageView customTopLeftIcon;

            /**
             * Fills the fields through CartFragment$CartAdapter$ViewHolder$$ViewBinder.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


}
