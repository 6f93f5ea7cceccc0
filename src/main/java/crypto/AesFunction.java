package crypto;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES function for inputs of any length: the AES-CBC-MAC of the length-prefixed, zero-padded input
 * (prefix-free, so safe for varying lengths) is the counter block of an AES-CTR key stream, whose
 * first length bytes are the output.
 */
public final class AesFunction {
    private final SecretKeySpec key;

    /** key: 16, 24 or 32 bytes. */
    public AesFunction(final byte[] key) {
        this.key = new SecretKeySpec(key, "AES");
    }

    public byte[] compute(final byte[] input, final int length) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        final Cipher mac = cipher("AES/CBC/NoPadding");
        mac.init(Cipher.ENCRYPT_MODE, this.key, new IvParameterSpec(new byte[16]));
        final ByteBuffer message = ByteBuffer.allocate((8 + input.length + 15) / 16 * 16);
        message.putLong(input.length).put(input);
        final byte[] chain = mac.doFinal(message.array());
        final Cipher stream = cipher("AES/CTR/NoPadding");
        stream.init(Cipher.ENCRYPT_MODE, this.key, new IvParameterSpec(chain, chain.length - 16, 16));
        final byte[] out = new byte[length];
        stream.doFinal(new byte[length], 0, length, out, 0);
        return out;
    }

    private static Cipher cipher(final String transformation) throws NoSuchAlgorithmException {
        try {
            return Cipher.getInstance(transformation);
        }
        catch (final NoSuchPaddingException ex) {
            throw new NoSuchAlgorithmException(ex);
        }
    }
}
