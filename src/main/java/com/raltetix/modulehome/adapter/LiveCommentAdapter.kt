/*
 * Binds each live comment into item_live_comment and gives the row's tv_report view a tap handler
 * that only shows a "report succeeded" toast, with no other action taken.
 */
package com.raltetix.modulehome.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.modulehome.BR
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.R
import com.raltetix.request.bean.LiveCommentItem

class LiveCommentAdapter : BaseRecyclerAdapter<LiveCommentItem>() {
    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_live_comment
    }

    override fun bindItem(binding: ViewDataBinding?, item: LiveCommentItem?, holder: RecyclerView.ViewHolder?) {
        binding?.setVariable(BR.item, item)
        // When the layout has no tv_report view, findViewById returns null and no handler is
        // attached, so the row still binds.
        binding?.root?.findViewById<TextView>(R.id.tv_report)?.setOnClickListener {
            binding.onReportClick(it)
        }
    }

    private fun ViewDataBinding.onReportClick(v: View) {
        // 模拟举报成功
        ToastUtils.showToast(root.context, "举报成功")
    }
}
