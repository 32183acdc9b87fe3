package ads;

/**
 * On each get call, returns a new object chosen by the type fixed at construction. Type 3 returns
 * the constant string "banner", and any type outside 0 to 4 gives a RequestState.
 */
public final class ObjectFactory implements DependencyFactory {
    public final int type;

    public ObjectFactory(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new SessionHelper();
            case 1:
                return new RequestTimer();
            case 2:
                return new EventRecorder();
            case 3:
                return "banner";
            case 4:
                return new SignalCollector();
            default:
                return new RequestState();
        }
    }
}
