package cn.jpush.proto.common.imcommands;

import cn.jpush.im.proto.au;
import cn.jpush.im.proto.aw;
import cn.jpush.im.proto.ax;

public class m extends i {
    public static final String a = m.class.getName();

    @com.google.gson.c.a.a_2
    long b;
    @com.google.gson.c.a.a_2
    String c;

    @Override
    final h a(long sessionId, String disPlayName) {
        ax builder = aw.j().a(b);
        if (c != null) {
            builder.a(au.j().a(com.google.protobuf.jpush.c_2.a(c)).a());
        }
        return new h(3, 1, sessionId, disPlayName, builder.a());
    }
}
