/*
 * Shows a header with a status-bar spacer and a back arrow whose visibility comes from the
 * fragment arguments; tapping the arrow closes the host activity.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.raltetix.modulehome.R
class BackArrowFragment: Fragment() {
    /**
     * Stays false unless the arguments carry INTENT_SHOW_BACK_ARROWS as true, which is read in
     * onViewCreated.
     */
    var showBackArrow = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_back_arrow,container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            showBackArrow = requireArguments().getBoolean("INTENT_SHOW_BACK_ARROWS", false)
        }
        // The status bar spacer is padded below a transparent status bar with dark icons.
        ImmersionBar.with(this).titleBar(requireView().findViewById<View>(R.id.statusBar)).statusBarDarkFont(true).init()
        // Hidden with GONE rather than INVISIBLE, so the arrow takes up no space when it is off.
        requireView().findViewById<ImageView>(R.id.backArrow)?.setVisibility(if (!showBackArrow) View.GONE else View.VISIBLE)
        // The listener is set even when the arrow is hidden, but a GONE view receives no taps.
        requireView().findViewById<ImageView>(R.id.backArrow).setOnClickListener { view1: View? -> activity?.finish() }
    }
}
