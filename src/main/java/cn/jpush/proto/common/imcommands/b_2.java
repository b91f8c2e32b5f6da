package cn.jpush.proto.common.imcommands;

import java.util.List;

public class b_2 extends i {
    @com.google.gson.c.a.a_2
    long a;

    @com.google.gson.c.a.a_2
    List<Long> b;

    @Override
    protected final h a(long sessionId, String disPlayName) {
        return new h(
                10,
                1,
                sessionId,
                disPlayName,
                cn.jpush.im.proto.m.h().a(a).a(b).a(b.size()).a()
        );
    }
}
