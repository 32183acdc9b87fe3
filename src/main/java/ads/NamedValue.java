package ads;

/**
 * An immutable holder for a single name string set at construction.
 */
public final class NamedValue {
    public final String name;

    public NamedValue(String str) {
        this.name = str;
    }
}
