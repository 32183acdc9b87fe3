/*
 * Final class with no members of its own.
 */
package ads;

public final class UnusedHolder {
}
