package com.raltetix.core.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.igexin.sdk.message.GTTransmitMessage
import com.raltetix.core.bean.PushDataBean
import com.raltetix.core.push.service.IntentService
import com.raltetix.news.chengshi.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /** C1: a payload from the push service becomes a notification that opens PushActivity. */
    @Test
    fun payloadBecomesNotificationOpeningTheArticle() {
        assertTrue(context is App)
        val service = Robolectric.setupService(IntentService::class.java)
        val message = GTTransmitMessage().apply {
            payload = """{"title":"早间新闻","content":"一条推送","id":5,"articleType":1,"isContainClassify":false,"type":2}"""
                .toByteArray()
        }

        service.onReceiveMessageData(service, message)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(1)
        assertEquals("早间新闻", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("一条推送", notification.extras.getString(Notification.EXTRA_TEXT))
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushActivity::class.java.name, intent.component!!.className)
        assertEquals(5, (intent.getSerializableExtra("INTENT_PUSH_DATA") as PushDataBean).id)
    }
}
