/*
 * Builds the fragment for each column page. Source type 1 gives a news list. Type 3 is chosen by
 * its protocol value. Any other type is chosen by its link. For links matching the wxapplet
 * protocol, getItem returns a placeholder page. setPrimaryItem launches the mini program when that
 * page becomes current, and it remembers the last position so the launch happens once per page
 * change. updateColumns swaps the column list, and because getItemPosition always reports
 * POSITION_NONE, every page fragment is rebuilt afterwards.
 */
package com.raltetix.modulehome.adapter

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import callback.AlphaListener
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.fragment.BackArrowFragment
import com.raltetix.modulehome.fragment.ColumnListFragment
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.NewsListFragment3
import com.raltetix.modulehome.fragment.VerificationFragment
import com.raltetix.modulehome.fragment.WebFragment
import com.raltetix.request.bean.ColumnItem
import com.dm.mdstream.utils.StreamPageUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ColumnPagerAdapter3(fm : FragmentManager, columns: List<ColumnItem>, var selectedIndex:Int, alphaListener: AlphaListener)
    : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT ){

    var types: List<ColumnItem>? = columns

    var progressListener: AlphaListener? = alphaListener

    /**
     * -1 matches no page, so the first setPrimaryItem call always goes through.
     */
    private var primaryPosition = -1

    override fun getItem(position: Int): Fragment {
        val columnItem = types!![position]
        var fragment : Fragment? = null
        if(columnItem.contentSourceType == 1){
            // Only the column at selectedIndex gets NewsListFragment wired to the progress
            // listener; other type-1 columns get NewsListFragment3 without it.
            if (position == selectedIndex) {
                fragment = NewsListFragment()
                fragment.setProgressListener(progressListener)
                val bundle = Bundle()
                bundle.putString("columnId",columnItem.id)
                fragment.arguments = bundle
            }else{
                fragment = NewsListFragment3()
                val bundle = Bundle()
                bundle.putString("columnId",columnItem.id)
                fragment.arguments = bundle
            }
        }else if(columnItem.contentSourceType == 3){
            if (columnItem.detail.protocolValue == "Aheading://Plug-In/LeaderStyle") {//领导风采
                fragment = ColumnListFragment()
                val bundle = Bundle()
                fragment.arguments = bundle
            } else if (columnItem.detail.protocolValue == "Aheading://Plug-In/Prove") {//记者证认证
                fragment = VerificationFragment()
                val bundle = Bundle()
                fragment.arguments = bundle
            } else if (columnItem.detail.protocolValue == "Aheading://Plug-In/PartyMedia") {
                 val streamId = "61cbc277a320500001549e74"
                fragment = StreamPageUtils.createStreamListFragment(streamId)
            } else {
                fragment = BackArrowFragment()
                val bundle = Bundle()
                fragment.arguments = bundle
            }
        }else{
            // The link decides the page here: links beginning with "Aheading" get a placeholder
            // page, and any other link loads in a WebFragment.
            val url: String = columnItem.detail.link
            if (url.startsWith("Aheading")) {//处理一下自定义协议
                val uri = Uri.parse(url)
                val scheme = uri.scheme
                val host = uri.host
                val path = uri.path
                // The match joins only scheme, host and path, so query parameters such as id and
                // path do not affect it.
                if (scheme + "://" + host + path == "Aheading://wxapplet") {
                    // The mini program is launched in setPrimaryItem, when this page becomes
                    // current. A placeholder page is still returned because the pager needs a
                    // fragment at every position.
                    fragment = BackArrowFragment()
                } else {
                    fragment = BackArrowFragment()
                }
            } else {
                fragment = WebFragment()
                val bundle = Bundle()
                bundle.putString("INTENT_PAGE_URL", url)
                fragment.arguments = bundle
            }
        }

        // Every branch above assigns a fragment, so the non-null assertion holds.
        return fragment!!
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // The pager calls setPrimaryItem repeatedly for the same page, so this guard stops a
        // repeat launch until a different page becomes current.
        if (position == primaryPosition) return
        primaryPosition = position
        // Returns quietly when the column list is null or the position is outside it.
        val columnItem = types?.getOrNull(position) ?: return
        // Only these source types skip the link check, matching the link branch in getItem.
        if (columnItem.contentSourceType == 1 || columnItem.contentSourceType == 3) return
        val uri = Uri.parse(columnItem.detail.link)
        if (uri.scheme + "://" + uri.host + uri.path == "Aheading://wxapplet") {
            val originalId = uri.getQueryParameter("id")
            val subPath = uri.getQueryParameter("path")
            val app = BaseApplication.instance
            val api: IWXAPI = WXAPIFactory.createWXAPI(app, Constants.getWxAppId(app))
            val req = WXLaunchMiniProgram.Req()
            req.userName = originalId // 填小程序原始id
            req.path = Uri.decode(subPath) // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            api.sendReq(req)
        }
    }

    fun updateColumns(lists: List<ColumnItem>) {
        this.types = lists
        notifyDataSetChanged()
    }

    /**
     * Makes the pager discard every existing page on notifyDataSetChanged, so fragments are
     * recreated from the current list. Every notify rebuilds all pages, even when the columns are
     * unchanged.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getCount(): Int = if (types == null) 0 else types!!.size
}
