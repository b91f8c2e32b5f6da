/*
 * Category browsing screen: a list of kinds under a header that holds an all-goods entry and a
 * search entry, each of which opens another screen. Layout and binding happen in initListeners,
 * before initViews and initData use the bound fields.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseActivity;
import cn.raltalix.app.duobao.ui.Adapter.GoodsKindAdapter;

import java.util.HashMap;

public class KindActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.list_view) ListView listView;
    @Bind(R.id.top_back)
    ImageButton topBack;
    @Bind(R.id.top_text_center)
    TextView topTextCenter;
    @Bind(R.id.top_cart)
    ImageButton topCart;
    @Bind(R.id.action_edit)
    TextView actionEdit;
    @Bind(R.id.toolbar)
    RelativeLayout toolbar;
    String[] kindNames;
    private View allKindButton;
    private View searchButton;

    @Override protected void initViews() {
        topBack.setOnClickListener(new KindBackClickListener(this));
        topBack.setVisibility(View.VISIBLE);

        topTextCenter.setText(R.string.kind_browse);
        topTextCenter.setVisibility(View.VISIBLE);
    }

    @Override protected void initListeners() {
        // The content view is set before bind, because bind looks up each field's id in it.
        setContentView(R.layout.fragment_kind);
        ButterKnife.bind(this);
    }


    @Override protected void initData() {
        kindNames = getResources().getStringArray(R.array.kind_array);
        // Inflated without a parent and added as a non-selectable header, so it is not reported as
        // a list item; its two buttons receive their clicks directly.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_price_kind_header, null);
        allKindButton = headerView.findViewById(R.id.menu_kind_all);
        searchButton = headerView.findViewById(R.id.menu_search);
        searchButton.setOnClickListener(this);
        listView.setAdapter(new GoodsKindAdapter(this));
        listView.addHeaderView(headerView, null, false);
        allKindButton.setOnClickListener(this);
        int[] ids = getResources().getIntArray(R.array.kind_ids);
        listView.setOnItemClickListener(new KindItemClickListener(this,ids));
    }

    /**
     * Search opens SearchActivity. The all-kinds entry opens SearchResultActivity with a title as
     * its only parameter.
     */
    @Override
    public void onClick(View v) {
        if (v == searchButton) {
            startPage(SearchActivity.class);
        }
        if (v == allKindButton) {
            HashMap<String,String> params = new HashMap<String,String>();
            params.put("title", "全部商品");
            startPageWithParams(SearchResultActivity.class, params);
        }
    }
}
