/*
 * Holds one cell of a shelf row: its row and column index, the goods placed there by code and
 * name, a tag id, a status and three ints named face, deep and high. Setters store every value
 * unchecked.
 */
package com.norbenix.retail31.mvp.model.entity;

public class ShelfCell {
    private int cellStatus;
    private int colIndex;
    private int deep;
    private int face;
    /**
     * goodsCode and goodsName are set separately, so nothing here guarantees that the name belongs
     * to the code.
     */
    private String goodsCode;
    private String goodsName;
    private int high;
    /**
     * rowIndex repeats the value in the owning ShelfRow; nothing keeps the two equal, so code that
     * moves a cell must update both.
     */
    private int rowIndex;
    private String tagId;

    public int getCellStatus() {
        return cellStatus;
    }

    public int getColIndex() {
        return colIndex;
    }

    public int getDeep() {
        return deep;
    }

    public int getFace() {
        return face;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getHigh() {
        return high;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    public String getTagId() {
        return tagId;
    }

    public void setCellStatus(int cellStatus) {
        this.cellStatus = cellStatus;
    }

    public void setColIndex(int colIndex) {
        this.colIndex = colIndex;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public void setFace(int face) {
        this.face = face;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
}
