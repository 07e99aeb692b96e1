package com.raltetix.modulehome.adapter

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.raltetix.core.app.BaseApplication
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.fragment.BackArrowFragment
import com.raltetix.modulehome.fragment.ColumnListFragment
import com.raltetix.modulehome.fragment.NewsListFragment3
import com.raltetix.modulehome.fragment.VerificationFragment
import com.raltetix.modulehome.fragment.WebFragment
import com.raltetix.modulehome.helper.FragmentGetHelper
import com.raltetix.request.bean.ColumnItem
import com.dm.mdstream.utils.StreamPageUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

// Behavior 1: only the current page's fragment is resumed
class ColumnPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {

    /**
     * Null until setColumns is first called, and getCount reports zero pages until then.
     */
    private var columns: List<ColumnItem>? = null

    /**
     * Starts at -1 so that the first page made current, position 0 included, is always handled.
     */
    private var primaryPosition = -1

    override fun getItem(position: Int): Fragment {

        var fragment: Fragment
        // getItem is only reached for positions below getCount, which is nonzero only after
        // setColumns, so columns is set here.
        val column = columns!![position]
        when (column.contentSourceType) {
            1 -> {
                fragment = NewsListFragment3()
                val bundle = Bundle()
                bundle.putString("columnId", column.id)
                fragment.setArguments(bundle)
            }
            3 -> {
                // Plug-in pages are chosen by exact match on protocolValue. Any value not listed
                // falls through to an empty BackArrowFragment.
                when (column.detail.protocolValue) {
                    "Aheading://Plug-In/PartyMedia" -> {
                        fragment = StreamPageUtils.createStreamListFragment("61cbc277a320500001549e74")
                    }
                    "Aheading://Plug-In/LeaderStyle" -> {
                        var f = ColumnListFragment()
                        f.arguments = Bundle()
                        fragment = f
                    }

                    "Aheading://Plug-In/Prove" -> {
                        val f = VerificationFragment()
                        f.arguments = Bundle()
                        fragment = f
                    }
                    else -> {
                        val f = BackArrowFragment()
                        f.arguments = Bundle()
                        fragment = f
                    }
                }
            }
            4 -> {
                // A template page takes the column's template as its page id.
                fragment = FragmentGetHelper.getProtocolFragment(column.detail.protocolValue)
                val bundle = Bundle()
                // A templateId that is not a whole number, such as "abc", gives pageId 0, while
                // "12" gives 12.
                bundle.putInt("pageId", column.detail.templateId.toIntOrNull() ?: 0)
                bundle.putString("title", column.name)
                fragment.arguments = bundle
            }
            else -> {
                val url: String = column.detail.link
                // Links with the Aheading prefix are never loaded in a WebFragment. Every other
                // link is opened as a web page through the INTENT_PAGE_URL argument.
                if (url.startsWith("Aheading")) {
                    val uri = Uri.parse(url)
                    // Links to a WeChat mini program are launched when their page becomes current
                    if (uri.scheme + "://" + uri.host + uri.path == "Aheading://wxapplet") {
                        // The launch happens in setPrimaryItem, and the page itself is
                        // an empty BackArrowFragment.
                        fragment = BackArrowFragment()
                    } else {
                        fragment = BackArrowFragment()
                    }
                } else {
                    fragment = WebFragment()
                    val bundle = Bundle()
                    bundle.putString("INTENT_PAGE_URL", url)
                    fragment.setArguments(bundle)
                }
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return if (columns.isNullOrEmpty()) 0 else columns!!.size
    }

    fun setColumns(lists: List<ColumnItem>) {
        this.columns = lists
        this.notifyDataSetChanged()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        // ViewPager can call setPrimaryItem repeatedly for the same page. This check keeps the
        // mini program from being launched more than once while a page stays current.
        if (position == primaryPosition) return
        primaryPosition = position
        // Returns quietly when columns is unset or the position is past the end of the list.
        val column = columns?.getOrNull(position) ?: return
        when (column.contentSourceType) {
            // Only columns that reach getItem's else branch, where detail.link is read, go on to
            // be checked for a mini program link.
            1, 3, 4 -> return
        }
        val uri = Uri.parse(column.detail.link)
        if (uri.scheme + "://" + uri.host + uri.path == "Aheading://wxapplet") {
            val miniProgram = uri.getQueryParameter("id")
            val mini_path = uri.getQueryParameter("path")
            // The WeChat API object is created from the application instance on each launch, using
            // the app id from Constants.
            val api: IWXAPI = WXAPIFactory.createWXAPI(BaseApplication.instance, Constants.getWxAppId(BaseApplication.instance))
            val miniReq = WXLaunchMiniProgram.Req()
            miniReq.userName = miniProgram
            // The path parameter is passed through Uri.decode before being set on the request.
            miniReq.path = Uri.decode(mini_path)
            miniReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            api.sendReq(miniReq)
        }
    }

    override fun getItemPosition(obj: Any): Int {
        // Returning POSITION_NONE makes notifyDataSetChanged discard every existing fragment, so
        // after setColumns each page is rebuilt from the new list.
        return POSITION_NONE
    }

}
