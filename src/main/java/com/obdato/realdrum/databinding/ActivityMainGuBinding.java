/*
 * Holds twenty-six views of its layout as final fields: a back image and a lesson text, thirteen
 * ImageViews from kickl to crashl, and eleven plain Views whose names add Dian to an image's name.
 * ActivityMainGuBindingImpl looks each one up by id and passes them in this order.
 */
package com.obdato.realdrum.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;

public abstract class ActivityMainGuBinding extends LayoutBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final ImageView kickl;

  @NonNull
  public final ImageView kickr;

  @NonNull
  public final ImageView snare;

  @NonNull
  public final ImageView tom1;

  @NonNull
  public final ImageView tom2;

  @NonNull
  public final ImageView tom3;

  @NonNull
  public final ImageView floor;

  @NonNull
  public final ImageView openhh;

  @NonNull
  public final ImageView closehh;

  @NonNull
  public final ImageView rideImage;

  @NonNull
  public final ImageView crashr;

  @NonNull
  public final ImageView crashm;

  @NonNull
  public final ImageView crashl;

  /**
   * Each Dian view shares its prefix with one image, kicklDian with kickl and so on up to
   * crashrDian; crashm and crashl have no Dian view, so code that pairs them must not expect one.
   * They are typed View, so only View methods are available without a cast.
   */
  @NonNull
  public final View kicklDian;

  @NonNull
  public final View kickrDian;

  @NonNull
  public final View snareDian;

  @NonNull
  public final View tom1Dian;

  @NonNull
  public final View tom2Dian;

  @NonNull
  public final View tom3Dian;

  @NonNull
  public final View floorDian;

  @NonNull
  public final View openhhDian;

  @NonNull
  public final View closehhDian;

  @NonNull
  public final View rideImageDian;

  @NonNull
  public final View crashrDian;

  /**
   * Twenty-six views arrive by position and must keep this order, which the subclass matches id by
   * id; a swap between two ImageViews would still compile.
   */
  protected ActivityMainGuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack,
      TextView tvLesson,
      ImageView kickl,
      ImageView kickr,
      ImageView snare,
      ImageView tom1,
      ImageView tom2,
      ImageView tom3,
      ImageView floor,
      ImageView openhh,
      ImageView closehh,
      ImageView rideImage,
      ImageView crashr,
      ImageView crashm,
      ImageView crashl,
      View kicklDian,
      View kickrDian,
      View snareDian,
      View tom1Dian,
      View tom2Dian,
      View tom3Dian,
      View floorDian,
      View openhhDian,
      View closehhDian,
      View rideImageDian,
      View crashrDian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvLesson = tvLesson;
    this.kickl = kickl;
    this.kickr = kickr;
    this.snare = snare;
    this.tom1 = tom1;
    this.tom2 = tom2;
    this.tom3 = tom3;
    this.floor = floor;
    this.openhh = openhh;
    this.closehh = closehh;
    this.rideImage = rideImage;
    this.crashr = crashr;
    this.crashm = crashm;
    this.crashl = crashl;
    this.kicklDian = kicklDian;
    this.kickrDian = kickrDian;
    this.snareDian = snareDian;
    this.tom1Dian = tom1Dian;
    this.tom2Dian = tom2Dian;
    this.tom3Dian = tom3Dian;
    this.floorDian = floorDian;
    this.openhhDian = openhhDian;
    this.closehhDian = closehhDian;
    this.rideImageDian = rideImageDian;
    this.crashrDian = crashrDian;
  }
}
