/*
 * Describes one entry of a player plan. It gives the plan id, a resource id and type, a URL, a
 * status, an int time, a free-form extend string and a deleted flag. PlayerPlanViewModel keeps a
 * list of these, and each accessor works on one field only.
 */
package com.norbenix.retail32.mvp.model.entity;

public class PlayerLists {
    private String extend;
    private int id;
    /**
     * Only the int is stored; nothing checks that it matches the id of the PlayerPlanViewModel
     * holding this entry.
     */
    private int playerPlanId;
    private int resType;
    private int resourcesId;
    private int status;
    /**
     * The value is stored as given, with no unit or range enforced here.
     */
    private int time;
    private String url;
    /**
     * Unlike ESLTask, only the isIsDeleted/setIsDeleted pair reaches this flag; there is no
     * isDeleted() getter.
     */
    private boolean isDeleted;

    public String getExtend() {
        return extend;
    }

    public int getId() {
        return id;
    }

    public int getPlayerPlanId() {
        return playerPlanId;
    }

    public int getResType() {
        return resType;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public int getStatus() {
        return status;
    }

    public int getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setPlayerPlanId(int playerPlanId) {
        this.playerPlanId = playerPlanId;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
