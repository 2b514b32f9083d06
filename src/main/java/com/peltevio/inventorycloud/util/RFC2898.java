package com.peltevio.inventorycloud.util;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * This class is used to hash the data given to it, and to compare a given
 * hashed data to a given set of data through hashing
 */

public class RFC2898 {

    private static final String TAG = RFC2898.class.getSimpleName();

    /**
     * Default parameters, and the fixed values verifyHashedData always uses.
     */
    public static final int SALT_LENGTH = 16;
    public static final int ITERATION_COUNT = 1000;
    public static final int KEY_LENGTH = 256;


    /**
     * Hashes the data given to it
     *
     * @param data the clear-text data
     * @return Base64 of <version byte><16 byte salt><32 byte key>
     */
    public String generateRFCData(String data, int saltLen, int iterCount, int keyLen) {

        // Generate a random salt of saltLen bytes
        byte[] salt = generateAutoSalt(saltLen);

        // Create the Rfc2898 Object with the salt, data, and iteration count, and
        // then return a key of keyLen bits
        byte[] keyB = getEncodedKey(data, salt, iterCount, keyLen);

        int keyLength = keyB.length;

        Logger.i("Key Length:", "" + keyLength);

        // Layout is 1 version byte, 16 salt bytes and 32 key bytes, for 49 bytes in total. saltLen
        // below 16 or keyLen below 256 makes arraycopy throw; longer values are truncated.
        // Example: a 256-bit key gives 32 bytes.
        byte[] dst = new byte[49];

        // First byte tells us what version of same algorithm was used
        dst[0] = 0x00;

        // Store Salt Information in next 16 bytes
        System.arraycopy(salt, 0, dst, 1, SALT_LENGTH);

        // Store Key Information in last 32 bytes
        System.arraycopy(keyB, 0, dst, (17), 32);

        // 49 bytes encode to 68 Base64 characters; DEFAULT also appends a newline, which decoding
        // ignores.
        return Base64.encodeToString(dst, Base64.DEFAULT);
    }

    /**
     * Derives a PBKDF2 key from the data and salt
     *
     * @return The Encoded Key
     */
    public byte[] getEncodedKey(String data, byte[] salt, int iterCount, int keyLen) {

        // Create the Rfc2898 Object with the salt, data, and iteration count, and
        // then return a key of keyLen bits
        SecretKeyFactory factory = null;
        try {

            // PBKDF2 with HMAC-SHA1, matching the Rfc2898 derivation.
            factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");

        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        SecretKey tmp = null;
        PBEKeySpec pbeKeySpec = new PBEKeySpec(data.toCharArray(), salt, iterCount, keyLen);
        try {
            tmp = factory.generateSecret(pbeKeySpec);
        } catch (InvalidKeySpecException e) {
            Logger.e(TAG, e.getMessage(), e);
        }

        // Wrapping the key as an AES spec does not change its bytes.
        SecretKey secret = new SecretKeySpec(tmp.getEncoded(), "AES");
        return secret.getEncoded();
    }

    public byte[] generateAutoSalt(int len) {

        // SecureRandom gives unpredictable salts, so equal inputs hash differently.
        Random randomness = new SecureRandom();
        byte[] buff = new byte[len];

        randomness.nextBytes(buff);

        return buff;
    }

    /**
     * Verifies the already hashed data against a given clear-text data and the
     * same paramers as that of the hashing
     *
     * @param keyData
     *            The already hashed data
     * @param clearData
     *            The clear-text data
     * @return True, if the clear-text data and the hashed data matches
     *         False, if they does not match
     */
    public boolean verifyHashedData(String keyData,
                                    String clearData) {
        if (keyData == null)
            return false;
        // An empty clear text matches only an empty stored value.
        if (TextUtils.isEmpty(clearData))
            return TextUtils.isEmpty(keyData);

        // Malformed Base64 makes decode throw IllegalArgumentException.
        byte[] src = android.util.Base64.decode(keyData, android.util.Base64.DEFAULT);

        // Anything other than a 49-byte version-0 record is rejected before the key is derived.
        if (src.length != (49) || src[0] != 0x0)
            return false;

		/* Get the Salt from the source */
        byte[] saltBytes = new byte[SALT_LENGTH];
        System.arraycopy(src, 1, saltBytes, 0, SALT_LENGTH);

		/* Get the Key from the source */
        byte[] keyBytes = new byte[32];
        System.arraycopy(src, (17), keyBytes, 0, 32);

		/* Generate key bytes from given data */
        byte[] chkKeyBytes = getEncodedKey(clearData, saltBytes, ITERATION_COUNT, KEY_LENGTH);

        return Arrays.equals(keyBytes, chkKeyBytes);

    }

    /**
     * Decrypts the given data using a key
     *
     * @param key
     *            the key to be used for decryption
     * @param encVal
     *            the encrypted data
     * @return The decrypted data, or an empty string on failure
     */
    @SuppressWarnings("deprecation")
    public String decrypt(byte[] key, byte[] encVal) {
        Cipher c;
        try {
            c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec k = new SecretKeySpec(key, "AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, k);

            byte[] decValue = c.doFinal(encVal);
            // The bytes are decoded with the platform default charset.
            return new String(decValue);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            Logger.e(TAG,e.getMessage(),e);
        }
        return "";
    }
}
