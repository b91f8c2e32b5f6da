package cn.jpush.proto.common.imcommands;

import cn.jpush.im.proto.as;
import cn.jpush.im.proto.at;
import cn.jpush.im.proto.au;

public class g extends i {
    @com.google.gson.c.a.a_2
    long a;
    @com.google.gson.c.a.a_2
    String b;

    @Override
    final h a(long sessionId, String disPlayName) {
        at builder = as.j().a(a);
        if (b != null) {
            builder.a(au.j().a(com.google.protobuf.jpush.c_2.a(b)).a());
        }
        return new h(4, 1, sessionId, disPlayName, builder.a());
    }
}
