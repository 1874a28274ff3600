/*
 * Holds the main screen's four views, a LinearLayout, two ImageViews and a TextView, as final
 * fields that ActivityMainBindingImpl fills once.
 */
package com.obdato.realdrum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityMainBinding extends LayoutBinding {
  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgStudio;

  @NonNull
  public final TextView tvToGu;

  /**
   * Views arrive in field order; the local field count is 0 because nothing is observed.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBarLayout,
      ImageView imgInfo,
      ImageView imgStudio,
      TextView tvToGu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarLayout = llBarLayout;
    this.imgInfo = imgInfo;
    this.imgStudio = imgStudio;
    this.tvToGu = tvToGu;
  }
}
