/*
 * Holds the one view of its layout, the image backBtnGuitar, as a final field that
 * ActivityMainGuitarBindingImpl fills by id.
 */
package com.obdato.realdrum.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;

public abstract class ActivityMainGuitarBinding extends LayoutBinding {
  @NonNull
  public final ImageView backBtnGuitar;

  protected ActivityMainGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtnGuitar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnGuitar = backBtnGuitar;
  }
}
