/*
 * Lists verification entries for one conclusion type, with pull-to-refresh and load-more paging.
 * Every request goes through searchVerifications with the shared pageNumber and pageSize, and each
 * page arrives on verificationDetails. Page 1 replaces dataList and later pages append to it. The
 * adapter holds that same list, so the observer only changes it and calls notifyDataSetChanged.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.VerificationDetailAdapter
import com.raltetix.modulehome.viewmodel.VerificationViewModel2
import com.raltetix.request.bean.VerificationDetailBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * VerificationListActivity
 * 辟谣信息列表界面
 */
class VerificationListActivity :
    BaseMVVMActivity<VerificationViewModel2>() {

    private var conclusionType: Int? = null

    private var adapter: VerificationDetailAdapter? = null

    /**
     * 1-based; reset to 1 by refresh and increased by one before each load-more request, and read
     * by the observer to choose between replace and append.
     */
    private var pageNumber = 1

    private var pageSize = 10

    /**
     * Passed to the adapter by reference, so changes made here are what the list shows.
     */
    private var dataList: MutableList<VerificationDetailBean>? = mutableListOf()


    override fun getBindingVariables(): Map<Int, Any> = mutableMapOf(BR.handler to VerificationListClickHandler())


    override fun getLayoutId() = R.layout.activity_verification_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()

        /* 获取结论类型 */
        if (intent != null) {
            // Defaults to 0 when the extra is missing; only 1 and 2 change the header text, but
            // the value goes to the adapter and every search either way.
            conclusionType = intent.getIntExtra("conclusion", 0)
            when(conclusionType) {
                1 -> {
                    /* 帮办 */
                    findViewById<TextView>(R.id.tv_header_title).text = "帮办"
                }
                2 -> {
                    /* 谣言 */
                    findViewById<TextView>(R.id.tv_header_title).text = "谣言"
                }
            }
        }

        /* 设置列表的Layout */
        findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        /* 设置列表的适配器 */
        adapter = VerificationDetailAdapter(this, dataList!!, conclusionType!!)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter


        /* 监听数据 */
        viewModel.verificationDetails.observe(this, Observer { res ->
            /* 关闭加载框 */
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh()
            // Both loading indicators are stopped on each result because the same observer serves
            // refresh and load-more.
            findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore()

            /* 展示数据 */
            if (pageNumber == 1) {
                /* 下拉刷新 */
                dataList?.clear()
                dataList?.addAll(res)
            } else {
                /* 上拉加载 */
                dataList?.addAll(res)
            }
            adapter?.notifyDataSetChanged()
        })

        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            pageNumber = 1
            viewModel.searchVerifications(pageNumber, pageSize, "", conclusionType!!)
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            pageNumber += 1
            viewModel.searchVerifications(pageNumber, pageSize, "", conclusionType!!)
        }

        /* 获取数据 */
        viewModel.searchVerifications(pageNumber, pageSize, "", conclusionType!!)
    }

    /**
     * 获取视图模型的类
     */
    override fun getViewModelClass(): Class<VerificationViewModel2> = VerificationViewModel2::class.java

    /**
     * 点击事件类
     */
    inner class VerificationListClickHandler {
        /**
         * 关闭页面
         */
        fun close() = finish()

        /**
         * 打开搜索框
         */
        fun openSearch() {
            val intent = Intent(this@VerificationListActivity, VerificationSearchActivity::class.java)
            startActivity(intent)
        }

    }
}
