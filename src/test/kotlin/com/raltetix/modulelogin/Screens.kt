package com.raltetix.modulelogin

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.manager.LoginManager
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
import com.raltetix.testing.awaitMain
import com.raltetix.testing.onScreen
import com.raltetix.testing.scrollIntoScreen
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// What a user of the auth and account screens sees and touches, found by the texts on screen.

private fun View.tree(): Sequence<View> = sequence {
    yield(this@tree)
    if (this@tree is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).tree())
}

/** The shown text view that reads [label] (its text, or a field's hint); it lies inside the screen. */
fun View.labelled(label: String): TextView = tree().filterIsInstance<TextView>()
    .single { it.isShown && (it.text.toString() == label || it.hint?.toString() == label) }
    .also { it.scrollIntoScreen(); assertTrue("'$label' lies outside the screen or has no size", it.onScreen()) }

fun Activity.labelled(label: String): TextView = window.decorView.labelled(label)

fun Activity.type(hint: String, text: String) = (labelled(hint) as EditText).setText(text)

/** Clicks the view that reads [label], or the row that holds it. */
fun View.tap(label: String) {
    var view: View = labelled(label)
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
}

fun Activity.tap(label: String) = window.decorView.tap(label)

/** The agreement check: the first view of the row that holds the user agreement link. */
fun Activity.tickAgreement() {
    (labelled("《用户协议》").parent as ViewGroup).getChildAt(0).performClick()
}

/** Taps [label] in the dialog on screen, as its window lays it out once the main looper ran. */
fun tapInDialog(label: String) {
    shadowOf(Looper.getMainLooper()).idle()
    ShadowDialog.getLatestDialog().window!!.decorView.tap(label)
}

val latestDialog: Dialog? get() = ShadowDialog.getLatestDialog()

/** The next activity started through the application (ARouter starts its routes there). */
fun nextStarted(): Intent? = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity

val api: ApiService get() = HttpClient.getInstance().createService(ApiService::class.java)

/** Registers a member through the API the app uses (captcha, SMS code, register). */
fun newMember(phone: String, password: String) {
    api.getCaptcha("test-$phone").execute()
    api.sendSms(
        HttpClient.mapToJsonBody(
            mapOf(
                "mobilePhone" to phone, "imageCaptcha" to TestBackend.server.captcha("test-$phone"),
                "key" to "test-$phone", "type" to 1
            )
        )
    ).blockingFirst()
    api.register(
        HttpClient.mapToJsonBody(
            mapOf("mobilePhone" to phone, "captcha" to TestBackend.server.smsCode(phone), "password" to password)
        )
    ).blockingFirst()
}

/** Reads the picture captcha [key] once the screen shows its picture beside 请输入图形验证码, as the user would. */
fun Activity.captchaFor(key: String): String {
    val picture = (labelled("请输入图形验证码").parent as View).all<ImageView>().single()
    awaitMain { (picture.drawable as? BitmapDrawable)?.bitmap != null && picture.onScreen() }
    return TestBackend.server.captcha(key)
}

/** Waits for the SMS code sent to [phone]. */
fun smsFor(phone: String): String {
    awaitMain { TestBackend.server.smsCode(phone) != null }
    return TestBackend.server.smsCode(phone)
}

/** Waits for the next activity started through the application. */
fun awaitStarted(): Intent {
    var intent: Intent? = null
    awaitMain { nextStarted().also { intent = it } != null }
    return intent!!
}
