/*
 * Lets the user drill through a department tree and returns the chosen leaf to the caller. The
 * tree is fetched once from ApiService and its top level is put into the vertical child list.
 * Tapping a child that has children passes it to the horizontal department row and lists its
 * children. Tapping a leaf finishes with RESULT_OK and the item. Tapping an entry in the
 * department row shows that entry's children again.
 */
package com.raltetix.modulehome.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.base.BaseViewModel
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ChildAdapter
import com.raltetix.modulehome.adapter.DepartmentAdapter
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZDepartmentItem
import com.raltetix.request.net.ResponseCallback
import app.api.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WZOrganizationSelectActivity: BaseMVVMActivity<BaseViewModel>() {

    /**
     * The two adapters refer to each other only inside click listeners. With lazy init, each
     * reference is resolved at click time, after both adapters exist.
     */
    private val departmentAdapter: DepartmentAdapter by lazy {
        DepartmentAdapter(this).apply {
            setClickListener(object : DepartmentAdapter.OnItemClickListener {
                override fun onItemClick(item: WZDepartmentItem) {
                    // Only the child list changes here; the department row is left as it is.
                    childAdapter.setItems(item.children)
                }
            })
        }
    }
    private val childAdapter: ChildAdapter by lazy {
        ChildAdapter(this).apply {
            setClickListener(object : ChildAdapter.OnItemClickListener {
                override fun onItemClick(item: WZDepartmentItem) {
                    val kids = item.children
                    // A leaf department is the selection result
                    if (kids == null || kids.isEmpty()) {
                        val data = Intent()
                        // The caller reads the chosen department from the result intent under this
                        // key.
                        data.putExtra("INTENT_RESULT_DATA", item)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    } else {
                        // Passes the node to the department row, then lists its children and
                        // scrolls the row to its last position so the newest entry is visible.
                        departmentAdapter.selectItem(item)
                        childAdapter.setItems(kids)
                        findViewById<RecyclerView>(R.id.departmentList).smoothScrollToPosition(departmentAdapter.itemCount - 1)
                    }
                }
            })
        }
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, where
     * adapters may be updated. Only onSuccess is overridden here.
     */
    private fun loadDepartments() {
        HttpClient.getClient().createService(ApiService::class.java)
            .getWZDepartments()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<List<WZDepartmentItem>>() {
                // The top level goes into the child list; the department row gets nothing at this
                // point.
                override fun onSuccess(data: List<WZDepartmentItem>) {
                    childAdapter.setItems(data)
                }
            })
    }


    /**
     * The layout uses no binding variables.
     */
    override fun getBindingVariables(): Map<Int, Any> {
        return mapOf()
    }

    override fun getLayoutId(): Int {
        return R.layout.wz_organization_select_activity
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        findViewById<RecyclerView>(R.id.departmentList).apply {
            // The department row scrolls horizontally, and the child list below it scrolls
            // vertically.
            layoutManager = LinearLayoutManager(this@WZOrganizationSelectActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = departmentAdapter
        }
        findViewById<RecyclerView>(R.id.childList).apply {
            layoutManager = LinearLayoutManager(this@WZOrganizationSelectActivity, LinearLayoutManager.VERTICAL, false)
            adapter = childAdapter
        }
        // Called after both adapters are attached, so the result always has a list to fill.
        loadDepartments()
    }
}
