/*
 * Displays one share that arrives in the intent under share_item: its text fields, its reveal time
 * and its photo list. The screen has a cart-icon button that opens the drop-down menu and a share
 * button that opens a grid of five share targets. initContent binds the views, and initData reads
 * the parcel and fills them. The share dialog and the menu are each built on first use and kept.
 * Activity results are forwarded to UMShareAPI.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.data.Bean.share.ShareListItem;
import cn.raltalix.app.duobao.ui.Adapter.ListImageAdapter;
import cn.raltalix.app.duobao.ui.Adapter.ShareDialogAdapter;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;
import cn.raltalix.app.duobao.ui.widget.CustomListView;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.DensityUtil;
import cn.raltalix.app.duobao.cart.CartManager;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

public class ShareDetailActivity extends BaseNavActivity implements View.OnClickListener {


    @Bind(R.id.share_detail_title)
    TextView shareDetailTitle;
    @Bind(R.id.share_detail_time)
    TextView shareDetailTime;
    @Bind(R.id.share_detail_author)
    TextView shareDetailAuthor;
    @Bind(R.id.one_title_1)
    TextView oneTitle1;
    @Bind(R.id.share_detail_goods)
    TextView shareDetailGoods;
    @Bind(R.id.one_title_period)
    TextView oneTitlePeriod;
    @Bind(R.id.one_title_period_text)
    TextView oneTitlePeriodText;
    @Bind(R.id.one_title_2)
    TextView oneTitle2;
    @Bind(R.id.share_detail_num)
    TextView shareDetailNum;
    @Bind(R.id.one_title_3)
    TextView oneTitle3;
    @Bind(R.id.share_detail_code)
    TextView shareDetailCode;
    @Bind(R.id.one_title_4)
    TextView oneTitle4;
    @Bind(R.id.share_detail_reveal_time)
    TextView shareDetailRevealTime;
    @Bind(R.id.share_detail_goods_wrapper)
    RelativeLayout shareDetailGoodsWrapper;
    @Bind(R.id.share_detail_content)
    TextView shareDetailContent;
    @Bind(R.id.share_detail_textWrapper)
    LinearLayout shareDetailTextWrapper;
    @Bind(R.id.share_detail_image_list)
    CustomListView shareDetailImageList;
    @Bind(R.id.share_detail_root)
    LinearLayout shareDetailRoot;
    ShareListItem shareItem;
    private ListImageAdapter imageAdapter;
    private ActionBarMenu menu;
    AlertDialog shareDialog;
    private View shareDialogView;
    private GridView shareGrid;
    /**
     * shareNames and shareIcons are parallel arrays: each name matches the icon at the same index,
     * and ShareDialogAdapter receives both. A new target must be added to both arrays at the same
     * position.
     */
    private String[] shareNames = {"微信", "微信朋友圈", "微博", "QQ", "QQ空间"};
    private int[] shareIcons = {
            R.drawable.ic_share_wx,R.drawable.ic_share_wx_friend,R.drawable.ic_share_wb,R.drawable.ic_share_qq,R.drawable.ic_share_qzone};

    UMShareListener shareListener = new ShareResultListener(this);


    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_share_detail);

        ButterKnife.bind(this);

    }

    @Override
    protected void initData() {
        // The intent must carry a ShareListItem under share_item, as MyShareItemClickListener
        // sends it. If the extra is missing, shareItem is null and the next line throws.
        shareItem = getIntent().getParcelableExtra("share_item");

        //init
        shareDetailTitle.setText(shareItem.title);
        shareDetailAuthor.setText(shareItem.username);
        shareDetailTime.setText(DateUtils.formatDateTimeFromSeconds(shareItem.time));
        shareDetailGoods.setText(shareItem.shopname1);
        oneTitlePeriodText.setText(shareItem.qishu);
        shareDetailNum.setText(shareItem.gonumber);
        shareDetailCode.setText(shareItem.user_code);
        shareDetailContent.setText(shareItem.content);
        shareDetailRevealTime.setText(DateUtils.formatDateTimeFromSeconds(shareItem.end_time));

        //list
        imageAdapter = new ListImageAdapter(this,shareItem.photolist);
        shareDetailImageList.setAdapter(imageAdapter);
        // fillViews runs after setAdapter, so the adapter holding photolist is already in place
        // when it is called.
        shareDetailImageList.fillViews();


        setTitle(R.string.title_activity_share_detail);
        //购物车
        if (CartManager.getInstance().getSize() > 0) {
            cartButton.setImageResource(R.drawable.ic_menu_overflow_withnew);
        } else {
            cartButton.setImageResource(R.drawable.ic_menu_overflow);
        }
        cartButton.setVisibility(View.VISIBLE);
        cartButton.setOnClickListener(this);
        //分享
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshButton.getLayoutParams();
        // The share button is moved to the left of the view with id top_cart. Passing 0 for
        // ALIGN_PARENT_RIGHT removes that rule, so the button no longer sits at the parent's right
        // edge.
        params.addRule(RelativeLayout.LEFT_OF, R.id.top_cart);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        // setLayoutParams applies the changed rules. Editing the params object alone does not
        // trigger a new layout pass.
        refreshButton.setLayoutParams(params);
        refreshButton.setImageResource(R.drawable.ic_share_real);
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);

        shareDetailAuthor.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (cartButton == v) {
            showMenu();
        }
        if (v == refreshButton){
            showShareDialog();
        }
    }

    private void showShareDialog() {
        // The dialog, its inflated view and the grid are created once. Later calls show the same
        // dialog again.
        if (shareDialog == null) {
            shareDialogView = LayoutInflater.from(this).inflate(R.layout.share_dialog, null);
            shareDialog = new AlertDialog.Builder(this).create();//创建
            shareDialog.setCanceledOnTouchOutside(true);
            shareGrid = (GridView) shareDialogView.findViewById(R.id.share_dialog_grid_view);
            shareGrid.setAdapter(new ShareDialogAdapter(this, shareNames, shareIcons));
            shareGrid.setFocusable(true);
            shareGrid.setOnItemClickListener(new ShareDialogItemClickListener(this));
        }

        // show must come before setContentView. Showing an AlertDialog installs its default
        // layout, which would replace a content view set earlier, so the custom grid view is put
        // back after each show.
        shareDialog.show();
        shareDialog.getWindow().setContentView(shareDialogView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI complete share flows that return to this activity
        // through onActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showMenu() {
        // The menu is built once and reused, and the drop-down appears 80 dp to the left of the
        // cart button.
        if (menu == null) {
            menu = new ActionBarMenu(this);
            menu.setOnMenuItemSelectedListener(new ShareDetailMenuListener(this));
        }
        menu.showAsDropDown(cartButton, -DensityUtil.dp2px(this, 80), 0);
    }
}
