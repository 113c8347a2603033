/*
 * Callback that receives the DrawingElement an event concerns.
 */
package app.drawing.element;

public interface NodeEventListener {

    public void onNodeEvent(DrawingElement element);
}
