package app.model;

/**
 * One row of a scanned-tag list (bind, unbind, register, remove, out of stock): the tag id and,
 * when bound, the goods it gets. The lists name the same values in two ways: code is the tag id,
 * goodsId the goods code, name the goods name and detail the UPC codes.
 */
public class TagItem {

    private String tagId;
    private String goodsCode;
    private String goodsName;
    private String upc;

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getCode() {
        return tagId;
    }

    public void setCode(String code) {
        this.tagId = code;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsId(String goodsId) {
        this.goodsCode = goodsId;
    }

    public String getName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getDetail() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }
}
