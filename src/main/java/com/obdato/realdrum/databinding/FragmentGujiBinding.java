/*
 * Binding for GujiFragment's layout with no view fields; callers reach its views only through
 * getRoot.
 */
package com.obdato.realdrum.databinding;

import android.view.View;

public abstract class FragmentGujiBinding extends LayoutBinding {
  protected FragmentGujiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
