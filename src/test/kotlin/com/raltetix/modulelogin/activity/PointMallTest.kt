package com.raltetix.modulelogin.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.manager.LoginManager
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.fragment.ShippingAddressFragment
import com.raltetix.request.HttpClient
import com.raltetix.testing.TestBackend
import com.raltetix.testing.awaitMain
import com.raltetix.testing.logIn
import com.raltetix.testing.opened
import com.raltetix.testing.toastText
import com.raltetix.testing.routeFromThisApp
import com.raltetix.testing.rows
import com.raltetix.testing.withText
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PointMallTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.start()
        }
    }

    @Before
    fun routeFromThisTest() {
        routeFromThisApp()
    }

    @After
    fun logOut() {
        LoginManager.cleanAll()
    }

    /** The points page as the mine page opens it (MineFragment.gotoMyPoint). */
    private fun myPoints(): MyPointActivity {
        ARouter.getInstance().build("/user/MyPointActivity").navigation()
        return opened(MyPointActivity::class.java)
    }

    /** L12: the points page shows the user's points and the point tasks. */
    @Test
    fun myPointsShowsThePoints() {
        logIn("13800000003")

        val points = myPoints()

        awaitMain { points.viewModel.pointInfo.value != null }
        points.withText("500")
        points.withText("每日签到")
    }

    /** L13: the mall entry of the points page opens the mall with the user's points and the goods, sold-out ones marked. */
    @Test
    fun pointsPageOpensTheMall() {
        logIn("13800000003")
        val points = myPoints()

        (points.withText("积分商城").parent.parent as View).performClick()

        val mall = opened(PointMallActivity::class.java)
        val goods = mall.goodsRows()
        assertEquals(listOf("城事帆布袋", "保温杯", "电影票"), goods.map { it.findViewById<TextView>(R.id.goodsName).text.toString() })
        assertEquals(listOf(false, false, true), goods.map { it.findViewById<View>(R.id.soldOutLabel).isShown })
        mall.withText("500")
    }

    /** L14: a product of the mall is redeemed to the address picked in the address dialog; the server books the order and takes the points. */
    @Test
    fun productIsRedeemedToThePickedAddress() {
        logIn("13800000004")
        val mall = Robolectric.buildActivity(PointMallActivity::class.java).setup().get()

        mall.goodsRows().first { it.findViewById<TextView>(R.id.goodsName).text.toString() == "城事帆布袋" }.performClick()
        val product = opened(CommodityDetailActivity::class.java)
        awaitMain { product.viewModel.commodityDetail.value != null }
        product.withText("立即兑换").performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = product.supportFragmentManager.fragments.filterIsInstance<ShippingAddressFragment>().single().requireView()
        picker.findViewById<RecyclerView>(R.id.recycler_view).rows(1).single { it.findViewById<TextView>(R.id.tv_address).text.toString() == "杭州市上城区解放路8号" }.performClick()
        picker.findViewById<View>(R.id.tv_confirm).performClick()

        awaitMain { toastText() == "兑换成功" }
        val api = HttpClient.instance.apiService
        assertEquals(50, api.getMyPoints().blockingFirst().integral)
        assertEquals("城事帆布袋", api.getMemberOrders(1, 20).blockingFirst().items.single().goodsName)
    }

    /** L15: the mall's exchange record lists the user's orders; an order opens its detail, where urging delivery reaches the server. */
    @Test
    fun orderDetailUrgesDelivery() {
        logIn("13800000003")
        val mall = Robolectric.buildActivity(PointMallActivity::class.java).setup().get()

        mall.withText("兑换记录").performClick()
        val orders = opened(CommodityOrdersActivity::class.java)
        val order = orders.findViewById<RecyclerView>(R.id.recycler_view).rows(1).single()
        assertEquals("订单编号 CS202405020002", order.findViewById<TextView>(R.id.tvOrderNumber).text.toString())
        assertEquals("待发货", order.findViewById<TextView>(R.id.tvOrderStatus).text.toString())
        order.performClick()
        val detail = opened(OrderDetailActivity::class.java)
        awaitMain { detail.viewModel.orderDetail.value != null }
        assertEquals("待发货", detail.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("钱积分 13800000003 杭州市拱墅区湖墅路3号", detail.findViewById<TextView>(R.id.tv_order_info).text.toString())

        detail.findViewById<TextView>(R.id.tv_action).performClick()

        awaitMain { toastText() == "已催促，请您耐心等待" }
        assertEquals("待发货（已催发货）", HttpClient.instance.apiService.getOrderDetail(2).blockingFirst().logisticsInfo)
    }

    /** The goods rows of the mall (after its points header and recommended slide). */
    private fun PointMallActivity.goodsRows(): List<View> = findViewById<RecyclerView>(R.id.recycler_view).rows(5).drop(2)
}
