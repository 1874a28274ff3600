package com.obdato.realdrum.utils.help;

public class Constant {
    /**
     * Set after a login or logout, so that other screens reload the user.
     */
    public static boolean needRefresh = false;
}
