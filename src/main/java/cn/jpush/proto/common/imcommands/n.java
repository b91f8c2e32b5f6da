package cn.jpush.proto.common.imcommands;

import cn.jpush.im.proto.u;
import cn.jpush.im.proto.v;

public class n extends i {
    @com.google.gson.c.a.a_2
    long a;
    @com.google.gson.c.a.a_2
    String b;
    @com.google.gson.c.a.a_2
    String c;

    @Override
    final h a(long sessionId, String disPlayName) {
        v builder = u.j().a(a);
        if (b != null) {
            builder.a(com.google.protobuf.jpush.c_2.a(b));
        }
        if (c != null) {
            builder.b(com.google.protobuf.jpush.c_2.a(c));
        }
        return new h(12, 1, sessionId, disPlayName, builder.a());
    }
}
