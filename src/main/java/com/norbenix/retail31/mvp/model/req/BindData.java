/*
 * Request data that binds goods to tags under one AP and shop. The outer object holds AP and
 * shopCode. Its binds list holds BindsBean entries, each pairing one goods code with one tag ID.
 */
package com.norbenix.retail31.mvp.model.req;

import java.util.List;

public class BindData {
    private String AP;
    private List<BindsBean> binds;
    private String shopCode;

    public String getAP() {
        return this.AP;
    }

    public List<BindsBean> getBinds() {
        return this.binds;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public void setAP(String ap) {
        this.AP = ap;
    }

    public void setBinds(List<BindsBean> binds) {
        this.binds = binds;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Static nested, so a BindsBean can be built without a BindData; the list accepts the same
     * tagID more than once.
     */
    public static class BindsBean {
        private String goodsCode;
        private String tagID;

        public String getGoodsCode() {
            return this.goodsCode;
        }

        public String getTagID() {
            return this.tagID;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setTagID(String tagID) {
            this.tagID = tagID;
        }
    }
}
