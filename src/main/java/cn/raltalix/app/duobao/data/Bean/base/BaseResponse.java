package cn.raltalix.app.duobao.data.Bean.base;

/**
 * Common envelope of the server's answers; status 0 means success.
 */
public class BaseResponse {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
