/*
 * Maps a string to a Token built from it and 1, and passes null through as null.
 */
package ads;

public final class StringToTokenMapper implements MapperFunction {
    public static final StringToTokenMapper INSTANCE = new StringToTokenMapper();

    @Override
    public final Object apply(Object value) {
        String str = (String) value;
        if (str == null) {
            return null;
        } else {
            return new Token(str, 1);
        }
    }
}
