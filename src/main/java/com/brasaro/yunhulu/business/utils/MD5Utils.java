/*
 * Hashes the UTF-8 bytes of a string with MD5 and hex-encodes the 16 digest bytes.
 */
package com.brasaro.yunhulu.business.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits.
     */
    public static String getMd5Value(String text) {
        try {
            // A null text throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking widens each byte to 0–255, so 0x0a prints as "0a" and -1 as "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on Java platforms; if it were missing, the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
