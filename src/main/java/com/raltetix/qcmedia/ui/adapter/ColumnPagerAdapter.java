/*
 * Supplies one ColumnFragment per column to a pager, creating each on demand with the column id
 * and a false show-source flag in its arguments. The fragments are kept in a map keyed by column
 * id so a page can later be told to refresh. Only the current page is resumed; the other pages are
 * not.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.raltetix.qcmedia.sdk.bean.ColumnItem;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.fragment.ColumnFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 栏目页显示适配器
 */
public class ColumnPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Keyed by column id rather than position, so two columns with the same id share one fragment.
	 */
	private Map<Integer,ColumnFragment> fragmentCache = new HashMap<Integer,ColumnFragment>();

	private List<ColumnItem> columns;

	public ColumnPagerAdapter(FragmentManager fm, List<ColumnItem> columns) {
		super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		this.columns = columns;
	}

	@NonNull
	@Override
	public Fragment getItem(int position) {
		ColumnItem column = columns.get(position);
		if (fragmentCache.containsKey(column.getId())) {
			return fragmentCache.get(column.getId());
		} else {
			ColumnFragment newFragment = new ColumnFragment();
			Bundle data = new Bundle();
			data.putInt(IntentConstants.columnIdKey, column.getId());
			data.putBoolean(IntentConstants.showSourceKey, false);
			newFragment.setArguments(data);
			fragmentCache.put(column.getId(), newFragment);
			return newFragment;
		}
	}

	/**
	 * 刷新指定页码的数据
	 */
	public void refreshPage(int position) {
		ColumnFragment oldFragment = fragmentCache.get(columns.get(position).getId());
		// Pages that were never instantiated have no entry and are skipped.
		if (oldFragment != null) {
			oldFragment.refresh();
		}
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		// The base class may return a fragment the FragmentManager restored instead of calling
		// getItem, so the cache is overwritten with the instance actually in use; otherwise
		// refreshPage would target the one from getItem.
		Object item = super.instantiateItem(container, position);
		if (item instanceof ColumnFragment) {
			fragmentCache.put(columns.get(position).getId(), (ColumnFragment) item);
		}
		return item;
	}

	@Override
	public int getCount() {
		return columns == null ? 0 : columns.size();
	}
}
