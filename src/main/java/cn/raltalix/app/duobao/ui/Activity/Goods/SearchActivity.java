/*
 * A search screen that opens on preset keywords and switches to a result panel once a search runs.
 * A preset click or the editor action sets the keyword text. doSearch then swaps the panels, shows
 * loading and sends the keyword through ApiHolder with a SearchResultCallback. Results live in
 * goodsList behind resultAdapter. showAddAnimation takes the image, layout params and location
 * carried by an AddSearchShopEvent and flies a copy to the cart icon. The activity observes
 * CartManager from initData until onDestroy so the cart badge stays current.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.Index.GoodsItem;
import cn.raltalix.app.duobao.data.bus.AddSearchShopEvent;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.ui.Adapter.SearchResultAdapter;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.cart.ActivityStack;
import cn.raltalix.app.duobao.cart.CartManager;
import cn.raltalix.app.duobao.cart.CountObserver;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements View.OnClickListener, CountObserver {

  @Bind(R.id.top_back_search) ImageButton topBackSearch;
  @Bind(R.id.search_edit_text) EditText searchEditText;
  @Bind(R.id.search_bar_wrapper) RelativeLayout searchBarWrapper;
  @Bind(R.id.search_keys_pg) TextView searchKeysPg;
  @Bind(R.id.search_keys_hw) TextView searchKeysHw;
  @Bind(R.id.search_keys_xm) TextView searchKeysXm;
  @Bind(R.id.search_keys_sj) TextView searchKeysSj;
  @Bind(R.id.search_keys_wrapper) LinearLayout searchKeysWrapper;
  @Bind(R.id.top_back) ImageButton topBack;
  @Bind(R.id.top_text) TextView topText;
  @Bind(R.id.top_cart) ImageButton topCart;
  @Bind(R.id.search_result_toolbar) RelativeLayout searchResultToolbar;
  @Bind(R.id.search_result_title_name) TextView searchResultTitleName;
  @Bind(R.id.search_result_title_add_all) Button searchResultTitleAddAll;
  @Bind(R.id.search_result_title) RelativeLayout searchResultTitle;
  @Bind(R.id.list_view) ListView listView;
  @Bind(R.id.loading_wrapper) CustomRelativeLayout loadingWrapper;
  @Bind(R.id.animation_wrapper) RelativeLayout animationWrapper;
  @Bind(R.id.animation_container) RelativeLayout animationContainer;
  @Bind(R.id.actionbar_badge) TextView actionbarBadge;

  private Animation cartAnimation;
  /**
   * Duration in milliseconds of each fly-to-cart animation.
   */
  private long animationDuration = 600;
  int runningAddAnimations = 0;
  boolean isClearingAnimations = false;
  /**
   * Keyword captured from the text field by doSearch and sent by requestSearch.
   */
  String keyword;
  SearchResultAdapter resultAdapter;
  Handler uiHandler = new SearchAnimationHandler(this);
  /**
   * Backing list of resultAdapter. SearchItemClickListener indexes it by row position, and the
   * add-all button hands it whole to CartManager.
   */
  ArrayList<GoodsItem> goodsList = new ArrayList<>();
  // Top offset of the visible window area, used to convert window coordinates for the animation
  private int visibleTop;

  /**
   * Uses the bound buttons and text field, so it relies on initListeners having run
   * ButterKnife.bind first.
   */
  @Override protected void initViews() {
    topBack.setOnClickListener(new SearchToggleClickListener(this));
    topBackSearch.setOnClickListener(new SearchBackClickListener(this));
    searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
  }

  /**
   * The frame is read on focus, once the window is showing. A top of 0 leaves the check open, so
   * it is read again on later focus changes.
   */
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (visibleTop == 0) {
      Rect r = new Rect();
      getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
      visibleTop = r.top;
    }
  }

  // Flies a copy of the item image toward the cart icon
  void showAddAnimation(final AddSearchShopEvent event) {
    // Each call adds one more ImageView to the container, which is made visible so the copy can be
    // seen.
    animationContainer.setVisibility(View.VISIBLE);

    ImageView image = new ImageView(this);
    image.setLayoutParams(event.layoutParams);
    animationContainer.addView(image);

    image.setImageDrawable(event.drawable);
    int[] location = event.loaction;
    int startX = location[0];
    int startY = location[1];
    // Example: an item at (40, 500) with visibleTop 60 starts at (40, 440), and a cart icon at
    // window position (650, 80) gives an end of (650, 20).
    image.setX(startX);
    image.setY(startY - visibleTop);
    image.setVisibility(View.VISIBLE);
    int[] productLocation = new int[2];
    topCart.getLocationInWindow(productLocation);
    int endX = productLocation[0];
    int endY = productLocation[1] - visibleTop;
    // Over animationDuration the copy fades to fully transparent and shrinks to half size while
    // moving toward the cart position. SearchAddAnimatorListener receives the image and the event.
    image.animate()
        .alpha(0)
        .setDuration(animationDuration)
        .translationX(endX)
        .scaleX(0.5f)
        .scaleY(0.5f)
        .translationY(endY)
        .setListener(new SearchAddAnimatorListener(this, image, event))
        .start();
  }

  /**
   * Reads the keyword from the text field, so a preset must set the text before calling this. The
   * badge is refreshed and the result panel shown in its loading state before the request is sent.
   */
  final void doSearch() {
    updateBadge();
    animationWrapper.setVisibility(View.VISIBLE);
    searchKeysWrapper.setVisibility(View.GONE);
    loadingWrapper.showLoading();
    keyword = searchEditText.getText().toString();
    Editable etext = searchEditText.getText();
    // Puts the cursor after the last character, for example at 5 for a five-character keyword set
    // by a preset.
    Selection.setSelection(etext, etext.length());
    requestSearch();
  }

  /**
   * Example: a cart of 3 shows "3", and an empty cart hides the badge.
   */
  private void updateBadge() {
    int size = CartManager.getInstance().getSize();
    if (size == 0) {
      actionbarBadge.setVisibility(View.GONE);
    } else {
      actionbarBadge.setText("" + size);
      actionbarBadge.setVisibility(View.VISIBLE);
    }
  }

  private void requestSearch() {
    // The reply goes to SearchResultCallback, which holds this activity.
    ApiHolder.getService().search(keyword, new SearchResultCallback(this));
  }

  /**
   * On the result panel, back returns to the preset keywords instead of leaving. Only on the
   * keyword panel does it close the screen.
   */
  @Override public void onBackPressed() {
    if (animationWrapper.getVisibility() == View.VISIBLE) {
      animationWrapper.setVisibility(View.GONE);
      searchKeysWrapper.setVisibility(View.VISIBLE);
    } else {
      super.onBackPressed();
    }
  }

  @Override protected void initListeners() {
    // Inflates the layout and binds the views, so it must run before initViews and initData touch
    // any bound field.
    setContentView(R.layout.activity_search);
    ButterKnife.bind(this);
  }

  @Override protected void initData() {
    // The result panel starts hidden, so the screen opens on the preset keywords.
    animationWrapper.setVisibility(View.GONE);
    resultAdapter = new SearchResultAdapter(this, goodsList);
    resultAdapter.setListener(new SearchAddShopListener(this));
    listView.setAdapter(resultAdapter);
    // Registered here and removed in onDestroy, so CartManager stops calling this activity once it
    // is destroyed.
    CartManager.getInstance().listener.registerObserver(this);
    searchKeysPg.setOnClickListener(this);
    searchKeysSj.setOnClickListener(this);
    searchKeysHw.setOnClickListener(this);
    searchKeysXm.setOnClickListener(this);
    searchResultTitleAddAll.setOnClickListener(this);
    listView.setOnItemClickListener(new SearchItemClickListener(this));
    topCart.setOnClickListener(this);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    CartManager.getInstance().listener.unregisterObserver(this);
  }

  /**
   * Each branch is tested on its own and matches at most one view. A preset fills the text field,
   * then searches.
   */
  @Override public void onClick(View v) {
    if (v == searchKeysHw) {
      searchEditText.setText(R.string.search_key_word_hua_wei);
      doSearch();
    }
    if (v == searchKeysPg) {
      searchEditText.setText(R.string.search_key_word_apple);
      doSearch();
    }
    if (v == searchKeysSj) {
      searchEditText.setText(R.string.search_key_word_phone);
      doSearch();
    }
    if (v == searchKeysXm) {
      searchEditText.setText(R.string.search_key_word_xiao_mi);
      doSearch();
    }
    // Opens the cart tab by posting a ChangePageEvent with CART_TAB, then finishing every activity
    // above RootAcitivity.
    if (v == topCart) {
      ChangePageEvent event = new ChangePageEvent();
      event.item = RootAcitivity.CART_TAB;
      EventBus.getDefault().post(event);
      ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
    }
    if (v == searchResultTitleAddAll) {
      // The current results, even an empty list, go whole to CartManager.
      CartManager.getInstance().addGoodsList(goodsList);
    }
  }

  @Override public void onValueSet(int value) {
  }

  @Override public void onValueChanged(int value, boolean added) {

  }

  /**
   * A cart reset refreshes the badge, hiding it if the size is then 0.
   */
  @Override public void onReset() {
    updateBadge();
  }
}
