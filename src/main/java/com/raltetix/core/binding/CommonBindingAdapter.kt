/*
 * Collects the app's shared Data Binding adapters. Each one is a static method that the generated
 * binding code calls with a view and the current value of one or more layout attributes. Some
 * adapters skip a null value and leave the view as it is, some pass null on to the view, and a few
 * map it to a default such as zero or a fallback image. Images load through Glide, pull-to-refresh
 * setup goes through SmartRefreshLayout, and article HTML goes into the Tencent web view. The
 * methods share no state, so they can be called in any order.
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

/**
 * 公用的BindingAdapter写在这里
 * */
object CommonBindingAdapter {

	@BindingAdapter(requireAll = false, value = ["imageUrl", "placeHolder", "roundedCorner"])
	@JvmStatic
	fun loadUrl(view: ImageView, url: String?, placeHolder: Drawable?, raduis: Int?) {
		// An empty or null URL shows the bundled default image and returns before Glide is
		// touched, so neither the placeholder nor the corner option applies in that case.
		if (TextUtils.isEmpty(url)) {
			view.setImageResource(R.mipmap.default_image)
			return
		}

		var options: RequestOptions? = null
		if (raduis != null) {
			LogUtils.i("BindingAdapter.loadImage raduis=$raduis")
			// A radius larger than the view's current width switches to a circle crop. For a
			// 200-pixel-wide view, radius 300 gives a circle and radius 20 gives
			// RoundedCorners(20). With no radius, options stays null and the image loads
			// untransformed.
			if (raduis > view.width) {
				options = RequestOptions.bitmapTransform(CircleCrop())
			} else {
				options = RequestOptions.bitmapTransform(RoundedCorners(raduis))
			}
		}
		val builder = Glide.with(view.context).load(url)
		placeHolder?.let {
			builder.placeholder(it)
		}
		options?.let {
			builder.apply(it)
		}
		builder.into(view)
	}

	@BindingAdapter(requireAll = false, value = ["imageBitmap"])
	@JvmStatic
	fun setImageBitmap(view: ImageView, bitmap: Bitmap?) {
		view.setImageBitmap(bitmap)
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["visible"])
	fun visible(view: View, visible: Boolean) {
		// False maps to GONE rather than INVISIBLE, so a hidden view also gives up its layout
		// space.
		view.visibility = if (visible) View.VISIBLE else View.GONE
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["backgroundColor"])
	fun setBackgroundColor(view: View, integer: Int?) {
		integer?.let {
			view.setBackgroundColor(it)
		}
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["background"])
	fun setBackground(view: View, drawable: Drawable?) {
		drawable?.let {
			view.background = it
		}
	}

	@JvmStatic
	@BindingAdapter("colorFilter")
	fun setColorFilter(imageView: ImageView, integer: Int?) {
		integer?.let { imageView.setColorFilter(it) }
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["showDrawable", "drawableShowed"])
	fun showDrawable(view: ImageView, showDrawable: Boolean, drawableShowed: Int) {
		// When showDrawable is false, the image becomes the transparent color resource. If the
		// drawableShowed attribute is left out, it arrives as 0.
		view.setImageResource(if (!showDrawable) R.color.transparent else drawableShowed)
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["imageRes"])
	fun setImageRes(imageView: ImageView, imageRes: Int?) {
		imageRes?.let { imageView.setImageResource(it) }
	}

	/**
	 * 设置View选中状态
	 * */
	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["selected"])
	fun selected(view: View, select: Boolean) {
		view.isSelected = select
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["onClickListener"])
	fun setOnClickListener(view: View, clickListener: View.OnClickListener?) {
		view.setOnClickListener(clickListener)
	}

	/**
	 * 设置SeekBar最大值
	 * */
	@JvmStatic
	@BindingAdapter("seekBarMax")
	fun setSeekMax(seekBar: SeekBar, max: Int?) {
		seekBar.max = max ?: 0
	}

	@JvmStatic
	@BindingAdapter("android:seekBarChangeListener")
	fun setSeekBarChangeListener(seekBar: SeekBar, listener: SeekBar.OnSeekBarChangeListener?) {
		seekBar.setOnSeekBarChangeListener(listener)
	}

	/**
	 * 设置指示器数量，默认值为0
	 * */
	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["count"])
	fun setIndicatorCount(view: IndicatorView, count: Int?) {
		view.count = count ?: 0
	}

	/**
	 * 设置IndicatorView选中的指示器位置，默认选中位置为0
	 * */
	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["selectPosition"])
	fun setIndicatorSelectPosition(view: IndicatorView, position: Int?) {
		view.selectPosition = position ?: 0
	}

	@JvmStatic
	@BindingAdapter("initHeader")
	fun setHeader(layout: SmartRefreshLayout, b: Boolean) {
		// True installs a classic header. False only turns pull-to-refresh off and leaves any
		// existing header in place; the footer below follows the same rule for load-more.
		if (b)
			layout.setRefreshHeader(ClassicsHeader(layout.context))
		else
			layout.setEnableRefresh(false)
	}

	@JvmStatic
	@BindingAdapter("initFooter")
	fun setFooter(layout: SmartRefreshLayout, b: Boolean) {
		if (b)
			layout.setRefreshFooter(ClassicsFooter(layout.context))
		else
			layout.setEnableLoadMore(false)
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["refreshListener"])
	fun setRefreshListener(layout: SmartRefreshLayout, listener: OnRefreshListener?) {
		layout.setOnRefreshListener(listener)
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["loadMoreListener"])
	fun setLoadMoreListener(layout: SmartRefreshLayout, listener: OnLoadMoreListener?) {
		layout.setOnLoadMoreListener(listener)
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["newsContent", "textSize"])
	fun setContent(webView: DefineWebView, newsDetail: String?, size: Int?) {
		val settings: WebSettings = webView.settings
		// Maps a 0 to 3 size index to the web view's fixed text sizes, so 2 gives LARGER. Null or
		// any other value falls back to NORMAL.
		val textSize = when (size) {
			0 -> WebSettings.TextSize.SMALLER
			1 -> WebSettings.TextSize.NORMAL
			2 -> WebSettings.TextSize.LARGER
			3 -> WebSettings.TextSize.LARGEST
			else -> WebSettings.TextSize.NORMAL
		}
		settings.setTextSize(textSize)
		// The HTML string loads with no base URL and no history URL, and UTF-8 is declared for the
		// content.
		webView.loadDataWithBaseURL(null, newsDetail, "text/html; charset=utf-8", "UTF-8", null)
	}

	@JvmStatic
	@BindingAdapter(requireAll = true, value = ["msgNum", "visible"])
	fun addMessageNum(view: BadgeView, num: Int?, visible: Boolean?) {
		// Only an explicit false hides the badge. A null visible value is treated like true, and
		// the count decides.
		if (visible != null && !visible) {
			if (view.visibility == View.VISIBLE) view.visibility = View.GONE
		} else {
			// A null or zero count hides the badge. Any other count up to 99 is shown as its
			// number, so 5 shows "5", and anything above 99, such as 150, shows "99+". Visibility
			// is written only when it has to change.
			if (num != null && num != 0) {
				if (view.visibility == View.GONE) view.visibility = View.VISIBLE
				if (num > 99) {
					view.text = "99+"
				} else {
					view.text = num.toString()
				}
			} else {
				if (view.visibility == View.VISIBLE) view.visibility = View.GONE
			}
		}
	}

	@JvmStatic
	@BindingAdapter("loadStub")
	fun loadStub(view: ViewStub, isLoad: Boolean?) {
		isLoad?.let {
			// Inflation happens on the first true value, and the stub replaces itself in its
			// parent when inflated. Null and false do nothing.
			if (isLoad) view.inflate()
		}
	}

	@JvmStatic
	@BindingAdapter(requireAll = true, value = ["content", "lines"])
	fun showLookAll(textView: CollapsibleTextView, content: String?, lines: Int) {
		// The collapsed line count is always assigned, while a null content keeps the earlier
		// text.
		textView.collapsedLines = lines
		content?.let {
			textView.setFullString(it)
		}
	}

	@JvmStatic
	@BindingAdapter(requireAll = false, value = ["weather"])
	fun setWeather(imageView: ImageView, weather: WeatherBean?) {
		// Both overloads bind the same weather attribute, and the view type decides which one
		// runs. A null weather leaves the view unchanged.
		weather?.let {
			CityUtils.setWeatherIconOrDefault(imageView, it.type)
		}
	}

	@JvmStatic
	@BindingAdapter("weather")
	fun setWeather(textView: TextView, weather: WeatherBean?) {
		weather?.let {
			// Shows the range as minimum then maximum, so tempMin 12 and tempMax 20 give
			// "12℃~20℃".
			textView.text = "${it.tempMin}℃~${it.tempMax}℃"
		}
	}
}
