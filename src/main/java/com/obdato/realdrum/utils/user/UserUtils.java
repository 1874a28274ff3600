/*
 * Stores the user as a JSON string under SP_USER and parses it back on each read; loginNoNot
 * counts as signed in whenever getUser returns a bean.
 */
package com.obdato.realdrum.utils.user;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.obdato.realdrum.model.bean.UserBean;

/**
 * Keeps the signed-in user in SharedPreferences.
 */
public class UserUtils {
    public static class SpreContant {
        public static final String SP_IS_PRIVACY = "sp_is_privacy";
        public static final String SP_USER = "sp_user";
    }

    public static boolean loginNoNot() {
        return getUser() != null;
    }

    public static UserBean getUser() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString(SpreContant.SP_USER), UserBean.class);
    }

    /**
     * The JSON is stored as given, unchecked; login in HttpComWrapper passes the server's data
     * object.
     */
    public static void saveUser(String userJson) {
        SPUtils.getInstance().put(SpreContant.SP_USER, userJson);
    }

    public static void deleteUser() {
        SPUtils.getInstance().remove(SpreContant.SP_USER);
    }
}
