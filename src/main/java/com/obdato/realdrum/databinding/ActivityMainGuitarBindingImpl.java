/*
 * Finds backBtn_guitar in the inflated root and passes it up as backBtnGuitar.
 */
package com.obdato.realdrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdato.realdrum.R;

public class ActivityMainGuitarBindingImpl extends ActivityMainGuitarBinding {
  public ActivityMainGuitarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.backBtn_guitar));
    // Clears the root tag and ties this binding to the root.
    root.setTag(null);
    setRootTag(root);
  }
}
