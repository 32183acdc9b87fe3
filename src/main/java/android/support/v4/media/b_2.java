package android.support.v4.media;

/**
 * String builder helper called by the kick counter.
 */
public final class b_2 {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
