/*
 * Builds the home screen's top title bar as a ConstraintLayout whose content depends on the cached
 * Nav configuration. At construction it reads Nav once and inflates one of three layouts through
 * the matching setup method. Each setup method sets the status-bar height, the background (image
 * via a Glide target, or a solid colour), the logo, the ribbon and the click routes. Weather text
 * is filled in later: a host calls setCity, which updates the city label and fetches weather
 * asynchronously. The hosting activity receives the city-picker result under request code 1001.
 */
package com.raltetix.modulehome.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.ApiService
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.bean.Nav
import com.raltetix.core.bean.WeatherBean
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.ScreenUtils
import com.raltetix.core.manager.RouteManager
import com.raltetix.core.utils.AppCache
import com.raltetix.core.utils.CityUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.SwitchWeatherCityActivity
import com.raltetix.request.HttpClient
import com.raltetix.request.net.ResponseCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Must be created from XML or code with an Activity context, because the style-one city click
 * casts context to Activity.
 */
class TopTitleBarWidget(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Callback for the menu icon in styles two and three, so the host can react, for example by
     * opening a drawer.
     */
    interface ItemClickListener {
        fun onItemClick()
    }

    /**
     * Read once at construction. It decides the layout and all the styling, and loadWeather checks
     * it again later to choose the text format.
     */
    val nav: Nav = AppCache.getNav()
    /**
     * Set through setItemClickListener. Menu clicks before then do nothing because of the safe
     * call.
     */
    private var itemClickListener: ItemClickListener? = null
    
    // 缓存常用视图引用
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * A styleType other than 1, 2 or 3 inflates no layout, so the widget stays empty and the later
     * findViewById calls return null.
     */
    init {
        LogUtils.log("Logger", "TopTitleBarAdapterBinding.init nav=$nav")

        when (nav.styleType) {
            1 -> setupStyleOne(nav)
            2 -> setupStyleTwo(nav)
            3 -> setupStyleThree(nav)
        }
    }

    /**
     * Style three: a search icon and box, a ribbon area and weather text whose colour follows the
     * background colour.
     */
    private fun setupStyleThree(nav: Nav) {
        val layoutId = R.layout.widget_top_title_bar_three
        val view = LayoutInflater.from(context).inflate(layoutId, this, true)

        // 设置标题栏高度
        val titlebar = view.findViewById<View>(R.id.status_bar_three)
        // Sizes the status-bar spacer to the system status bar height so the content sits below
        // it. The spacer's parent must accept LinearLayout params.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(context))
        titlebar.layoutParams = params

        // 加载背景
        val backgroundImage = nav.backgroundImage
        // With an enabled background image, the bitmap replaces the container background when it
        // loads. Otherwise both the container and the spacer get nav.backgroundColor, and
        // Color.parseColor throws on a malformed colour string.
        if (backgroundImage != null && backgroundImage.isEnabled) {
            Glide.with(context)
                .asBitmap()
                .load(backgroundImage.url)
                .into(HeaderBackgroundTarget(view))
        } else {
            view.findViewById<LinearLayout>(R.id.title_bar_container).setBackgroundColor(
                Color.parseColor(nav.backgroundColor)
            )
            view.findViewById<View>(R.id.status_bar_three).setBackgroundColor(
                Color.parseColor(nav.backgroundColor)
            )
        }

        // 设置Logo
        val defaultLogoHeight = context.resources.getDimensionPixelSize(R.dimen.logo_height)
        // The logo height is fixed and its width scales by type. If logo_height were 40px, type 1
        // would give 40×40, type 2 80×40, and types 0 or 3 120×40. Any other value keeps the
        // height and wraps the width.
        val logoParams = when (nav.logoSizeType) {
            1 -> LinearLayout.LayoutParams(defaultLogoHeight, defaultLogoHeight)
            2 -> LinearLayout.LayoutParams(defaultLogoHeight * 2, defaultLogoHeight)
            0, 3 -> LinearLayout.LayoutParams(defaultLogoHeight * 3, defaultLogoHeight)
            else -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, defaultLogoHeight)
        }
        logoParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.logo_margin_left)
        view.findViewById<ImageView>(R.id.iv_logo).layoutParams = logoParams
        Glide.with(context).load(nav.logo).into(view.findViewById<ImageView>(R.id.iv_logo))

        // 设置搜索按钮
        view.findViewById<ImageView?>(R.id.iv_search)?.setOnClickListener {
                // Both the search icon and the search box open the same ARouter path.
                ARouter.getInstance().build("/home/SearchActivity").navigation()
        }
        
        // 设置彩带图标
        val ribbon = nav.ribbon
        // In this style only the ll_ribbon click is wired and no ribbon icon is loaded. When the
        // ribbon is off, the area keeps its layout default.
        if (ribbon != null && ribbon.isEnabled) {
            view.findViewById<LinearLayout?>(R.id.ll_ribbon)?.setOnClickListener {
                RouteManager.navigate(nav.ribbon!!.funcSetting, "")
            }
        }

        // 设置文字颜色
        if (Color.parseColor(nav.backgroundColor) == Color.WHITE) {
            // A pure white background gets grey weather text so it stays readable. Any other
            // colour, including off-white, gets white text.
            view.findViewById<TextView>(R.id.tv_weather).setTextColor(Color.parseColor("#666666"))
        } else {
            view.findViewById<TextView>(R.id.tv_weather).setTextColor(Color.WHITE)
        }

        // 设置导航点击监听
        view.findViewById<ImageView?>(R.id.iv_menu)?.setOnClickListener {
            // Forwards to whichever listener is set at click time, not at setup time.
            itemClickListener?.onItemClick()
        }
        
        // 设置搜索框点击监听
        view.findViewById<TextView?>(R.id.search_bar)?.setOnClickListener {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }

        // 设置天气图标
        CityUtils.setWeatherIcon(view.findViewById(R.id.iv_weather_icon), "晴")
    }

    /**
     * Style two: a "mine" button, a sized logo, an optional ribbon icon, a menu icon and a search
     * box. It has no city or weather views.
     */
    private fun setupStyleTwo(nav: Nav) {
        val layoutId = R.layout.widget_top_title_bar_two
        val view = LayoutInflater.from(context).inflate(layoutId, this, true)

        // 设置标题栏高度
        val titlebar = view.findViewById<View>(R.id.status_bar_two)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(context))
        titlebar.layoutParams = params

        // 加载背景
        val backgroundImage = nav.backgroundImage
        if (backgroundImage != null && backgroundImage.isEnabled) {
            Glide.with(context)
                .asBitmap()
                .load(backgroundImage.url)
                .into(TitleBarBackgroundTarget(view))
        } else {
            view.findViewById<LinearLayout>(R.id.title_bar_container).setBackgroundColor(
                Color.parseColor(nav.backgroundColor)
            )
            view.findViewById<View>(R.id.status_bar_two).setBackgroundColor(
                Color.parseColor(nav.backgroundColor)
            )
        }

        // 设置"我的"按钮
        if (nav.isEnabledTopMine) {
            // Shown only when nav.isEnabledTopMine is set. A click routes through RouteManager
            // with a fixed FuncSetting rather than one from Nav.
            view.findViewById<TextView>(R.id.tv_mine).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tv_mine).setOnClickListener {
                val setting = FuncSetting(2, "Aheading://Page/Mine", "")
                RouteManager.navigate(setting, "我的")
            }
        } else {
            view.findViewById<TextView>(R.id.tv_mine).visibility = View.GONE
        }

        // 设置Logo
        val defaultLogoHeight = context.resources.getDimensionPixelSize(R.dimen.logo_height)
        val logoParams = when (nav.logoSizeType) {
            1 -> LinearLayout.LayoutParams(defaultLogoHeight, defaultLogoHeight)
            2 -> LinearLayout.LayoutParams(defaultLogoHeight * 2, defaultLogoHeight)
            0, 3 -> LinearLayout.LayoutParams(defaultLogoHeight * 3, defaultLogoHeight)
            else -> LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, defaultLogoHeight)
        }
        logoParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.logo_margin_left)
        view.findViewById<ImageView>(R.id.iv_logo).layoutParams = logoParams
        Glide.with(context).load(nav.logo).into(view.findViewById<ImageView>(R.id.iv_logo))

        // 设置彩带图标
        val ribbon = nav.ribbon
        // An enabled ribbon loads its icon and routes to its funcSetting on click. A disabled one
        // is hidden entirely.
        if (ribbon != null && ribbon.isEnabled) {
            Glide.with(context)
                .load(ribbon.icon)
                .into(view.findViewById<ImageView>(R.id.iv_ribbon))
            view.findViewById<ImageView>(R.id.iv_ribbon).setOnClickListener {
                RouteManager.navigate(nav.ribbon!!.funcSetting, "")
            }
        } else {
            view.findViewById<ImageView>(R.id.iv_ribbon)?.visibility = View.GONE
        }

        // 设置导航点击监听
        view.findViewById<ImageView?>(R.id.iv_menu)?.setOnClickListener {
            itemClickListener?.onItemClick()
        }
        
        // 设置搜索框点击监听
        view.findViewById<TextView?>(R.id.search_bar)?.setOnClickListener {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }
    }

    /**
     * Style one: a compact bar with a weather icon, a city label that opens the city picker, a
     * logo at its layout size, an optional ribbon and a search icon.
     */
    private fun setupStyleOne(nav: Nav) {
        val layoutId = R.layout.widget_top_title_bar_one
        val view = LayoutInflater.from(context).inflate(layoutId, this, true)

        // 设置标题栏高度
        val titlebar = view.findViewById<View>(R.id.status_bar_one)
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight(context))
        titlebar.layoutParams = params

        // 加载背景
        val backgroundImage = nav.backgroundImage
        if (backgroundImage != null && backgroundImage.isEnabled) {
            Glide.with(context)
                .asBitmap()
                .load(backgroundImage.url)
                .into(CompactBackgroundTarget(view))
        } else {
            view.findViewById<LinearLayout>(R.id.title_bar_container_one).setBackgroundColor(
                Color.parseColor(nav.backgroundColor)
            )
            view.findViewById<View>(R.id.status_bar_one).setBackgroundColor(
                Color.parseColor(nav.backgroundColor)
            )
        }

        // 设置天气图标
        CityUtils.setWeatherIcon(view.findViewById(R.id.iv_weather_icon), "晴")

        // 设置城市
        view.findViewById<TextView>(R.id.tv_city).setOnClickListener { v: View ->
            val intent = Intent()
            // The picker is started for a result with code 1001. The hosting Activity must handle
            // that result, for example by passing the chosen city to setCity.
            intent.setClass(context, SwitchWeatherCityActivity::class.java)
            (context as Activity).startActivityForResult(intent, 1001)
        }
        // Sets the initial city label. Weather text stays empty until setCity triggers
        // loadWeather.
        view.findViewById<TextView>(R.id.tv_city).text = CityUtils.getSelectedCity(null)

        // 设置Logo
        Glide.with(context)
            .load(nav.logo)
            .into(view.findViewById<ImageView>(R.id.iv_logo_one))

        // 设置彩带图标
        val ribbon = nav.ribbon
        // The ribbon is made visible explicitly before its icon loads, because the layout may hide
        // it by default.
        if (ribbon != null && ribbon.isEnabled) {
            view.findViewById<ImageView>(R.id.iv_ribbon_one).visibility = View.VISIBLE
            Glide.with(context)
                .load(ribbon.icon)
                .into(view.findViewById<ImageView>(R.id.iv_ribbon_one))
            view.findViewById<ImageView>(R.id.iv_ribbon_one).setOnClickListener {
                RouteManager.navigate(nav.ribbon!!.funcSetting, "")
            }
        } else {
            view.findViewById<ImageView>(R.id.iv_ribbon_one)?.visibility = View.GONE
        }

        // 设置搜索按钮
        view.findViewById<ImageView?>(R.id.iv_search)?.setOnClickListener {
            ARouter.getInstance().build("/home/SearchActivity").navigation()
        }
    }

    /**
     * Looks up the city's code and parses it as an Int; a non-numeric code throws
     * NumberFormatException before any request starts. The request runs on the io scheduler, and
     * the result is applied on the main thread.
     */
    private fun loadWeather(cityName: String) {
        val cityCode = Integer.parseInt(CityUtils.getCityCode(cityName))
        HttpClient.getInstance().createService(
            ApiService::class.java
        ).getWeather(cityCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<WeatherBean>() {
                override fun onSuccess(bean: WeatherBean) {
                    // Style three shows two lines, min/max then the type. For tempMin 12, tempMax
                    // 20 the first line reads "12/20°". Other styles show one line, "12℃~20℃". The
                    // icon always follows bean.type.
                    if (nav.styleType == 3) {
                        val tempTextView = findViewById<TextView?>(R.id.tv_weather)
                        tempTextView?.text = "${bean.tempMin}/${bean.tempMax}°\n${bean.type}"
                    } else {
                        val tempTextView = findViewById<TextView?>(R.id.tv_weather)
                        tempTextView?.text = "${bean.tempMin}℃~${bean.tempMax}℃"
                    }
                    CityUtils.setWeatherIcon(findViewById(R.id.iv_weather_icon), bean.type)
                }
            })
    }

    /**
     * Ignores null or empty names and style two, which has no city or weather views. It rereads
     * AppCache.getNav() instead of the nav field, so a changed cache can disagree with the
     * inflated layout.
     */
    fun setCity(city: String?) {
        if (!TextUtils.isEmpty(city) && 
            (AppCache.getNav().styleType == 1 || AppCache.getNav().styleType == 3)) {
            val cityTextView = findViewById<TextView?>(R.id.tv_city)
            cityTextView?.text = city
            // The non-null assertion holds because TextUtils.isEmpty returned false above.
            loadWeather(city!!)
        }
    }

    /**
     * Passing null detaches the listener, so later menu clicks do nothing.
     */
    fun setItemClickListener(itemClickListener: ItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 清除视图缓存
     */
    fun clearViewCache() {
        // Call this after the inflated views change, so getViewCached does not return views from
        // the old layout.
        viewCache.clear()
    }

    /**
     * 缓存视图引用
     */
    fun getViewCached(viewId: Int): View? {
        // A hit returns the stored view without searching. A miss searches the hierarchy and
        // stores only a non-null result, so an absent id is searched again on every call.
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }
}
