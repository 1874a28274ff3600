/*
 * Finds llBarLayout, img_back, title and webView by id in the inflated root and passes them to
 * ActivityWebBinding in that order.
 */
package com.obdato.realdrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdato.realdrum.R;

public class ActivityWebBindingImpl extends ActivityWebBinding {
  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.llBarLayout),
        root.findViewById(R.id.img_back),
        root.findViewById(R.id.title),
        root.findViewById(R.id.webView));
    // Ties this binding to the root after clearing its tag.
    root.setTag(null);
    setRootTag(root);
  }
}
