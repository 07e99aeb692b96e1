package com.raltetix.modulehome

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.activity.WZDetailActivity
import com.raltetix.modulehome.activity.WZMineActivity
import com.raltetix.testing.TestBackend
import com.raltetix.testing.logIn
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.opened
import com.raltetix.testing.rows
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionPostTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun route() {
        routeFromThisApp()
    }

    @After
    fun logOut() {
        LoginManager.cleanAll()
    }

    /** The titles of the question rows (each shown after its status tag). */
    private fun titles(list: RecyclerView, count: Int): List<String> =
        list.rows(count).map { it.findViewById<TextView>(R.id.tv_title).text.toString().removePrefix("icon ") }

    /** H47: "我的提问" on the mine page lists the user's own questions, newest first, and opens one. */
    @Test
    fun myQuestionsListOwnQuestions() {
        logIn("13800000001")
        RouteManager.navigate(FuncSetting(2, "Aheading://Plug-In/Question/Mine", ""), "我的提问")
        val mine = opened(WZMineActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.recyclerView)

        assertEquals(listOf("幼儿园报名时间咨询", "建议增加夜间公交"), titles(list, 2))
        list.rows(2)[1].performClick()
        assertEquals(2, shadowOf(mine).nextStartedActivity.getIntExtra("INTENT_ITEM_ID", 0))
    }
}
