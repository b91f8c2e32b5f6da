/*
 * Tab fragment that shows a one-row list whose only row opens the share screen. createView
 * inflates fragment_share and binds its views with ButterKnife. initViews then sets the title,
 * fills the list and wires ShareItemClickListener, and onDestroyView unbinds the views. initViews
 * uses the bound fields, so it needs createView to have run first.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.ui.Adapter.ShareFragmentAdapter;
import cn.raltalix.app.duobao.ui.widget.CustomRelativeLayout;

import java.util.ArrayList;

public class ShareFragment extends BaseFragment
{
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

    @Bind(R.id.list_view)
    ListView listView;

    @Bind(R.id.loading_wrapper)
    CustomRelativeLayout loadingWrapper;

    /**
     * Backing list handed to ShareFragmentAdapter. initViews clears it before adding its single
     * entry, so a repeated call does not duplicate rows.
     */
    private ArrayList<String> items = new ArrayList<>();

    private ShareFragmentAdapter adapter;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews()
    {
        topTextCenter.setText(R.string.tab_find);
        topTextCenter.setVisibility(View.VISIBLE);
        items.clear();
        items.add("djj");
        adapter = new ShareFragmentAdapter(activity, items);
        listView.setAdapter(adapter);
        listView.setBackgroundResource(R.color.app_background_highlight);
        // The listener reacts only to position 0, which is the one row added above.
        listView.setOnItemClickListener(new ShareItemClickListener(this));
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbind comes after super and nulls the bound fields through the generated binder.
        ButterKnife.unbind(this);
    }
}
