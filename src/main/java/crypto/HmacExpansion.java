/*
 * Turns a key and an input into a new array of exactly the requested length, built from chained
 * HMAC-SHA256 blocks.
 */
package crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA256 expansion (as in HKDF-Expand, with the input as info): blocks
 * T(i) = HMAC(key, T(i-1) | input | i) are chained until length bytes are out, so at most
 * 255 * 32 bytes.
 */
public final class HmacExpansion {
    private final SecretKeySpec key;

    public HmacExpansion(final byte[] key) {
        this.key = new SecretKeySpec(key, "HmacSHA256");
    }

    public byte[] compute(final byte[] input, final int length) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        // Each call gets its own Mac, so calls share no Mac state.
        final Mac mac = Mac.getInstance("HmacSHA256");
        // getMacLength() is 32 for HmacSHA256, so the cap is 8160 bytes; the counter is one byte,
        // so 255 blocks is the most it can number.
        if (length < 0 || length > 255 * mac.getMacLength()) {
            throw new IllegalArgumentException("Invalid output length: " + length);
        }
        mac.init(this.key);
        final byte[] out = new byte[length];
        // T(0) is empty, so the first block hashes only the input and counter 1.
        byte[] block = new byte[0];
        for (int done = 0, i = 1; done < length; done += block.length, i++) {
            mac.update(block);
            mac.update(input);
            // The cast keeps the low eight bits, and the length check keeps i at 255 or below.
            mac.update((byte)i);
            block = mac.doFinal();
            // The last block is cut short: for length 40, block 1 fills bytes 0 to 31 and block 2
            // adds only 8 bytes.
            System.arraycopy(block, 0, out, done, Math.min(block.length, length - done));
        }
        return out;
    }
}
