/*
 * Told when resizeTo changes an element's size in edit state 81, 537 or 624.
 */
package app.drawing.element;

public interface SizeChangeListener {

    void onSizeChanged(DrawingElement drawingElement);
}
