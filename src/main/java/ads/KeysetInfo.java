/*
 * Message holding four ByteData keys (primary, secondary, tertiary, fallback) plus a presence bit
 * field. Static setters write a key into a given instance and set its bit, while the getters
 * return the field without consulting the bits. parseFrom parses a byte array against the shared
 * default instance, and dynamicMethod supplies the default, fresh instances and builders by
 * request code.
 */
package ads;

public final class KeysetInfo extends BaseMessage implements ListInterface
{
    private static final KeysetInfo DEFAULT_INSTANCE;

    private ByteData primaryKey_;
    private ByteData secondaryKey_;
    private ByteData tertiaryKey_;
    private ByteData fallbackKey_;
    /**
     * Presence bits are 0x1 for primary, 0x2 for secondary, 0x4 for tertiary and 0x8 for fallback.
     * Setting primary and then fallback leaves 0x9. Bits are only ORed in, and no method here
     * clears one.
     */
    private int bitField0_;


    /**
     * All four keys start as the single ByteData.EMPTY object, so an unset key reads back as that
     * object, not null.
     */
    public KeysetInfo() {
        ByteData empty = ByteData.EMPTY;
        this.primaryKey_ = empty;
        this.secondaryKey_ = empty;
        this.tertiaryKey_ = empty;
        this.fallbackKey_ = empty;
    }

    /**
     * Parses the whole array from offset 0 to data.length, so a null array throws
     * NullPointerException before any parsing. The parsed message passes through
     * BaseMessage.checkInitialized before the cast.
     */
    public static KeysetInfo parseFrom(final byte[] data, final ParseRegistry registry) throws MessageParseException {
        final BaseMessage message = BaseMessage.parsePartialFrom(KeysetInfo.DEFAULT_INSTANCE, data, 0, data.length, registry);
        BaseMessage.checkInitialized(message);
        return (KeysetInfo)message;
    }

    @Override
    public final Object dynamicMethod(final int method, final Object arg1, final Object arg2) {
        switch (method) {
            case 3: {
                final Object[] array = {
                        "",
                        "",
                        "",
                        "",
                        ""
                };
                return new MessageLayout(DEFAULT_INSTANCE,
                              "",
                              array);
            }
            case 4: {
                return new KeysetInfo();
            }
            case 6: {
                return KeysetInfo.DEFAULT_INSTANCE;
            }
            case 1: {
                return (byte)1;
            }
            case 5: {
                return new KeysetInfoBuilder(null);
            }
            default: {
                return null;
            }
        }
    }

    public static KeysetInfo getDefaultInstance() {
        return KeysetInfo.DEFAULT_INSTANCE;
    }

    static {
        // DEFAULT_INSTANCE is assigned inside the registration call, so the registered object and
        // the field are the same instance.
        BaseMessage.registerDefaultInstance(KeysetInfo.class, DEFAULT_INSTANCE = new KeysetInfo());
    }

    /**
     * Mutates the passed instance in place. Like the other static setters, it returns nothing.
     */
    public static void setSecondaryKey(final KeysetInfo keysetInfo, final ByteData secondaryKey_) {
        keysetInfo.bitField0_ |= 0x2;
        keysetInfo.secondaryKey_ = secondaryKey_;
    }

    public static void setTertiaryKey(final KeysetInfo keysetInfo, final ByteData tertiaryKey_) {
        keysetInfo.bitField0_ |= 0x4;
        keysetInfo.tertiaryKey_ = tertiaryKey_;
    }

    public static void setFallbackKey(final KeysetInfo keysetInfo, final ByteData fallbackKey_) {
        keysetInfo.bitField0_ |= 0x8;
        keysetInfo.fallbackKey_ = fallbackKey_;
    }

    public static KeysetInfoBuilder newBuilder() {
        return (KeysetInfoBuilder)KeysetInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteData getPrimaryKey() {
        return KeysetInfo.this.primaryKey_;
    }

    public final ByteData getTertiaryKey() {
        return KeysetInfo.this.tertiaryKey_;
    }

    public final ByteData getSecondaryKey() {
        return KeysetInfo.this.secondaryKey_;
    }

    public final ByteData getFallbackKey() {
        return KeysetInfo.this.fallbackKey_;
    }

    public static void setPrimaryKey(final KeysetInfo keysetInfo, final ByteData primaryKey_) {
        keysetInfo.bitField0_ |= 0x1;
        keysetInfo.primaryKey_ = primaryKey_;
    }
}
