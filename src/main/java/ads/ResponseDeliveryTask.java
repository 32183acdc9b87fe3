/*
 * Runnable that finishes one of two deliveries on whichever thread runs it. Kind 0 delivers a
 * network response or error to its request and then finishes or marks it. Any other kind posts a
 * consent-update success to the updater's handler and may preload the privacy form.
 */
package ads;

import android.os.Handler;

import adclient.ListenerInvoker;
import com.google.android.ump.ConsentInformation;
import consent.ConsentState;
import consent.ConsentUpdater;

import java.util.Objects;

public final class ResponseDeliveryTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object response;
    public final Object callback;

    public ResponseDeliveryTask(Object target, Object response, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ErrorListener errorListener;
        switch (this.kind) {
            case 0:
                ((NetworkRequest) this.target).markDelivered();
                NetworkResponse result = (NetworkResponse) this.response;
                RequestError error = result.error;
                // A null error means success and the result goes to the request. Otherwise the
                // error listener receives the error.
                if (error == null) {
                    ((NetworkRequest) this.target).deliverResponse(result.result);
                } else {
                    NetworkRequest request = (NetworkRequest) this.target;
                    // The listener is read under the request lock but called outside it, so the
                    // callback does not run while holding the lock.
                    synchronized (request.lock) {
                        errorListener = request.errorListener;
                    }
                    errorListener.onErrorResponse(error);
                }
                // An intermediate response only adds a marker and leaves the request unfinished;
                // any other response finishes it with "done".
                if (((NetworkResponse) this.response).intermediate) {
                    ((NetworkRequest) this.target).addMarker("intermediate-response");
                } else {
                    ((NetworkRequest) this.target).finish("done");
                }
                // The optional callback runs last, after the request is finished or marked.
                Runnable done = (Runnable) this.callback;
                if (done != null) {
                    done.run();
                    return;
                }
                return;
            default:
                ConsentUpdater updater = (ConsentUpdater) this.target;
                ConsentInformation.OnConsentInfoUpdateSuccessListener listener = (ConsentInformation.OnConsentInfoUpdateSuccessListener) this.response;
                ConsentState state = (ConsentState) this.callback;
                Handler handler = updater.handler;
                // Fails before posting when the success listener is null.
                Objects.requireNonNull(listener);
                handler.post(new ListenerInvoker(listener, 2));
                // The privacy form is preloaded whenever privacy options are required or unknown,
                // that is, any status other than NOT_REQUIRED.
                if (state.privacyOptionsStatus != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED) {
                    updater.privacyForm.preload();
                    return;
                }
                return;
        }
    }
}
