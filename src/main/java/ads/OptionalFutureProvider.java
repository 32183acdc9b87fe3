package ads;

/**
 * Reports a count of 36 and a completed future that holds EmptySignal when options were given, or
 * null when they were not.
 */
public final class OptionalFutureProvider implements ValueProvider {
    public final boolean longValue;

    public OptionalFutureProvider(RequestOptions options) {
        // Only whether options is present is kept, not the options themselves.
        this.longValue = options != null;
    }

    @Override
    public final int getCount() {
        return 36;
    }

    @Override
    public final concurrent.FutureResult getResult() {
        return FutureUtils.immediate(this.longValue ? EmptySignal.INSTANCE : null);
    }
}
