/*
 * Takes an Exception, logs it under the tag AttestationTokenSignal through ry built from config
 * fields, and returns null.
 */
package w3;

public final class ac1 implements zo1 {
    public final bc1 a;

    public ac1(bc1 signal) {
        this.a = signal;
    }

    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        n30 config = this.a.a;
        ry.b(config.e, config.f).c(exc, "AttestationTokenSignal");
        return null;
    }
}
