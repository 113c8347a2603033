/*
 * Holds the properties of one layout element read from JSON with Gson. Each @SerializedName string
 * names the exact, case-sensitive key for its field. Gson writes parsed values straight into the
 * private fields, and the getters and setters only read and overwrite them, so no method here
 * converts, checks or derives anything. Colours, content and bindings stay raw strings, positions
 * and sizes are floats, and the other settings are ints or booleans left to the code that renders
 * the item.
 */
package com.norbenix.retail31.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class DocumentItem {
    /**
     * The Java field name can change freely, but editing an annotation string breaks the match
     * with incoming JSON. A key missing from the JSON leaves its field at the default: false, 0,
     * 0.0f or null.
     */
    @SerializedName("AutoSize")
    private boolean autoSize;
    /**
     * Colour values are kept exactly as the JSON string gives them; nothing here parses or checks
     * their format, so a bad value only shows up where a caller interprets it.
     */
    @SerializedName("BackColor")
    private String backColor;
    /**
     * Int fields such as this one accept only whole JSON numbers: Gson rejects a value like 1.5
     * and the whole parse fails, while a JSON null leaves the primitive at 0.
     */
    @SerializedName("BarcodeFormat")
    private int barcodeFormat;
    /**
     * Black, Red and White are separate ints; no rule here ties them together or limits their
     * range.
     */
    @SerializedName("Black")
    private int black;
    @SerializedName("BlockId")
    private String blockId;
    @SerializedName("Border")
    private String border;
    @SerializedName("BorderColor")
    private String borderColor;
    /**
     * Content, DataBinding and PreviewValue are three separate strings; nothing here fills one
     * from another, so a caller that needs a fallback between them must choose it itself.
     */
    @SerializedName("Content")
    private String content;
    @SerializedName("DataBinding")
    private String dataBinding;
    @SerializedName("DateCombination")
    private int dateCombination;
    @SerializedName("DecimalsStyle")
    private int decimalsStyle;
    @SerializedName("EmptyVisible")
    private boolean emptyVisible;
    @SerializedName("ExtSubstringDirection")
    private int extSubstringDirection;
    @SerializedName("ExtSubstringLength")
    private int extSubstringLength;
    @SerializedName("FontFamily")
    private String fontFamily;
    /**
     * FontSize is a float, so a JSON value like 12.5 keeps its fraction, unlike the int fields.
     */
    @SerializedName("FontSize")
    private float fontSize;
    @SerializedName("FontStyle")
    private int fontStyle;
    @SerializedName("ForeColor")
    private String foreColor;
    /**
     * Height, Left, Top and Width are floats stored as given; no range check stops negative or
     * zero sizes from reaching the caller.
     */
    @SerializedName("Height")
    private float height;
    @SerializedName("Left")
    private float left;
    @SerializedName("LineSpace")
    private float lineSpace;
    @SerializedName("LockLayout")
    private boolean lockLayout;
    @SerializedName("PreviewValue")
    private String previewValue;
    @SerializedName("PureBarcode")
    private boolean pureBarcode;
    @SerializedName("Radius")
    private int radius;
    @SerializedName("Red")
    private int red;
    @SerializedName("ResFeature")
    private String resFeature;
    @SerializedName("Rotate")
    private int rotate;
    @SerializedName("Shake")
    private boolean shake;
    @SerializedName("SizeMode")
    private int sizeMode;
    @SerializedName("Spacer")
    private String spacer;
    @SerializedName("SpotPosition")
    private int spotPosition;
    @SerializedName("TagColor")
    private String tagColor;
    @SerializedName("TextAlign")
    private int textAlign;
    @SerializedName("Top")
    private float top;
    @SerializedName("Type")
    private String type;
    @SerializedName("White")
    private int white;
    @SerializedName("Width")
    private float width;

    /**
     * Getters hand back the stored value; the String ones return null for any key absent from the
     * JSON.
     */
    public String getBackColor() {
        return backColor;
    }

    public int getBarcodeFormat() {
        return barcodeFormat;
    }

    public int getBlack() {
        return black;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getBorder() {
        return border;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getContent() {
        return content;
    }

    public String getDataBinding() {
        return dataBinding;
    }

    public int getDateCombination() {
        return dateCombination;
    }

    public int getDecimalsStyle() {
        return decimalsStyle;
    }

    public int getExtSubstringDirection() {
        return extSubstringDirection;
    }

    public int getExtSubstringLength() {
        return extSubstringLength;
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public float getFontSize() {
        return fontSize;
    }

    public int getFontStyle() {
        return fontStyle;
    }

    public String getForeColor() {
        return foreColor;
    }

    public float getHeight() {
        return height;
    }

    public float getLeft() {
        return left;
    }

    public float getLineSpace() {
        return lineSpace;
    }

    public String getPreviewValue() {
        return previewValue;
    }

    public int getRadius() {
        return radius;
    }

    public int getRed() {
        return red;
    }

    public String getResFeature() {
        return resFeature;
    }

    public int getRotate() {
        return rotate;
    }

    public int getSizeMode() {
        return sizeMode;
    }

    public String getSpacer() {
        return spacer;
    }

    public int getSpotPosition() {
        return spotPosition;
    }

    public String getTagColor() {
        return tagColor;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public float getTop() {
        return top;
    }

    public String getType() {
        return type;
    }

    public int getWhite() {
        return white;
    }

    public float getWidth() {
        return width;
    }

    /**
     * The boolean fields use is-prefixed accessors; each is false unless the JSON held true or a
     * setter set it.
     */
    public boolean isAutoSize() {
        return autoSize;
    }

    public boolean isEmptyVisible() {
        return emptyVisible;
    }

    public boolean isLockLayout() {
        return lockLayout;
    }

    public boolean isPureBarcode() {
        return pureBarcode;
    }

    public boolean isShake() {
        return shake;
    }

    /**
     * Setters overwrite without validation or change notification, so a value set after parsing is
     * seen only by code that reads it later.
     */
    public void setAutoSize(boolean autoSize) {
        this.autoSize = autoSize;
    }

    /**
     * When Gson writes an item back out with its default settings, null string fields such as an
     * unset colour are left out, while primitives are always written.
     */
    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setBarcodeFormat(int barcodeFormat) {
        this.barcodeFormat = barcodeFormat;
    }

    public void setBlack(int black) {
        this.black = black;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBorder(String border) {
        this.border = border;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDataBinding(String dataBinding) {
        this.dataBinding = dataBinding;
    }

    public void setDateCombination(int dateCombination) {
        this.dateCombination = dateCombination;
    }

    public void setDecimalsStyle(int decimalsStyle) {
        this.decimalsStyle = decimalsStyle;
    }

    public void setEmptyVisible(boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
    }

    public void setExtSubstringDirection(int extSubstringDirection) {
        this.extSubstringDirection = extSubstringDirection;
    }

    public void setExtSubstringLength(int extSubstringLength) {
        this.extSubstringLength = extSubstringLength;
    }

    public void setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    public void setForeColor(String foreColor) {
        this.foreColor = foreColor;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setLineSpace(float lineSpace) {
        this.lineSpace = lineSpace;
    }

    public void setLockLayout(boolean lockLayout) {
        this.lockLayout = lockLayout;
    }

    public void setPreviewValue(String previewValue) {
        this.previewValue = previewValue;
    }

    public void setPureBarcode(boolean pureBarcode) {
        this.pureBarcode = pureBarcode;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public void setResFeature(String resFeature) {
        this.resFeature = resFeature;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setSizeMode(int sizeMode) {
        this.sizeMode = sizeMode;
    }

    public void setSpacer(String spacer) {
        this.spacer = spacer;
    }

    public void setSpotPosition(int spotPosition) {
        this.spotPosition = spotPosition;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWhite(int white) {
        this.white = white;
    }

    /**
     * Width is stored as given; no method recomputes it from AutoSize or SizeMode.
     */
    public void setWidth(float width) {
        this.width = width;
    }

}
