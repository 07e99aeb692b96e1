/*
 * Holds an item list and builds every row with data binding. onCreateViewHolder inflates the
 * layout chosen for the view type, and onBindViewHolder gets that binding back from the row view,
 * passes it with the item to the subclass hook, then flushes pending bindings. setList replaces
 * the list and refreshes everything, while addList appends with a range-insert notice. The list
 * passed in is stored as is, so the caller and the adapter share one list.
 */
package com.raltetix.core.base;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.commonutils.LogUtils;

import java.util.List;

public abstract class BaseRecyclerAdapter<M> extends RecyclerView.Adapter {

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }


    private List<M> mList;

    public BaseRecyclerAdapter() {

    }

    public void setList(List<M> list) {
        LogUtils.d("Logger", "BaseRecyclerAdapter.setList = " + list);
        mList = list;
        notifyDataSetChanged();
    }

    public void addList(List<M> list) {
        LogUtils.d("Logger", "BaseRecyclerAdapter.addList = " + list);

        // The first addList adopts the given list itself, and later calls append into it, so it
        // must be mutable. Example: 10 items plus 5 gives notifyItemRangeInserted(10, 5), which
        // animates only the new rows.
        if (mList == null) {
            mList = list;
            notifyDataSetChanged();
        } else {
            int oldCount = mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(oldCount, list.size());
        }
    }

    public List<M> getList() {
        return mList;
    }

    public M getItemData(int position) {
        // Returns null when there is no list or the position is past the end, for example position
        // 3 of a 3-item list.
        if (mList == null || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("Logger", "BaseRecyclerAdapter.onCreateViewHolder = " + viewType);
        ViewDataBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getItemLayoutResId(viewType), parent, false);

        return new BaseViewHolder(itemViewBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Log.d("Logger", "BaseRecyclerAdapter.onBindViewHolder = " + position);
        // The row was inflated through DataBindingUtil in onCreateViewHolder, which is why the
        // binding can be found from itemView.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Safe to index, because getItemCount reports 0 while mList is null, so no row is bound
        // then.
        onBindItem(binding, mList.get(position), holder);
        if (binding != null) {
            // Applies the new values at once, so the row is measured with the current item's data
            // and does not wait for the next frame.
            binding.executePendingBindings();
        }
    }

    /**
     * Receives the view type, not the adapter position. Subclasses override this or one of the
     * other two names, getItemLayoutId and getLayoutId; each one defaults to the next.
     */
    protected int getItemLayoutResId(int pos) {
        return getItemLayoutId(pos);
    }

    protected int getItemLayoutId(int pos) {
        return getLayoutId(pos);
    }

    protected int getLayoutId(int pos) {
        // Reached only when a subclass overrides none of the three layout methods.
        throw new IllegalStateException(getClass().getName() + " gives no item layout");
    }

    /**
     * Subclasses override this or bindItem, to which it defaults.
     */
    protected void onBindItem(ViewDataBinding binding, M item, RecyclerView.ViewHolder holder) {
        bindItem(binding, item, holder);
    }

    protected void bindItem(ViewDataBinding binding, M item, RecyclerView.ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

}
