/*
 * Applies one setting from a string map to a GestureController, chosen by the type set at
 * construction. Type 0 reads the "gesture" entry, and any other type reads "test_mode_enabled". A
 * missing or empty entry leaves the controller unchanged.
 */
package ads;

import android.text.TextUtils;

import java.util.Map;

public final class GestureListener implements MapConsumer {
    public final int type;
    public final GestureController controller;

    public GestureListener(GestureController controller, int i) {
        this.type = i;
        this.controller = controller;
    }

    @Override
    public final void accept(Map map) {
        switch (this.type) {
            case 0:
                String str = (String) map.get("gesture");
                if (!TextUtils.isEmpty(str)) {
                    // c starts at 65535, meaning no known gesture. The hash check only narrows the
                    // candidates and equals confirms the match, so "shake" gives 0 and "flick"
                    // gives 1.
                    char c = 65535;
                    int hashCode = str.hashCode();
                    if (hashCode != 97520651) {
                        if (hashCode == 109399814 && str.equals("shake")) {
                            c = 0;
                        }
                    } else if (str.equals("flick")) {
                        c = 1;
                    }
                    if (c != 0) {
                        if (c != 1) {
                            // Any other non-empty gesture name selects NONE, including case
                            // variants such as "Shake".
                            this.controller.setGesture(GestureType.NONE, true);
                            return;
                        } else {
                            this.controller.setGesture(GestureType.FLICK, true);
                            return;
                        }
                    }
                    this.controller.setGesture(GestureType.SHAKE, true);
                    return;
                }
                return;
            default:
                String str2 = (String) map.get("test_mode_enabled");
                if (!TextUtils.isEmpty(str2)) {
                    // Only the exact, case-sensitive string "true" turns test mode on; any other
                    // non-empty value turns it off.
                    this.controller.setTestMode(str2.equals("true"));
                    return;
                }
                return;
        }
    }
}
