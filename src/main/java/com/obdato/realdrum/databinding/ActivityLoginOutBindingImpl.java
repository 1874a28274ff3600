/*
 * Finds the four views by id in the inflated root and passes them to ActivityLoginOutBinding; the
 * id btn_login_out fills btnLoginOut.
 */
package com.obdato.realdrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdato.realdrum.R;

public class ActivityLoginOutBindingImpl extends ActivityLoginOutBinding {
  public ActivityLoginOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.llBarLayout),
        root.findViewById(R.id.img_back),
        root.findViewById(R.id.webView),
        root.findViewById(R.id.btn_login_out));
    // Ties this binding to the root so it can be found from the view.
    root.setTag(null);
    setRootTag(root);
  }
}
