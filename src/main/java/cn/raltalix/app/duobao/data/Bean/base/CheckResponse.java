package cn.raltalix.app.duobao.data.Bean.base;

/**
 * Not a BaseResponse: it has no top-level msg, so a message sent at that level is not kept.
 */
public class CheckResponse {

    /**
     * status : 1
     * msg : 获取成功
     * data : {"versionCode":13,"versionName":"3.4.1","msg":"新增分享功能","url":"锁粉"}
     */

    public int status;
    public VersionItem data;

    public static class VersionItem {
        /**
         * versionCode : 13
         * versionName : 3.4.1
         * msg : 新增分享功能
         * url : 锁粉
         */

        public int versionCode;
        public String versionName;
        public String msg;
        /**
         * The sample value is not a URL, so do not assume it parses as one.
         */
        public String url;

    }
}
