/*
 * Lists the user's shipping addresses in a pull-to-refresh RecyclerView and opens the add-address
 * screen. Every load goes through the refresh layout: autoRefresh or a pull calls the listener
 * handed to the binding as picker, which asks the view model for the list. The addressList
 * observer then ends the refresh and shows either the list or an empty-state image. Returning from
 * the add screen with RESULT_OK starts the same cycle again.
 */
package com.raltetix.modulelogin.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.adapter.AddressAdapter
import com.raltetix.modulelogin.viewmodel.ShippingAddressViewModel
import com.raltetix.request.bean.ShippingAddressItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@Route(path = "/login/ShippingAddressActivity")
class ShippingAddressActivity : BaseMVVMActivity<ShippingAddressViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_shipping_address

    override fun getViewModelClass(): Class<ShippingAddressViewModel> = ShippingAddressViewModel::class.java

    override fun getBindingVariables(): Map<Int, Any> =
            mapOf(BR.shippingAddress to ShippingAddressClickHandler(),
                    BR.picker to refreshListener)

    private val addressAdapter: AddressAdapter by lazy { AddressAdapter(this) }

    private fun onAddressListChanged(addressList: List<ShippingAddressItem>?) {
        // Called first on every result, null and empty ones included, so the refresh header is
        // always cleared.
        findViewById<SmartRefreshLayout>(R.id.address_refresh).finishRefresh()
        // A null list and an empty one are treated alike: the empty image is shown and the list
        // hidden. The adapter is not updated in this case.
        if (addressList.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.address_empty).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.address_empty).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
            addressAdapter.setItems(addressList)
        }
    }

    private val refreshListener = OnRefreshListener {
        onRefresh(it)
    }

    /**
     * The refreshLayout argument is not used here. Ending the refresh is left to
     * onAddressListChanged when the new list arrives.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.fetchAddressList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 只处理新增地址返回的刷新操作
        if (resultCode == Activity.RESULT_OK &&requestCode == REQUEST_CODE_ADD_ADDRESS) {
            // Reloading through autoRefresh rather than a direct fetch shows the refresh header.
            // onAddressListChanged then clears it, just as on the first load.
            findViewById<SmartRefreshLayout>(R.id.address_refresh).autoRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@ShippingAddressActivity, LinearLayoutManager.VERTICAL, false)
            adapter = addressAdapter
        }
        viewModel.addressList.observe(this) {
            onAddressListChanged(it)
        }
        // Starts the first load as soon as the screen is created, with the refresh header shown.
        findViewById<SmartRefreshLayout>(R.id.address_refresh).autoRefresh()
    }

    inner class ShippingAddressClickHandler {
        fun openAddAddress() {
            val intent = Intent(this@ShippingAddressActivity, AddShippingAdressActivity::class.java)
            // The result comes back in onActivityResult under REQUEST_CODE_ADD_ADDRESS.
            startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS)
        }

        fun close() {
            finish()
        }

        // The names the binding (ShippingAddressBindingImpl) calls: the back arrow and the
        // add-address text.
        fun onBackClick() = close()

        fun onTitleClick() = openAddAddress()
    }

    companion object {
        const val REQUEST_CODE_ADD_ADDRESS = 100
    }
}
