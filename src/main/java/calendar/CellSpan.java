package calendar;

/**
 * A run of cells in one calendar row covered by the same festivity, from startCol to endCol, with
 * the colour its label is drawn in.
 */
public class CellSpan {

    private final int row;
    private final int startCol;
    private int extraCols;
    private final int color;

    /**
     * extraCols is how many cells the run covers after the first one (0 for a single cell).
     */
    public CellSpan(int row, int startCol, int extraCols, int color) {
        this.row = row;
        this.startCol = startCol;
        this.extraCols = extraCols;
        this.color = color;
    }

    /**
     * Lets the run end at column col.
     */
    public void extendTo(int col) {
        extraCols = col - startCol;
    }

    public int getRow() {
        return row;
    }

    public int getStartCol() {
        return startCol;
    }

    public int getEndCol() {
        return startCol + extraCols;
    }

    public int getColor() {
        return color;
    }
}
