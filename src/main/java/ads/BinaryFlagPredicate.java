/*
 * Accepts an int only when it is exactly 0 or 1; INSTANCE is a shared, stateless validator.
 */
package ads;

public final class BinaryFlagPredicate implements IntValidator {
    public static final IntValidator INSTANCE = new BinaryFlagPredicate();

    @Override
    public final boolean isValid(int flag) {
        return flag == 0 || flag == 1;
    }
}
