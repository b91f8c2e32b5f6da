package cn.raltalix.app.duobao.data.Bean.Index;

/**
 * A recent winner: the user name and the title of the goods won.
 */
public class NoticeItem {
    public String q_user;
    public String title;
}
