/*
 * Accepts a number when SharedFactories.stateFor maps it to a nonzero value.
 */
package ads;

public final class ValidStateCheck implements ValueVerifier {
  public static final ValueVerifier INSTANCE = new ValidStateCheck();

  @Override
  public final boolean isValidState(int number) {
    return SharedFactories.stateFor(number) != 0;
  }
}
