/*
 * Serves data binding lookups for this application package and lists the mappers of the other
 * modules in collectDependencies. Its own layout tables are empty, so getDataBinder returns null
 * and getLayoutId returns 0 for every input, and any binding must come from those dependency
 * mappers. convertBrIdToString maps a variable id to its name through BrLookup.
 */
package com.raltetix.news.chengshi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty with capacity 0, so get returns its default 0 for every layoutId and the tag checks
   * below never throw.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltetix.core.DataBinderMapperImpl());
    result.add(new com.raltetix.moduleguide.DataBinderMapperImpl());
    result.add(new com.raltetix.modulehome.DataBinderMapperImpl());
    result.add(new com.raltetix.modulelogin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in the table, including a negative one, yields null from SparseArray.get.
    return BrLookup.NAMES.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is checked first, so views[0] is never read from it.
    if (views != null && views.length != 0 && LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.IDS.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  /**
   * Java initializes this holder class only on first use, so its map is built on the first
   * getLayoutId call with a non-null tag.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> IDS = new HashMap<>(0);
  }

  private static class BrLookup {
    /**
     * Capacity 43 matches the entries put below, ids 0 through 42, with the names in ascending
     * order.
     */
    static final SparseArray<String> NAMES = new SparseArray<>(43);

    static {
      NAMES.put(0, "_all");
      NAMES.put(1, "adapter");
      NAMES.put(2, "articleSearchAdapter");
      NAMES.put(3, "cAdapter");
      NAMES.put(4, "click");
      NAMES.put(5, "columnAdapter");
      NAMES.put(6, "comment");
      NAMES.put(7, "commentAdapter");
      NAMES.put(8, "contentSize");
      NAMES.put(9, "data");
      NAMES.put(10, "dataInterface");
      NAMES.put(11, "globalVM");
      NAMES.put(12, "highlight");
      NAMES.put(13, "horizontalMenuAdapter");
      NAMES.put(14, "hotSearchAdapter");
      NAMES.put(15, "isFocused");
      NAMES.put(16, "isRounded");
      NAMES.put(17, "itemClickListener");
      NAMES.put(18, "itemDecoration");
      NAMES.put(19, "linearLayoutManager");
      NAMES.put(20, "lists");
      NAMES.put(21, "loadMoreListener");
      NAMES.put(22, "moreColumnAdapter");
      NAMES.put(23, "onScrollListener");
      NAMES.put(24, "pagerListener");
      NAMES.put(25, "position");
      NAMES.put(26, "recommendAdapter");
      NAMES.put(27, "recycleAdapter");
      NAMES.put(28, "refreshListener");
      NAMES.put(29, "relateSubjectAdapter");
      NAMES.put(30, "relatedAdapter");
      NAMES.put(31, "reply");
      NAMES.put(32, "seekBarChangeListener");
      NAMES.put(33, "showBackArrows");
      NAMES.put(34, "showHidefloor");
      NAMES.put(35, "textChangedListener");
      NAMES.put(36, "themeVM");
      NAMES.put(37, "title");
      NAMES.put(38, "titleBarItemClickListener");
      NAMES.put(39, "visibleLine");
      NAMES.put(40, "vm");
      NAMES.put(41, "webChromeClient");
      NAMES.put(42, "webViewClient");
    }
  }
}
