/*
 * Holds the views of the info screen's layout as final fields, so its activity reaches them
 * without lookups; ActivityInfoBindingImpl finds each view by id and passes them up in the
 * constructor's order.
 */
package com.obdato.realdrum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityInfoBinding extends LayoutBinding {
  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView btnWeChat;

  @NonNull
  public final TextView btnLoginOut;

  @NonNull
  public final LinearLayout llInfoUser;

  @NonNull
  public final LinearLayout llInfoPri;

  @NonNull
  public final LinearLayout llInfoOut;

  @NonNull
  public final LinearLayout llInfoTest;

  /**
   * Parameters must keep the field order, since the subclass passes the views by position;
   * _localFieldCount counts observed fields, and the subclass passes 0 because these layouts
   * observe nothing.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBarLayout,
      ImageView imgBack,
      LinearLayout llLogin,
      ImageView imgPhoto,
      TextView tvName,
      TextView tvVip,
      TextView tvId,
      TextView btnWeChat,
      TextView btnLoginOut,
      LinearLayout llInfoUser,
      LinearLayout llInfoPri,
      LinearLayout llInfoOut,
      LinearLayout llInfoTest) {
    // The base records the root and the binding component first; the views are then stored once
    // per instance, as the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarLayout = llBarLayout;
    this.imgBack = imgBack;
    this.llLogin = llLogin;
    this.imgPhoto = imgPhoto;
    this.tvName = tvName;
    this.tvVip = tvVip;
    this.tvId = tvId;
    this.btnWeChat = btnWeChat;
    this.btnLoginOut = btnLoginOut;
    this.llInfoUser = llInfoUser;
    this.llInfoPri = llInfoPri;
    this.llInfoOut = llInfoOut;
    this.llInfoTest = llInfoTest;
  }
}
