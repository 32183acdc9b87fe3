/*
 * Message type whose dispatch answers numbered requests with parse info, new instances, builders
 * or the shared default instance, which the static block creates and registers with LiteMessage.
 */
package ads;

public final class ConfigMessage extends LiteMessage implements MessageContract {
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private int zzf;
    private int zzg;
    /**
     * Defaults to -1; the constructor sets zzf and zzg to 1000, and zzd starts at 0.
     */
    private long zze = -1L;
  
    public ConfigMessage() {
      this.zzf = 1000;
      this.zzg = 1000;
    }
  
    public static ConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    @Override
public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
    // The switch uses methodToInvoke minus one. So 1 returns the byte 1, 3 the RawMessageInfo, 4 a
    // new message, 5 a builder and 6 the default instance; 2 and any other value return null.
    switch (methodToInvoke - 1) {
        default:
            return null;
        case 0:
            return (byte) 1;
        case 2:
            Object[] arrayOfObject = new Object[6];
            arrayOfObject[0] = "";
            arrayOfObject[1] = "";
            arrayOfObject[2] = "";
            arrayOfObject[3] = ConfigValueVerifier.INSTANCE;
            arrayOfObject[4] = "";
            arrayOfObject[5] = ConfigValueVerifier.INSTANCE;
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", arrayOfObject);
        case 3:
            return new ConfigMessage();
        case 4:
            return new ConfigMessageBuilder(0);
        case 5:
            return ConfigMessage.DEFAULT_INSTANCE;
    }
}

    private static final ConfigMessage DEFAULT_INSTANCE;
  
    static {
      ConfigMessage defaultInstance = new ConfigMessage();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }
  }
