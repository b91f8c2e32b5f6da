package cn.raltalix.app.duobao.data.Bean.share;

/**
 * Text part of a new share, sent as JSON; shopid and shopqishu name the won period.
 */
public class UploadShareItem {
    public String title;
    public String content;
    public String shopid;
    public String shopqishu;
}
