/*
 * Converts strings to and from single-line Base64 text using AES in ECB mode with PKCS5 padding.
 * The key bytes come from String.getBytes in the platform default charset and must total 16, 24 or
 * 32 bytes. Any exception during setup or cipher work is caught, so both methods return an empty
 * result instead of throwing.
 */
package app.network;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    /**
     * Always uses ApiConfig.encryptionKey, while decrypt takes its key as an argument, so a round
     * trip needs the same key passed to decrypt.
     */
    public static String encrypt(String valueToEnc) {
        return encryptWithKey(valueToEnc, ApiConfig.encryptionKey);
    }

    public static String decrypt(String encryptedValue, String key) {
        byte[] decryptedBytes = new byte[0];
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            // NO_WRAP on both sides keeps the Base64 text free of line breaks, so output from
            // encrypt can be passed straight back here.
            decryptedBytes = cipher.doFinal(Base64.decode(encryptedValue, Base64.NO_WRAP));
        } catch (Exception e) {
        }
        return new String(decryptedBytes);
    }

    private static String encryptWithKey(String valueToEnc, String key) {
        byte[] encValue = new byte[0];
        try {
            SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            encValue = cipher.doFinal(valueToEnc.getBytes());
        } catch (Exception e) {
        }
        return Base64.encodeToString(encValue, Base64.NO_WRAP);
    }
}
