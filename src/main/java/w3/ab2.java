/*
 * Both constructors pass the result of bb2.A() to l72 and do nothing else.
 */
package w3;

public final class ab2 extends l72 implements v82 {
    public ab2() {
        super(bb2.A());
    }

    public ab2(b0_2 tag) {
        super(bb2.A());
    }
}
