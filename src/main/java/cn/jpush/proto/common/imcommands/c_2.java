package cn.jpush.proto.common.imcommands;

import cn.jpush.im.proto.o;
import cn.jpush.im.proto.p;

public class c_2 extends i {
    @com.google.gson.c.a.a_2
    String a;
    @com.google.gson.c.a.a_2
    String b;
    @com.google.gson.c.a.a_2
    int c;
    @com.google.gson.c.a.a_2
    int d;

    @Override
    protected final h a(long sessionId, String disPlayName) {
        p builder = o.n().b(c).a(d);
        if (a != null) {
            builder.a(com.google.protobuf.jpush.c_2.a(a));
        }
        if (b != null) {
            builder.b(com.google.protobuf.jpush.c_2.a(b));
        }
        return new h(8, 1, sessionId, disPlayName, builder.a());
    }
}
