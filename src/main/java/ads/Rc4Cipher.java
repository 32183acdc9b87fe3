/*
 * Sets up RC4 state from a key: sbox starts as the identity permutation of 0 to 255, the loop
 * below shuffles it with the key bytes, and both indices start at zero.
 */
package ads;

public final class Rc4Cipher {

    public final byte[] sbox;
    public int readIndex, writeIndex;

    public Rc4Cipher(byte[] secretKey) {
        this.sbox = new byte[256];
        for (int i = 0; i < 256; i++) sbox[i] = (byte) i;

        // RC4 key scheduling
        int j = 0;
        for (int i = 0; i < 256; i++) {
            byte t = sbox[i];
            // An empty key throws ArithmeticException from i % 0. Signed key and sbox bytes do no
            // harm, since & 0xFF reduces the sum mod 256 and keeps j within 0 to 255.
            int key = secretKey[i % secretKey.length];
            j = (j + t + key) & 0xFF;
            sbox[i] = sbox[j];
            sbox[j] = t;
        }
        writeIndex = readIndex = 0;
    }
}
