package cn.jpush.proto.common.imcommands;

import cn.jpush.im.proto.s;

public class f extends i {
    @com.google.gson.c.a.a_2
    long a;

    @Override
    final h a(long sessionId, String disPlayName) {
        return new h(9, 1, sessionId, disPlayName, s.f().a(a).a());
    }
}
