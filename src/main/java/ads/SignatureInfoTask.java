/*
 * Fills a signal message with an identifier record that is obtained through a reflected method and
 * cached per package. refreshAdvertisingId takes the package's AtomicReference from the static
 * cache and, while holding its lock, recomputes the record when it is missing, empty or all zeros.
 * The seed for the reflected method is a certificate-checked APK checksum from
 * getCertificateDigest, or the id from readStoredId when the flags allow it. The record's name,
 * timestamp, category, detail and extra are then copied into the builder under the builder's lock.
 */
package ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class SignatureInfoTask extends SignalTask {
    /**
     * Shared by all instances, so tasks for the same package see one cached record.
     */
    public static final IdCache APP_SET_ID_CACHE = new IdCache();
    public final Context context;

    public SignatureInfoTask(TaskEnvironment environment, SignalBuilder signalBuilder, int i, Context context) {
        super(environment, "", "", signalBuilder, i, 27);
        this.context = context;
    }

    @Override
    public final void refreshAdvertisingId() throws IllegalAccessException, InvocationTargetException {
        ConfigRecord configRecord;
        AtomicReference reference = APP_SET_ID_CACHE.get(this.context.getPackageName());
        // Locking the per-package reference lets only one task compute the record, while the
        // others wait and then reuse it.
        synchronized (reference) {
            ConfigRecord configRecord2 = (ConfigRecord) reference.get();
            // A record whose name is empty or the 64-zero value counts as missing and is computed
            // again.
            if (configRecord2 == null || TextCodec.isEmpty(configRecord2.name) || configRecord2.name.equals("")
                    || configRecord2.name.equals("0000000000000000000000000000000000000000000000000000000000000000")) {
                int attempt;
                if (!TextCodec.isEmpty(null)) {
                    attempt = 5;
                } else {
                    (!TextCodec.isEmpty(null) ? Boolean.FALSE : Boolean.FALSE).booleanValue();
                    attempt = 3;
                }
                Boolean bool = attempt == 3;
                Flag storedIdFlag = Flags.USE_STORED_ID;
                client.AdConfig config = client.AdConfig.INSTANCE;
                Boolean useStoredId = (Boolean) config.flags.get(storedIdFlag);
                Flag checksumFlag = Flags.USE_APK_CHECKSUM;
                String digest;
                // The checksum is computed only when the USE_APK_CHECKSUM flag is set; otherwise
                // digest stays null.
                if ((Boolean) config.flags.get(checksumFlag)) {
                    digest = getCertificateDigest();
                } else {
                    digest = null;
                }
                // without a checksum, the id stored by the environment may be used instead
                String seed = useStoredId.booleanValue() && this.environment.fallbackAllowed && TextCodec.isEmpty(digest) ? readStoredId() : digest;
                // The reflected method is static, so it is invoked with a null receiver. Its
                // String result is wrapped in a new ConfigRecord, and reflection errors propagate
                // to the caller.
                String result = (String) this.method.invoke(null, this.context, bool, seed);
                ConfigRecord configRecord3 = new ConfigRecord(result);
                if (TextCodec.isEmpty(configRecord3.name) || configRecord3.name.equals("")) {
                    if (attempt-- != 3) {
                        if (attempt == 4) {
                            throw null;
                        }
                    } else {
                        // On this path, when the reflected call gave an empty name, the stored id
                        // is used in its place if there is one.
                        String stored = readStoredId();
                        if (!TextCodec.isEmpty(stored)) {
                            configRecord3.name = stored;
                        }
                    }
                }
                // The record is stored even if its name is still empty, so the next call computes
                // it again.
                reference.set(configRecord3);
            }
            // Read back inside the lock, so a record computed by another task is also picked up.
            configRecord = (ConfigRecord) reference.get();
        }
        synchronized (this.builder) {
            if (configRecord != null) {
                BaseList builder = this.builder;
                String name = configRecord.name;
                // ensureMutable is called before each setter so that the builder's message can be
                // written.
                builder.ensureMutable();
                SignalMessage.setName((SignalMessage) builder.message, name);
                BaseList builder2 = this.builder;
                long timestamp = configRecord.timestamp;
                builder2.ensureMutable();
                SignalMessage.setTimestamp((SignalMessage) builder2.message, timestamp);
                BaseList builder3 = this.builder;
                String category = configRecord.category;
                builder3.ensureMutable();
                SignalMessage.setCategory((SignalMessage) builder3.message, category);
                BaseList builder4 = this.builder;
                String detail = configRecord.detail;
                builder4.ensureMutable();
                SignalMessage.setDetail((SignalMessage) builder4.message, detail);
                BaseList builder5 = this.builder;
                String extra = configRecord.extra;
                builder5.ensureMutable();
                SignalMessage.setExtra((SignalMessage) builder5.message, extra);
            }
        }
    }

    /**
     * Returns the hex checksum of type 8 for this app's package, checked against the certificates
     * held in flags. It returns null when the platform check fails or a caught error occurs. The
     * release certificate is always added, and the debug certificate is added on builds whose type
     * is not "user".
     */
    public final String getCertificateDigest() {
        CertificateFactory certificateFactory;
        String str = null;
        try {
            certificateFactory = CertificateFactory.getInstance("");
            Flag releaseFlag = Flags.RELEASE_CERTIFICATE;
            client.AdConfig config = client.AdConfig.INSTANCE;
            byte[] c = TextCodec.decode((String) config.flags.get(releaseFlag));
            ArrayList<Certificate> arrayList = new ArrayList<>();
            arrayList.add(certificateFactory.generateCertificate(new ByteArrayInputStream(c)));
            if (!Build.TYPE.equals("user")) {
                Flag debugFlag = Flags.DEBUG_CERTIFICATE;
                byte[] c2 = TextCodec.decode((String) config.flags.get(debugFlag));
                arrayList.add(certificateFactory.generateCertificate(new ByteArrayInputStream(c2)));
            }
            Context context = this.context;
            String packageName = context.getPackageName();
            // This check is outside the caught exceptions, so a null environment throws a
            // NullPointerException out of this method.
            Objects.requireNonNull(environment);
            // requestChecksums is called only on SDK levels above 30 or when the codename test
            // passes; otherwise the method returns null.
            if (Build.VERSION.SDK_INT > 30 || Build.VERSION.CODENAME.equals("")) {
                SettableResult result = new SettableResult();
                // Requests checksums of type 8 without split APKs, trusting the listed
                // certificates, and delivers them to a ChecksumListener, which completes result.
                context.getPackageManager().requestChecksums(packageName, false, 8, arrayList, new ChecksumListener(result));
                // Reads the value the listener sets; an interruption or execution failure is
                // caught and gives null.
                str = (String) result.get();
            }
        } catch (PackageManager.NameNotFoundException | ExecutionException | InterruptedException | CertificateException | NoClassDefFoundError unused) {
        }
        return str;
    }

    /**
     * Waits for the environment's init task, if there is one, so that the cached signals are
     * ready, then returns their value. It returns null when there is no value or the wait fails.
     */
    public final String readStoredId() {
        try {
            Future initTask = environment.initTask;
            if (initTask != null) {
                initTask.get();
            }
            SignalMessage cachedSignals = environment.cachedSignals;
            if (cachedSignals != null && cachedSignals.hasValue()) {
                return cachedSignals.getValue();
            }
        } catch (InterruptedException | ExecutionException unused) {
        }
        return null;
    }
}
