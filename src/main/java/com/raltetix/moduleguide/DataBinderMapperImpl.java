/*
 * Resolves this module's one data-bound layout, activity_loading, to its binding class. It also
 * maps binding variable ids back to names and layout tags to layout resources. getDataBinder looks
 * the layout resource up in LAYOUT_IDS, checks the root view's tag against
 * "layout/activity_loading_0" and builds an ActivityLoadingBindingImpl. getLayoutId does the
 * reverse lookup from that tag through LayoutTagMap.
 */
package com.raltetix.moduleguide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.moduleguide.databinding.ActivityLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITY_LOADING = 1;

  /**
   * Keyed by layout resource id and sized for its one entry; the value is the local constant the
   * switch in getDataBinder uses.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    LAYOUT_IDS.put(R.layout.activity_loading, LAYOUT_ACTIVITY_LOADING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters library's mapper and the core module's mapper so they can be
    // consulted alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltetix.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localizedId) {
    return ViewNameMap.ID_TO_NAME.get(localizedId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int localizedId) {
    // SparseIntArray.get yields 0 for a layout not listed here, so any layout outside this module
    // falls through to null.
    int localizedLayoutId = LAYOUT_IDS.get(localizedId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The binding class is chosen by the root's tag, so an untagged root throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_LOADING: {
          // Only the exact tag listed in LayoutTagMap is accepted; any other tag on this layout
          // throws.
          if ("layout/activity_loading_0".equals(tag)) {
            return new ActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loading is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int localizedId) {
    // Returns null for empty input, an unknown layout or a tagged first view, and throws only when
    // a known layout's first view has no tag.
    if(view == null || view.length == 0 || LAYOUT_IDS.get(localizedId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0 rather than throwing, so callers test the result for 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutTagMap {
    static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(1);

    static {
      // Must match the tag string checked in getDataBinder, or getLayoutId and getDataBinder would
      // disagree about the same view.
      TAG_TO_LAYOUT_ID.put("layout/activity_loading_0", R.layout.activity_loading);
    }
  }

  private static class ViewNameMap {
    /**
     * Index i holds the name of binding variable id i. The order must match BR, which
     * setVariable and the change handlers compare against.
     */
    static final SparseArray<String> ID_TO_NAME = new SparseArray<String>(6);

    static {
      ID_TO_NAME.put(0, "_all");
      ID_TO_NAME.put(1, "adapter");
      ID_TO_NAME.put(2, "globalVM");
      ID_TO_NAME.put(3, "showBackArrows");
      ID_TO_NAME.put(4, "title");
      ID_TO_NAME.put(5, "vm");
    }
  }
}
