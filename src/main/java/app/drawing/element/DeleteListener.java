/*
 * Told which element's notifyDelete ran while its editState was 625.
 */
package app.drawing.element;

public interface DeleteListener {

    void onDelete(DrawingElement drawingElement);
}
