package app.tracker;

/**
 * Callback for reloading a page's data; the kick and weight lists implement it with an empty body.
 */
public interface Refreshable {
    /**
     * Reloads the implementer's data in place; it returns nothing and reports no result.
     */
    void refresh();
}
