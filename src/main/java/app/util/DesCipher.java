/*
 * Decrypts Base64 text with DES in CBC mode using PKCS5 padding, with a key built once in the
 * constructor from a fixed built-in string. decryptBase64 decodes the text and hands the bytes to
 * decrypt. Both methods lock on the instance, so calls on one object run one at a time.
 */
package app.util;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCipher {

    public byte[] keyBytes;
    public byte[] iv = new byte[]{};
    public Key key;
    public AlgorithmParameterSpec ivSpec = null;

    /**
     * Any failure while building the key is swallowed, leaving key null; decrypt then fails and
     * returns null.
     */
    public DesCipher() {
        try {
            this.keyBytes = "CHANGEME".getBytes("UTF-8");
            DESKeySpec desKeySpec = new DESKeySpec(this.keyBytes);
            IvParameterSpec parameterSpec = new IvParameterSpec(this.iv);
            this.ivSpec = parameterSpec;
            this.key = SecretKeyFactory.getInstance("DES").generateSecret(desKeySpec);
        } catch (Exception e) {
        }
    }

    /**
     * Flag 2 is Base64.NO_WRAP. Every failure, including a null from decrypt that makes the String
     * constructor throw, is logged and turned into an empty string.
     */
    public String decryptBase64(String encoded) {
        String result;
        synchronized (this) {
            String empty = "";
            try {
                result = new String(decrypt(Base64.decode(encoded.getBytes(), 2)), StandardCharsets.UTF_8);
            } catch (Exception e) {
                Log.e(empty, empty, e);
                result = empty;
            }
        }
        return result;
    }

    /**
     * Mode 2 is Cipher.DECRYPT_MODE. A fresh Cipher per call keeps no state between calls, and any
     * error is logged and gives null.
     */
    public final byte[] decrypt(byte[] data) {
        byte[] result;
        synchronized (this) {
            result = null;
            try {
                Cipher instance = Cipher.getInstance("DES/CBC/PKCS5Padding");
                instance.init(2, this.key, this.ivSpec);
                result = instance.doFinal(data);
            } catch (Exception e) {
                Log.e("", "", e);
            }
        }
        return result;
    }
}
