/*
 * Builds the binding by finding all twenty-six views by id in the inflated root; the Dian ids use
 * an underscore, so kickl_dian fills kicklDian, while rideImage_dian keeps its capital.
 */
package com.obdato.realdrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdato.realdrum.R;

public class ActivityMainGuBindingImpl extends ActivityMainGuBinding {
  public ActivityMainGuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ids follow the parent's parameter order: back image, lesson text, the thirteen images, then
    // the eleven Dian views.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.img_back),
        root.findViewById(R.id.tv_lesson),
        root.findViewById(R.id.kickl),
        root.findViewById(R.id.kickr),
        root.findViewById(R.id.snare),
        root.findViewById(R.id.tom1),
        root.findViewById(R.id.tom2),
        root.findViewById(R.id.tom3),
        root.findViewById(R.id.floor),
        root.findViewById(R.id.openhh),
        root.findViewById(R.id.closehh),
        root.findViewById(R.id.rideImage),
        root.findViewById(R.id.crashr),
        root.findViewById(R.id.crashm),
        root.findViewById(R.id.crashl),
        root.findViewById(R.id.kickl_dian),
        root.findViewById(R.id.kickr_dian),
        root.findViewById(R.id.snare_dian),
        root.findViewById(R.id.tom1_dian),
        root.findViewById(R.id.tom2_dian),
        root.findViewById(R.id.tom3_dian),
        root.findViewById(R.id.floor_dian),
        root.findViewById(R.id.openhh_dian),
        root.findViewById(R.id.closehh_dian),
        root.findViewById(R.id.rideImage_dian),
        root.findViewById(R.id.crashr_dian));
    // Once the views are stored, the root tag is cleared and the binding is tied to the root so it
    // can be found from the view.
    root.setTag(null);
    setRootTag(root);
  }
}
