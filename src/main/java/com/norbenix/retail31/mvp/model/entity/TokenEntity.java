/*
 * Holds the two login credentials; it has setters but no getters, so the fields are read only by
 * reflection.
 */
package com.norbenix.retail31.mvp.model.entity;

/**
 * Login request body.
 */
public class TokenEntity {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
