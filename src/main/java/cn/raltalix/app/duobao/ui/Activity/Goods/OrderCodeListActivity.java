/*
 * Lists the codes a given user holds in one round of a goods item. The round comes from the "item"
 * extra and the user from the "uid" extra. initData first sets up the overflow button and the
 * header texts. It then attaches an adapter over codeItems and sends a request for that user, item
 * id and round. The response goes to CodeListCallback, which holds this activity. Item taps go to
 * CodeItemClickListener, and the overflow button opens a menu that is created once and kept.
 * initContent must run first so that the bound views exist.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.HttpUtils;
import cn.raltalix.app.duobao.data.Bean.User.record.RecordItem;
import cn.raltalix.app.duobao.data.Bean.detail.CodeItem;
import cn.raltalix.app.duobao.ui.Adapter.CodeListAdapter;
import cn.raltalix.app.duobao.ui.widget.ActionBarMenu;
import cn.raltalix.app.duobao.util.DensityUtil;
import cn.raltalix.app.duobao.cart.CartManager;

import java.util.ArrayList;

/**
 * 查看参与号码列表
 */
public class OrderCodeListActivity extends BaseNavActivity implements View.OnClickListener {

    @Bind(R.id.fragment_code_list)
    ListView fragmentCodeList;
    @Bind(R.id.mycode_list)
    TextView mycodeList;
    @Bind(R.id.tv_mycode_goodsjoins)
    TextView tvMycodeGoodsjoins;
    RecordItem recordItem;
    @Bind(R.id.tv_mycode_goodsname)
    TextView tvMycodeGoodsname;

    CodeListAdapter codeAdapter;
    /**
     * Starts empty. This is the list handed to codeAdapter in initData.
     */
    ArrayList<CodeItem> codeItems = new ArrayList<>();
    private String userId;
    private ActionBarMenu actionMenu;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_order_code_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // The overflow icon shows its marker whenever the cart has one or more items.
        if (CartManager.getInstance().getSize() > 0) {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow_withnew);
        } else {
            refreshButton.setImageResource(R.drawable.ic_menu_overflow);
        }
        refreshButton.setVisibility(View.VISIBLE);
        refreshButton.setOnClickListener(this);

        // A missing "item" extra makes the next dereference of recordItem throw.
        recordItem = getIntent().getParcelableExtra("item");

        tvMycodeGoodsname.setText(recordItem.title);
        // If "uid" is absent, getStringExtra returns null, and that null is passed on to the
        // request unchanged.
        userId = getIntent().getStringExtra("uid");
        mycodeList.setText("期号 : "+recordItem.qishu);
        setTitle(R.string.activity_order_code_list);
        SpannableString str = new SpannableString("本期参与了" + recordItem.q_num+"人次");
        // The prefix is five characters and the suffix two, so the span from 5 to length minus 2
        // covers just the count. For q_num 12 the text has 9 characters, and indices 5 to 7 turn
        // red.
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_red)), 5, str.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMycodeGoodsjoins.setText(str);
        codeAdapter = new CodeListAdapter(this, codeItems, true);
        fragmentCodeList.setAdapter(codeAdapter);
        // The request is sent after the adapter is attached, so the view already has its adapter
        // when the response arrives.
        HttpUtils.getInstance().getRecordCordList(userId, recordItem.id, recordItem.qishu, new CodeListCallback(this));
        fragmentCodeList.setOnItemClickListener(new CodeItemClickListener(this));
    }
    @Override
    public void onClick(View view) {
        if (view == refreshButton) {
            showMenu();
        }
    }

    private void showMenu() {
        // The menu is built lazily on the first tap and reused after that.
        if (actionMenu == null) {
            actionMenu = new ActionBarMenu(this);
            actionMenu.setOnMenuItemSelectedListener(new OrderCodeMenuListener(this));
        }
        actionMenu.showAsDropDown(refreshButton, -DensityUtil.dip2px(this, 80.0F), 0);
    }
}
