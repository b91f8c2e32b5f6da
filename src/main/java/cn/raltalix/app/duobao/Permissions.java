package cn.raltalix.app.duobao;

public final class Permissions {
  public static final class JPushPermission {
    public static final java.lang.String JPUSH_MESSAGE = "cn.raltalix.app.duobao.permission.JPUSH_MESSAGE";
  }
}
