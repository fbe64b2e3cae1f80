package com.quaritec.udiva3.utils;

/**
 * the ByteUtils class is used for functions related to byte conversions
 */
public class ByteUtils {

    /**
     * bytes2HexStr - converts byte array to string
     * @param data - byte array data to be converted
     * @return string
     */
    public static String bytes2HexStr(byte[] data) {
        // null in gives null out.
        if (data == null) {
            return null;
        }
        StringBuilder os = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            // The 0xFF mask stops negative bytes from sign-extending. For example, {0x0A, (byte)
            // 0xFF} becomes "0aff".
            os.append(String.format("%02x", data[i] & 0xFF));
        }
        return os.toString();
    }

    /**
     * hexStr2Bytes - converts a string to byte array
     * @param hexStr - string data
     * @return byte[]
     */
    public static byte[] hexStr2Bytes(String hexStr) {
        if (hexStr == null) {
            return null;
        }
        int dataLen = hexStr.length();
        if (dataLen == 0) {
            return new byte[0];
        }
        // An odd trailing character is dropped: "abc" gives one byte, 0xab. Non-hex characters
        // throw NumberFormatException. A value of "ff" parses to 255 and is cast to -1.
        byte[] bytes = new byte[dataLen / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
