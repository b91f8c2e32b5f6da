/*
 * Supplies a shared navigation screen: it sets the nav layout, finds the toolbar views, and then
 * lets the subclass add its content through initContent and addContentLayout. initViews needs
 * backButton, so it must run after initListeners has found the views.
 */
package cn.raltalix.app.duobao.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.raltalix.app.duobao.R;

public abstract class BaseNavActivity extends BaseActivity {
    public TextView centerTitle;
    public ImageButton backButton, refreshButton, cartButton;
    public FrameLayout navContainer;
    public RelativeLayout navToolbar;
    public TextView editButton;

    @Override
    protected void initViews() {
        // The back button calls onBackPressed, so pressing it acts like the system back key.
        backButton.setOnClickListener(new NavBackClickListener(this));
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListeners() {
        setContentView(R.layout.activity_base_nav);

        navContainer = (FrameLayout) findViewById(R.id.nav_container);
        navToolbar = (RelativeLayout) findViewById(R.id.toolbar);
        cartButton=(ImageButton) findViewById(R.id.top_cart);
        centerTitle = (TextView) findViewById(R.id.top_text_center);
        backButton = (ImageButton) findViewById(R.id.top_back);
        editButton = (TextView) findViewById(R.id.action_edit);
        refreshButton=(ImageButton)findViewById(R.id.top_refresh);
        initContent();
    }

    public abstract void initContent();

    public void addContentLayout(int layoutResourceID) {
        // Inflates into navContainer and attaches the result, so it only works once initListeners
        // has set the container.
        LayoutInflater.from(this).inflate(layoutResourceID, navContainer, true);
    }

    public void setCenterTitle(String title) {
        centerTitle.setText(title);
        centerTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        centerTitle.setText(titleId);
        centerTitle.setVisibility(View.VISIBLE);
    }

}
