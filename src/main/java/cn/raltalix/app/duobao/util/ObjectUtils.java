/*
 * Static helpers for null-safe equality and for boxing primitive arrays.
 */
package cn.raltalix.app.duobao.util;

public class ObjectUtils {

    /**
     * Null-safe equals: two nulls are equal.
     */
    public static boolean isEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * source must not be null. Each element is boxed in order into an array of the same length.
     */
    public static Long[] toLongObjectArray(long[] source) {
        Long[] result = new Long[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = source[i];
        }
        return result;
    }

    public static Integer[] toIntegerObjectArray(int[] source) {
        Integer[] result = new Integer[source.length];
        for (int i = 0; i < source.length; i++) {
            result[i] = source[i];
        }
        return result;
    }
}
