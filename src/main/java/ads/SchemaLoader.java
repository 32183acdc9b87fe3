/*
 * Holds two schema objects. The full one is created by reflection and is null if its class cannot
 * be loaded or built, while the lite one is always created.
 */
package ads;

public final class SchemaLoader {
    public static final UnusedHolder fullSchema = loadFullSchema();
    public static final UnusedHolder liteSchema = new UnusedHolder();

    private static final UnusedHolder loadFullSchema() {
        try {
            return (UnusedHolder) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
