package com.obdato.realdrum.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainGuitarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtnGuitar;

  protected ActivityMainGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtnGuitar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtnGuitar = backBtnGuitar;
  }
}
