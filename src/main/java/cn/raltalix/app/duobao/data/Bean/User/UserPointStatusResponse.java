package cn.raltalix.app.duobao.data.Bean.User;

import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;

import java.util.ArrayList;

/**
 * Points status of a user.
 */
public class UserPointStatusResponse extends BaseResponse {
    public UserPointItem data;
    /**
     * Consecutive sign-in days, today included.
     */
    public int qdcs;
    /**
     * Points for the days from two days ago to two days ahead; may be empty.
     */
    public ArrayList<Integer> date;
    /**
     * Point total.
     */
    public int integral;
}
