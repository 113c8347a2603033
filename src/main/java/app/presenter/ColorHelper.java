package app.presenter;

/**
 * Hands out the marker colours of the holiday calendars in turn, starting over after the last
 * one. Both holiday presenters reset it before each load, so the same list gets the same colours.
 */
public class ColorHelper {
  /**
   * ARGB colours, distinct enough to tell neighbouring holidays apart on the calendar.
   */
  public static final int[] COLORS = {
      0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFF8E24AA,
      0xFF00ACC1, 0xFFFDD835, 0xFF6D4C41, 0xFFD81B60, 0xFF3949AB
  };

  public int index;

  /**
   * Starts the cycle over at the first colour.
   */
  public void reset() {
    index = 0;
  }

  /**
   * Same as reset(), under the name the gen-31 presenter uses.
   */
  public void clear() {
    reset();
  }

  /**
   * Returns the colour at the cursor and moves the cursor on, wrapping after the last colour.
   */
  public int nextColor() {
    int color = COLORS[index % COLORS.length];
    index = (index + 1) % COLORS.length;
    return color;
  }

  /**
   * Same as nextColor(), under the name the gen-31 presenter uses: each call gives the colour for
   * the next holiday.
   */
  public int getCurrent() {
    return nextColor();
  }
}
