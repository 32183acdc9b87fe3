/*
 * Adds a pvid and its sequence number to the "pii" sub-bundle of a Bundle, creating that
 * sub-bundle when it is needed.
 */
package ads;

import android.os.Bundle;
import android.text.TextUtils;

public final class PvidBundleAppender implements Consumer {
    public final String pvid;
    public final int pvidSequence;
    public PvidBundleAppender(String pvid, int pvidSequence) {
        this.pvid = pvid;
        this.pvidSequence = pvidSequence;
    }

    @Override
    public final void accept(Object obj) {
    	Bundle bundle = (Bundle)obj;
        String pvidValue = this.pvid;
        // Nothing is written when pvid is null or empty, or when the sequence is -1.
        if(!TextUtils.isEmpty(pvidValue)) {
        	int sequence = this.pvidSequence;
        	if(sequence != -1) {
        		Bundle piiBundle = BundleUtils.getOrCreateBundle(bundle, "pii");
        		bundle.putBundle("pii", piiBundle);
        		piiBundle.putString("pvid", this.pvid);
        		piiBundle.putInt("pvid_s", sequence);
        	}
        }
    }
}
