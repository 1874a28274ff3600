/*
 * Holds four views of its layout, a WebView among them, as final fields that
 * ActivityLoginOutBindingImpl fills once by passing them up in parameter order.
 */
package com.obdato.realdrum.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityLoginOutBinding extends LayoutBinding {
  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView btnLoginOut;

  /**
   * Parameter order must match the order the subclass passes the views in; the count it passes up
   * is 0.
   */
  protected ActivityLoginOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBarLayout,
      ImageView imgBack,
      WebView webView,
      TextView btnLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarLayout = llBarLayout;
    this.imgBack = imgBack;
    this.webView = webView;
    this.btnLoginOut = btnLoginOut;
  }
}
