/*
 * Holds one goods row (id, code, name and up to five scan keywords), filled either through the
 * full constructor or field by field through the setters; concatUPC turns the keywords into one
 * comma-separated string.
 */
package com.norbenix.retail31.dao.entity;

import android.text.TextUtils;

/**
 * A goods row of the shop as the goods sync (Goods/queryGoodsListByShop) delivers it; kept in the
 * GOODS_INFO table with the goods id as key. keyword1..keyword5 hold the codes a scan is matched
 * against (the UPC codes of the goods).
 */
public class GoodsInfo {

    private String id;
    private String goodsCode;
    private String goodsName;
    private String keyword1;
    private String keyword2;
    private String keyword3;
    private String keyword4;
    private String keyword5;

    /**
     * Arguments go in the order id, goodsCode, goodsName, then keyword1 to keyword5; since all are
     * String, a swapped pair still compiles.
     */
    public GoodsInfo(String id, String goodsCode, String goodsName, String keyword1, String keyword2,
                     String keyword3, String keyword4, String keyword5) {
        this.id = id;
        this.goodsCode = goodsCode;
        this.goodsName = goodsName;
        this.keyword1 = keyword1;
        this.keyword2 = keyword2;
        this.keyword3 = keyword3;
        this.keyword4 = keyword4;
        this.keyword5 = keyword5;
    }

    /**
     * Leaves every field null, so concatUPC returns an empty string until keywords are set.
     */
    public GoodsInfo() {
    }

    /**
     * The non-empty keywords in order, joined by commas, e.g. "6901234567892,6901234567908".
     */
    public String concatUPC() {
        StringBuilder builder = new StringBuilder();
        // The keywords are walked in slot order, so their order in the result follows the slots,
        // not their values.
        for (String keyword : new String[]{keyword1, keyword2, keyword3, keyword4, keyword5}) {
            // Null and empty keywords are skipped without leaving a gap, e.g. keyword1 "A",
            // keyword2 null, keyword3 "B" gives "A,B".
            if (TextUtils.isEmpty(keyword)) continue;
            // The comma goes before every kept keyword but the first, so the result never starts
            // or ends with one.
            if (builder.length() > 0) builder.append(',');
            builder.append(keyword);
        }
        return builder.toString();
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsCode() {
        return this.goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return this.goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getKeyword1() {
        return this.keyword1;
    }

    public void setKeyword1(String keyword1) {
        this.keyword1 = keyword1;
    }

    public String getKeyword2() {
        return this.keyword2;
    }

    public void setKeyword2(String keyword2) {
        this.keyword2 = keyword2;
    }

    public String getKeyword3() {
        return this.keyword3;
    }

    public void setKeyword3(String keyword3) {
        this.keyword3 = keyword3;
    }

    public String getKeyword4() {
        return this.keyword4;
    }

    public void setKeyword4(String keyword4) {
        this.keyword4 = keyword4;
    }

    public String getKeyword5() {
        return this.keyword5;
    }

    public void setKeyword5(String keyword5) {
        this.keyword5 = keyword5;
    }
}
