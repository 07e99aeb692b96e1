package com.raltetix.modulelogin.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.manager.RouteManager
import com.raltetix.modulelogin.R
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ShippingAddressItem
import com.raltetix.testing.TestBackend
import com.raltetix.testing.all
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShippingAddressTest {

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

    /** The address list as the mine page's "收货地址" entry opens it. */
    private fun addresses(): ShippingAddressActivity {
        logIn("13800000005")
        RouteManager.navigate(FuncSetting(2, "Aheading://Plug-In/Address/Mine", ""), "收货地址")
        return opened(ShippingAddressActivity::class.java)
    }

    /** The row of the address, once the list shows it. */
    private fun ShippingAddressActivity.row(address: String): View {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        awaitMain { list.rows(0).any { it.findViewById<TextView>(R.id.addressDetail).text.toString() == address } }
        return list.rows(0).first { it.findViewById<TextView>(R.id.addressDetail).text.toString() == address }
    }

    private fun serverAddresses(): List<ShippingAddressItem> = HttpClient.instance.apiService.getAddresses().blockingFirst()

    /** Fills the form's fields (name, phone, zip code, address) in order; null keeps a field. */
    private fun AddShippingAdressActivity.fill(vararg values: String?) {
        val inputs = window.decorView.all<EditText>()
        values.forEachIndexed { k, value -> if (value != null) inputs[k].setText(value) }
    }

    /** Saves the form and hands its result back to the list, as returning to it does. */
    private fun ShippingAddressActivity.save(form: AddShippingAdressActivity) {
        val started = shadowOf(this).nextStartedActivityForResult
        form.withText("保存").performClick()
        awaitMain { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(this).receiveResult(started.intent, Activity.RESULT_OK, null)
    }

    /** L16: the address list shows the user's addresses; an address added in the form is saved and listed. */
    @Test
    fun addedAddressIsSavedAndListed() {
        val list = addresses()
        list.row("宁波市海曙区中山路5号")

        list.withText("新增地址").performClick()
        val form = opened(AddShippingAdressActivity::class.java)
        form.withText("保存").performClick()
        assertEquals("请填写收货人姓名", toastText())
        form.fill("周新", "13900000005", "315000", "宁波市江北区人民路9号")
        list.save(form)

        list.row("宁波市江北区人民路9号")
        assertTrue(serverAddresses().any { it.name == "周新" && it.address == "宁波市江北区人民路9号" })
    }

    /** L16: a listed address is edited in the prefilled form, made the default, and deleted after confirming. */
    @Test
    fun addressIsEditedMadeDefaultAndDeleted() {
        val list = addresses()

        list.row("宁波市鄞州区天童路6号").findViewById<View>(R.id.editButton).performClick()
        val form = opened(AddShippingAdressActivity::class.java)
        form.withText("孙地址")
        form.fill(null, null, null, "宁波市鄞州区天童路66号")
        list.save(form)

        val edited = list.row("宁波市鄞州区天童路66号")
        edited.findViewById<View>(R.id.defaultIcon).performClick()
        awaitMain { shadowOf(list.row("宁波市鄞州区天童路66号").findViewById<ImageView>(R.id.defaultIcon).drawable).createdFromResId == R.drawable.ic_check_selected }
        assertTrue(serverAddresses().single { it.address == "宁波市鄞州区天童路66号" }.isDefault)

        list.row("宁波市海曙区中山路5号").findViewById<View>(R.id.deleteButton).performClick()
        (ShadowDialog.getLatestDialog() as PopupDialog).findViewById<View>(R.id.tv_confirm)!!.performClick()
        awaitMain { list.findViewById<RecyclerView>(R.id.recycler_view).rows(0).none { it.findViewById<TextView>(R.id.addressDetail).text.toString() == "宁波市海曙区中山路5号" } }
        assertFalse(serverAddresses().any { it.address == "宁波市海曙区中山路5号" })
    }
}
