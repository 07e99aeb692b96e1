/*
 * Maps a function setting to the fragment that displays it. getFragment branches on the setting's
 * type and hands off to one of three builders. News lists and web pages receive their title and
 * back-arrow flags through an arguments Bundle. Protocol pages are picked by exact string match
 * and get no arguments. Unknown types, a null setting and unmatched protocol strings all fall back
 * to NotFoundFragment.
 */
package com.raltetix.modulehome.helper

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.fragment.ChengshiHomeFragment
import com.raltetix.modulehome.fragment.DoubleColumnFragment
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.modulehome.fragment.NewsHomeFragment
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.NotFoundFragment
import com.raltetix.modulehome.fragment.SecondColumnFragment
import com.raltetix.modulehome.fragment.ServeFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import com.raltetix.modulehome.fragment.WebViewFragment

/**
 * 获取Fragment的辅助类
 */
object FragmentGetHelper {

    fun getFragment(
        func: FuncSetting?,
        showTitle: Boolean,
        title: String?,
        showBackArrows: Boolean
    ): Fragment {
        if (func != null) {
            // 1: 新闻列表, 2: 协议页面, 3: 网页
            when (func.type) {
                // Type 1 passes func.value on as the column ID; a type such as 4 matches no branch
                // and falls through to NotFoundFragment.
                1 -> return getNewsListFragment(
                    func.value,
                    showTitle,
                    title,
                    showBackArrows
                )
                // Only the value string chooses the protocol page; the title and back-arrow flags
                // are dropped here.
                2 -> return getProtocolFragment(func.value)
                3 -> return getWebViewFragment(
                    func.value,
                    showTitle,
                    title,
                    showBackArrows
                )
            }
        }
        return NotFoundFragment()
    }

    fun getNewsListFragment(
        columnId: String?,
        showTitle: Boolean,
        title: String?,
        showBackArrows: Boolean
    ): Fragment {
        // The same four keys are written whichever fragment class is picked below, so both classes
        // get identical arguments.
        val arguments = Bundle()
        arguments.putString("columnId", columnId)
        arguments.putBoolean("INTENT_SHOW_TITLE", showTitle)
        arguments.putString("INTENT_PAGE_TITLE", title)
        arguments.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrows)

        var fragment: Fragment
        // When showTitle is true a SingleColumnFragment is built, otherwise a NewsListFragment;
        // with showTitle false the title is still stored in the bundle.
        if (showTitle)
            fragment = SingleColumnFragment()
        else
            fragment = NewsListFragment()

        fragment.arguments = arguments
        return fragment
    }

    fun getProtocolFragment(value: String): Fragment {
        // Matching is exact and case-sensitive. The index page becomes ChengshiHomeFragment only
        // when homeConfig exists and isEnabledCustomizeSlide is true, so a null config gives
        // NewsHomeFragment.
        when (value) {
            "Aheading://Page/Index" ->
                // 首页
                return if (GlobalConfig.homeConfig?.isEnabledCustomizeSlide == true) ChengshiHomeFragment() else NewsHomeFragment()
            "Aheading://Page/Template.SingleColumnWithSecondColumns" ->
                //二级栏目
                return SecondColumnFragment()
            "Aheading://Page/Template.DoubleColumn" ->
                // 双栏信息流
                return DoubleColumnFragment()
            "Aheading://Page/Template.SingleColumn" ->
                // 单栏信息流
                return SingleColumnFragment()
            "Aheading://Page/Mine" ->
                //我的
                return MineFragment()
            "Aheading://Page/Template.ClassifyFunc" ->
                //服务
                return ServeFragment()
        }
        return NotFoundFragment()
    }

    fun getWebViewFragment(
        url: String,
        showTitle: Boolean,
        title: String?,
        showBackArrows: Boolean
    ): Fragment {
        // Unlike the news list, a web page always uses WebViewFragment, and the incoming value is
        // stored as the page URL.
        var fragment = WebViewFragment()
        var arguments = Bundle()
        arguments.putString("INTENT_PAGE_URL", url)
        arguments.putBoolean("INTENT_SHOW_TITLE", showTitle)
        arguments.putString("INTENT_PAGE_TITLE", title)
        arguments.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrows)

        fragment.arguments = arguments
        return fragment
    }
}
