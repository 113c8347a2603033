/*
 * Describes one template document as plain fields with get/set pairs: size and offset, background
 * text and image, ints named Black, Red and White, orientation, page and version data, tag type
 * and colour, and a list of DocumentItem entries. No method here checks or derives values. The
 * fields keep leading capitals, so any mapper that uses field names as keys reads and writes them
 * with exactly those capitalised spellings.
 */
package com.norbenix.retail31.mvp.model.entity;

import java.util.List;

public class TemplateDocument {
    /**
     * Boxed Boolean, like Shake and the single-letter flags below, so it can be null; unboxing a
     * null from getBefore into a boolean throws NullPointerException.
     */
    private Boolean Before;
    private int Black;
    private int Red;
    private int White;
    private String Background;
    private String BackgroundImage;
    /**
     * BindDataVersion is a String while DocumentVersion is an Integer, so the two versions are not
     * interchangeable in type.
     */
    private String BindDataVersion;
    /**
     * DocumentVersion, Orientation and Times are boxed Integers that read null until set, while
     * Height, Width, TempType and BackgroundImageMode default to 0.
     */
    private Integer DocumentVersion;
    private String Extend;
    private int Height;
    /**
     * The list is stored and returned by reference, so items added through getItems appear in this
     * document.
     */
    private List<DocumentItem> Items;
    /**
     * Left and Top are doubles, so offsets may be fractional while Width and Height stay whole
     * numbers.
     */
    private double Left;
    private String Name;
    private Integer Orientation;
    /**
     * PageIndex is a String, not a number, so any numeric use needs parsing outside this class.
     */
    private String PageIndex;
    private String Pattern;
    private Integer Times;
    private double Top;
    private int Width;
    private int TempType;
    private String TagType;
    /**
     * A plain int with no named constants here; a fresh object holds 0.
     */
    private int BackgroundImageMode;
    private String TagColor;
    private Boolean G;
    private Boolean B;
    private Boolean Shake;
    private Boolean R;

    /**
     * Getter names follow the capitalised fields, so getB, getG and getR map to B, G and R.
     */
    public Boolean getB() {
        return B;
    }

    public String getBackground() {
        return Background;
    }

    public String getBackgroundImage() {
        return BackgroundImage;
    }

    public int getBackgroundImageMode() {
        return BackgroundImageMode;
    }

    public Boolean getBefore() {
        return Before;
    }

    public String getBindDataVersion() {
        return BindDataVersion;
    }

    public int getBlack() {
        return Black;
    }

    public Integer getDocumentVersion() {
        return DocumentVersion;
    }

    public String getExtend() {
        return Extend;
    }

    public Boolean getG() { return G; }

    public int getHeight() {
        return Height;
    }

    public List<DocumentItem> getItems() {
        return Items;
    }

    public double getLeft() {
        return Left;
    }

    public String getName() {
        return Name;
    }

    public Integer getOrientation() {
        return Orientation;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public String getPattern() {
        return Pattern;
    }

    public Boolean getR() {
        return R;
    }

    public int getRed() {
        return Red;
    }

    public Boolean getShake() {
        return Shake;
    }

    public String getTagColor() {
        return TagColor;
    }

    public String getTagType() {
        return TagType;
    }

    public int getTempType() {
        return TempType;
    }

    public Integer getTimes() {
        return Times;
    }

    public double getTop() {
        return Top;
    }

    public int getWhite() {
        return White;
    }

    public int getWidth() {
        return Width;
    }

    public void setB(Boolean b) { this.B = b; }

    public void setBackground(String background) {
        this.Background = background;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.BackgroundImage = backgroundImage;
    }

    public void setBackgroundImageMode(int backgroundImageMode) {
        this.BackgroundImageMode = backgroundImageMode;
    }

    public void setBefore(Boolean before) {
        this.Before = before;
    }

    public void setBindDataVersion(String bindDataVersion) {
        this.BindDataVersion = bindDataVersion;
    }

    public void setBlack(int black) {
        this.Black = black;
    }

    public void setDocumentVersion(Integer documentVersion) {
        this.DocumentVersion = documentVersion;
    }

    public void setExtend(String extend) {
        this.Extend = extend;
    }

    public void setG(Boolean g) {
        this.G = g;
    }

    public void setHeight(int height) {
        this.Height = height;
    }

    public void setItems(List<DocumentItem> items) {
        this.Items = items;
    }

    public void setLeft(double left) {
        this.Left = left;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setOrientation(Integer orientation) {
        this.Orientation = orientation;
    }

    public void setPageIndex(String pageIndex) {
        this.PageIndex = pageIndex;
    }

    public void setPattern(String pattern) {
        this.Pattern = pattern;
    }

    public void setR(Boolean r) {
        this.R = r;
    }

    public void setRed(int red) {
        this.Red = red;
    }

    public void setShake(Boolean shake) {
        this.Shake = shake;
    }

    public void setTagColor(String tagColor) {
        this.TagColor = tagColor;
    }

    public void setTagType(String tagType) {
        this.TagType = tagType;
    }

    public void setTempType(int tempType) {
        this.TempType = tempType;
    }

    public void setTimes(Integer times) {
        this.Times = times;
    }

    public void setTop(double top) {
        this.Top = top;
    }

    public void setWhite(int white) {
        this.White = white;
    }

    public void setWidth(int width) {
      this.Width = width;
    }
}
