package app.tracker;

/**
 * Callback for reloading a page's data; the kick list implements it with an empty body.
 */
public interface Refreshable2 {
    void refresh();
}
