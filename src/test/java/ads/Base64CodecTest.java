/*
 * Checks that decode gives back the original bytes from encode's output, in both URL-safe and
 * standard mode, each with its matching flag.
 */
package ads;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class Base64CodecTest {

    @Test
    public void urlSafeTextDecodesBackToItsBytes() {
        byte[] bytes = {(byte) 0xfb, (byte) 0xff, 0x01};
        assertArrayEquals(bytes, Base64Codec.decode(Base64Codec.encode(bytes, true), true));
        assertArrayEquals(bytes, Base64Codec.decode(Base64Codec.encode(bytes, false), false));
    }
}
