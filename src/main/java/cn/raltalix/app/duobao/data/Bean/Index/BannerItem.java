package cn.raltalix.app.duobao.data.Bean.Index;

/**
 * One banner slide. type 2 opens the goods period id/qishu; type 1 opens nothing.
 */
public class BannerItem {
    public int type;
    public String id;
    public String qishu;
    /**
     * Image URL.
     */
    public String img;
}
