/*
 * Builder seeded with EmptyConfig's shared default instance; both constructors start from that
 * same instance.
 */
package ads;

public final class EmptyConfigBuilder extends BaseList implements ListInterface {
    public EmptyConfigBuilder() {
        super(EmptyConfig.getDefaultInstance());
    }

    public EmptyConfigBuilder(BuilderMarker marker) {
        super(EmptyConfig.getDefaultInstance());
    }

}
