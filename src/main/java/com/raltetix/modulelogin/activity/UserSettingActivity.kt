package com.raltetix.modulelogin.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.utils.Constants
import com.raltetix.modulelogin.BR
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.viewmodel.UserInfoViewModel
import com.raltetix.modulelogin.viewmodel.UserSettingViewModel
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.File
import java.io.FileOutputStream

/**
 * @Description 账号设置页面：头像（拍照或相册）、昵称、性别、绑定与解绑第三方账号、收货地址、修改密码、退出登录、注销账号
 */
@Route(path = "/user/UserSettingActivity")
class UserSettingActivity : BaseMVVMActivity<UserInfoViewModel>() {

    /** Request code of the camera permission, answered in onRequestPermissionsResult. */
    val permissionHelper = 0x21

    /** Unbinding third-party accounts and its result come from the settings view model. */
    private val settingViewModel: UserSettingViewModel by lazy {
        ViewModelProvider(this).get(UserSettingViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_user_setting

    override fun getViewModelClass(): Class<UserInfoViewModel> = UserInfoViewModel::class.java

    override fun initVariables() = mapOf(
        BR.handler to SettingActions()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        // Every change of the profile reaches the rest of the app through the shared user.
        viewModel.userInfo.observe(this) { userInfo ->
            if (userInfo != null) {
                sharedViewModel.userInfo.value = userInfo
            }
        }
        settingViewModel.userInfoData.observe(this) { userInfo ->
            showUnbindResult(userInfo)
        }
        viewModel.requestResult.observe(this) { response ->
            if (response != null && response.code() == 200) {
                ToastUtils.showToast(this, "账号已注销")
                LoginManager.cleanAll()
                sharedViewModel.userInfo.value = null
                finish()
            }
        }
        findViewById<View>(R.id.cl_bind_qq).setOnClickListener { toggleBinding(SHARE_MEDIA.QQ) }
        findViewById<View>(R.id.cl_bind_wechat).setOnClickListener { toggleBinding(SHARE_MEDIA.WEIXIN) }
        findViewById<View>(R.id.cl_bind_sina).setOnClickListener { toggleBinding(SHARE_MEDIA.SINA) }
    }

    private fun showUnbindResult(userInfo: UserInfoBean?) {
        if (userInfo != null) {
            viewModel.userInfo.value = userInfo
        }
    }

    /**
     * A bound account is unbound after a confirmation; an unbound one is bound through the
     * platform's authorization.
     */
    private fun toggleBinding(platform: SHARE_MEDIA) {
        val userInfo = viewModel.userInfoData.value ?: return
        val platformType = platformTypeOf(platform)
        val bound = when (platformType) {
            1 -> userInfo.isBoundQQ
            2 -> userInfo.isBoundWeChat
            else -> userInfo.isBoundWeiBo
        }
        if (bound) {
            val dialog = PopupDialog.Builder()
                .create(this)
                .setMessage("确定解除绑定吗？")
                .build()
            dialog.setListener(object : PopupDialog.DialogListener {
                override fun onConfirm(input: String?) {
                    settingViewModel.unBindThirdParty(platformType)
                }
            })
            dialog.show()
        } else {
            UMShareAPI.get(this).doOauthVerify(this, platform, authListener)
        }
    }

    /** The platform codes of the server: 1 QQ, 2 WeChat, 4 Weibo. */
    private fun platformTypeOf(platform: SHARE_MEDIA): Int = when (platform) {
        SHARE_MEDIA.QQ -> 1
        SHARE_MEDIA.WEIXIN -> 2
        else -> 4
    }

    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            val accessToken = data["access_token"] ?: data["accessToken"] ?: ""
            val openId = (if (platform == SHARE_MEDIA.SINA) data["uid"] else data["openid"]) ?: return
            val appId = when (platform) {
                SHARE_MEDIA.QQ -> Constants.getQQAppId(this@UserSettingActivity)
                SHARE_MEDIA.WEIXIN -> Constants.getWXAppId(this@UserSettingActivity)
                else -> Constants.getWBAppKey(this@UserSettingActivity)
            }
            viewModel.bindAccount(platformTypeOf(platform), accessToken, openId, appId)
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            runOnUiThread { ToastUtils.showToast(this@UserSettingActivity, "授权失败") }
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            runOnUiThread { ToastUtils.showToast(this@UserSettingActivity, "授权取消") }
        }
    }

    /** Opens the camera; the picture comes back as a thumbnail in onActivityResult. */
    fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_ALBUM)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != permissionHelper) {
            return
        }
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            takePhoto()
        } else {
            ToastUtils.showToast(this, "您未赋予权限，app不能拍照，请赋予权限")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CAMERA -> {
                val photo = data?.extras?.get("data") as? Bitmap ?: return
                uploadAvatar(saveBitmap(photo))
            }
            REQUEST_ALBUM -> {
                val uri = data?.data ?: return
                uploadAvatar(copyImage(uri))
            }
            // The nickname screen has changed the user in place; showing it again refreshes the rows.
            REQUEST_NAME -> viewModel.userInfo.value = viewModel.userInfo.value
        }
    }

    private fun uploadAvatar(file: File?) {
        if (file != null) {
            viewModel.uploadHeadImage(file.path)
        }
    }

    private fun saveBitmap(bitmap: Bitmap): File {
        val file = File(cacheDir, AVATAR_FILE)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    private fun copyImage(uri: Uri): File? {
        val input = contentResolver.openInputStream(uri) ?: return null
        val file = File(cacheDir, AVATAR_FILE)
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return file
    }

    /**
     * 页面点击事件处理（activity_user_setting 的 handler）
     */
    inner class SettingActions {

        fun finishActivity() = finish()

        fun showAvatarPicker() {
            val items = arrayOf("拍照", "相册")
            val dialog = PopupDialog.Builder()
                .create(this@UserSettingActivity)
                .setPosition(PopupDialog.DialogPosition.BOTTOM)
                .setItems(items)
                .build()
            dialog.setListener(PhotoSourceListener(items, this@UserSettingActivity))
            dialog.show()
        }

        fun openNameEditor() {
            ARouter.getInstance().build("/user/UserNameActivity")
                .withString("name", viewModel.userInfoData.value?.nickName)
                .navigation(this@UserSettingActivity, REQUEST_NAME)
        }

        fun showGenderPicker() {
            // The positions give the gender codes 1, 2 and 3 (GenderSelectListener).
            val dialog = PopupDialog.Builder()
                .create(this@UserSettingActivity)
                .setPosition(PopupDialog.DialogPosition.BOTTOM)
                .setItems(arrayOf("男", "女", "保密"))
                .build()
            dialog.setListener(GenderSelectListener(this@UserSettingActivity))
            dialog.show()
        }

        fun openShippingAddress() {
            ARouter.getInstance().build("/login/ShippingAddressActivity").navigation()
        }

        fun openChangePassword() {
            ARouter.getInstance().build("/user/ChangePasswordActivity").navigation()
        }

        fun showLogoutDialog() {
            val dialog = PopupDialog.Builder()
                .create(this@UserSettingActivity)
                .setMessage("确定退出登录吗？")
                .build()
            dialog.setListener(LogoutConfirmListener(this@UserSettingActivity))
            dialog.show()
        }

        fun showCancelAccountDialog() {
            val dialog = PopupDialog.Builder()
                .create(this@UserSettingActivity)
                .setTitle("注销账号")
                .setMessage("注销后账号信息将无法恢复，确定注销吗？")
                .build()
            dialog.setListener(AccountActionListener(this@UserSettingActivity))
            dialog.show()
        }
    }

    /**
     * The click proxy of the vm/click form of this screen's binding (ActivityUserSettingBinding);
     * each click does what the matching SettingActions one does.
     */
    inner class ClickProxy {
        private val actions = SettingActions()

        fun back() = actions.finishActivity()

        fun clickHeaderImage() = actions.showAvatarPicker()

        fun gotoUserName() = actions.openNameEditor()

        fun clickSex() = actions.showGenderPicker()

        fun gotoChangePassword() = actions.openChangePassword()

        fun logout() = actions.showLogoutDialog()

        fun unsubscribeAccount() = actions.showCancelAccountDialog()
    }

    companion object {
        private const val REQUEST_CAMERA = 0x31
        private const val REQUEST_ALBUM = 0x32
        private const val REQUEST_NAME = 0x33
        private const val AVATAR_FILE = "avatar.jpg"
    }
}
