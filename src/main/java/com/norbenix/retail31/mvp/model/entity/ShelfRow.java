/*
 * Holds one shelf row, its index and the list of ShelfCell objects in it, each of which also
 * stores a row index.
 */
package com.norbenix.retail31.mvp.model.entity;

import java.util.List;

public class ShelfRow {
    private int rowIndex;
    private List<ShelfCell> shelfCells;

    public int getRowIndex() {
        return rowIndex;
    }

    public List<ShelfCell> getShelfCells() {
        return shelfCells;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setShelfCells(List<ShelfCell> shelfCells) {
        this.shelfCells = shelfCells;
    }

}
