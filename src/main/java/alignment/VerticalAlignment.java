package alignment;

/**
 * Vertical placement of text inside its bounds.
 */
public enum VerticalAlignment {
    TOP,
    CENTER,
    BOTTOM
}
