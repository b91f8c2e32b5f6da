package cn.raltalix.app.duobao.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

    /**
     * Static helpers only. The throw blocks instantiation, even through reflection.
     */
    private StringUtils() {
        throw new AssertionError();
    }

    /**
     * timestamp is epoch seconds as text, and fractions are allowed. For example, a time 90 s
     * before now gives "1分钟前" and 7200 s gives "2小时前". Unparseable text counts as 0, which gives
     * the hours since the epoch. A future time gives a negative count of seconds.
     */
    public static String formatTimeAgo(String timestamp) {
        long timeDifference = (System.currentTimeMillis() - (long) (1000
                * parseFloatOrZero(timestamp))) / 1000;
        String timeString;
        if (timeDifference < 60) {
            timeString = timeDifference + "秒前";
        } else if (timeDifference < 3600) {
            timeString = timeDifference / 60 + "分钟前";
        } else {
            timeString = timeDifference / 3600 + "小时前";
        }
        return timeString;
    }

    /**
     * Any failure, including null input, returns 0, so a real 0 cannot be told apart from bad
     * input.
     */
    public static int parseIntOrZero(String str) {
        int digit = 0;
        try {
            digit = Integer.parseInt(str);
        } catch (Exception e) {

        }
        return digit;
    }

    /**
     * Null input raises NullPointerException here. It is caught like any other parse failure and
     * gives 0.
     */
    public static float parseFloatOrZero(String str) {
        float digit = 0;
        try {
            digit = Float.parseFloat(str);
        } catch (Exception e) {

        }
        return digit;
    }

    public static String[] splitBySemicolon(String str) {
        // split drops trailing empty pieces, so "a;b;" gives two elements. "" gives one empty
        // element, and null throws.
        return str.split(";");
    }

    /**
     * 是否手机号
     *
     * @param mobiles
     * @return 验证通过返回true
     */
    public static boolean isMobileNumber(String mobiles) {
        // The input must be exactly 11 digits starting with 1. Spaces, dashes or a country prefix
        // fail, and null throws.
        return mobiles.matches("^[1][0-9]{10}$");
    }

    /**
     * 是否只由1-9的数字组成（空串也返回true）
     *
     * @param integer
     * @return 验证通过返回true
     */
    public static boolean isPositiveIntegerDigits(String integer) {
        // Digit 0 is excluded, so "10" fails. The empty string matches, and null throws.
        return integer.matches("^[1-9]*$");
    }

    /**
     * @param str Source string.
     * @return Whether the string is null or has only whitespace.
     */
    public static boolean isBlank(String str) {
        // Unlike isEmpty, whitespace-only text counts as blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * Checks if a CharSequence is empty ("") or null.
     * <pre>
     * StringUtils.isEmpty(null)      = true
     * StringUtils.isEmpty("")        = true
     * StringUtils.isEmpty(" ")       = false
     * StringUtils.isEmpty("bob")     = false
     * StringUtils.isEmpty("  bob  ") = false
     * </pre>
     *
     * @param str the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(final CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEqual(String str1, String str2) {
        return ObjectUtils.isEquals(str1, str2);
    }

    /**
     * Returns the length of the CharSequence, or 0 if it is null.
     */
    public static int length(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    /**
     * Returns "" if the specified Object (or String) value is <tt>null</tt>.
     * Returns string value, if the specified Object is a string.
     * Returns <tt>obj.toString()</tt> if the specified Object's type is not string.
     *
     * @param obj Object which will be converted to String {@code value}.
     * @return string value
     */
    public static String toStringSafe(Object obj) {
        if (obj == null) {
            return "";
        } else if (obj instanceof String) {
            return (String) obj;
        } else {
            return obj.toString();
        }
    }

    public static String capitalize(String text) {
        // Null and empty input are returned as given. The same instance is returned when the first
        // char is not a letter or is already upper case.
        if (!isEmpty(text)) {
            char firstChar = text.charAt(0);
            if (Character.isLetter(firstChar) && !Character.isUpperCase(firstChar)) {
                return new StringBuilder(text.length()).append(Character.toUpperCase(firstChar))
                        .append(text.substring(1))
                        .toString();
            }
        }
        return text;
    }

    /**
     * URL encode text if it has non ASCII char.
     * Returns text itself if its text length is equal its bytes.
     *
     * @param text Any text to be encoded, can be null.
     * @return Encoded text.
     */
    public static String urlEncodeIfNonAscii(String text) {
        if (isEmpty(text)) {
            return text;
        }
        // This compares the byte count in the platform default charset with the char count. Pure
        // ASCII text, including spaces and '&', is returned unencoded. Any wider char causes the
        // whole string to be encoded.
        if (text.getBytes().length != text.length()) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("UnsupportedEncodingException occurred. ", e);
            }
        }
        return text;
    }

    /**
     * Null or empty text is returned as is, not defaultText. defaultText is returned only when
     * UTF-8 encoding is unavailable.
     */
    public static String urlEncodeOrCopy(String text, String defaultText) {
        if (isEmpty(text)) {
            return text;
        }
        if (text.getBytes().length != text.length()) {
            try {
                return URLEncoder.encode(text, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // ignored.
            }
        } else {
            return text;
        }
        return defaultText;
    }

    /**
     * The regex to judge whether the text has anchor or not.
     */
    private static final String REGEX_ANCHOR = ".*<[\\s]*a[\\s]*.*>(.+?)<[\\s]*/a[\\s]*>.*";

    private static final Pattern PATTERN_ANCHOR = Pattern.compile(REGEX_ANCHOR, Pattern
            .CASE_INSENSITIVE);

    /**
     * Extract the anchor text from a html string.
     *
     * @param anchorStr The string like "<code>&lt;a
     *                  href="https://developer.android.com/index.html"&gt;developer.android.com
     *                  &lt;/a&gt;</code>"
     * @return The extracted anchor text which is like "<code>developer.android.com</code>"
     */
    public static String extractAnchorText(String anchorStr) {
        // Null and empty input give "", while unescapeHtml and the width converters return null
        // for null.
        if (isEmpty(anchorStr)) {
            return "";
        }
        Matcher matcher = PATTERN_ANCHOR.matcher(anchorStr);
        // The whole input must match. '.' does not cross line breaks, so multi-line input is
        // returned unchanged.
        if (matcher.matches()) {
            return matcher.group(1);
        }
        return anchorStr;
    }

    public static String unescapeHtml(String html) {
        if (isEmpty(html)) {
            return html;
        }
        // "&amp;" is replaced after "&lt;" and "&gt;", so "&amp;lt;" becomes "&lt;" rather than
        // "<". Other entities are left as they are.
        return html.replaceAll("&lt;", "<")
                .replaceAll("&gt;", ">")
                .replaceAll("&amp;", "&")
                .replaceAll("&quot;", "\"");
    }

    /**
     * To convert the input string to half-width string.
     *
     * @param input The string to convert.
     * @return The converted string.
     */
    public static String toHalfWidth(String input) {
        if (isEmpty(input)) {
            return input;
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // 12288 is the ideographic space. Full-width chars 65281 to 65374 shift down by 65248
            // into ASCII 33 to 126; for example, 65281 becomes 33 ('!').
            if (chars[i] == 12288) {
                // blank char
                chars[i] = (char) 32;
            } else if (chars[i] > 65280 && chars[i] < 65375) {
                // others in full width region
                chars[i] = (char) (chars[i] - 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }

    /**
     * To convert the input string to full-width string.
     *
     * @param input The string to convert.
     * @return The converted string.
     */
    public static String toFullWidth(String input) {
        if (isEmpty(input)) {
            return input;
        }
        char[] chars = input.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // This is the inverse of toHalfWidth. Space maps to 12288, and 33 to 126 shift up by
            // 65248. All other chars, including control chars, are kept.
            if (chars[i] == 32) {
                // blank char
                chars[i] = (char) 12288;
            } else if (chars[i] > 32 && chars[i] <= 126) {
                // others in half-width region
                chars[i] = (char) (chars[i] + 65248);
            } else {
                chars[i] = chars[i];
            }
        }
        return new String(chars);
    }
}
