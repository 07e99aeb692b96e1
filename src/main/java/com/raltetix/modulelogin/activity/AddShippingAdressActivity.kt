/*
 * Screen for adding or editing a shipping address. onCreate reads an optional ShippingAddressItem
 * from the intent and copies its fields into the view model's observable fields. The submit
 * handler checks name, phone and address in that order, and stops with a toast at the first empty
 * one. It then calls addAddress when no item was passed, or updateAddress when one was. The
 * returned LiveData is observed, and a successful result sets RESULT_OK and closes the screen, so
 * the caller can react to the change.
 */
package com.raltetix.modulelogin.activity

import android.os.Bundle
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.ShippingAddressViewModel
import com.raltetix.request.bean.ShippingAddressItem

class AddShippingAdressActivity : BaseMVVMActivity<ShippingAddressViewModel>() {
    /**
     * Null means a new address is being created. It is set once in onCreate from the INTENT_DATA
     * extra and picks the add or update branch on submit.
     */
    var addressItem: ShippingAddressItem? = null
    override fun getLayoutId(): Int = R.layout.activity_add_shipping_address

    override fun getViewModelClass(): Class<ShippingAddressViewModel> = ShippingAddressViewModel::class.java

    override fun getBindingVariables(): MutableMap<Int, Any> {
        return mutableMapOf(
            com.raltetix.modulelogin.BR.clickHandler to ClickHandler()
        )
    }

    inner class ClickHandler {
        fun onCancel() {
            finish()
        }

        fun onSubmit() {
            if (viewModel.name.get().isNullOrEmpty()) {
                PermissionUtils.showToast(this@AddShippingAdressActivity, "请填写收货人姓名")
                return
            }

            if (viewModel.phone.get().isNullOrEmpty()) {
                PermissionUtils.showToast(this@AddShippingAdressActivity, "请填写手机号")
                return
            }

            // The zip code is not checked, so it may be left empty.
            if (viewModel.address.get().isNullOrEmpty()) {
                PermissionUtils.showToast(this@AddShippingAdressActivity, "请填写详细地址")
                return
            }

            val activity = this@AddShippingAdressActivity

            if (addressItem == null) {
                val data = viewModel.addAddress()
                // Observed with the activity as lifecycle owner. An unsuccessful result does
                // nothing, so the screen stays open with the entered values.
                data.observe(activity) {
                    if (it.isSuccessful) {
                        activity.setResult(RESULT_OK)
                        activity.finish()
                    }
                }
            } else {
                // The !! calls are only reached in this non-null branch. The item's existing
                // isDefault value is sent back unchanged together with its id.
                val data = viewModel.updateAddress(addressItem!!.id, addressItem!!.isDefault)
                data.observe(activity) {
                    if (it.isSuccessful) {
                        activity.setResult(RESULT_OK)
                        activity.finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()

        // A missing extra casts to null. All four fields are then set to null and the form starts
        // empty.
        addressItem = intent.getSerializableExtra("INTENT_DATA") as ShippingAddressItem?
        viewModel.name.set(addressItem?.name)
        viewModel.phone.set(addressItem?.phone)
        viewModel.zipCode.set(addressItem?.zipCode)
        viewModel.address.set(addressItem?.address)
    }
}
