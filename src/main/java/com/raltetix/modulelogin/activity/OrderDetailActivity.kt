/*
 * Shows one order's details and lets the user urge its shipment. On creation the activity observes
 * the view model's orderDetail and urgeMessage. It then reads the item id from the launching
 * intent's INTENT_ITEM_ID extra, falling back to 0 if the extra is absent, and asks the view model
 * to load that order. The observers fill the text views or show a toast. ClickHandler reaches the
 * layout through the listener binding variable and shares the itemId field, so urging targets the
 * order that was loaded.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.OrderDetailViewModel
import com.raltetix.request.bean.OrderDetailBean

class OrderDetailActivity : BaseMVVMActivity<OrderDetailViewModel>() {

    /**
     * Set in onCreate before the layout can deliver a click, and read by
     * ClickHandler.refreshDetail.
     */
    private var itemId: Int = 0

    /**
     * 显示请求到的订单信息
     */
    private fun showOrderDetail(bean: OrderDetailBean?) {
        findViewById<TextView>(R.id.tv_count).text = "数量：${bean!!.count}"
        findViewById<TextView>(R.id.tv_total_fee).text = "${bean.totalFee}"
        // Only status 0 leaves the action button enabled with the enabled colour. Statuses 1 and 2
        // and any other value disable it with the disabled colour; status 3, for example, falls to
        // the else branch and shows the unknown-status label.
        when (bean.status) {
            0 -> {
                findViewById<TextView>(R.id.tv_status).text = "待发货"
                findViewById<TextView>(R.id.tv_action).setTextColor(ContextCompat.getColor(this, R.color.text_enabled))
                findViewById<TextView>(R.id.tv_action).text = "催发货"
                findViewById<TextView>(R.id.tv_action).isEnabled = true
            }
            1 -> {
                findViewById<TextView>(R.id.tv_status).text = "已发货"
                findViewById<TextView>(R.id.tv_action).setTextColor(ContextCompat.getColor(this, R.color.text_disabled))
                findViewById<TextView>(R.id.tv_action).text = "已完成"
                findViewById<TextView>(R.id.tv_action).isEnabled = false
            }
            2 -> {
                findViewById<TextView>(R.id.tv_status).text = "已取消"
                findViewById<TextView>(R.id.tv_action).setTextColor(ContextCompat.getColor(this, R.color.text_disabled))
                findViewById<TextView>(R.id.tv_action).text = "已取消"
                findViewById<TextView>(R.id.tv_action).isEnabled = false
            }
            else -> {
                findViewById<TextView>(R.id.tv_status).text = "未知状态"
                findViewById<TextView>(R.id.tv_action).setTextColor(ContextCompat.getColor(this, R.color.text_disabled))
                findViewById<TextView>(R.id.tv_action).text = "已完成"
                findViewById<TextView>(R.id.tv_action).isEnabled = false
            }
        }
        // Null and empty strings are handled alike here and replaced by the placeholder text, so
        // this field is not left blank.
        if (bean.logisticsInfo.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_logistics_info).text = "暂无"
        } else {
            findViewById<TextView>(R.id.tv_logistics_info).text = bean.logisticsInfo
        }
        if (bean.orderInfo.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_order_info).text = "暂无"
        } else {
            findViewById<TextView>(R.id.tv_order_info).text = bean.orderInfo
        }
    }

    /**
     * 提示用户操作信息
     */
    private fun showMessage(s: String) {
        PermissionUtils.showToast(this, s)
    }

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun getViewModelClass(): Class<OrderDetailViewModel> = OrderDetailViewModel::class.java

    override fun getBindingVariables(): MutableMap<Int, Any> {
        val map = mutableMapOf<Int, Any>()
        map[BR.listener] = ClickHandler()
        return map
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // Both observers are tied to this activity's lifecycle, so their callbacks only run while
        // it is active.
        viewModel.orderDetail.observe(this, { showOrderDetail(it) })
        viewModel.urgeMessage.observe(this, { showMessage(it) })
        itemId = intent.getIntExtra("INTENT_ITEM_ID", 0)
        viewModel.loadOrderDetail(itemId)
    }

    /**
     * Bound to the layout as the listener variable. Being an inner class, it reads this activity's
     * itemId and viewModel directly.
     */
    inner class ClickHandler {

        /**
         * 催促发货
         */
        fun refreshDetail() {
            // The outcome comes back through urgeMessage, whose observer shows it as a toast;
            // nothing here reloads the detail views.
            viewModel.urgeOrder(itemId)
        }

        /**
         * 关闭详情界面
         */
        fun close() {
            finish()
        }
    }
}
