package app.network;

/**
 * The key is not final, so assigning it changes it for every later reader.
 */
public class ApiConfig {
    /** AES key AesCipher encrypts with (16 characters); fill in the deployed service's key. */
    public static String encryptionKey = "your-16-char-key";
}
