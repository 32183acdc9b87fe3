/*
 * Builds one of four result objects on each J() call, choosing by the type code fixed at
 * construction; codes other than 0–2 take the default branch.
 */
package w3;

public final class ac0 implements cd2 {

    public final int a;
    public final id2 b;

    public ac0(id2 provider, int type) {
        this.a = type;
        this.b = provider;
    }

    @Override
    public final Object J() {
        switch (this.a) {
            case 0:
                return new zb0(((f11) this.b).J());
            case 1:
                return new lu(((fu) this.b.J()).a);
            case 2:
                return new yf0(((ui0) this.b.J()));
            // The default branch requires the stored provider itself to be a gd2.
            default:
                return new mj0(((gd2) this.b).J());
        }
    }
}
