package com.raltetix.modulehome.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetix.core.bean.Tabbar
import com.raltetix.core.commonutils.DensityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The main screen's bottom tab bar, built from the config's [Tabbar]: one cell per item with its
 * icon and title. The selected cell shows selectedIcon and [selectColor]; the item at
 * extrudeIndex gets a larger icon, and iconType 2 draws round icons. A tap selects the cell and
 * reports its position (and the item's type) to the [OnItemClickListener].
 */
class BottomNavigationWidget(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, extra: Int)
    }

    private var listener: OnItemClickListener? = null
    private var selectedPosition = 0
    private val normalColor = Color.parseColor("#999999")

    /** Title colour of the selected cell. */
    var selectColor: Int = Color.parseColor("#F5554D")
        set(value) {
            field = value
            refreshSelection()
        }

    /** Setting the tab bar rebuilds every cell; null clears the bar. */
    var tabber: Tabbar? = null
        set(value) {
            field = value
            buildTabs()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    private fun buildTabs() {
        removeAllViews()
        val bar = tabber ?: return
        if (!bar.backgroundImage.isNullOrEmpty()) {
            Glide.with(this).load(bar.backgroundImage).into(object : CustomViewTarget<LinearLayout, Drawable>(this) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    view.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceCleared(placeholder: Drawable?) {}
            })
        }
        bar.items.forEachIndexed { position, item ->
            val cell = LinearLayout(context)
            cell.orientation = VERTICAL
            cell.gravity = Gravity.CENTER
            val iconSize = DensityUtils.dp2px(context, if (position == bar.extrudeIndex) 40f else 24f)
            val icon = ImageView(context)
            icon.layoutParams = LayoutParams(iconSize, iconSize)
            icon.scaleType = ImageView.ScaleType.FIT_CENTER
            cell.addView(icon)
            val title = TextView(context)
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            title.text = item.title
            title.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            cell.addView(title)
            cell.setOnClickListener {
                selectedPosition = position
                refreshSelection()
                listener?.onItemClick(position, item.type)
            }
            addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        if (selectedPosition >= bar.items.size) selectedPosition = 0
        refreshSelection()
    }

    /** Shows the selected or the normal icon and colour in every cell. */
    private fun refreshSelection() {
        val bar = tabber ?: return
        bar.items.forEachIndexed { position, item ->
            val cell = getChildAt(position) as? LinearLayout ?: return@forEachIndexed
            val selected = position == selectedPosition
            val request = Glide.with(this).load(if (selected) item.selectedIcon else item.icon)
            if (bar.iconType == 2) request.circleCrop()
            request.into(cell.getChildAt(0) as ImageView)
            (cell.getChildAt(1) as TextView).setTextColor(if (selected) selectColor else normalColor)
        }
    }
}
