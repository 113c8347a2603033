/*
 * Declares one callback, onEvent, which takes no arguments and returns nothing.
 */
package app.listener;

public interface Listener {
    void onEvent();
}
