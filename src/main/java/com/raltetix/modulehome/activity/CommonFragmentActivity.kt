/*
 * Hosts a single fragment that FragmentGetHelper builds from the FuncSetting passed through
 * ARouter, and places it in fl_container with a title and a back arrow. The routed fields are
 * injected after super.onCreate and before the fragment is built.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.bean.FuncSetting
import com.raltetix.modulehome.R
import com.raltetix.modulehome.helper.FragmentGetHelper

@Route(path = "/home/CommonFragmentActivity")
class CommonFragmentActivity : BaseActivity() {

    @JvmField
    @Autowired(name = "KEY_INTENT_FUNC_SETTING")
    var funcSetting: FuncSetting? = null

    @JvmField
    @Autowired(name = "INTENT_PAGE_TITLE")
    var pageTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        setContentView(R.layout.activity_common_fragment)
        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores the earlier one and adding again would stack a duplicate. With no funcSetting
        // nothing is added and the container stays empty.
        if (savedInstanceState == null) funcSetting?.let {
            // The helper gets the page title and both boolean arguments set to true, and may
            // return a fragment whose arguments are null or already partly filled.
            var fragment: Fragment = FragmentGetHelper.getFragment(it, true, pageTitle, true)
            // Ensures the page always shows a title and a back arrow. Arguments already set by
            // FragmentGetHelper win, and only missing keys are filled in.
            if (fragment.arguments == null) {
                // With no arguments at all, all three keys are set, and the title stays null when
                // none was routed.
                val bundle = Bundle()
                bundle.putBoolean("INTENT_SHOW_TITLE", true)
                bundle.putString("INTENT_PAGE_TITLE", pageTitle)
                bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", true)
                fragment.arguments = bundle
            } else {
                fragment.arguments?.let { bundle ->
                    if (!bundle.containsKey("INTENT_SHOW_TITLE")) {
                        bundle.putBoolean("INTENT_SHOW_TITLE", true)
                    }
                    if (!bundle.containsKey("INTENT_PAGE_TITLE")) {
                        bundle.putString("INTENT_PAGE_TITLE", pageTitle)
                    }
                    if (!bundle.containsKey("INTENT_SHOW_BACK_ARROWS")) {
                        bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", true)
                    }
                    fragment.arguments = bundle
                }
            }
            // The fragment is added rather than replaced, since on a fresh start the container
            // holds nothing yet.
            supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment)
                .commit()
        }
    }
}
