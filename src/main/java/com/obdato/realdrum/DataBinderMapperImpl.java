/*
 * Turns layout resource ids into data-binding objects for seven layouts. getDataBinder maps an
 * R.layout id to a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * string and builds the matching binding class. getLayoutId goes the other way, from tag string to
 * resource id, through InnerLayoutIdLookup. Layouts not listed here are left to the two mappers
 * returned by collectDependencies.
 */
package com.obdato.realdrum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.databinding.ActivityInfoBindingImpl;
import com.obdato.realdrum.databinding.ActivityLoginOutBindingImpl;
import com.obdato.realdrum.databinding.ActivityMainBindingImpl;
import com.obdato.realdrum.databinding.ActivityMainGuBindingImpl;
import com.obdato.realdrum.databinding.ActivityMainGuitarBindingImpl;
import com.obdato.realdrum.databinding.ActivityWebBindingImpl;
import com.obdato.realdrum.databinding.FragmentGujiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYINFO = 1;

  private static final int LAYOUT_ACTIVITYLOGINOUT = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYMAINGU = 4;

  private static final int LAYOUT_ACTIVITYMAINGUITAR = 5;

  private static final int LAYOUT_ACTIVITYWEB = 6;

  private static final int LAYOUT_FRAGMENTGUJI = 7;

  /**
   * Keyed by R.layout id, valued by the LAYOUT_ constants; the capacity of 7 matches the seven
   * puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_out, LAYOUT_ACTIVITYLOGINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_gu, LAYOUT_ACTIVITYMAINGU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_guitar, LAYOUT_ACTIVITYMAINGUITAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guji, LAYOUT_FRAGMENTGUJI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, skips the switch and ends in the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINFO: {
          // The tag must equal this exact string; for example, an activity_info root tagged
          // "layout/activity_info_0" yields an ActivityInfoBindingImpl, and any other tag throws
          // with the received value in the message.
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOUT: {
          if ("layout/activity_login_out_0".equals(tag)) {
            return new ActivityLoginOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINGU: {
          if ("layout/activity_main_gu_0".equals(tag)) {
            return new ActivityMainGuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_gu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINGUITAR: {
          if ("layout/activity_main_guitar_0".equals(tag)) {
            return new ActivityMainGuitarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_guitar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUJI: {
          if ("layout/fragment_guji_0".equals(tag)) {
            return new FragmentGujiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guji is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. No case below builds a binding, so a known, tagged
      // layout still reaches return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found id; the null check prevents an unboxing NullPointerException for unknown
    // tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id except 0, the only key stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the AndroidX base adapters mapper and the
    // com.chad.library mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and maps to the name "_all".
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // These keys are the same strings that getDataBinder compares against. So a tag passed to
      // getLayoutId gives a resource id, and getDataBinder with that id and the same tag builds
      // the binding without throwing.
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_login_out_0", R.layout.activity_login_out);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_gu_0", R.layout.activity_main_gu);
      sKeys.put("layout/activity_main_guitar_0", R.layout.activity_main_guitar);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_guji_0", R.layout.fragment_guji);
    }
  }
}
