package com.quaritec.bluetoothclient.util;

import java.util.Locale;

public class CHexConver {
    private static final String mHexStr = "0123456789ABCDEF";
    private static final char[] mChars = mHexStr.toCharArray();

    /**
     * Checks whether a string is a hex string of an even length of at least two digits.
     *
     * @param hexStrs hex string, spaces allowed
     * @return boolean result
     */
    public static boolean checkHexStr(String hexStrs) {
        // Spaces are removed before the length check, so "A B" counts as two digits and passes;
        // null throws NullPointerException.
        String hexString = hexStrs.trim().replace(" ", "").toUpperCase(Locale.US);
        int len = hexString.length();
        // Empty, single-digit and odd-length input is rejected.
        if (len <= 1 || len % 2 != 0) {
            return false;
        }
        char[] hexArray = hexString.toCharArray();
        for (char h : hexArray) {
            if (!mHexStr.contains(h + "")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Converts a string to a space separated hex string.
     *
     * @param str string
     * @return hex string
     */
    public static String str2HexStr(String str) {
        StringBuilder sb = new StringBuilder();
        // getBytes() uses the platform default charset, as does new String in hexStr2Str, so a
        // round trip needs the same default.
        byte[] bs = str.getBytes();
        for (int i = 0; i < bs.length; i++) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 0xFF and gives "FF" rather
            // than a negative index.
            sb.append(mChars[(bs[i] & 0xFF) >> 4]);
            sb.append(mChars[bs[i] & 0x0F]);
            sb.append(' ');
        }
        return sb.toString().trim();
    }

    /**
     * Converts a hex string back to the original string.
     *
     * @param str hex string
     * @return result
     */
    public static String hexStr2Str(String str) {
        str = str.trim().replace(" ", "").toUpperCase(Locale.US);
        char[] hexs = str.toCharArray();
        // Integer division halves the length, so an odd trailing digit is ignored.
        byte[] bytes = new byte[str.length() / 2];
        int n;

        for (int i = 0; i < bytes.length; i++) {
            n = mHexStr.indexOf(hexs[2 * i]) << 4;
            n |= mHexStr.indexOf(hexs[2 * i + 1]);
            bytes[i] = (byte) (n & 0xff);
        }
        return new String(bytes);
    }

    /**
     * Converts a byte array to a space separated hex string.
     *
     * @param bytes byte[]
     * @return string
     */
    public static String byte2HexStr(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            sb.append(mChars[(bytes[i] & 0xFF) >> 4]);
            sb.append(mChars[bytes[i] & 0x0F]);
            sb.append(' ');
        }
        return sb.toString().trim().toUpperCase(Locale.US);
    }
    /**
     * Converts the first bytes of a byte array to a space separated hex string.
     * @param bytes byte[]
     * @param length number of bytes to convert
     * @return string
     */
    public static String byte2HexStr(byte[] bytes, int length) {
        StringBuilder sb = new StringBuilder();
        // length must not exceed bytes.length, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < length; i++) {
            sb.append(mChars[(bytes[i] & 0xFF) >> 4]);
            sb.append(mChars[bytes[i] & 0x0F]);
            sb.append(' ');
        }
        return sb.toString().trim().toUpperCase(Locale.US);
    }

    /**
     * Converts a single byte to a hex string.
     *
     * @param bytes byte
     * @return string
     */
    public static String byte2HexStr(byte bytes) {
        return byte2HexStr(new byte[]{bytes}, 1);
    }

    /**
     * Converts a hex string to a byte array.
     *
     * @param hex hex string
     * @return result
     */
    public static byte[] hexStr2Bytes(String hex) {
        hex = hex.trim().replace(" ", "").toUpperCase(Locale.US);
        byte[] bytes = new byte[hex.length() / 2];
        int n;
        for (int i = 0; i < bytes.length; i++) {
            // Integer.decode throws NumberFormatException on a non-hex digit; "0xFF" gives 255,
            // stored as byte -1.
            n = Integer.decode("0x" + hex.substring(i * 2, i * 2 + 1) + hex.substring(i * 2 + 1, i * 2 + 2));
            bytes[i] = (byte) (n & 0xff);
        }
        return bytes;
    }

    /**
     * Converts a string to \\uXXXX escapes.
     *
     * @param string string
     * @return result
     */
    public static String strToUnicode(String string) {
        StringBuilder unicode = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            String s = Integer.toHexString(c);
            // each escape always carries four hex digits
            while (s.length() < 4) {
                s = "0" + s;
            }
            unicode.append("\\u").append(s);
        }
        return unicode.toString();
    }

    /**
     * Converts \\uXXXX escapes back to a string.
     *
     * @param unicode escaped text
     * @return result
     */
    public static String unicodeToString(String unicode) {
        int start = 0;
        int end = 0;
        // Input is read in six-character blocks; characters past the last full block are ignored.
        int len = unicode.length() / 6;
        final StringBuilder string = new StringBuilder();
        for (int i = 0; i < len; i++) {
            final String str;
            start = (i * 6);
            end = (i + 1) * 6;
            str = unicode.substring(start, end);
            int code = (Integer.valueOf(str.substring(2, 4), 16)).intValue() << 8 | (Integer.valueOf(str.substring(4), 16)).intValue();
            string.append(new String(Character.toChars(code)));
        }

        return string.toString();
    }

    /**
     * Reads the bytes as an unsigned big-endian value from 0 to 65535; 0x01, 0x2C gives "012C",
     * 300.
     */
    public static int convertTwoBytesToInt(byte firstByte, byte secondByte) {
        byte[] byteData = new byte[]{firstByte, secondByte};
        return Integer.parseInt(CHexConver.byte2HexStr(byteData, 2).replace(" ", ""), 16);
    }
}
