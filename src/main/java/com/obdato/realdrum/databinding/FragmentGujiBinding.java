package com.obdato.realdrum.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentGujiBinding extends ViewDataBinding {
  protected FragmentGujiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
