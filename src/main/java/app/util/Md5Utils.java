/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lower-case hex characters, or null if
 * hashing throws.
 */
package app.util;

import java.security.MessageDigest;

/**
 * MD5 摘要，输出16进制字符串
 */
public class Md5Utils {
    public static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    public static char[] toHexChars(byte[] array) {
        int length = array.length;
        char[] result = new char[length << 1];
        int i = 0;
        for (int j = 0; j < length; j++) {
            // Each byte gives two chars, high nibble first: 0xAB yields 'a' then 'b'; the masks
            // keep negative bytes from indexing outside the table.
            result[i++] = HEX_DIGITS[(array[j] & 0xF0) >>> 4];
            result[i++] = HEX_DIGITS[array[j] & 0x0F];
        }
        return result;
    }

    public static String md5(String string) {
        String digest = null;
        try {
            MessageDigest message = MessageDigest.getInstance("MD5");
            message.update(string.getBytes("UTF-8"));
            byte[] digestByte = message.digest();
            digest = new String(toHexChars(digestByte));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }
}
