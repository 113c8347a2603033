/*
 * Query filter for resources by name, class id and type, extending PageEntity, with checkStatus
 * preset.
 */
package com.norbenix.retail31.mvp.model.req;

public class QueryResourceEntity extends PageEntity {
    /**
     * Starts as "1", so a query built without setCheckStatus still sends that value; the other
     * filters start null.
     */
    private String checkStatus = "1";
    private String name;
    private String resClassId;
    private String resType;

    public String getCheckStatus() {
        return this.checkStatus;
    }

    public String getName() {
        return this.name;
    }

    public String getResClassId() {
        return this.resClassId;
    }

    public String getResType() {
        return this.resType;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResClassId(String resClassId) {
        this.resClassId = resClassId;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }
}
