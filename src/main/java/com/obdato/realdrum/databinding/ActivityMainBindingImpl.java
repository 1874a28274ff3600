/*
 * Looks up the main layout's four views by id, img_info, img_studio and tv_to_gu among them, and
 * passes them up in order.
 */
package com.obdato.realdrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdato.realdrum.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.llBarLayout),
        root.findViewById(R.id.img_info),
        root.findViewById(R.id.img_studio),
        root.findViewById(R.id.tv_to_gu));
    // Clears the root tag and ties the binding to the root.
    root.setTag(null);
    setRootTag(root);
  }
}
