/*
 * Holds four views for WebActivity: a bar layout, a back image, a title text and the WebView,
 * filled once by ActivityWebBindingImpl.
 */
package com.obdato.realdrum.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityWebBinding extends LayoutBinding {
  @NonNull
  public final LinearLayout llBarLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in this order; the local field count passed up is 0.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBarLayout,
      ImageView imgBack,
      TextView title,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBarLayout = llBarLayout;
    this.imgBack = imgBack;
    this.title = title;
    this.webView = webView;
  }
}
