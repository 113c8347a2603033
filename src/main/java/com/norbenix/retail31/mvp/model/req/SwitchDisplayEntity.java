/*
 * Names one or more TFTs by id, together with an int task code; the id array is stored and
 * returned by reference.
 */
package com.norbenix.retail31.mvp.model.req;

public class SwitchDisplayEntity {
    private String[] TFTIds;
    private int taskCode;

    public String[] getTFTIds() {
        return this.TFTIds;
    }

    public int getTaskCode() {
        return this.taskCode;
    }

    public void setTFTIds(String[] tftIds) {
        this.TFTIds = tftIds;
    }

    public void setTaskCode(int taskCode) {
        this.taskCode = taskCode;
    }
}
