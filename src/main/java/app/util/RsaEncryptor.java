/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 of an X.509 SubjectPublicKeyInfo
 * structure, using PKCS#1 v1.5 padding. It returns the ciphertext as Base64, and
 * encryptWithDefaultKey supplies the built-in key.
 */
package app.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密工具
 */
public class RsaEncryptor {

    // 默认 RSA 公钥（Base64 编码）
    private static final String DEFAULT_PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2jz2rqQXyO0jloAWDpom7xsVhDfHCiGtyDofrqwSGnfXqH80sY8FUJ8Lh" +
                    "zDkWhXkZdmjuZ9PuYEs3TaJV0JA8yQ6pHh8o6bAP2RmnwBZySGXBSx6MJ/o36wvKdkW9AQ7At3q7cXRe1tVVyOftZnIS+tvYrBSP+1Qkp" +
                    "ZKVSsLdpVHXpSqiLp2vdrJBjYq8U+ifZDflxJF9hO1QSy1sNq8L96xwa7CB9mngr2wuQF96BFSjPOuoSJlRJ/CbLjbmRUUTCwIkOOfhmfq" +
                    "U6lox0f/t+2vBwfvaKM+EG9shimix1ivVexH9YSk6sChdb+roPf8DQfPUebG7BSzPdQLlW/yVQIDAQAB";

    /**
     * 使用默认公钥进行 RSA 加密
     */
    public static String encryptWithDefaultKey(String data) throws Exception {
        return rsaEncrypt(data, DEFAULT_PUBLIC_KEY);
    }

    /**
     * 使用指定公钥进行 RSA 加密（PKCS1 填充）
     */
    public static String rsaEncrypt(String plainText, String publicKeyBase64) throws Exception {
        byte[] keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        RSAPublicKey publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 limits plaintext to the key's byte length minus 11, for example 245 bytes
        // with a 2048-bit key. Longer input makes doFinal throw.
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes("UTF-8"));
        // Base64.DEFAULT wraps lines at 76 characters and adds a trailing newline, so the receiver
        // must accept line breaks.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }
}
