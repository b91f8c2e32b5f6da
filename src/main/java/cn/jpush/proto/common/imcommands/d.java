package cn.jpush.proto.common.imcommands;

import java.util.List;

public class d extends i {
    @com.google.gson.c.a.a_2
    List<Long> a;

    @Override
    final h a(long sessionId, String disPlayName) {
        return new h(19, 1, sessionId, disPlayName, cn.jpush.im.proto.f.d().a(a).a());
    }
}
