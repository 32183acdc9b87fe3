/*
 * Single-method callback that receives one raw Map and returns nothing.
 */
package ads;

import java.util.Map;

public interface MapConsumer {
    public abstract void accept(Map kv);
}
