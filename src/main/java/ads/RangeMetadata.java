/*
 * Start and end values stored under keys 0 and 1, parsed from a string by KeyedMetadata.parse and
 * written back under the same keys by toMap.
 */
package ads;

import java.util.HashMap;

public final class RangeMetadata extends KeyedMetadata {
    public long start = -1L;
    public long end = -1L;

    public RangeMetadata(String input) {
        super();
        HashMap result = KeyedMetadata.parse(input);
        // A null parse result leaves both values at -1, and a map missing either key fails with
        // NullPointerException on unboxing.
        if (result != null) {
            this.start = ((Long)result.get(Integer.valueOf(0))).longValue();
            this.end = ((Long)result.get(Integer.valueOf(1))).longValue();
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(Integer.valueOf(0), Long.valueOf(this.start));
        map.put(Integer.valueOf(1), Long.valueOf(this.end));
        return map;
    }
}
