package cn.jpush.proto.common.imcommands;

import cn.jpush.im.proto.q;

import java.util.List;

public class e extends i {
    @com.google.gson.c.a.a_2
    long a;

    @com.google.gson.c.a.a_2
    List<Long> b;

    @Override
    final h a(long sessionId, String disPlayName) {
        return new h(
                11,
                1,
                sessionId,
                disPlayName,
                q.h().a(a).a(b.size()).a(b).a()
        );
    }
}
