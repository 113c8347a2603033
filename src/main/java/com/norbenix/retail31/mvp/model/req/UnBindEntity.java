/*
 * Request data for unbinding: an ap string, an array of ids, a shop code and an int unbindType, as
 * plain get/set pairs.
 */
package com.norbenix.retail31.mvp.model.req;

public class UnBindEntity {
    private String ap;
    private String[] idList;
    private String shopCode;
    /**
     * Plain int with no preset, so it reads 0 until setUnbindType runs; this class defines no
     * named values for it.
     */
    private int unbindType;

    public String getAp() {
        return this.ap;
    }

    public String[] getIdList() {
        return this.idList;
    }

    public String getShopCode() {
        return this.shopCode;
    }

    public int getUnbindType() {
        return this.unbindType;
    }

    public void setAp(String ap) {
        this.ap = ap;
    }

    public void setIdList(String[] idList) {
        this.idList = idList;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setUnbindType(int unbindType) {
        this.unbindType = unbindType;
    }
}
