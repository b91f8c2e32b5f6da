package cn.jpush.proto.common.imcommands;

import com.google.gson.c.ae;
import com.google.gson.c.x;

public abstract class i {
    private static final String z;

    // Decodes the XOR-obfuscated string constant
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int position = index;
                char[] buffer = chars;

                while (true) {
                    char ch = buffer[index];
                    int key;
                    switch (position % 5) {
                        case 0:
                            key = 44;
                            break;
                        case 1:
                            key = 75;
                            break;
                        case 2:
                            key = 48;
                            break;
                        case 3:
                            key = 20;
                            break;
                        default:
                            key = 18;
                            break;
                    }

                    buffer[index] = (char) (key ^ ch);
                    index = position + 1;
                    if (length != 0) {
                        break;
                    }
                    buffer = chars;
                    position = index;
                    index = length;
                }
            } while (length > index);
        }

        z = new String(chars).intern();
    }

    protected static x e = new ae().a().b();

    @com.google.gson.c.a.a_2
    protected long f_3 = 0;
    @com.google.gson.c.a.a_2
    protected long g = 0;

    public static i a(String json, int commandType) {
        Class<? extends i> klass = null;
        switch (commandType) {
            case 1:
                klass = j.class;
                break;
            case 2:
                klass = k.class;
                break;
            case 3:
                klass = m.class;
                break;
            case 4:
                klass = g.class;
                break;
            case 8:
                klass = c_2.class;
                break;
            case 9:
                klass = f.class;
                break;
            case 10:
                klass = b_2.class;
                break;
            case 11:
                klass = e.class;
                break;
            case 12:
                klass = n.class;
                break;
            case 18:
                klass = a_2.class;
                break;
            case 19:
                klass = d.class;
                break;
            default:
                System.out.println(z + commandType);
                return null;
        }

        return (i) e.a(json, klass);
    }

    public final cn.jpush.proto.common.commands.b_2 a(String disPlayName) {
        return new cn.jpush.proto.common.commands.b_2(f_3, a(g, disPlayName));
    }

    abstract h a(long sessionId, String disPlayName);
}
