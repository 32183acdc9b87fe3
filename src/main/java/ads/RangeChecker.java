package ads;

/**
 * Accepts only the values 0 through 3 inclusive.
 */
public final class RangeChecker implements ValueValidator {
    public static final ValueValidator INSTANCE = new RangeChecker();

    @Override
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
