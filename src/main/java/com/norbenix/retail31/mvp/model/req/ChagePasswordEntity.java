/*
 * Pairs a new password with the numeric user ID it belongs to; setters store values as given, with
 * no check of length or content.
 */
package com.norbenix.retail31.mvp.model.req;

public class ChagePasswordEntity {
    private String newPassword;
    private int userID;

    public String getNewPassword() {
        return this.newPassword;
    }

    public int getUserID() {
        return this.userID;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
