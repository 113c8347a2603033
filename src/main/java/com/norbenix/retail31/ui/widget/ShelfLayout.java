/*
 * Draws a Shelf as a vertical stack of row LinearLayouts, each holding ShelfCellViews ordered by
 * column index, and lets the user pair cells with scanned tag ids. setShelf rebuilds the grid. A
 * click selects exactly one cell. setTagId writes a tag into the selected cell and then moves the
 * selection to the first cell that still has no tag. A long press clears a cell's tag. Every tag
 * removed by either path is collected once in unbindList, which is emptied on each rebuild.
 */
package com.norbenix.retail31.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.annimon.stream.ComparatorCompat;
import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import com.norbenix.retail31.R;
import com.norbenix.retail31.mvp.model.entity.Shelf;
import com.norbenix.retail31.mvp.model.entity.ShelfCell;
import com.norbenix.retail31.mvp.model.entity.ShelfRow;

import java.util.ArrayList;
import java.util.List;

public class ShelfLayout extends LinearLayout implements View.OnClickListener, View.OnLongClickListener {
    public Context context;
    public Shelf shelf;
    public ShelfCellView selectedCellView;
    /**
     * Tag ids taken off cells since the last buildRows, kept free of duplicates by the contains
     * checks before each add.
     */
    public List<String> unbindList;

    public ShelfLayout(Context context) {
        super(context);
        init(context);
    }

    public ShelfLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public ShelfLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest, e.g. 100 dp at density 2.625 gives 262.5 +
     * 0.5 = 263 px.
     */
    public static int dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    public final void init(Context context) {
        this.context = context;
        this.unbindList = new ArrayList<>();
        setOrientation(VERTICAL);
    }

    /**
     * Walks rows top to bottom and stops at the first row where a tagless cell was selected; if
     * every cell has a tag, the current selection is left as it is. The casts rely on every child
     * being a row built by buildRows.
     */
    public final void bindFirstUnbound() {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            LinearLayout linearLayout = (LinearLayout) getChildAt(i);
            if (bindEmptyCellInRow(linearLayout)) {
                break;
            }
        }
    }

    /**
     * Selects through onClick so the selection highlight is updated the same way a tap would;
     * returns true so the caller stops searching.
     */
    public final boolean bindEmptyCellInRow(LinearLayout linearLayout) {
        for (int i = 0, childCount = linearLayout.getChildCount(); i < childCount; i++) {
            ShelfCellView cellView = (ShelfCellView) linearLayout.getChildAt(i);

            if (TextUtils.isEmpty(cellView.getShelfCell().getTagId())) {
                onClick(cellView);
                return true;
            }
        }

        return false;
    }

    /**
     * Linear search that returns null when no cell has that column index; buildRows relies on this
     * to skip gaps.
     */
    public final ShelfCell findCell(ShelfRow row, int colIndex) {
        ShelfCell result = null;
        List<ShelfCell> shelfCells = row.getShelfCells();
        for (ShelfCell cell : shelfCells) {
            if (cell.getColIndex() == colIndex) {
                result = cell;
                break;
            }
        }
        return result;
    }

    public final ShelfRow findRow(int rowIndex) {
        ShelfRow result = null;
        List<ShelfRow> shelfRows = shelf.getShelfRows();
        for (ShelfRow row : shelfRows) {
            if (row.getRowIndex() == rowIndex) {
                result = row;
                break;
            }
        }
        return result;
    }

    public Shelf getShelf() {
        return shelf;
    }

    public List<String> getUnbindList() {
        return unbindList;
    }

    /**
     * Row and column counts are the highest index present, not the list sizes, so indices are
     * expected to start at 1. For example, rows with indices 1 and 3 loop over 1..3, skip the
     * missing 2, and produce two row views; rows with index 0 or below are never shown.
     */
    public final void buildRows() {
        removeAllViews();
        unbindList.clear();

        if (shelf == null) {
            return;
        }

        int maxColCount = 0;
        Optional<ShelfRow> rowOptinal = Stream.of(shelf.getShelfRows())
                .max(ComparatorCompat.comparingInt(ShelfRow::getRowIndex));
        int rowCount = rowOptinal.isEmpty() ? 0 : rowOptinal.get().getRowIndex();

        for (int i = 1; i <= rowCount; i++) {
            ShelfRow row = findRow(i);
            if (row == null) {
                continue;
            }

            LinearLayout linearLayout = new LinearLayout(context);

            Optional<ShelfCell> colOptinal = Stream.of(row.getShelfCells())
                    .max(ComparatorCompat.comparingInt(ShelfCell::getColIndex));
            int colCount = colOptinal.isEmpty() ? 0 : colOptinal.get().getColIndex();
            if (colCount > maxColCount) {
                maxColCount = colCount;
            }

            for (int j = 1; j <= colCount; j++) {
                ShelfCell cell = findCell(row, j);
                if (cell == null) {
                    continue;
                }

                ShelfCellView cellView = createCellView(cell);
                linearLayout.addView(cellView);
            }

            // Every row is a fixed 100 dp tall and only as wide as its cells.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(context, 100)));
            addView(linearLayout);
        }

        requestLayout();
    }

    /**
     * Registering this layout as the click and long-click listener of every cell is what drives
     * selection and unbinding.
     */
    public final ShelfCellView createCellView(ShelfCell cell) {
        ShelfCellView cellView = new ShelfCellView(context);
        cellView.bind(shelf.getShelfCode(), cell);
        cellView.setBackgroundResource(R.drawable.widget_shelf_cell_state);
        cellView.setOnClickListener(this);
        cellView.setOnLongClickListener(this);

        return cellView;
    }

    /**
     * tagId must be non-null because equals is called on it; cells with a null tag never match.
     */
    public boolean containsTagId(String tagId) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            LinearLayout linearLayout = (LinearLayout) getChildAt(i);
            for (int j = 0, colCount = linearLayout.getChildCount(); j < colCount; j++) {
                ShelfCellView shelfCellView = (ShelfCellView) linearLayout.getChildAt(j);
                if (tagId.equals(shelfCellView.getShelfCell().getTagId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Clears the selected state on every cell before marking v, so exactly one cell is
     * highlighted. v must be a ShelfCellView, which holds for cells and for calls made from
     * bindEmptyCellInRow.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0, count = getChildCount(); i < count; i++) {
            LinearLayout linearLayout = (LinearLayout) getChildAt(i);
            for (int j = 0, colCount = linearLayout.getChildCount(); j < colCount; j++) {
                View child = linearLayout.getChildAt(j);
                child.setSelected(false);
            }
        }

        v.setSelected(true);
        selectedCellView = (ShelfCellView) v;
    }

    /**
     * Status 2 is set even on a cell that had no tag. Returning false leaves the long press
     * unconsumed, so Android still performs the click on release, which also selects the cell.
     */
    @Override
    public boolean onLongClick(View v) {
        ShelfCellView cellView = (ShelfCellView) v;
        cellView.getShelfCell().setCellStatus(2);
        String tagId = cellView.getShelfCell().getTagId();
        if (!TextUtils.isEmpty(tagId) && !unbindList.contains(tagId)) {
            unbindList.add(tagId);
        }
        cellView.setTagId("");
        return false;
    }

    /**
     * Rebuilds at once, which also empties unbindList.
     */
    public void setShelf(Shelf shelf) {
        this.shelf = shelf;
        buildRows();
    }

    /**
     * Example: cell A holds "x" and is selected, cell B is empty. Scanning "y" adds "x" to
     * unbindList, puts "y" on A, and then selects B. Without a selection this does nothing.
     */
    public void setTagId(String tagId) {
        if (selectedCellView == null) {
            return;
        }
        // Cells with status 3 cannot be rebound.
        if (selectedCellView.getShelfCell().getCellStatus() == 3) {
            return;
        }

        // Only status 0 changes to 2; any other status is left as it is.
        if (selectedCellView.getShelfCell().getCellStatus() == 0) {
            selectedCellView.getShelfCell().setCellStatus(2);
        }
        String tagIdOld = selectedCellView.getShelfCell().getTagId();
        if (!TextUtils.isEmpty(tagIdOld) && !unbindList.contains(tagIdOld)) {
            unbindList.add(tagIdOld);
        }
        selectedCellView.setTagId(tagId);
        bindFirstUnbound();
    }
}
