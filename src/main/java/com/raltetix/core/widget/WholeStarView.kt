/*
 * Draws a horizontal rating row: a small text label followed by five star images, showing a level
 * in half-star steps with an optional tint. Each of the three constructors builds the same
 * children in the same order, so the label is child 0 and star1 to star5 follow left to right.
 * setStarColor stores a color string and recolors the label at once. setStar swaps the star
 * drawables and, when a color is stored, parses that string again to tint the full and half stars.
 * Apart from the stars, viewCache and its two helpers remember findViewById results for ids under
 * this view.
 */
package com.raltetix.core.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltetix.core.R

/**
 * Extends LinearLayout directly, so callers may still add children or change orientation; setStar
 * works only through the five star fields and never looks children up by index.
 */
class WholeStarView : LinearLayout {

    /**
     * Maps view ids to views found under this layout, kept in insertion order as a LinkedHashMap.
     * It is declared lateinit and assigned as the last step of every constructor, so it exists
     * before any caller can reach findCachedView or clearCache. Entries hold strong references
     * until clearCache runs.
     */
    lateinit var viewCache: MutableMap<Int, View>

    /**
     * Color string in a form Color.parseColor accepts, such as "#FF8800". It stays null until
     * setStarColor receives a non-empty value and is never set back to null, so once set, every
     * nonzero branch of setStar applies the tint.
     */
    private var starColor:String? = null

    /**
     *   “热度”标签
     */
    private val heatLabel = TextView(context)

    /**
     *  五个星星
     */
    private val star1 = ImageView(context)
    private val star2 = ImageView(context)
    private val star3 = ImageView(context)
    private val star4 = ImageView(context)
    private val star5 = ImageView(context)


    /**
     * Kotlin runs the property initializers above after super(...) returns and before this body,
     * so heatLabel and the five stars already exist with a valid context here. This body is
     * repeated in the other two constructors, so any layout change must be made in all three.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Horizontal orientation with centered gravity puts the label and the stars on one line,
        // centered both ways inside the view.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Size is given in dip, so it scales with screen density but not with the user's font
        // scale, as sp would.
        heatLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        // Default label color; setStarColor replaces it when given a readable color.
        heatLabel.setTextColor(ContextCompat.getColor(context, R.color.music_header_color))
        heatLabel.text = "热度"
        val heatLabelLayoutParam = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The same star_margin is set on both sides of the label, giving a gap before it and a gap
        // between it and star1.
        heatLabelLayoutParam.leftMargin = resources.getDimensionPixelOffset(R.dimen.star_margin)
        heatLabelLayoutParam.rightMargin = resources.getDimensionPixelOffset(R.dimen.star_margin)
        heatLabel.layoutParams = heatLabelLayoutParam
        addView(heatLabel)

        // Each star gets its own LayoutParams, star_size by star_size; getDimensionPixelOffset
        // truncates the dimension to whole pixels.
        val layoutParam = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        // Every star starts as empty_star with no color filter, which is the same state
        // setStar(0.0) produces.
        star1.setImageResource(R.drawable.empty_star)
        star1.layoutParams = layoutParam
        addView(star1)

        val layoutParam2 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star2.setImageResource(R.drawable.empty_star)
        star2.layoutParams = layoutParam2
        addView(star2)

        val layoutParam3 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star3.setImageResource(R.drawable.empty_star)
        star3.layoutParams = layoutParam3
        addView(star3)

        val layoutParam4 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star4.setImageResource(R.drawable.empty_star)
        star4.layoutParams = layoutParam4
        addView(star4)

        val layoutParam5 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star5.setImageResource(R.drawable.empty_star)
        star5.layoutParams = layoutParam5
        addView(star5)

        // Assigned last in every constructor; findCachedView and clearCache both depend on it
        // being set.
        viewCache = LinkedHashMap()
    }

    /**
     * Picks one of eleven fixed patterns by exact Double equality on the multiples of 0.5 from 0.0
     * to 5.0. For level n, stars up to floor(n) get full_star, the next one gets half_star when n
     * ends in .5, and the rest get empty_star. Any other value, such as 2.3, -1.0 or 6.0, matches
     * no branch and leaves images and filters unchanged. Example: 3.5 gives stars 1 to 3 full,
     * star4 half and star5 empty.
     */
    fun setStar(starLevel: Double) {
        // Level zero clears every filter whether or not a color is stored, because no star is lit.
        if (starLevel == 0.0) {
            star1.setImageResource(R.drawable.empty_star)
            star2.setImageResource(R.drawable.empty_star)
            star3.setImageResource(R.drawable.empty_star)
            star4.setImageResource(R.drawable.empty_star)
            star5.setImageResource(R.drawable.empty_star)
            star1.colorFilter = null
            star2.colorFilter = null
            star3.colorFilter = null
            star4.colorFilter = null
            star5.colorFilter = null
        } else if (starLevel == 0.5) {
            star1.setImageResource(R.drawable.half_star)
            star2.setImageResource(R.drawable.empty_star)
            star3.setImageResource(R.drawable.empty_star)
            star4.setImageResource(R.drawable.empty_star)
            star5.setImageResource(R.drawable.empty_star)
            // Tinting runs only when a color is stored. ImageView.setColorFilter(int) uses
            // SRC_ATOP, so the color covers the drawable's non-transparent pixels and keeps the
            // star shape. Color.parseColor runs once per lit star on each call.
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                // Clearing the unlit stars matters when the level drops: after setStar(5.0), a
                // call with 0.5 must remove the tint left on stars 2 to 5.
                star2.colorFilter = null
                star3.colorFilter = null
                star4.colorFilter = null
                star5.colorFilter = null
            }
        } else if (starLevel == 1.0) {
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.empty_star)
            star3.setImageResource(R.drawable.empty_star)
            star4.setImageResource(R.drawable.empty_star)
            star5.setImageResource(R.drawable.empty_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.colorFilter = null
                star3.colorFilter = null
                star4.colorFilter = null
                star5.colorFilter = null
            }
        } else if (starLevel == 1.5) {
            // From 1.5 up, the pattern extends the previous branch by half a star: the star that
            // was half becomes full, or the next empty star becomes half.
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.half_star)
            star3.setImageResource(R.drawable.empty_star)
            star4.setImageResource(R.drawable.empty_star)
            star5.setImageResource(R.drawable.empty_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.setColorFilter(Color.parseColor(starColor))
                star3.colorFilter = null
                star4.colorFilter = null
                star5.colorFilter = null
            }
        } else if (starLevel == 2.0) {
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.full_star)
            star3.setImageResource(R.drawable.empty_star)
            star4.setImageResource(R.drawable.empty_star)
            star5.setImageResource(R.drawable.empty_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.setColorFilter(Color.parseColor(starColor))
                star3.colorFilter = null
                star4.colorFilter = null
                star5.colorFilter = null
            }
        } else if (starLevel == 2.5) {
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.full_star)
            star3.setImageResource(R.drawable.half_star)
            star4.setImageResource(R.drawable.empty_star)
            star5.setImageResource(R.drawable.empty_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.setColorFilter(Color.parseColor(starColor))
                star3.setColorFilter(Color.parseColor(starColor))
                star4.colorFilter = null
                star5.colorFilter = null
            }
        } else if (starLevel == 3.0) {
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.full_star)
            star3.setImageResource(R.drawable.full_star)
            star4.setImageResource(R.drawable.empty_star)
            star5.setImageResource(R.drawable.empty_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.setColorFilter(Color.parseColor(starColor))
                star3.setColorFilter(Color.parseColor(starColor))
                star4.colorFilter = null
                star5.colorFilter = null
            }
        } else if (starLevel == 3.5) {
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.full_star)
            star3.setImageResource(R.drawable.full_star)
            star4.setImageResource(R.drawable.half_star)
            star5.setImageResource(R.drawable.empty_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.setColorFilter(Color.parseColor(starColor))
                star3.setColorFilter(Color.parseColor(starColor))
                star4.setColorFilter(Color.parseColor(starColor))
                star5.colorFilter = null
            }
        } else if (starLevel == 4.0) {
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.full_star)
            star3.setImageResource(R.drawable.full_star)
            star4.setImageResource(R.drawable.full_star)
            star5.setImageResource(R.drawable.empty_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.setColorFilter(Color.parseColor(starColor))
                star3.setColorFilter(Color.parseColor(starColor))
                star4.setColorFilter(Color.parseColor(starColor))
                star5.colorFilter = null
            }
        } else if (starLevel == 4.5) {
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.full_star)
            star3.setImageResource(R.drawable.full_star)
            star4.setImageResource(R.drawable.full_star)
            // At 4.5 all five stars are lit, the half-filled star5 included, so every star gets
            // the filter and none is cleared.
            star5.setImageResource(R.drawable.half_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.setColorFilter(Color.parseColor(starColor))
                star3.setColorFilter(Color.parseColor(starColor))
                star4.setColorFilter(Color.parseColor(starColor))
                star5.setColorFilter(Color.parseColor(starColor))
            }
        } else if (starLevel == 5.0) {
            star1.setImageResource(R.drawable.full_star)
            star2.setImageResource(R.drawable.full_star)
            star3.setImageResource(R.drawable.full_star)
            star4.setImageResource(R.drawable.full_star)
            star5.setImageResource(R.drawable.full_star)
            if (!starColor.isNullOrEmpty()) {
                star1.setColorFilter(Color.parseColor(starColor))
                star2.setColorFilter(Color.parseColor(starColor))
                star3.setColorFilter(Color.parseColor(starColor))
                star4.setColorFilter(Color.parseColor(starColor))
                star5.setColorFilter(Color.parseColor(starColor))
            }
        }
    }


    /**
     *   设置Star的颜色
     */
    fun setStarColor(color:String?){
        // Null or empty input is ignored, and the previous color stays in effect. A non-empty
        // string that Color.parseColor cannot read throws IllegalArgumentException before
        // starColor is assigned, so the previous color stays then too.
        if (!color.isNullOrEmpty()){
            // The label is recolored right away, in the same call that stores the string.
            heatLabel.setTextColor(android.graphics.Color.parseColor(color))
            // Stars keep their current tint here; the stored string only takes effect on the next
            // setStar call, so a color set after the level needs another setStar to show on the
            // stars.
            starColor = color
        }
    }

    /**
     * Two-argument form, used when the view is inflated from XML; attrs go only to the superclass
     * and no custom attributes are read. Its body is the same as the other two constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        heatLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        heatLabel.setTextColor(ContextCompat.getColor(context, R.color.music_header_color))
        heatLabel.text = "热度"
        val heatLabelLayoutParam = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        heatLabelLayoutParam.leftMargin = resources.getDimensionPixelOffset(R.dimen.star_margin)
        heatLabelLayoutParam.rightMargin = resources.getDimensionPixelOffset(R.dimen.star_margin)
        heatLabel.layoutParams = heatLabelLayoutParam
        addView(heatLabel)

        val layoutParam = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star1.setImageResource(R.drawable.empty_star)
        star1.layoutParams = layoutParam
        addView(star1)

        val layoutParam2 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star2.setImageResource(R.drawable.empty_star)
        star2.layoutParams = layoutParam2
        addView(star2)

        val layoutParam3 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star3.setImageResource(R.drawable.empty_star)
        star3.layoutParams = layoutParam3
        addView(star3)

        val layoutParam4 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star4.setImageResource(R.drawable.empty_star)
        star4.layoutParams = layoutParam4
        addView(star4)

        val layoutParam5 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
                resources.getDimensionPixelOffset(R.dimen.star_size))
        star5.setImageResource(R.drawable.empty_star)
        star5.layoutParams = layoutParam5
        addView(star5)

        viewCache = LinkedHashMap()
    }

    /**
     * Form used when the view is created in code; it builds the same six children with the same
     * defaults and sizes.
     */
    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        heatLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
        heatLabel.setTextColor(ContextCompat.getColor(context, R.color.music_header_color))
        heatLabel.text = "热度"
        val heatLabelLayoutParam = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        heatLabelLayoutParam.leftMargin = resources.getDimensionPixelOffset(R.dimen.star_margin)
        heatLabelLayoutParam.rightMargin = resources.getDimensionPixelOffset(R.dimen.star_margin)
        heatLabel.layoutParams = heatLabelLayoutParam
        addView(heatLabel)

        val layoutParam = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star1.setImageResource(R.drawable.empty_star)
        star1.layoutParams = layoutParam
        addView(star1)

        val layoutParam2 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star2.setImageResource(R.drawable.empty_star)
        star2.layoutParams = layoutParam2
        addView(star2)

        val layoutParam3 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star3.setImageResource(R.drawable.empty_star)
        star3.layoutParams = layoutParam3
        addView(star3)

        val layoutParam4 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
            resources.getDimensionPixelOffset(R.dimen.star_size))
        star4.setImageResource(R.drawable.empty_star)
        star4.layoutParams = layoutParam4
        addView(star4)

        val layoutParam5 = LayoutParams(resources.getDimensionPixelOffset(R.dimen.star_size),
                resources.getDimensionPixelOffset(R.dimen.star_size))
        star5.setImageResource(R.drawable.empty_star)
        star5.layoutParams = layoutParam5
        addView(star5)

        viewCache = LinkedHashMap()
    }

    /**
     * 清除视图缓存
     */
    fun clearCache() {
        // Only empties the map; the views stay in the layout. Call it after children are removed
        // or replaced so that findCachedView does not return views that are gone.
        viewCache.clear()
    }

    /**
     * 先从缓存中取视图，没有时用 findViewById 查找并缓存
     */
    fun findCachedView(sourceId: Int): View? {
        // Lookup order is cache first, then findViewById, which searches this view and its
        // descendants.
        var view: View? = viewCache[sourceId]
        if (view == null) {
            view = findViewById(sourceId)
            // A missing id is not cached, so a later call with the same id searches again and can
            // find a view added after this one.
            if (view == null) return null
            else {
                // Only non-null results are stored, so every cached entry holds a view. The entry
                // stays even if that view is later detached, until clearCache runs.
                viewCache[sourceId] = view
            }
        }
        return view
    }

}
