/*
 * Binds an article list layout: a RecyclerView in slot 1 of the bindings array, plus a divider and
 * a title handed to the parent class, fed by two variables, an ArticleListAdapter3 and a list of
 * ArticleItem. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and passes the RecyclerView,
 * adapter and list to ContentBindingAdapters.bindArticles. Nothing observable is watched, so only
 * setter calls or invalidateAll lead to new work.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.ArticleListAdapter3;
import com.raltetix.modulehome.binding.ContentBindingAdapters;
import com.raltetix.request.bean.ArticleItem;

import java.util.List;

public class ArticleListBinding3 extends ArticleListBinding2 {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Maps the views that have an id but no binding expression to their slots in the bindings
	 * array: the divider to 2 and the title to 3.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.list_divider, 2);
		sViewsWithIds.put(R.id.list_title, 3);
	}

	private final ConstraintLayout rootLayout;

	private final RecyclerView mArticleView;

	/**
	 * Bit 1 is the adapter, 2 the article list and 4 a full rebind; starting at -1 sets every bit
	 * until the constructor's invalidateAll narrows it to 4.
	 */
	private long mDirtyFlags = -1L;

	public ArticleListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ArticleListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields, which is why onFieldChange has nothing to handle and returns
		// false.
		super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag((Object) null);
		this.mArticleView = (RecyclerView) bindings[1];
		this.mArticleView.setTag((Object) null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Reading and clearing under the same lock the setters use means a setter that races
			// with this call lands either in this pass or in the next one.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		ArticleListAdapter3 adapter = this.mAdapter;
		List<ArticleItem> articles = this.mArticles;
		// Mask 7 covers adapter (1), articles (2) and full rebind (4); after setArticles alone the
		// flags are 2, 2 & 7 is nonzero, so the list is rebound together with the current adapter.
		if ((dirtyFlags & 7L) != 0L) {
			ContentBindingAdapters.bindArticles(this.mArticleView, adapter, articles, null);
		}
	}

	@Override
	public void setAdapter(@Nullable ArticleListAdapter3 adapter) {
		this.mAdapter = adapter;
		synchronized (this) {
			this.mDirtyFlags |= 1;
		}

		this.notifyPropertyChanged(BR.articleAdapter);
		super.requestRebind();
	}

	@Override
	public void setArticles(@Nullable List<ArticleItem> articles) {
		this.mArticles = articles;
		synchronized (this) {
			this.mDirtyFlags |= 2;
		}

		this.notifyPropertyChanged(BR.articles);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.articleAdapter == variableId) {
			this.setAdapter((ArticleListAdapter3) variable);
		} else if (BR.articles == variableId) {
			this.setArticles((List) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}
}
