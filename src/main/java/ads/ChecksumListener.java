/*
 * Receives the APK checksums that SignatureInfoTask requests and completes its SettableResult with
 * the first checksum of type 8, written as a hex string. Each path sets the result exactly once. A
 * null list, a list with no matching checksum or any thrown error all give null.
 */
package ads;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager;

import java.util.List;

public final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {
    public final SettableResult result;

    public ChecksumListener(SettableResult result) {
        this.result = result;
    }

    @Override
    public final void onChecksumsReady(List list) {
        SettableResult result = this.result;
        if (list == null) {
            result.set(null);
            return;
        }
        try {
            int size = list.size();
            int i = 0;
            for (int i2 = 0; i2 < size; i2++) {
                ApkChecksum apkChecksum = (ApkChecksum) list.get(i2);
                // Only the first checksum of type 8 is encoded, because the return below skips any
                // later entries.
                if (apkChecksum.getType() == 8) {
                    byte[] value = apkChecksum.getValue();
                    char[] digits = TextCodec.HEX_DIGITS;
                    // each byte becomes two hex characters
                    char[] chars = new char[value.length + value.length];
                    for (; i < value.length; i++) {
                        // Masking with 255 turns a negative byte into 0..255. For 171 the high
                        // nibble 171 >>> 4 is 10 and the low nibble 171 & 15 is 11, and each is
                        // used as an index into HEX_DIGITS.
                        int b = value[i] & 255;
                        char[] table = TextCodec.HEX_DIGITS;
                        chars[i + i] = table[b >>> 4];
                        chars[i + i + 1] = table[b & 15];
                    }
                    result.set(new String(chars));
                    return;
                }
            }
            result.set(null);
        } catch (Throwable unused) {
            // Catching Throwable makes sure the result is still completed when reading a checksum
            // fails.
            result.set(null);
        }
    }
}
