package ads;

/**
 * Each time it is invoked, it reports to the given PlayerListener a PlayerFailure built from a
 * PlayerStateException(1) with error code 1003.
 */
public final class ErrorReporter implements ListenerEvent {
    public static final ListenerEvent INSTANCE = new ErrorReporter();

    @Override
    public final void invoke(Object obj) {
        ((PlayerListener) obj).onPlayerError(PlayerFailure.create(new PlayerStateException(1), 1003));
    }
}
