/*
 * Pushes layout attribute values onto general views: badge counts, stub inflation, Glide image
 * loading, backgrounds, web text size, SmartRefreshLayout headers, footers and listeners, seek
 * bars, weather display, collapsible text and visibility. Each annotated extension takes the bound
 * value and applies it to its view. Null handling differs per adapter: some skip the update, and
 * others fall back to 0 or the default image. The plain static methods at the end are reached by
 * name and forward to those extensions or to SmartRefreshLayout setters, so a change to an
 * extension also changes its static path.
 */
package com.raltetix.core.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.raltetix.core.R
import com.raltetix.core.bean.WeatherBean
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.CityUtils
import com.raltetix.core.view.IndicatorView
import com.raltetix.core.widget.BadgeView
import com.raltetix.core.widget.CollapsibleTextView
import com.raltetix.core.widget.webview.DefineWebView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.smtt.sdk.WebSettings

object ViewBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["msgNum", "visible"], requireAll = true)
    fun BadgeView.bindBadgeNum(num: Int?, visible: Boolean?) {
        // An explicit false hides the badge whatever the count; a null visible falls through to
        // the count check.
        if (visible != null && !visible) {
            if (this.visibility == View.VISIBLE) {
                this.visibility = View.GONE
            }
            return
        }
        // A null or zero count hides the badge; e.g. 5 shows "5" and 150 shows "99+".
        if (num != null && num != 0) {
            // Only GONE is switched to VISIBLE, and only VISIBLE to GONE, so a badge made
            // INVISIBLE elsewhere stays hidden while its text still updates.
            if (this.visibility == View.GONE) {
                this.visibility = View.VISIBLE
            }
            if (num > 99) {
                this.text = "99+"
            } else {
                this.text = num.toString()
            }
        } else {
            if (this.visibility == View.VISIBLE) {
                this.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("loadStub")
    fun ViewStub.bindLoadStub(loadStub: Boolean?) {
        loadStub?.let {
            // An inflated ViewStub is removed from its parent, so the parent check turns a later
            // true into a no-op instead of an exception from a second inflate.
            if (it && this.parent != null) {
                this.inflate()
            }
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["imageUrl", "placeHolder", "roundedCorner"])
    fun ImageView.bindImageUrl(url: String?, placeHolder: Drawable?, radius: Int?) {
        // An empty or null URL shows the default image and returns before Glide, so placeholder
        // and radius are ignored.
        if (TextUtils.isEmpty(url)) {
            setImageResource(R.mipmap.default_image)
            return
        }
        var options: RequestOptions? = null
        radius?.let {
            LogUtils.e("BindingAdapter.loadImage raduis=${it}")
            options = RequestOptions.bitmapTransform(
                if (this.width > 0 && it > this.width) {
                    CircleCrop()
                } else {
                    RoundedCorners(it)
                }
            )
        }
        val builder = Glide.with(this.context).load(url)
        placeHolder?.let {
            builder.placeholder(it)
        }
        options?.let {
            builder.apply(it)
        }
        builder.into(this)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["selected"])
    fun View.bindSelected(selected: Boolean) {
        this.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["background"])
    fun View.bindBackground(drawable: Drawable?) {
        drawable?.run {
            this@bindBackground.background = drawable
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["backgroundColor"])
    fun View.bindBackgroundColor(color: Int?) {
        color?.run {
            this@bindBackgroundColor.setBackgroundColor(color)
        }
    }

    @JvmStatic
    @BindingAdapter("colorFilter")
    fun ImageView.bindColorFilter(color: Int?) {
        color?.run {
            setColorFilter(color)
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["newsContent", "textSize"])
    fun DefineWebView.bindNewsContent(content: String?, textSize: Int?) {
        // Maps a size index: 0 smaller, 2 larger, 3 largest; 1, null and any other value give
        // normal.
        settings.textSize = when (textSize) {
            0 -> WebSettings.TextSize.SMALLER
            2 -> WebSettings.TextSize.LARGER
            3 -> WebSettings.TextSize.LARGEST
            else -> WebSettings.TextSize.NORMAL
        }

        // The content is loaded as UTF-8 HTML with no base or history URL, and a null content is
        // passed on as is.
        this.loadDataWithBaseURL(null, content, "text/html; charset=utf-8", "UTF-8", null)
    }

    @JvmStatic
    @BindingAdapter("initFooter")
    fun SmartRefreshLayout.bindInitFooter(initFooter: Boolean) {
        // True installs a classic footer; false turns load-more off.
        if (initFooter) {
            this.setRefreshFooter(ClassicsFooter(this.context))
        } else {
            this.setEnableLoadMore(false)
        }
    }

    @JvmStatic
    @BindingAdapter("initHeader")
    fun SmartRefreshLayout.bindInitHeader(initHeader: Boolean) {
        // True installs a classic header; false turns pull-to-refresh off.
        if (initHeader) {
            this.setRefreshHeader(ClassicsHeader(this.context))
        } else {
            this.setEnableRefresh(false)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imageBitmap"], requireAll = false)
    fun ImageView.bindImageBitmap(bitmap: Bitmap?) {
        // A null bitmap clears the image.
        setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageRes"], requireAll = false)
    fun ImageView.bindImageRes(res: Int?) {
        // A null resource id leaves the image unchanged.
        res?.run {
            setImageResource(this)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["count"], requireAll = false)
    fun IndicatorView.bindCount(count: Int?) {
        // Null falls back to 0, as it does in bindSelectPosition.
        setCount(count ?: 0)
    }

    @JvmStatic
    @BindingAdapter(value = ["selectPosition"], requireAll = false)
    fun IndicatorView.bindSelectPosition(selectPosition: Int?) {
        setSelectPosition(selectPosition ?: 0)
    }

    @JvmStatic
    @BindingAdapter(value = ["loadMoreListener"], requireAll = false)
    fun SmartRefreshLayout.bindLoadMoreListener(listener: OnLoadMoreListener?) {
        // A null listener is passed straight through, as in the click, refresh and seek bar
        // listener adapters.
        setOnLoadMoreListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["onClickListener"], requireAll = false)
    fun View.bindOnClickListener(onclickListener: View.OnClickListener?) {
        setOnClickListener(onclickListener)
    }

    @JvmStatic
    @BindingAdapter(value = ["refreshListener"], requireAll = false)
    fun SmartRefreshLayout.bindRefreshListener(listener: OnRefreshListener?) {
        setOnRefreshListener(listener)
    }

    @JvmStatic
    @BindingAdapter("android:seekBarChangeListener")
    fun SeekBar.bindSeekBarChangeListener(listener: SeekBar.OnSeekBarChangeListener?) {
        setOnSeekBarChangeListener(listener)
    }

    @JvmStatic
    @BindingAdapter("seekBarMax")
    fun SeekBar.bindSeekBarMax(max: Int?) {
        // A null max becomes 0.
        setMax(max ?: 0)
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["weather"])
    fun ImageView.bindWeatherIcon(weather: WeatherBean?) {
        weather?.let {
            // Only the type field is used; the temperatures are shown by bindWeatherText.
            CityUtils.setWeatherIconOrDefault(this, weather.type)
        }
    }

    /**
     * Shares the weather attribute with bindWeatherIcon; the bound view's type decides which
     * adapter runs.
     */
    @JvmStatic
    @BindingAdapter("weather")
    fun TextView.bindWeatherText(weather: WeatherBean?) {
        weather?.let {
            // E.g. min 12 and max 20 give "12℃~20℃"; a null weather leaves the text unchanged.
            this.text = weather.tempMin.toString() + "℃~" + weather.tempMax + "℃"

        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["showDrawable", "drawableShowed"])
    fun ImageView.bindShowDrawable(hideContent: Boolean, drawable: Int) {
        // True shows the given drawable, false the default image; either attribute left unset
        // arrives as false or 0.
        setImageResource(if (hideContent) drawable else R.mipmap.default_image)
    }


    /**
     * content为null时 不改变文字内容
     */
    @JvmStatic
    @BindingAdapter(value = ["content", "lines"], requireAll = true)
    fun CollapsibleTextView.bindCollapsibleText(content: String?, lines: Int) {
        // The line limit is applied even when content is null, so it can change without new text.
        collapsedLines = lines
        content?.let {
            setFullString(it)
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["visible"])
    fun View.bindVisible(visible: Boolean) {
        // False uses GONE, so the view also gives up its space; INVISIBLE is never set here.
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // The members below are called by name from the generated bindings.

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // setVisible and showIf behave the same; both forward to bindVisible.
        view.bindVisible(visible)
    }

    @JvmStatic
    fun showIf(view: View, visible: Boolean) {
        view.bindVisible(visible)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeHolder: Drawable?, radius: Int?) {
        // Same rules as bindImageUrl, including the circle crop for large radii.
        view.bindImageUrl(url, placeHolder, radius)
    }

    @JvmStatic
    fun setEnableRefresh(layout: SmartRefreshLayout, enabled: Boolean) {
        // setEnableRefresh and setRefreshEnabled behave the same; unlike bindInitHeader, true here
        // can turn refresh back on.
        layout.setEnableRefresh(enabled)
    }

    @JvmStatic
    fun setRefreshEnabled(layout: SmartRefreshLayout, enabled: Boolean) {
        layout.setEnableRefresh(enabled)
    }

    @JvmStatic
    fun setEnableLoadMore(layout: SmartRefreshLayout, enabled: Boolean) {
        // Calls the layout directly, so unlike bindInitFooter it installs no footer.
        layout.setEnableLoadMore(enabled)
    }

    @JvmStatic
    fun setOnRefreshListener(layout: SmartRefreshLayout, listener: OnRefreshListener?) {
        layout.bindRefreshListener(listener)
    }

    @JvmStatic
    fun setOnLoadMoreListener(layout: SmartRefreshLayout, listener: OnLoadMoreListener?) {
        layout.bindLoadMoreListener(listener)
    }

    @JvmStatic
    fun setSeekBarMax(seekBar: SeekBar, max: Int?) {
        seekBar.bindSeekBarMax(max)
    }

    @JvmStatic
    fun setOnSeekBarChangeListener(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
        seekBar.bindSeekBarChangeListener(listener)
    }

    @JvmStatic
    fun setWeatherIcon(view: ImageView, weather: WeatherBean?) {
        view.bindWeatherIcon(weather)
    }

    @JvmStatic
    fun setWeatherText(view: TextView, weather: WeatherBean?) {
        view.bindWeatherText(weather)
    }
}
