/*
 * A map key that matches another only when both refer to the very same object and have the same
 * code. The hash mixes the identity hash with the code, so it stays consistent with equals.
 */
package ads;

public final class IdentityKey {
    public final Object identity;
    public final int code;

    public IdentityKey(Object identity, int code) {
        this.identity = identity;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }

        IdentityKey key = (IdentityKey) obj;
        return this.identity == key.identity && this.code == key.code;
    }

    @Override
    public final int hashCode() {
        return (System.identityHashCode(this.identity)* 65535) + this.code;
    }
}
