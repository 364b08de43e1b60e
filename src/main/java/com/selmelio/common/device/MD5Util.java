/*
 * Produces MD5 digests as 32-character lowercase hex strings, for a string or for a file. All
 * three hashing methods feed bytes to a MessageDigest and pass the 16-byte result through
 * byteArrayToHexString, which writes each byte as two hex digits. On failure encode returns an
 * empty string, while both fileMD5 methods return null.
 */
package com.selmelio.common.device;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 工具类
 *
 * 调用示例：
 * 普通MD5生成： String md5 = MD5Util.encode("your value");
 * 文件MD5生成： String md5 = MD5Util.fileMD5("your file path");
 */

public class MD5Util {

    private static final String hexDigits[] = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String byteArrayToHexString(byte[] digest) {
        StringBuffer md5str = new StringBuffer();
        // 把数组每一字节换成16进制连成md5字符串
        for (int i = 0; i < digest.length; i++) {
            md5str.append(byteToHexString(digest[i]));
        }
        return md5str.toString();
    }

    private static String byteToHexString(byte b) {
        // Java bytes are signed, so negatives are shifted into 0..255: byte -1 becomes 255, giving
        // d1=15 and d2=15, i.e. "ff"; byte 10 gives "0a".
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    public static String encode(String content) {
        // Null or empty input returns "" without hashing, so the MD5 of an empty string is never
        // produced here.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String result = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the digest of non-ASCII text
            // depends on that charset.
            md5.update(content.getBytes());
            result = byteArrayToHexString(md5.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == null ? "" : result;
    }

    public static String fileMD5(String filePath, int bufferSize) {
        DigestInputStream inputStream = null;
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(filePath);
            inputStream = new DigestInputStream(fileInputStream, messageDigest);
            // 只读取一次，对最多 bufferSize 字节计算MD5
            byte[] buffer = new byte[bufferSize];
            // A single read may deliver fewer than bufferSize bytes, so the digest covers only
            // what this one call returned, possibly less than the file's first bufferSize bytes.
            inputStream.read(buffer);
            messageDigest = inputStream.getMessageDigest();
            byte[] digest = messageDigest.digest();
            return byteArrayToHexString(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // If the file could not be opened, inputStream is still null and close throws
                // NullPointerException, which this catch swallows; the same holds for
                // fileInputStream below.
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String fileMD5(String filePath) {
        DigestInputStream inputStream = null;
        FileInputStream fileInputStream = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(filePath);
            inputStream = new DigestInputStream(fileInputStream, messageDigest);
            // read的过程中进行MD5处理，直到读完文件
            byte[] buffer = new byte[1024 * 256];
            while (inputStream.read(buffer) > 0) ;
            // The DigestInputStream updated the digest on every read until read returned -1, so
            // this digest covers the whole file.
            messageDigest = inputStream.getMessageDigest();
            byte[] digest = messageDigest.digest();
            return byteArrayToHexString(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
