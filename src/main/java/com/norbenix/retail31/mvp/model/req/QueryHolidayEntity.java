package com.norbenix.retail31.mvp.model.req;

/**
 * Query body of Holiday/queryList: holidays of the shop that touch the range beginTime..endTime.
 */
public class QueryHolidayEntity extends PageEntity {
    private String shopCode;
    private String beginTime;
    private String endTime;

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
