package cn.raltalix.app.duobao.util;

/**
 * Base64 encode / decode.
 *
 */
public final class Base64 {

    /**
     * Decode table bits size.
     */
    private static final int DECODE_TABLE_SIZE = 128;

    /**
     * Encode table bits size.
     */
    private static final int ENCODE_TABLE_SIZE = 64;

    /**
     * Pad character.
     */
    private static char PAD_CHAR = '=';

    /**
     * The Base64 decoding table.
     */
    private static final byte [] DECODE_TABLE = new byte[DECODE_TABLE_SIZE];

    /**
     * The Base64 encoding table.
     */
    private static final char [] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

    /**
     * The number of bits in a group.
     */
    private static final int GROUP_BITS = 24;

    /**
     * The number of bits in a byte.
     */
    private static final int BYTE_BITS = 8;

    /**
     * The number of bits in a half-byte.
     */
    private static final int NIBBLE_BITS = BYTE_BITS / 2 ; 
    
    /**
     * The number of bits in a short.
     */
    private static final int SHORT_BITS = BYTE_BITS * 2;

    /**
     * The byte mask for getting the sign bit
     */
    private static final int BYTE_SIGN_MASK = -128;

    /**
     * Initialize decoding and encoding tables.
     */
    static {

        // Fills both tables once at class load with the standard Base64 alphabet: A-Z are 0-25,
        // a-z 26-51, 0-9 52-61, '+' 62 and '/' 63.
        int idx;
        int offset;

        for (idx = 0;idx < DECODE_TABLE_SIZE;idx++) {
            // Every other ASCII code, including '=' and whitespace, stays -1 and is rejected by
            // isBase64Char.
            DECODE_TABLE[idx] = -1;
        }
        for (idx = 'A';idx <= 'Z';idx++) {
            DECODE_TABLE[idx] = (byte) (idx - 'A');
        }
        for (idx = 'z';idx >= 'a';idx--) {
            // For example, 'a' maps to 0 + 25 + 1 = 26, and '0' in the next loop maps to 0 + 25 +
            // 25 + 2 = 52.
            DECODE_TABLE[idx] = (byte) (idx - 'a' + 'Z' - 'A' + 1);
        }
        for (idx = '9';idx >= '0';idx--) {
            DECODE_TABLE[idx] = (byte) (idx - '0' + 'Z' - 'A' + 'z' - 'a' + 2);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (idx = 0;idx <=25;idx++) {
            ENCODE_TABLE[idx] = (char) ('A' + idx);
        }
        for (idx = 26,offset = 0;idx <=51;idx++,offset++) {
            ENCODE_TABLE[ idx] = (char) ('a' + offset);
        }
        for (idx = 52,offset = 0;idx <=61;idx++,offset++) {
            ENCODE_TABLE[ idx] = (char) ('0' + offset);
        }
        ENCODE_TABLE[ 62] = '+';
        ENCODE_TABLE[ 63] = '/';
    }

    /**
     * Whether the value is white space.
     *
     * @param ch
     *            The value.
     * @return
     *            <code>True</code> if the value is white space.
     */
    private static boolean isWhitespace(char ch) {
        return ch == ' ' || ch == '\r' || ch == '\n' || ch == '\t';
    }

    /**
     * Whether the value is pad character.
     *
     * @param ch
     *            The value.
     * @return
     *            <code>True</code> if the value is pad character.
     */
    private static boolean isPadChar(char ch) {
        return ch == PAD_CHAR;
    }

    /**
     * Whether the value is Base64 character.
     *
     * @param ch
     *            The value.
     * @return
     *            <code>True</code> if the value is Base64 character.
     */
    private static boolean isBase64Char(char ch) {
        // The range test guards the 128-entry table. A char of 0x80 or above would index past its
        // end.
        return ch < 0x80 && DECODE_TABLE[ch] != -1;
    }

    /**
     * Encodes a byte array into Base64 flavoured char array. The printable
     * character are referenced from Base64 tables.
     *
     * @param data
     *            The byte to encode.
     * @return Base64 flavoured char array.
     */
    public static String encode(byte[] data) {
        String rtn;

        if (data == null) {
            rtn = null;
        } else {
            // Output is 4 chars for each started 3-byte group. For 4 bytes: 32 bits, 32 % 24 = 8,
            // so one full group plus one padded group gives 8 chars.
            int bits = data.length * 8;

            if (bits == 0) {

                rtn = "";
            } else {
                int mod = bits % GROUP_BITS;
                int groupSize = bits / GROUP_BITS;
                int characterCount = (mod != 0) ? (groupSize + 1) * 4
                        : groupSize * 4;
                int position = 0;
                char[] rtnData = new char[characterCount];

                for (int i = 0; i < groupSize; i++) {
                    byte byte1 = data[position++];
                    byte byte2 = data[position++];
                    byte byte3 = data[position++];

                    byte tmp1 = (byte) (byte2 & 0x0f);
                    byte tmp2 = (byte) (byte1 & 0x03);
                    // byte is signed, so >> copies the sign bit into the top bits, and the XOR
                    // clears those copies. This leaves the unsigned top 6 bits; for example, 0xFF
                    // gives 63, not -1.
                    byte tmp3 = (byte1 & ~0x7f) == 0 ? (byte) (byte1 >> 2)
                            : (byte) ((byte1 >> 2) ^ 0xc0);
                    byte tmp4 = (byte2 & ~0x7f) == 0 ? (byte) (byte2 >> 4)
                            : (byte) ((byte2 >> 4) ^ 0xf0);
                    byte tmp5 = (byte3 & ~0x7f) == 0 ? (byte) (byte3 >> 6)
                            : (byte) ((byte3 >> 6) ^ 0xfc);

                    // Each group splits 24 bits into four 6-bit indexes. For example, "Man" (77,
                    // 97, 110) gives 19, 22, 5, 46, which encode as "TWFu".
                    rtnData[((i + 1) * 4 - 4)] = ENCODE_TABLE[tmp3];
                    rtnData[((i + 1) * 4 - 3)] = ENCODE_TABLE[tmp2 * 16 | tmp4];
                    rtnData[((i + 1) * 4 - 2)] = ENCODE_TABLE[tmp5 | tmp1 * 4];
                    rtnData[((i + 1) * 4 - 1)] = ENCODE_TABLE[byte3 & 0x3f];

                }

                // One leftover byte yields two chars plus "=="; two leftover bytes yield three
                // chars plus "=". The unused low bits of the last index are zero-filled.
                if (mod == BYTE_BITS) {
                    byte byte1 = data[position];
                    byte tmp2 = (byte) (byte1 & 0x03);
                    byte tmp3 = (byte1 & ~0x7f) == 0 ? (byte) (byte1 >> 2)
                            : (byte) ((byte1 >> 2) ^ 0xc0);

                    rtnData[characterCount - 4] = ENCODE_TABLE[tmp3];
                    rtnData[characterCount - 3] = ENCODE_TABLE[tmp2 * 16];
                    rtnData[characterCount - 2] = PAD_CHAR;
                    rtnData[characterCount - 1] = PAD_CHAR;
                } else if (mod == SHORT_BITS) {
                    byte byte1 = data[position];
                    byte byte2 = data[position + 1];
                    byte tmp1 = (byte) (byte2 & 0x0f);
                    byte tmp2 = (byte) (byte1 & 0x03);
                    byte tmp3 = (byte1 & ~0x7f) == 0 ? (byte) (byte1 >> 2)
                            : (byte) ((byte1 >> 2) ^ 0xc0);
                    byte tmp4 = (byte2 & ~0x7f) == 0 ? (byte) (byte2 >> 4)
                            : (byte) ((byte2 >> 4) ^ 0xf0);

                    rtnData[characterCount - 4] = ENCODE_TABLE[tmp3];
                    rtnData[characterCount - 3] = ENCODE_TABLE[tmp2 * 16 | tmp4];
                    rtnData[characterCount - 2] = ENCODE_TABLE[tmp1 * 4];
                    rtnData[characterCount - 1] = PAD_CHAR;
                }

                rtn = new String(rtnData);
            }

        }

        return rtn;
    }

    /**
     * Decodes Base64 flavoured char array into byte array.
     *
     * @param data
     *            Base64 flavoured char array.
     * @return Decoded byte array. If the Base64 input character array is a null
     *         or not a valid size (not a multiple of 4), a null value is
     *         returned.
     */
    public static byte[] decode(String data) {
        byte[] rtn = null;

        if (data != null) {
            char[] charData = data.toCharArray();

            // Whitespace anywhere is removed first, in place. Only the first charCount entries of
            // charData are meaningful afterwards.
            int charCount = compactWhitespace(charData);

            // Length is checked after whitespace removal, so "TW Fu" counts as 4.
            if (charCount % 4 != 0) {
                // Input size is not a multiple of 4
                return rtn;
            }
            int groupCount = charCount / 4;
            // Empty or whitespace-only input gives an empty array rather than null.
            if (groupCount == 0) {

                rtn = new byte[0];
            } else {
                // The buffer is sized for full groups. Padded endings are copied into a shorter
                // array below.
                int bytesCount = groupCount * 3;
                byte[] bytesData = new byte[bytesCount];
                int position = 0;
                int byteCount = 0;
                // All groups except the last are decoded here. A pad char in any of them fails
                // isBase64Char and yields null.
                for (int index = 0; index < groupCount - 1; index++) {
                    char char1 = charData[position++];
                    char char2 = charData[position++];
                    char char3 = charData[position++];
                    char char4 = charData[position++];
                    if (!isBase64Char(char1) || !isBase64Char(char2)
                            || !isBase64Char(char3) || !isBase64Char(char4)) {
                        // Input is not Base64
                        return rtn;
                    }
                    int byte1 = DECODE_TABLE[char1];
                    int byte2 = DECODE_TABLE[char2];
                    int byte3 = DECODE_TABLE[char3];
                    int byte4 = DECODE_TABLE[char4];
                    // Rebuilds three bytes from four 6-bit values: 19, 22, 5, 46 give 77, 97, 110.
                    // Note that byte3 / 4 & 0x0f parses as (byte3 / 4) & 0x0f.
                    bytesData[byteCount++] = (byte) (byte1 * 4 | byte2 / 16);
                    bytesData[byteCount++] = (byte) ((byte2 & 0x0f) * 16 | byte3 / 4 & 0x0f);
                    bytesData[byteCount++] = (byte) (byte3 * 64 | byte4);
                }
                char char1 = charData[position++];
                char char2 = charData[position++];
                if (!isBase64Char(char1) || !isBase64Char(char2)) {

                    // Input is not Base64
                    return rtn;
                }
                int byte1 = DECODE_TABLE[char1];
                int byte2 = DECODE_TABLE[char2];

                char char3 = charData[position++];
                char char4 = charData[position++];
                // The final group may be four data chars, "xx==" or "xxx=". Any other mix, such as
                // "xx=x", returns null.
                if (isBase64Char(char3) && isBase64Char(char4)) {

                    // Input is Base64
                    int byte3 = DECODE_TABLE[char3];
                    int byte4 = DECODE_TABLE[char4];
                    bytesData[byteCount++] = (byte) (byte1 * 4 | byte2 / 16);
                    bytesData[byteCount++] = (byte) ((byte2 & 0x0f) * 16 | byte3 / 4 & 0x0f);
                    bytesData[byteCount++] = (byte) (byte3 * 64 | byte4);

                    rtn = bytesData;
                } else if (isPadChar(char3) && isPadChar(char4)) {
                    // With "==", the low 4 bits of the second char would belong to a dropped byte,
                    // so they must be zero; otherwise null is returned.
                    if ((byte2 & 0x0f) != 0) {
                        // Invalid padding
                        return rtn;
                    }

                    // Padding with '='
                    byte[] rtnData = new byte[(groupCount - 1) * 3 + 1];
                    // byteCount equals (groupCount - 1) * 3 here, so the next write lands just
                    // after the copied bytes.
                    System.arraycopy(bytesData, 0, rtnData, 0,
                            (groupCount - 1) * 3);
                    rtnData[byteCount] = (byte) (byte1 * 4 | byte2 / 16);

                    rtn = rtnData;
                } else if (isBase64Char(char3) && isPadChar(char4)) {
                    int byte3 = DECODE_TABLE[char3];
                    // With a single "=", the low 2 bits of the third char must be zero, for the
                    // same reason as above.
                    if ((byte3 & 0x03) != 0) {
                        // Invalid padding
                        return rtn;
                    }

                    // Padding with '='
                    byte[] rtnData = new byte[(groupCount - 1) * 3 + 2];
                    System.arraycopy(bytesData, 0, rtnData, 0,
                            (groupCount - 1) * 3);
                    rtnData[byteCount++] = (byte) (byte1 * 4 | byte2 / 16);
                    rtnData[byteCount] = (byte) ((byte2 & 0x0f) * 16 | byte3 / 4 & 0x0f);

                    rtn = rtnData;
                }
            }
        }

        return rtn;
    }

    /**
     * Compacts the character array into valid Base64 characters. Returns the
     * number of the Base64 characters.
     *
     * @param data
     *            The character array input.
     * @return The number of Base64 characters.
     */
    private static int compactWhitespace(char[] data) {
        int rtn = 0;
        if (data != null) {
            // Overwrites data in place. The write index never passes the read index, so no char is
            // overwritten before it is read.
            for (char ch : data) {
                if (!isWhitespace(ch)) {
                    data[rtn++] = ch;
                }
            }
        }
        return rtn;
    }
}
