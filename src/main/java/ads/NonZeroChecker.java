package ads;

/**
 * Accepts a number only when ServiceFactory.fromNumber maps it to something other than 0.
 */
public final class NonZeroChecker implements ValueValidator {
    public static final ValueValidator INSTANCE = new NonZeroChecker();

    @Override
    public final boolean isValid(int number) {
        return ServiceFactory.fromNumber(number) != 0;
    }
}
