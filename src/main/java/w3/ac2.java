/*
 * Both constructors pass the result of bc2.B() to l72 and do nothing else.
 */
package w3;

public final class ac2 extends l72 implements v82 {
    public ac2() {
        super(bc2.B());
    }

    public ac2(b0_2 tag) {
        super(bc2.B());
    }
}
