/*
 * Callback interface that takes one untyped value through accept.
 */
package ads;

public interface Consumer {
    void accept(Object value);
}
