/*
 * Writes the held Bundle into whatever Bundle accept receives, under the key "shared_pref"; a
 * non-Bundle argument fails the cast with ClassCastException.
 */
package ads;

import android.os.Bundle;

public final class BundleSharedPrefWriter implements Consumer{
public final Bundle bundle;

@Override
public final void accept(Object obj) {
Bundle target = (Bundle) obj;
target.putBundle("shared_pref", this.bundle);
}

public BundleSharedPrefWriter(Bundle bundle) {
this.bundle = bundle;
}
}
