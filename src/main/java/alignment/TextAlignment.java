package alignment;

/**
 * Horizontal placement of text inside its bounds.
 */
public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
