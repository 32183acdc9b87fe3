package ads;

/**
 * Accepts only 0 and 1, and rejects every other int.
 */
public final class BinaryChecker implements ValueValidator {
    public static final ValueValidator INSTANCE = new BinaryChecker();

    @Override
    public final boolean isValid(int number) {
        return number == 0 || number == 1;
    }
}
