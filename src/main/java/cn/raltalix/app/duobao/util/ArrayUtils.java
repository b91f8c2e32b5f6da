package cn.raltalix.app.duobao.util;

public class ArrayUtils {

    /**
     * Static helpers only. The throw blocks instantiation.
     */
    private ArrayUtils() {
        throw new AssertionError();
    }

    /**
     * Returns the array is empty, that says array == null or a.length == 0.
     *
     * @param array The source array.
     * @return If array is empty return true, otherwise return false.
     */
    public static <V> boolean isEmpty(V[] array) {
        return array == null || array.length == 0;
    }

    /**
     * Finds the previous element of {@code current} from the source array, in cycles.
     *
     * @param array An array of elements.
     * @param current The current selected and needed to be found next one.
     * @param defaultValue The value will return as default value when the source array is empty or
     * current value doesn't present in the source array. {@code null} can also be the default
     * value if you want.
     * @param loop loop as if the array was connected end-to-end
     * @return Found the previous one object or the default value.
     */
    public static <V> V getPrevious(V[] array, V current, V defaultValue, boolean loop) {
        // These rules are shared with getNext. A null or empty array, or a current value not in
        // the array, returns defaultValue. With duplicates, the first match is used.
        V result = defaultValue;
        if (isEmpty(array)) {
            return defaultValue;
        }
        int currentIndex = -1;
        for (int i = 0; i < array.length; i++) {
            if (ObjectUtils.isEquals(current, array[i])) {
                currentIndex = i;
                break;
            }
        }
        if (currentIndex == -1) {
            return defaultValue;
        }
        // At the first element, loop wraps to the last one; otherwise defaultValue is returned. In
        // {a, b, c}, the previous of a is c when looping. With a single element and loop set, that
        // element itself is returned.
        if (currentIndex == 0) {
            return loop ? array[array.length - 1] : defaultValue;
        }
        result = array[currentIndex - 1];
        return result;
    }

    /**
     * Finds the next element of {@code current} from the source array, in cycles.
     *
     * @param array An array of elements.
     * @param current The current selected and needed to be found next one.
     * @param defaultValue The value will return as default value when the source array is empty or
     * current value doesn't present in the source array. {@code null} can also be the default
     * value if you want.
     * @param loop loop as if the array was connected end-to-end
     * @return Found the next one object or the default value.
     */
    public static <V> V getNext(V[] array, V current, V defaultValue, boolean loop) {
        V result = defaultValue;
        if (isEmpty(array)) {
            return defaultValue;
        }
        int currentIndex = -1;
        for (int i = 0; i < array.length; i++) {
            if (ObjectUtils.isEquals(current, array[i])) {
                currentIndex = i;
                break;
            }
        }
        if (currentIndex == -1) {
            return defaultValue;
        }
        // At the last element, loop wraps to index 0. In {a, b, c}, the next of c is a when
        // looping, and defaultValue otherwise.
        if (currentIndex == array.length - 1) {
            return loop ? array[0] : defaultValue;
        }
        result = array[currentIndex + 1];
        return result;
    }

    /**
     * Same as {@link #getPrevious(Object[], Object, Object, boolean)}, but default value
     * is {@code null}.
     */
    public static <V> V getPrevious(V[] array, V current, boolean loop) {
        return getPrevious(array, current, null, loop);
    }

    /**
     * Same as {@link #getNext(Object[], Object, Object, boolean)}, but default value is
     * {@code null}.
     */
    public static <V> V getNext(V[] array, V currentElement, boolean loop) {
        return getNext(array, currentElement, null, loop);
    }

    /**
     * Same as {@link #getPrevious(Object[], Object, Object, boolean)}, but asserts that
     * the array should be primitive array.
     */
    public static long getPrevious(long[] array, long current, long defaultValue, boolean loop) {
        // Unlike the object version, an empty array throws here and a null array throws
        // NullPointerException, instead of returning defaultValue. A current value that is not
        // present still yields defaultValue.
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getPrevious(ObjectUtils.toLongObjectArray(array), current, defaultValue, loop).longValue();
    }

    /**
     * Same as {@link #getNext(Object[], Object, Object, boolean)}, but asserts that
     * the array should be primitive array.
     */
    public static long getNext(long[] array, long current, long defaultValue, boolean loop) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.toLongObjectArray(array), current, defaultValue, loop).longValue();
    }

    /**
     * Same as {@link #getPrevious(Object[], Object, Object, boolean)}, but asserts that
     * the array should be primitive array.
     */
    public static int getPrevious(int[] array, int current, int defaultValue, boolean loop) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getPrevious(ObjectUtils.toIntegerObjectArray(array), current, defaultValue, loop).intValue();
    }

    /**
     * Same as {@link #getNext(Object[], Object, Object, boolean)}, but asserts that
     * the array should be primitive array.
     */
    public static int getNext(int[] array, int current, int defaultValue, boolean loop) {
        if (array.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }
        return getNext(ObjectUtils.toIntegerObjectArray(array), current, defaultValue, loop).intValue();
    }
}
