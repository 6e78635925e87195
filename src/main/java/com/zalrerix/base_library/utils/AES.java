/*
 * Encrypts strings to Base64 text and decrypts them back with AES, building a new Cipher on every
 * call from a key and IV given as text. Every public method ends up in cipher(), and the
 * one-argument forms pass the class defaults. Errors never escape: encrypt reports a failure as an
 * empty string and desEncrypt as null, after printing the stack trace, so callers must check the
 * result. Using a new Cipher each time means calls on different threads share no cipher state.
 */
package com.zalrerix.base_library.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding，密文以 Base64 字符串保存。
 * 不带 key/iv 的方法用默认 key/iv；登录 token 解密后带有自己的 key/iv，用三参数的 encrypt 重新加密。
 */
public class AES {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String DEFAULT_KEY = "YOUR_AES_KEY_16B";
    private static final String DEFAULT_IV = "YOUR_AES_IV_16BY";

    public static String encrypt(String data) {
        return encrypt(data, DEFAULT_KEY, DEFAULT_IV);
    }

    /**
     * 加密失败（或 data 为空）时返回空字符串
     */
    public static String encrypt(String data, String key, String iv) {
        // Null input returns before any cipher is built, so it does not produce a stack trace.
        if (data == null) {
            return "";
        }
        try {
            Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP writes the ciphertext as a single line with no line breaks, and desEncrypt
            // decodes with the same flag.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 解密，失败返回 null
     */
    public static String desEncrypt(String data) {
        return desEncrypt(data, DEFAULT_KEY, DEFAULT_IV);
    }

    public static String desEncrypt(String data, String key, String iv) {
        if (data == null) {
            return null;
        }
        try {
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, iv);
            // Bad Base64, a wrong key, or bad padding all throw inside this try block and end up
            // as null.
            byte[] decrypted = cipher.doFinal(Base64.decode(data, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key text's UTF-8 bytes are used directly, so it must encode to 16, 24 or 32 bytes,
        // and the IV to exactly 16; any other length makes init throw. A null key or IV falls back
        // to the default one.
        SecretKeySpec keySpec = new SecretKeySpec((key == null ? DEFAULT_KEY : key).getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivSpec = new IvParameterSpec((iv == null ? DEFAULT_IV : iv).getBytes(StandardCharsets.UTF_8));
        cipher.init(mode, keySpec, ivSpec);
        return cipher;
    }
}
