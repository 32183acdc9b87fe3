/*
 * Declares two accessors, I() returning an int and J() returning a p5.a_2.
 */
package w3;

public interface ab1 {
    int I();

    p5.a_2 J();
}
