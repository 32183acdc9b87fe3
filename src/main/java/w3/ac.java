/*
 * Holds four strings and one long, each defaulting to "E" or -1, and converts them to and from a
 * HashMap keyed by the integers 0 to 4 through yb.
 */
package w3;

import java.util.HashMap;

public final class ac extends yb {
    public String a;
    public long b;
    public String c;
    public String d;
    public String e;

    public ac() {
        this.a = "E";
        this.b = -1L;
        this.c = "E";
        this.d = "E";
        this.e = "E";
    }

    @Override
    public final HashMap b() {
        HashMap map = new HashMap();
        map.put(0, this.a);
        map.put(4, this.e);
        map.put(3, this.d);
        map.put(2, this.c);
        map.put(1, Long.valueOf(this.b));
        return map;
    }

    public ac(String str) {
        this.a = "E";
        this.b = -1L;
        this.c = "E";
        this.d = "E";
        this.e = "E";
        // When yb.a returns null all defaults stay; otherwise each missing key falls back on its
        // own, so a map holding only 1 mapped to 5L gives b=5 and every string "E". Key 1 must
        // hold a Long.
        HashMap map = yb.a(str);
        if (map != null) {
            this.a = map.get(0) == null ? "E" : (String) map.get(0);
            this.b = map.get(1) != null ? ((Long) map.get(1)).longValue() : -1L;
            this.c = map.get(2) == null ? "E" : (String) map.get(2);
            this.d = map.get(3) == null ? "E" : (String) map.get(3);
            this.e = map.get(4) != null ? (String) map.get(4) : "E";
        }
    }
}
