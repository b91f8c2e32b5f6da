package cn.jpush.proto.common.imcommands;

import java.util.List;

public class a_2 extends i {
    @com.google.gson.c.a.a_2
    List<Long> a;

    @Override
    final h a(long sessionId, String disPlayName) {
        return new h(18, 1, sessionId, disPlayName, cn.jpush.im.proto.b_2.d().a(a).a());
    }
}
