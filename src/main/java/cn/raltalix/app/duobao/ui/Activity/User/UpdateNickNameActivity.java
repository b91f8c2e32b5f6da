/*
 * Prefills the field with the stored nickname, and on save sends the stored uid with the typed
 * name to the server.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.util.Preferences;

/**
 * Changes the nickname; UpdateNickNameCallback saves it and tells the other screens.
 */
public class UpdateNickNameActivity extends BaseNavActivity implements View.OnClickListener {
    EditText etNickname;
    UserInfo userInfo;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_update_nickname);
        etNickname = (EditText) findViewById(R.id.et_nickname);
    }

    @Override
    protected void initData() {
        setCenterTitle("修改昵称");
        editButton.setText(R.string.save);
        editButton.setVisibility(View.VISIBLE);
        editButton.setOnClickListener(this);
        // Loaded once; the same object supplies the uid for the update request.
        userInfo = Preferences.loadUserInfo(this);
        etNickname.setText(userInfo.getUsername());
    }

    @Override
    public void onClick(View v) {
        String name = etNickname.getText().toString();
        // Trimming is used only for this check; the untrimmed text is sent, so "  Tom " is
        // accepted and saved with its spaces.
        if (TextUtils.isEmpty(name.trim())) {
            showToast("请输入昵称");
            return;
        }
        hideSoftInput();
        showLoading("正在保存");
        ApiHolder.getService().updateNickname(userInfo.getUid(), name, new UpdateNickNameCallback(this));
    }
}
