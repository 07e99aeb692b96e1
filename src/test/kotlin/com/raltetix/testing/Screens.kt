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
 * Whether this view lies inside the screen with a size, where a user can see and tap it, once a scrolling
 * parent has brought it in (as a user scrolls to it).
 */
fun View.onScreen(): Boolean {
    shadowOf(Looper.getMainLooper()).idle() // a window shown last is laid out on its first frame
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    return isShown && getGlobalVisibleRect(Rect())
}

/** The one visible view that shows exactly [text] under this view; it lies inside the screen. */
fun View.withText(text: String): TextView {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.filterIsInstance<TextView>().single { it.text.toString() == text && it.isShown }
        .also { assertTrue("'$text' lies outside the screen or has no size", it.onScreen()) }
}

fun Activity.withText(text: String): TextView = window.decorView.withText(text)

/** The row views of the list once it has laid out [count] rows (after the data came back); the list lies inside the screen. */
fun RecyclerView.rows(count: Int): List<View> {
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
