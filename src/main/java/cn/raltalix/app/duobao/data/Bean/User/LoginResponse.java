package cn.raltalix.app.duobao.data.Bean.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

/**
 * Answer of login, register and user-info queries.
 */
public class LoginResponse extends BaseResponse {
    private UserInfo data;

    public UserInfo getData() {
        return data;
    }
}
