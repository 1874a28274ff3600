/*
 * Binds the info layout by finding each of its thirteen views by id in the inflated root and
 * handing them to ActivityInfoBinding.
 */
package com.obdato.realdrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdato.realdrum.R;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {
  public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.llBarLayout),
        root.findViewById(R.id.img_back),
        root.findViewById(R.id.llLogin),
        root.findViewById(R.id.img_photo),
        root.findViewById(R.id.tv_name),
        root.findViewById(R.id.tv_vip),
        root.findViewById(R.id.tv_id),
        root.findViewById(R.id.btnWeChat),
        root.findViewById(R.id.btnLoginOut),
        root.findViewById(R.id.ll_info_user),
        root.findViewById(R.id.ll_info_pri),
        root.findViewById(R.id.ll_info_out),
        root.findViewById(R.id.ll_info_test));
    // Clears the root's tag, then setRootTag ties this binding to the root, so the binding can
    // later be found from the view.
    root.setTag(null);
    setRootTag(root);
  }
}
