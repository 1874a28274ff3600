package com.obdato.realdrum.model.bean;

/**
 * The signed-in user as the app's server returns it; level 1 is an ordinary member.
 */
public class UserBean {
    private long id;
    private String openId;
    private int level;

    public long getId() {
        return id;
    }

    public String getOpenId() {
        return openId;
    }

    public int getLevel() {
        return level;
    }
}
