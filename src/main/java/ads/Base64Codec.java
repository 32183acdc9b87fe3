/*
 * Wraps android.util.Base64 so that encode and decode use matching flags: URL-safe with no padding
 * and no line breaks, or the standard alphabet with no line breaks.
 */
package ads;

import android.util.Base64;

public final class Base64Codec {

    /** Encodes the given byte array in base64. */
    public static String encode(byte[] bytes, boolean useUrlSafe) {
        return Base64.encodeToString(
                bytes,
                useUrlSafe ? (Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE) : Base64.NO_WRAP
        );
    }

    /** Decodes the given base64 string to bytes. */
    public static byte[] decode(String value, boolean useUrlSafe) throws IllegalArgumentException {
        byte[] result = Base64.decode(
                value,
                useUrlSafe ? (Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE) : Base64.NO_WRAP
        );

        // An empty result from non-empty input counts as a failure, while empty input returns an
        // empty array without error.
        if (result.length == 0 && value.length() > 0) {
            throw new IllegalArgumentException("Unable to decode " + value);
        }

        return result;
    }
}
