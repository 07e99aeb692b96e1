/*
 * Commodity detail screen. onCreate loads the item whose id comes from INTENT_ITEM_ID. The bound
 * ClickHandler closes the screen, changes the quantity and shows ShippingAddressFragment.
 * exchangeItem submits an order for the loaded commodity with a chosen address and the current
 * quantity, and reloads the detail on success. A RESULT_OK result carrying the fragment's request
 * code makes the same fragment instance reload its addresses.
 */
package com.raltetix.modulelogin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.fragment.ShippingAddressFragment
import com.raltetix.modulelogin.viewmodel.CommodityViewModel
import com.raltetix.request.bean.ShippingAddressItem

class CommodityDetailActivity : BaseMVVMActivity<CommodityViewModel>() {
    /**
     * A single lazily created instance is used both for showing and for the reload in
     * onActivityResult.
     */
    private val fragment: ShippingAddressFragment by lazy { ShippingAddressFragment() }
    private var itemId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // Falls back to 0 when the extra is missing, and that 0 is still passed to
        // loadCommodityDetail.
        itemId = intent.getIntExtra("INTENT_ITEM_ID", 0)

        viewModel.loadCommodityDetail(itemId)
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf(
            BR.handler to ClickHandler()
        )
    }

    override fun getViewModelClass(): Class<CommodityViewModel> = CommodityViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_commodity_detail

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == ShippingAddressFragment.getRequestCode()) {
            fragment.loadAddresses()
        }
    }

    fun exchangeItem(addressItem: ShippingAddressItem) {
        val id = viewModel.commodityDetail.value?.id
        if (id != null) {
            // quantity must already hold a value, or !! throws. b is the boolean outcome of the
            // order; false produces no message here.
            viewModel.submitOrder(id, addressItem.id, viewModel.quantity.value!!).observe(this) { b ->
                if (b) {
                    PermissionUtils.showToast(this, "兑换成功")

                    // Reloads the detail so it reflects the completed exchange.
                    viewModel.loadCommodityDetail(id)
                }
            }
        } else {
            PermissionUtils.showToast(this, "商品不存在")
        }
    }

    inner class ClickHandler {
        fun onClose() {
            finish()
        }

        fun showFragment() {
            // The fragment tag is the default string form of the companion object.
            fragment.show(supportFragmentManager, ShippingAddressFragment.Companion.toString())
        }

        fun increaseCount() {
            viewModel.quantity.value = viewModel.quantity.value!! + 1
        }

        fun decreaseCount() {
            // There is no lower bound here: a quantity of 1 becomes 0, then -1.
            viewModel.quantity.value = viewModel.quantity.value!! - 1
        }
    }
}
