package com.obdato.realdrum.model.bean;

/**
 * A lesson of the list: access names the asset file that holds its notes.
 */
public class LessonDto {
    private String name;
    private String access;
    private int isVip;

    public String getName() {
        return name;
    }

    public String getAccess() {
        return access;
    }

    public int getIsVip() {
        return isVip;
    }
}
