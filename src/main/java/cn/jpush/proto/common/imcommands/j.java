package cn.jpush.proto.common.imcommands;

import cn.jpush.im.proto.az;
import cn.jpush.im.proto.ba;

public class j extends i {
    @com.google.gson.c.a.a_2
    String a;
    @com.google.gson.c.a.a_2
    String b;
    @com.google.gson.c.a.a_2
    int c;

    @Override
    final h a(long sessionId, String disPlayName) {
        ba builder = az.j().a(this.c);
        if (a != null) {
            builder.a(com.google.protobuf.jpush.c_2.a(this.a));
        }
        if (b != null) {
            builder.b(com.google.protobuf.jpush.c_2.a(this.b));
        }
        return new h(1, 1, sessionId, disPlayName, builder.a());
    }
}
