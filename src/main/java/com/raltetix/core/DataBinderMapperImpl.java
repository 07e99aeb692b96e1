/*
 * Maps the two layouts of this module to their binding classes for the data binding runtime.
 * layoutIdMap turns an R.layout id into a local constant, and getDataBinder checks the root view's
 * tag against the expected layout tag before building LoadingBindingImpl or TitleBindingImpl.
 * getLayoutId does the reverse lookup from tag to layout id. Variable ids become names through
 * VariableNames, and collectDependencies adds the base adapters mapper.
 */
package com.raltetix.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.raltetix.core.databinding.LoadingBindingImpl;
import com.raltetix.core.databinding.TitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int PROGRESS_CUSTOM_ID = 1;

    private static final int VIEW_TITLE_BAR_ID = 2;

    /**
     * A SparseIntArray returns 0 for an unmapped key, which is why the local ids start at 1 and
     * callers test for a value above 0.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(R.layout.progress_custom, PROGRESS_CUSTOM_ID);
        layoutIdMap.put(R.layout.view_title_bar, VIEW_TITLE_BAR_ID);
    }

    private static class VariableNames {
        /**
         * Keyed by binding variable id: convertBrIdToString(3) returns "title", and an id that was
         * never put returns null.
         */
        static final SparseArray<String> idToName = new SparseArray<>(5);

        static {
            idToName.put(0, "_all");
            idToName.put(1, "globalVM");
            idToName.put(2, "showBackArrows");
            idToName.put(3, "title");
            idToName.put(4, "vm");
        }
    }

    private static class LayoutTags {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);

        static {
            tagToLayoutId.put("layout/progress_custom_0", R.layout.progress_custom);
            tagToLayoutId.put("layout/view_title_bar_0", R.layout.view_title_bar);
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return VariableNames.idToName.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // R.layout.view_title_bar maps to 2 and needs the tag "layout/view_title_bar_0" to yield a
        // TitleBindingImpl. An unmapped layout gives 0 and falls through to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // A mapped layout whose root view has no tag throws here instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  PROGRESS_CUSTOM_ID: {
                    if("layout/progress_custom_0".equals(tag)) {
                        return new LoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_custom is invalid. Received: " + tag);
                }
                case  VIEW_TITLE_BAR_ID: {
                    if("layout/view_title_bar_0".equals(tag)) {
                        return new TitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_title_bar is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }

        // Neither layout has a multi-root binding here, so a mapped id only checks the first
        // view's tag and then returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null)
                throw new RuntimeException("view must have a tag");
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, the same value getDataBinder treats as unmapped.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

}
