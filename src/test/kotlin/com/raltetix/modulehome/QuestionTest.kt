package com.raltetix.modulehome

import com.raltetix.testing.descendants
import com.raltetix.testing.routeFromThisApp
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.api.ApiService
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulehome.activity.CommonFragmentActivity
import com.raltetix.modulehome.activity.WZCreateActivity
import com.raltetix.modulehome.activity.WZDepartmentListActivity
import com.raltetix.core.widget.media.model.MediaItem
import com.raltetix.modulehome.activity.WZDetailActivity
import com.raltetix.modulehome.dialog.MsgSendDialog
import com.raltetix.modulehome.activity.WZHotActivity
import com.raltetix.modulehome.activity.WZMineActivity
import com.raltetix.modulehome.activity.WZSearchActivity
import com.raltetix.modulehome.activity.WZOrganizationSelectActivity
import com.raltetix.modulehome.activity.WZRankDetailActivity
import com.raltetix.modulehome.activity.WZRankListActivity
import com.raltetix.modulehome.fragment.HomeFragment2
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.withText
import com.raltetix.testing.logIn
import com.raltetix.testing.opened
import com.raltetix.testing.toastText
import com.zhy.view.flowlayout.FlowLayout
import com.raltetix.testing.rows
import com.raltetix.request.bean.WZDepartmentItem
import com.raltetix.modulehome.fragment.ColumnFragment2
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuestionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun route() {
        routeFromThisApp()
    }

    @After
    fun logOut() {
        LoginManager.cleanAll()
    }

    /** The question home, hosted the way CommonFragmentActivity hosts a page fragment (nothing in the app opens it). */
    private fun openHome(): Pair<CommonFragmentActivity, HomeFragment2> {
        val host = Robolectric.buildActivity(CommonFragmentActivity::class.java).setup().get()
        val home = HomeFragment2().apply {
            arguments = Bundle().apply {
                putBoolean("INTENT_SHOW_TITLE", true)
                putBoolean("INTENT_SHOW_BACK_ARROWS", true)
            }
        }
        host.supportFragmentManager.beginTransaction().add(R.id.fl_container, home).commitNow()
        awaitMain { home.viewModel.homeConfig.value != null }
        return host to home
    }

    /** Taps the entry of the function grid named [name]. */
    private fun tapFunc(home: HomeFragment2, name: String) {
        val grid = home.requireView().findViewById<ViewGroup>(R.id.funcContainer).getChildAt(0) as RecyclerView
        items(grid).first { texts(it).contains(name) }.performClick()
    }

    /** Builds the screen an intent names. */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun list(activity: Activity, id: Int): RecyclerView = activity.findViewById(id)

    /** The titles of the question rows (each shown after its status tag). */
    private fun titles(list: RecyclerView, count: Int): List<String> =
        list.rows(count).map { it.findViewById<TextView>(R.id.tv_title).text.toString().removePrefix("icon ") }

    /** Picks [names] in turn in the department picker that "部门" on the home opens; the intent the home starts then. */
    private fun pickDepartment(vararg names: String): Intent {
        val (host, home) = openHome()
        tapFunc(home, "部门")
        val request = shadowOf(host).nextStartedActivityForResult
        val picker = open(WZOrganizationSelectActivity::class.java, request.intent)
        val children = list(picker, R.id.childList)
        for (name in names) {
            awaitMain { children.rows(1).any { (it as TextView).text.startsWith(name) } }
            children.rows(1).first { (it as TextView).text.startsWith(name) }.performClick()
        }
        assertTrue(picker.isFinishing)
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        return shadowOf(host).nextStartedActivity
    }

    /** H41: the question home shows the banner, the function grid and one column per question type; a column entry opens that column. */
    @Test
    fun questionHomeShowsBannerGridAndColumns() {
        val (host, home) = openHome()
        val view = home.requireView()

        assertEquals(4, view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.bannerPager).adapter!!.count)
        val grid = view.findViewById<ViewGroup>(R.id.funcContainer).getChildAt(0) as RecyclerView
        assertEquals(listOf("我要提问", "部门排行", "热点问题", "部门", "文化"), items(grid).map { texts(it).first { t -> t.isNotEmpty() } })
        assertEquals(3, view.findViewById<androidx.viewpager.widget.ViewPager>(R.id.columnPager).adapter!!.count)

        tapFunc(home, "热点问题")
        assertEquals(WZHotActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        tapFunc(home, "文化")
        val column = opened(CommonFragmentActivity::class.java).supportFragmentManager.fragments.filterIsInstance<SingleColumnFragment>().single()
        awaitMain { column.childFragmentManager.fragments.any { it is NewsListFragment } }
        val news = column.childFragmentManager.fragments.filterIsInstance<NewsListFragment>().single().requireView().findViewById<RecyclerView>(R.id.newsRecyclerView)
        assertTrue(news.rows(1).flatMap { texts(it) }.contains("城市图书馆新馆开放"))
    }

    /** H46: hot questions list the most read first and open their detail. */
    @Test
    fun hotQuestionsOpenTheirDetail() {
        val (host, home) = openHome()
        tapFunc(home, "热点问题")
        val hot = open(WZHotActivity::class.java, shadowOf(host).nextStartedActivity)
        awaitMain { list(hot, R.id.recyclerView).adapter!!.itemCount > 0 }

        val first = items(list(hot, R.id.recyclerView)).first()
        assertTrue(texts(first).contains("建议增加夜间公交"))
        first.performClick()
        assertEquals(2, shadowOf(hot).nextStartedActivity.getIntExtra("INTENT_ITEM_ID", 0))
    }

    /** H48: the ranking lists the departments (the fourth on with plain numbers counted from 1) for the picked month and opens one department's figures. */
    @Test
    fun rankingByMonthOpensDepartmentDetail() {
        val (host, home) = openHome()
        tapFunc(home, "部门排行")
        val rank = open(WZRankListActivity::class.java, shadowOf(host).nextStartedActivity)
        awaitMain { list(rank, R.id.rv_rank).adapter!!.itemCount == 4 }
        assertEquals("4", list(rank, R.id.rv_rank).rows(4)[3].findViewById<TextView>(R.id.tv_rank).text.toString())

        rank.TabActions().showDatePicker()
        val picker = ShadowDialog.getLatestDialog()
        (picker.window!!.decorView.let { findAll<android.widget.NumberPicker>(it) })[1].value = 1
        findAll<TextView>(picker.window!!.decorView).first { it.text == "确定" }.performClick()
        awaitMain { rank.findViewById<TextView>(R.id.tv_month_title).text == "1月榜单" }

        val first = items(list(rank, R.id.rv_rank)).first()
        val name = texts(first).first { it.endsWith("局") || it.endsWith("区") }
        first.performClick()
        val detail = open(WZRankDetailActivity::class.java, shadowOf(rank).nextStartedActivity)
        awaitMain { detail.findViewById<TextView>(R.id.tv_department_name).text == name }
    }

    /** H43: the department picker walks down the tree; the leaf picked comes back and opens that department. */
    @Test
    fun departmentPickerReturnsLeaf() {
        val intent = pickDepartment("市直部门", "交通局")
        assertEquals(WZDepartmentListActivity::class.java.name, intent.component!!.className)
        assertEquals("交通局", (intent.getSerializableExtra("department") as WZDepartmentItem).displayName)
    }

    /** H44: a department's page lists only that department's questions. */
    @Test
    fun departmentListsItsQuestions() {
        val department = open(WZDepartmentListActivity::class.java, pickDepartment("市直部门", "交通局"))
        awaitMain { department.supportFragmentManager.fragments.any { it is ColumnFragment2 } }
        val page = department.supportFragmentManager.fragments.filterIsInstance<ColumnFragment2>().first()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.recycler_view).rows(1)
        assertEquals(listOf("icon 建议增加夜间公交"), rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
    }

    /** H47: "我的提问" on the mine page lists the user's own questions, newest first, and opens one. */
    @Test
    fun myQuestionsListOwnQuestions() {
        logIn("13800000001")
        RouteManager.navigate(FuncSetting(2, "Aheading://Plug-In/Question/Mine", ""), "我的提问")
        val mine = opened(WZMineActivity::class.java)
        val list = list(mine, R.id.recyclerView)

        assertEquals(listOf("幼儿园报名时间咨询", "建议增加夜间公交"), titles(list, 2))
        list.rows(2)[1].performClick()
        assertEquals(2, shadowOf(mine).nextStartedActivity.getIntExtra("INTENT_ITEM_ID", 0))
    }

    /** H49: a question search from the home's search bar lists the matches and keeps the keyword in the history. */
    @Test
    fun searchListsMatchesAndKeepsKeyword() {
        val (host, home) = openHome()
        (host.withText("搜索").parent as View).performClick()
        val search = open(WZSearchActivity::class.java, shadowOf(host).nextStartedActivity)

        val keyword = search.findViewById<EditText>(R.id.et_keyword)
        keyword.setText("公交")
        keyword.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(listOf("建议增加夜间公交"), titles(list(search, R.id.rv_search_wenzhen_news), 1))
        val history = search.findViewById<FlowLayout>(R.id.flowlayout_wenzhen)
        assertEquals(listOf("公交"), texts(history))
    }

    /** H45: the asker reads the question with its reply, comments on it and rates the answer. */
    @Test
    fun questionDetailTakesCommentAndRating() {
        logIn("13800000002", "abc123")
        RouteManager.navigate(FuncSetting(2, "Aheading://Plug-In/Question/Mine", ""), "我的提问")
        val mine = opened(WZMineActivity::class.java)
        list(mine, R.id.recyclerView).rows(1).first { texts(it).contains("icon 小区门口占道经营") }.performClick()
        val detail = open(WZDetailActivity::class.java, shadowOf(mine).nextStartedActivity)
        val thread = list(detail, R.id.recyclerView)
        awaitMain { thread.rows(1).flatMap { texts(it) }.containsAll(listOf("文三路小区门口每天晚上有摊贩占道。", "已安排执法队员整治。", "我家门口也有这个问题。")) }

        val root = detail.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.single { it is TextView && it.hasOnClickListeners() }.performClick()
        val input = ShadowDialog.getLatestDialog() as MsgSendDialog
        input.findViewById<EditText>(R.id.etContent).setText("摊贩少多了")
        input.findViewById<View>(R.id.tv_send).performClick()
        awaitMain { thread.rows(1).flatMap { texts(it) }.contains("摊贩少多了") }
        assertEquals("评论成功", toastText())

        val rating = thread.rows(1).first { it.findViewById<View>(R.id.Zi) != null }
        rating.findViewById<View>(R.id.u7).performClick()
        rating.findViewById<View>(R.id.Zi).performClick()
        awaitMain { rating.findViewById<TextView>(R.id.Zi).text == "评价已提交" }
        assertEquals("提交成功", toastText())
        assertEquals(4, HttpClient.getInstance().createService(ApiService::class.java).getWZQuestionDetail(1).blockingFirst().gradeValue)
    }

    /** H42: a logged-in user asks a question with a photo; it reaches the server with the uploaded photo. */
    @Test
    fun askQuestionWithPhoto() {
        logIn("13800000003")
        val (host, home) = openHome()
        tapFunc(home, "我要提问")
        val create = open(WZCreateActivity::class.java, shadowOf(host).nextStartedActivity)
        // The form's bound views in layout order: department row, department, type row, type, title, content, name, phone, consent.
        val form = create.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val view = { k: Int -> form.getChildAt(k) }

        view(0).performClick()
        val request = shadowOf(create).nextStartedActivityForResult
        val picker = open(WZOrganizationSelectActivity::class.java, request.intent)
        for (name in listOf("市直部门", "城管局")) {
            awaitMain { list(picker, R.id.childList).rows(1).any { (it as TextView).text.startsWith(name) } }
            list(picker, R.id.childList).rows(1).first { (it as TextView).text.startsWith(name) }.performClick()
        }
        shadowOf(create).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        view(2).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        (findAll<TextView>(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text == "投诉" }.parent as View).performClick()
        (view(4) as EditText).setText("路灯不亮")
        (view(5) as EditText).setText("文三路东段路灯连续三晚不亮。")
        (view(6) as EditText).setText("王小明")
        view(8).performClick()

        items(list(create, R.id.rvImageMediaPreview)).first().performClick()
        val pick = shadowOf(create).nextStartedActivityForResult
        val photo = java.io.File(create.cacheDir, "lamp.png").apply { writeBytes(byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47)) }
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("extra_result_items", arrayListOf(MediaItem(photo.path, null, false))))
        view(10).performClick()
        awaitMain { create.isFinishing }
        assertEquals("提交成功", toastText())

        val api = HttpClient.getInstance().createService(ApiService::class.java)
        val asked = api.getWZQuestions(mutableMapOf<String, Any>("sourceType" to 1, "page" to 1, "rows" to 20)).blockingFirst().items.first()
        assertEquals(listOf("路灯不亮", "城管局", "投诉"), listOf(asked.title, asked.departmentName, asked.typeName))
        val photos = api.getWZQuestionDetail(asked.id).blockingFirst().imageUrls
        assertEquals(1, photos.size)
        assertTrue(photos[0].endsWith(".png"))
    }
}

/** The item views of a list, laid out on a phone-sized screen. */
private fun items(list: RecyclerView): List<View> {
    shadowOf(Looper.getMainLooper()).idle()
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}


private inline fun <reified T : View> findAll(view: View): List<T> = descendants(view).filterIsInstance<T>()

/** Every text shown by the TextViews under [view]. */
private fun texts(view: View): List<String> = findAll<TextView>(view).map { it.text.toString() }
