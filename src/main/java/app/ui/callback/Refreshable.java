/*
 * Declares a single no-argument refresh callback for implementers.
 */
package app.ui.callback;

public interface Refreshable {
    void refresh();
}
