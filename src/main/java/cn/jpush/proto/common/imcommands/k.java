package cn.jpush.proto.common.imcommands;

import cn.jpush.im.proto.bb;
import cn.jpush.im.proto.bc;

public class k extends i {
    @com.google.gson.c.a.a_2
    String a;

    @Override
    final h a(long sessionId, String disPlayName) {
        bc builder = bb.f();
        if (a != null) {
            builder.a(com.google.protobuf.jpush.c_2.a(a));
        }
        return new h(2, 1, sessionId, disPlayName, builder.a());
    }
}
