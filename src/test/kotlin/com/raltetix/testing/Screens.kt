package com.raltetix.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.AppCache
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.activity.MainActivity
import com.raltetix.request.HttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Logs in through the API the app uses and keeps the session as the app does after a login (AccountController). */
fun logIn(phone: String, password: String = "123456") {
    val api = HttpClient.getInstance().createService(ApiService::class.java)
    LoginManager.token = api.login(HttpClient.mapToJsonBody(mapOf("mobilePhone" to phone, "password" to password))).blockingFirst()
    LoginManager.userInfo = api.getUserInfo().blockingFirst()
}

/** Saves the server's app config as the splash screen does before Main builds its tabs. */
fun saveServerConfig() =
    AppCache.saveConfig(HttpClient.getInstance().createService(ApiService::class.java).getAppConfigs(Constants.TENANTID).blockingFirst())

/** Main as the app starts it, once it has built its tabs from the saved config. */
fun startMain(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    awaitMain { main.viewModel.fragments.value != null }
    return main
}

/**
 * ARouter initialises once per process and starts its routes from the Application it was given then; Robolectric
 * makes an Application per test, so the routes of this test start from this test's Application (as on a device).
 */
fun routeFromThisApp() {
    val context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    context.isAccessible = true
    context.set(null, ApplicationProvider.getApplicationContext<Application>())
}

/** The text of the toast shown last (the app's toasts carry their own view, e.g. PermissionUtils.showToast). */
fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let { descendants(it) }?.filterIsInstance<TextView>()
    ?.map { it.text.toString() }?.firstOrNull { it.isNotEmpty() }

/** The intent of the screen the app started last (by ARouter or startActivity), once the main looper ran. */
fun started(): Intent {
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
}

/** The screen the app started last (by ARouter or startActivity), built from the intent it was started with. */
fun <T : Activity> opened(type: Class<T>): T {
    val intent = started()
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Asks the lists and scrolling parents that hold this view to bring it into the screen, as a user scrolls to it:
 * each list that holds it shows its row, then the scroll views bring it in.
 */
fun View.scrollIntoScreen() {
    var child: View = this
    var parent = parent
    while (parent is View) {
        if (parent is RecyclerView && parent.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
            parent.scrollToPosition(parent.getChildAdapterPosition(child))
        }
        child = parent
        parent = parent.parent
    }
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
}

/** Whether this view lies inside the screen with a size, where a user can see and tap it. */
fun View.onScreen(): Boolean {
    shadowOf(Looper.getMainLooper()).idle() // a window shown last is laid out on its first frame
    return isShown && getGlobalVisibleRect(Rect())
}

/** The one visible view that shows exactly [text] under this view, scrolled into the screen; it lies inside the screen. */
fun View.withText(text: String): TextView {
    fun find() = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        .filterIsInstance<TextView>().single { it.text.toString() == text && it.isShown }
    find().scrollIntoScreen()
    shadowOf(Looper.getMainLooper()).idle() // the lists lay out the rows they scrolled to
    find().scrollIntoScreen()
    return find().also { assertTrue("'$text' lies outside the screen or has no size", it.onScreen()) }
}

fun Activity.withText(text: String): TextView = window.decorView.withText(text)

/** Runs the frames that carry this pager's page scroll to its current page (the host draws no frames by itself). */
fun ViewPager.settle() = repeat(40) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    computeScroll()
}

/** The row views of the list once it has laid out [count] rows (after the data came back); the list lies inside the screen. */
fun RecyclerView.rows(count: Int): List<View> {
    scrollIntoScreen()
    awaitMain { onScreen() }
    awaitMain {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        childCount >= count
    }
    return (0 until childCount).map { getChildAt(it) }
}

/** The texts of the [count] rows that the list shows; its first row lies inside the screen (its page has room for it). */
fun RecyclerView.shownTexts(count: Int): List<String> {
    val rows = rows(count)
    assertTrue(rows[0].getGlobalVisibleRect(Rect()))
    return rows.flatMap { it.all<TextView>() }.map { it.text.toString() }
}

/** This view and the views under it that are a [T], in layout order. */
inline fun <reified T : View> View.all(): List<T> = descendants(this).filterIsInstance<T>()

fun descendants(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { descendants(view.getChildAt(it)) } else emptyList()
