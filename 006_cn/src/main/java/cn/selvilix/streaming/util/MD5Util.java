/*
 * Computes MD5 digests of strings, byte arrays, streams and files, and renders them as lowercase
 * hex with two characters per byte. The stream path reads 1 KB chunks into a MessageDigest.
 * md5File wraps that path and turns any failure into an empty string.
 */
package cn.selvilix.streaming.util;

import android.support.annotation.NonNull;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    private static final int STREAM_BUFFER_LENGTH = 1024;

    public static MessageDigest getDigest(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }

    public static byte[] md5(String data) {
        // Uses the platform default charset, so for non-ASCII text the result can differ from
        // md5str.
        return md5(data.getBytes());
    }

    /**
     * Returns null when the MD5 algorithm is unavailable.
     */
    public static byte[] md5(byte[] data) {
        byte[] digest = null;

        try {
            MessageDigest ex = getDigest("MD5");
            ex.update(data);
            digest = ex.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return digest;
    }

    /**
     * Returns "" for a missing or unreadable file, because every exception is swallowed. The
     * stream is closed in finally whether or not the read succeeded.
     */
    public static String md5File(String path) {
        String result = "";
        FileInputStream in = null;

        try {
            in = new FileInputStream(path);
            result = getStringFromMd5Array(md5(in));
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }

        return result;
    }

    public static byte[] md5(InputStream data) throws NoSuchAlgorithmException, IOException {
        return updateDigest(getDigest("MD5"), data).digest();
    }

    public static MessageDigest updateDigest(MessageDigest digest, InputStream data) throws IOException {
        byte[] buffer = new byte[STREAM_BUFFER_LENGTH];

        // Only the count returned by each read is digested, so a short final chunk adds no stale
        // buffer bytes. The loop stops at -1.
        for (int read = data.read(buffer, 0, STREAM_BUFFER_LENGTH); read > -1; read = data.read(buffer, 0, STREAM_BUFFER_LENGTH)) {
            digest.update(buffer, 0, read);
        }

        return digest;
    }

    public static String md5str(String str)
    {
        MessageDigest messageDigest = null;

        try
        {
            messageDigest = MessageDigest.getInstance("MD5");

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // Each char is cast to a byte, keeping only its low 8 bits. For example 'é' (0xE9) becomes
        // the single byte 0xE9, while a UTF-8 encoding would give two bytes.
        char [] chars = str.toCharArray();
        byte [] bytes = new byte[chars.length];
        for(int i = 0;i<chars.length;i++)
        {
            bytes[i] = (byte)chars[i];
        }

        return getStringFromMd5Array(messageDigest.digest(bytes));
    }

    @NonNull
    private static String getStringFromMd5Array(byte[] bytes) {
        StringBuffer hexstr = new StringBuffer();
        int tem;
        for (int i = 0; i < bytes.length; i++)
        {
            // Masking with 0xFF maps a negative byte to 0–255. Values below 0x10 get a leading
            // zero, so byte 0x0A becomes "0a" rather than "a".
            tem = bytes[i] & 0xFF;
            if (tem < 0x10)
            {
                hexstr.append("0");
            }
            hexstr.append(Integer.toHexString(tem));
        }
        return hexstr.toString();
    }
}
