package com.raltetix.modulehome.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * The page shown for a tab or column whose setting names no page this app has (see
 * FragmentGetHelper): a centred notice.
 */
class NotFoundFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val notice = TextView(inflater.context)
        notice.gravity = Gravity.CENTER
        notice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        notice.setTextColor(Color.parseColor("#999999"))
        notice.text = "页面不存在"
        return notice
    }
}
