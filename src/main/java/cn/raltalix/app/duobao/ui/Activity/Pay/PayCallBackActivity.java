/*
 * Shows the outcome of a payment, either a TYPE_CHARGE or a TYPE_DUOBAO order, after asking the
 * server about that order. initContent inflates the layout and binds the views. initData then
 * reads the intent extras, labels the buttons by type, shows the loading overlay and sends the
 * request. updateResultView shows one of two panels and fills it from payResult, and the refresh
 * button sends the same request again. The list adapter reads the shared items list, which
 * updateResultView refills for TYPE_DUOBAO results, so initData depends on initContent having run
 * first.
 */
package cn.raltalix.app.duobao.ui.Activity.Pay;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.User.pay.PayCallBackItem;
import cn.raltalix.app.duobao.data.Bean.User.pay.PayCallBackResponse;
import cn.raltalix.app.duobao.data.bus.ChangePageEvent;
import cn.raltalix.app.duobao.ui.Activity.Comm.RootAcitivity;
import cn.raltalix.app.duobao.ui.Activity.User.ChangeRecordActivity;
import cn.raltalix.app.duobao.ui.Activity.User.DuobaoRecordActivity;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.cart.ActivityStack;
import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class PayCallBackActivity extends BaseNavActivity implements View.OnClickListener {
    /**
     * Values of payType. They come from the "type" intent extra and decide the button labels,
     * which details are filled on success and where the right button leads.
     */
    public static final int TYPE_DUOBAO = 1;
    public static final int TYPE_CHARGE = 2;

    private UserInfo user;
    /**
     * Rows shown by the adapter. Only updateResultView changes this list, and only for TYPE_DUOBAO
     * results.
     */
    private ArrayList<PayCallBackItem> items = new ArrayList<PayCallBackItem>();
    private  PayCallBackAdapter adapter;
    /**
     * A non-empty payCode takes precedence over orderCode, both as the request's dingdan value and
     * as the order code shown on screen.
     */
    private String orderCode, payCode;
    private int payType;
    /**
     * Response to the status request. updateResultView reads it, and on success with a null value
     * it shows only the order code.
     */
    PayCallBackResponse payResult;

    @Bind(R.id.btn_warpper)
    LinearLayout btnWarpper;
    @Bind(R.id.shop_number)
    LinearLayout shopNumber;
    @Bind(R.id.shop_list)
    ListView shopList;
    @Bind(R.id.pay_result_title)
    TextView payResultTitle;
    @Bind(R.id.root)
    LinearLayout root;
    @Bind(R.id.btn_left)
    Button btnLeft;
    @Bind(R.id.btn_right)
    Button btnRight;
    @Bind(R.id.loadingWrapper)
    CustomRelativeLayout loadingWrapper;
    @Bind(R.id.result_wrapper)
    RelativeLayout resultWrapper;
    @Bind(R.id.pay_resulting_code)
    TextView payResultingCode;
    @Bind(R.id.pay_resulting_title)
    TextView payResultingTitle;
    @Bind(R.id.btn_refresh)
    Button btnRefresh;
    @Bind(R.id.resulting_wrapper)
    RelativeLayout resultingWrapper;
    @Bind(R.id.tv_shop_num)
    TextView tvShopNum;
    @Bind(R.id.tv_shop_money)
    TextView tvShopMoney;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_pay_result);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing "type" extra defaults to TYPE_CHARGE. A value other than 1 or 2 keeps the
        // layout's button labels and fills no details on success.
        this.payType = getIntent().getIntExtra("type", TYPE_CHARGE);
        this.orderCode = getIntent().getStringExtra("code");
        this.payCode = getIntent().getStringExtra("pay_code");
        this.user = Preferences.loadUserInfo(this);
        // root stays hidden until updateResultView makes it visible, so while the request is
        // pending only the loading overlay shows.
        root.setVisibility(View.GONE);
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        setTitle(R.string.title_activity_pay_result);
        if(payType == TYPE_CHARGE){
            btnLeft.setText("返回首页");
            btnRight.setText("查看充值记录");
        }else if(payType == TYPE_DUOBAO){
            btnLeft.setText("继续夺宝");
            btnRight.setText("点击查看夺宝记录");
        }
        loadingWrapper.showLoading();
        requestPayCallback();
        adapter  = new PayCallBackAdapter();
        shopList.setAdapter(adapter);
    }

    /**
     * Builds a request body with one dingdan entry and sends it with the user's uid and payType,
     * handing this activity to a PayCallBackCallback. Example: payCode "P1" with orderCode "O1"
     * sends dingdan=P1, while an empty or null payCode sends dingdan=O1.
     */
    private void requestPayCallback() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(payCode)) {
            map.put("dingdan", payCode);
        } else {
            map.put("dingdan", orderCode);
        }
        ApiHolder.getApi().paycallback(user.getUid(), map, payType, new PayCallBackCallback(this));
    }

    /**
     * Shows root, then makes exactly one panel visible: resultWrapper on success or
     * resultingWrapper otherwise. After hiding the overlay, the rest of the method fills the panel
     * content.
     */
    void updateResultView(boolean success) {
        root.setVisibility(View.VISIBLE);
        resultingWrapper.setVisibility(success ? View.GONE : View.VISIBLE);
        resultWrapper.setVisibility(success ? View.VISIBLE : View.GONE);
        loadingWrapper.hideLoading();
        // Uses the same precedence as requestPayCallback, so the code shown matches the one that
        // was sent.
        String code = "";
        if(!TextUtils.isEmpty(payCode)){
            code = payCode;
        }else{
            code = orderCode;
        }
        if (success) {
            if (payResult != null) {
                if (payType == TYPE_CHARGE) {
                    // For a charge, the pay_callback_title format string is filled with
                    // payResult.money, and the purchase summary and list are hidden.
                    String charge_title  = getResources().getString(R.string.pay_callback_title);
                    charge_title = String.format(charge_title, payResult.money);
                    payResultTitle.setText(charge_title);
                    // 隐藏
                    shopNumber.setVisibility(View.GONE);
                    shopList.setVisibility(View.GONE);
                } else if (payType == TYPE_DUOBAO) {
                    // Clears the rows before adding, so a refresh replaces them instead of
                    // appending duplicates. notifyDataSetChanged then redraws the list from items.
                    items.clear();
                    items.addAll(payResult.data);
                    tvShopNum.setText(payResult.shopnum+"");
                    tvShopMoney.setText(payResult.num+"");
                    //显示
                    shopNumber.setVisibility(View.VISIBLE);
                    shopList.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Only the code is coloured. The prefix 订单号: is four characters long, so the span
                // runs from index 4 to the end. Example: code A12 gives a seven-character string,
                // and indices 4 to 7 turn red.
                SpannableString red_code = new SpannableString("订单号:" + code);
                red_code.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, red_code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                payResultingCode.setText(red_code);
            }
        } else {
            SpannableString red_code = new SpannableString("订单号:" + code);
            red_code.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 4, red_code.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            payResultingCode.setText(red_code);
        }
    }

    @Override
    public void onClick(View v) {
        // The three checks are independent, and a click matches at most one button.
        if (v == btnLeft) {
            //首页
            ChangePageEvent event = new ChangePageEvent();
            EventBus.getDefault().post(event);
            ActivityStack.getInstance().finishAllAbove(RootAcitivity.class);
        }
        if (v == btnRight) {
            if (payType == TYPE_CHARGE) {
                //进入充值记录页面
                ActivityStack.getInstance().finishActivitiesOf(ChangeRecordActivity.class);
                startPage(ChangeRecordActivity.class);
                finish();

            } else if (payType == TYPE_DUOBAO) {
                //进入夺宝记录页面
                startPageWithInt(DuobaoRecordActivity.class, "type", 1);
                finish();
            }
        }
        if(v == btnRefresh){
            // Refresh repeats the request with the same dingdan value and shows the overlay again
            // until updateResultView hides it.
            loadingWrapper.showLoading();
            requestPayCallback();
        }
    }

    /**
     * Backed directly by the activity's items list, so its row count follows every change
     * updateResultView makes.
     */
    class PayCallBackAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when one is given and takes its holder from the tag set at
            // inflation, so view binding runs only once per row view.
            PayCallBackItem item = items.get(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(PayCallBackActivity.this).inflate(R.layout.layout_list_good,parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvShopGoodname.setText(item.title);
            // Colours just the count. The span runs from 0 to the length of item.num, which leaves
            // the 人次 suffix uncoloured. Example: num "12" gives 12人次 with indices 0 to 2 in red.
            SpannableString shopnum = new SpannableString(item.num+"人次");
            shopnum.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)),0,item.num.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tvShopNum.setText(shopnum);
            viewHolder.tvShopResultCode.setText("夺宝号码:"+item.code);
            viewHolder.tvShopResultQishu.setText("商品期号:"+item.qishu);
            return convertView;
        }

         /**
          * Holds the four text views of one row, and its constructor binds them from the given row
          * view.
          */
         class ViewHolder {
            @Bind(R.id.tv_shop_goodname)
            TextView tvShopGoodname;
            @Bind(R.id.tv_shop_num)
            TextView tvShopNum;
            @Bind(R.id.tv_shop_result_qishu)
            TextView tvShopResultQishu;
            @Bind(R.id.tv_shop_result_code)
            TextView tvShopResultCode;

            ViewHolder(View view) {
                ButterKnife.bind(this,view);
            }
        }
    }
}
