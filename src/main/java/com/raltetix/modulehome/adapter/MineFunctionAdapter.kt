/*
 * Binds rows of the vertical menu on the mine screen through the data-binding variables menu and
 * selected. A row shows the invite code only when it is the recommend entry and a user is logged
 * in. A tap routes the menu's funcSetting through RouteManager.
 */
package com.raltetix.modulehome.adapter

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.request.bean.VerticalMenu

/**
 * 我的界面功能条目
 */
class MineFunctionAdapter : BaseRecyclerAdapter<VerticalMenu?>() {
    override fun getItemLayoutId(i: Int): Int {
        return R.layout.item_mine_function
    }

    override fun bindItem(binding: ViewDataBinding?, menu: VerticalMenu?, holder: RecyclerView.ViewHolder?) {
        Log.d("Logger", "MineFunctionAdapter.onBindItem = " + menu?.name)
        binding?.setVariable(BR.menu, menu)
        val itemView = holder?.itemView
        // The last row gets selected = false and every other row gets true; with itemCount 5, only
        // position 4 is false.
        if (holder?.adapterPosition == itemCount - 1) {
            binding?.setVariable(BR.selected, false)
        } else {
            binding?.setVariable(BR.selected, true)
        }
        // The invite code appears only when LoginManager returns user info and funcSetting.value
        // equals the exact recommend string.
        val userInfo: UserInfoBean? = LoginManager.getUserInfo()
        val funcValue = menu?.funcSetting?.value
        val invitationNumberTextView: TextView?
        // 推荐有礼条目在登录后显示邀请码
        if (userInfo != null && funcValue != null &&
            funcValue == "Aheading://Default/RecommendCourteous"
        ) {
            invitationNumberTextView =
                holder?.itemView?.findViewById<TextView>(R.id.tv_invite_code)
            invitationNumberTextView?.visibility = View.VISIBLE
            invitationNumberTextView?.text = "邀请码：" + userInfo.inviteCode
        } else {
            // Hiding the view here clears an invite code left over on a recycled view from the
            // recommend entry.
            invitationNumberTextView =
                holder?.itemView?.findViewById<TextView>(R.id.tv_invite_code)
            invitationNumberTextView?.visibility = View.GONE
        }

        // The listener is set on every bind so that it captures the current menu.
        itemView?.setOnClickListener {
            onMenuClick(menu, it)
        }
    }

    private fun onMenuClick(menu: VerticalMenu?, view: View) {
        RouteManager.navigate(menu?.funcSetting, menu?.name)
    }
}
