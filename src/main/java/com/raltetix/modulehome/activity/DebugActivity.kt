/*
 * Lets a developer override the tenant id and city code kept in CacheStore under the two companion
 * keys. onCreate fills the two input fields from the stored values. clickSave writes non-empty
 * fields back, and clickClearConfig removes both keys and blanks the fields. Both then show a
 * dialog whose confirm closes every activity through ActivityManager, which is why the title says
 * the change applies after a restart.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.raltetix.core.base.BaseActivity
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.manager.ActivityManager
import com.raltetix.core.utils.Constants
import com.raltetix.modulehome.R

class DebugActivity : BaseActivity() {

    companion object {
        const val tenementIdKey = "TYPE_DEBUG_CONFIG_TENEMENT_ID"

        const val cityCodeKey = "TYPE_DEBUG_CONFIG_CITY_CODE"
    }

    val configStore = CacheStore()

    /**
     * 清空调试配置
     */
    fun clickClearConfig(view: View) {
        configStore.remove(tenementIdKey)
        configStore.remove(cityCodeKey)

        (findViewCached(R.id.et_tenement_id) as EditText?)?.setText(Editable.Factory.getInstance().newEditable(""))
        (findViewCached(R.id.et_city_code) as EditText?)?.setText(Editable.Factory.getInstance().newEditable(""))
        
        showSuccessDialog()
    }

    /**
     * 保存调试配置
     */
    fun clickSave(view: View) {
        // An empty field skips the write and keeps the old stored value. Text like "12a" makes
        // toInt throw, which shows a toast and returns, so the city code below is not saved
        // either.
        if (!TextUtils.isEmpty((findViewCached(R.id.et_tenement_id) as EditText?)?.text)) {
            try {
                val tenementId = (findViewCached(R.id.et_tenement_id) as EditText?)?.text.toString().toInt()
                configStore.putInt(tenementIdKey, tenementId)
            } catch (e: Exception) {
                PermissionUtils.showToast(this, "租户ID错误")
                return
            }
        }

        // The city code is stored as raw text with no validation. An empty field leaves the
        // previous value in place.
        if (!TextUtils.isEmpty((findViewCached(R.id.et_city_code) as EditText?)?.text)) {
            configStore.putString(cityCodeKey, (findViewCached(R.id.et_city_code) as EditText?)?.text.toString())
        }
        
        showSuccessDialog()
    }
    
    /**
     * The dialog has no cancel button, so confirming through DebugDialogCallback is the only
     * action it offers.
     */
    private fun showSuccessDialog() {
        PopupDialog.Builder()
            .create(this)
            .setPosition(PopupDialog.DialogPosition.CENTER)
            .setTitle("设置成功，重启生效")
            .hideCancelButton()
            .setListener(DebugDialogCallback())
            .build().show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_debug)

        // Falls back to Constants.TENEMENT_ID when nothing is stored, so the tenant field is never
        // blank on open. The city field keeps its layout default when no code is stored.
        val tenantId = configStore.getInt(tenementIdKey, Constants.TENEMENT_ID)
        (findViewCached(R.id.et_tenement_id) as EditText?)?.setText(Editable.Factory.getInstance().newEditable(tenantId.toString()))

        val cityCode = configStore.getString(cityCodeKey)
        if (!TextUtils.isEmpty(cityCode)) {
            (findViewCached(R.id.et_city_code) as EditText?)?.setText(Editable.Factory.getInstance().newEditable(cityCode))
        }
    }

    /**
     * 调试页对话框回调
     */
    class DebugDialogCallback : PopupDialog.DialogListener {

        override fun onItemClick(i: Int) {
            super.onItemClick(i)
        }

        override fun onConfirm(s: String?) {
            super.onConfirm(s)
            // Closes every activity ActivityManager tracks.
            ActivityManager.getInstance().finishAllActivity()
        }

        override fun onCancel() {
            super.onCancel()
        }
    }

    /**
     * Holds views by id until clearViewCache is called. A later setContentView would leave entries
     * pointing at views from the old layout.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    fun clearViewCache() {
        viewCache.clear()
    }
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = this.findViewById(id)
            // Only non-null results are cached, so a missing id is looked up again on each call.
            if (view != null) viewCache[id] = view
        }
        return view
    }
}
