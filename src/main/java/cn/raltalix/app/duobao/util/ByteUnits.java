/*
 * Binary byte-size constants, each unit 1024 times the last; the constructor throws, which blocks
 * instances.
 */
package cn.raltalix.app.duobao.util;

public class ByteUnits {
    private ByteUnits() {
        throw new AssertionError();
    }

    public static final long BYTES_PER_GB = 1073741824L;
    public static final long BYTES_PER_MB = 1048576L;
    public static final long BYTES_PER_KB = 1024L;
}
