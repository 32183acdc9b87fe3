/*
 * Message type with one int field, version_, which starts at 2 in every new instance.
 * dynamicMethod answers numeric request codes: 1 returns the byte 1, 3 a MessageLayout over
 * DEFAULT_INSTANCE, 4 a fresh instance, 5 a new ConfigMessageBuilder and 6 the shared default. Any
 * other code returns null.
 */
package ads;

public final class ConfigMessage2 extends BaseMessage implements ListInterface {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField0_;
    private int version_ = 2;

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        switch (method) {
            case 1:
                return (byte) 1;

            case 3:
                Object[] objects = new Object[]{ "", "", VersionValidator.INSTANCE };
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);

            case 4:
                return new ConfigMessage2();

            case 5:
                return new ConfigMessageBuilder(0);

            case 6:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }
}
