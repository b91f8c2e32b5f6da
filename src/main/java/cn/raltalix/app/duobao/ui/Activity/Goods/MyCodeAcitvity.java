/*
 * Shows the codes a user holds for one round of a goods item. The round arrives as the parcelable
 * "item" extra, and the codes arrive as the comma-separated "code" extra. initContent must run
 * before initData, because it inflates the layout and binds the views that initData fills. The
 * codes fill a grid with one code per cell. The overflow button opens a dropdown menu that is
 * built once and then reused.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.data.Bean.User.record.RecordItem;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;
import cn.raltalix.app.duobao.util.DensityUtil;
import cn.raltalix.app.duobao.cart.CartManager;

public class MyCodeAcitvity extends BaseNavActivity implements View.OnClickListener{
    @Bind(R.id.tv_mycode_goodsname)
    TextView tvMycodeGoodsname;
    @Bind(R.id.mycode_list_activity)
    TextView mycodeListActivity;
    @Bind(R.id.tv_mycode_goodsjoins)
    TextView tvMycodeGoodsjoins;
    @Bind(R.id.gd_mycodeList)
    GridView gdMycodeList;
    private RecordItem recordItem;
    private ActionBarMenu actionMenu;
    private String codes;
    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_mycode);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setCenterTitle("抢宝号码");
        // The overflow icon shows its marker whenever the cart holds at least one item, and the
        // plain icon otherwise.
        if (CartManager.getInstance().getSize() > 0) {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow_withnew);
        } else {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow);
        }
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);
        // Both extras are required: if "item" or "code" is missing, the later dereference of
        // recordItem or codes throws.
        recordItem = getIntent().getParcelableExtra("item");
        tvMycodeGoodsname.setText(recordItem.title);
        mycodeListActivity.setText("期号 : "+recordItem.qishu);
        SpannableString str = new SpannableString("参与了" + recordItem.q_num+"人次，下面是该期参与的全部夺宝号码");
        // The red span starts right after the three-character prefix and covers only the digits of
        // q_num. For q_num 25 it runs from index 3 to 5.
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_red)), 3, 3 + String.valueOf(recordItem.q_num).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMycodeGoodsjoins.setText(str);
        codes  = getIntent().getStringExtra("code");
        // A value like "1000001,1000005" gives two cells. An empty string gives one empty cell,
        // because split returns a single empty element.
        String[] codeArray = codes.split(",");
        gdMycodeList.setAdapter(new ArrayAdapter(this,R.layout.layout_mycodelist_item,R.id.tv_mycodeItem,codeArray));
    }

    @Override
    public void onClick(View view) {
        if (view == refreshButton) {
            showMenu();
        }
    }
    private void showMenu() {
        // The menu and its listener are created on the first tap only, and later taps show the
        // same instance.
        if (actionMenu == null) {
            actionMenu = new ActionBarMenu(this);
            actionMenu.setOnMenuItemSelectedListener(new MyCodeMenuListener(this));
        }
        // The negative x offset shifts the dropdown 80 dp to the left of the button, converted to
        // pixels for this screen's density.
        actionMenu.showAsDropDown(refreshButton, -DensityUtil.dip2px(this, 80.0F), 0);
    }
}
