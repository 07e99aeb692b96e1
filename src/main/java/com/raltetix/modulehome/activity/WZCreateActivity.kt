/*
 * A form screen that builds a submission from LiveData fields in WzPublishViewModel, with a
 * PhotoGridAdapter holding the attached media. The layout calls a ClickHandler, bound as the
 * presenter variable, to pick a column, pick a department, toggle agreement and submit. Picker,
 * preview and department screens report back through onActivityResult, which tells them apart by
 * three request codes and adds, replaces or stores the result. The activity observes submitting
 * and submitted to show a loading dialog and to close after success.
 */
package com.raltetix.modulehome.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.bean.UserInfoBean
import com.raltetix.core.dialog.LoadingDialog
import com.raltetix.core.dialog.PopupDialog
import com.raltetix.core.manager.LoginManager
import com.raltetix.core.widget.media.imagepicker.ImagePickerLauncher
import com.raltetix.core.widget.media.imagepicker.option.ImagePicker
import com.raltetix.core.widget.media.imagepicker.option.ImagePickerOption
import com.raltetix.core.widget.media.model.MediaItem
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.PhotoGridAdapter
import com.raltetix.modulehome.viewmodel.WzPublishViewModel
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.request.bean.WZDepartmentItem
import com.raltetix.request.bean.WZHomeColumnItem

class WZCreateActivity : BaseMVVMActivity<WzPublishViewModel>() {

    /**
     * These three codes are matched in onActivityResult to pick the branch, so they must stay
     * distinct.
     */
    private val requestImage = 101
    private val requestMedia = 102
    private val requestDepartment = 103

    /**
     * Lazy, so the listener built in createAdapter can read imageAdapter.images; its callbacks
     * only run after initialization has finished.
     */
    private val imageAdapter by lazy { createAdapter() }

    inner class ClickHandler {

        fun openOrganizationSelect() {
            startActivityForResult(
                Intent(this@WZCreateActivity, WZOrganizationSelectActivity::class.java),
                requestDepartment
            )
        }

        /**
         * Registers the observer before loading so the loaded list reaches showColumnDialog. On a
         * later call with the activity active, LiveData hands the list it already holds to the new
         * observer at once, and the dialog shows that list.
         */
        fun observeColumns() {
            viewModel.columns.observe(this@WZCreateActivity) {
                showColumnDialog(it)
            }
            viewModel.loadColumns()
        }

        fun toggleAnonymous() {
            // Posts asynchronously and expects enabled to already hold a value; submit reads the
            // result as the agreement flag.
            viewModel.enabled.postValue(!viewModel.enabled.value!!)
        }

        fun doNothing() {

        }

        private fun showColumnDialog(it: List<WZHomeColumnItem>) {
            // Labels are built parallel to the list, so a dialog position indexes the same item.
            // Every slot is overwritten: with 3 columns, items[0..2] become their names.
            val items = Array<String>(it.size) { "全部" }
            for (index in it.indices) {
                items[index] = it[index].name
            }
            PopupDialog.Builder()
                    .create(this@WZCreateActivity)
                    .setPosition(PopupDialog.DialogPosition.BOTTOM)
                    .setItems(items)
                    .setListener(object : PopupDialog.DialogListener {
                        override fun onItemClick(position: Int) {
                            super.onItemClick(position)
                            // The position maps straight back to the matching column, which submit
                            // later reads for its value.
                            viewModel.column.postValue(it[position])
                        }

                        override fun onConfirm(period: String?) {
                            super.onConfirm(period)
                        }

                        override fun onCancel() {
                            super.onCancel()
                        }
                    })
                    .build()
                    .show()
            // Removes every observer of columns owned by this activity, so later emissions open no
            // further dialogs until observeColumns registers again.
            viewModel.columns.removeObservers(this@WZCreateActivity)
        }

        /**
         * The checks run in order and stop at the first failure with a toast; publishWithImages is
         * reached only when all pass.
         */
        fun submit() {
            if (viewModel.enabled.value != true) {
                ToastUtils.showToast(this@WZCreateActivity, "请还未同意《问政须知》")
                return
            }

            // A missing column and a column whose value is -1 both end as -1 and are rejected.
            val type = viewModel.column.value?.value ?: -1
            if (type == -1) {
                ToastUtils.showToast(this@WZCreateActivity, "请选择类型")
                return
            }

            val title = viewModel.title.value
            if (title.isNullOrEmpty()) {
                ToastUtils.showToast(this@WZCreateActivity, "请输入标题")
                return
            }

            val content = viewModel.contentText.value
            if (content.isNullOrEmpty()) {
                ToastUtils.showToast(this@WZCreateActivity, "请输入内容")
                return
            }

            val realName = viewModel.tag.value
            if (realName.isNullOrEmpty()) {
                ToastUtils.showToast(this@WZCreateActivity, "请输入真实姓名")
                return
            }

            // LinkedHashMap keeps insertion order, so departmentId, when a department was chosen,
            // comes first; without one the key is absent rather than null.
            val paramMap = LinkedHashMap<String, Any?>()
            if (null != viewModel.department.value) {
                paramMap["departmentId"] = viewModel?.department?.value?.id!!
            }
            paramMap["type"] = type
            paramMap["title"] = title
            paramMap["content"] = content
            paramMap["realName"] = realName
            // The anonymity flag comes from the switch view itself, not from the view model.
            paramMap["isAnonymous"] = findViewById<Switch>(R.id.switchView).isChecked

            viewModel.publishWithImages(paramMap, imageAdapter.images)

        }

    }

    override fun getViewModelClass(): Class<WzPublishViewModel> {
        return WzPublishViewModel::class.java
    }

    override fun getBindingVariables(): Map<Int, Any> {
        return linkedMapOf(
            BR.presenter to ClickHandler(),
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wz_create
    }

    /**
     * Only RESULT_OK is handled, so cancelled screens change nothing. Picker results are appended,
     * preview results replace the whole list, and a department result is stored in the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            if (requestCode == requestImage) {
                val mediaItems: List<MediaItem>? = data?.let {
                    if (it.hasExtra("extra_result_items")) {
                        it.getSerializableExtra("extra_result_items") as ArrayList<MediaItem>?
                    } else {
                        null
                    }
                }
                // The loop leaves the flag of the last item only: [image, video] gives true,
                // [video, image] gives false.
                var isVideo = false

                mediaItems?.forEach {
                    isVideo = it.isVideo
                }

                // A missing extra or an empty list leaves the adapter unchanged.
                if (mediaItems != null && mediaItems.isNotEmpty()) {
                    imageAdapter.addImages(mediaItems, isVideo)
                }
            } else if (requestCode == requestMedia) {
                // This result comes from the list preview launched in createAdapter.
                val mediaItems: List<MediaItem>? = data?.let {
                    if (it.hasExtra("extra_result_items")) {
                        it.getSerializableExtra("extra_result_items") as ArrayList<MediaItem>?
                    } else {
                        null
                    }
                }
                var isVideo = false

                mediaItems?.forEach {
                    isVideo = it.isVideo
                }

                if (mediaItems != null && mediaItems.isNotEmpty()) {
                    imageAdapter.replaceImages(mediaItems, isVideo)
                }
            } else if (requestCode == requestDepartment) {
                // Missing data or extra yields null, which clears the department, and submit then
                // omits departmentId.
                val department =
                    data?.getSerializableExtra("INTENT_RESULT_DATA") as WZDepartmentItem?
                viewModel.department.postValue(department)
            }


        }
    }


    /**
     * Observers are registered here, before any submit can post to submitting or submitted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()

        viewModel.submitting.observe(this) {
            handleLoading(it)
        }

        viewModel.submitted.observe(this) {
            handleSubmitResult(it)
        }

        // When checked, the switch masks both phone fields; when unchecked, it shows them as plain
        // text.
        findViewById<Switch>(R.id.switchView).setOnCheckedChangeListener { buttonView, isChecked ->
            togglePasswordVisibility(buttonView, isChecked)
        }

        findViewById<RecyclerView>(R.id.rvImageMediaPreview).adapter = imageAdapter


        // Prefills the phone from the logged-in user; with no user, null is posted.
        val userInfoBean: UserInfoBean? = LoginManager.instance.userInfo
        viewModel.remark.postValue(userInfoBean?.mobilePhone)

    }

    /**
     * Only true acts; false leaves the screen open.
     */
    private fun handleSubmitResult(it: Boolean) {
        if (it) {
            ToastUtils.showToast(this, "提交成功")
            finish()
        }
    }

    private fun handleLoading(it: Boolean) {
        if (it) {
            LoadingDialog.show2(this)
        } else {
            LoadingDialog.dismiss()
        }
    }

    private fun togglePasswordVisibility(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // 使用密码掩码
            findViewById<EditText>(R.id.editPhone).transformationMethod =
                PasswordTransformationMethod.getInstance()
            findViewById<TextView>(R.id.tvPhone).transformationMethod =
                PasswordTransformationMethod.getInstance()
        } else {
            // 显示真实文本
            findViewById<EditText>(R.id.editPhone).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
            findViewById<TextView>(R.id.tvPhone).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        }
    }


    /**
     * The add tile opens the picker. A video item is previewed on its own with no result. An image
     * opens the list preview with requestMedia, whose result replaces the list.
     */
    private fun createAdapter(): PhotoGridAdapter {
        val photoGridAdapter = PhotoGridAdapter()
        photoGridAdapter.listener = object : PhotoGridAdapter.OnItemActionListener {
            override fun onAddClick() {
                pickImages(this@WZCreateActivity)
            }

            override fun onItemClick(position: Int) {
                val it = imageAdapter.images[position]
                if (it.isVideo) {
                    ImagePickerLauncher.preview(this@WZCreateActivity, it)
                } else {
                    ImagePickerLauncher.previewList(this@WZCreateActivity, imageAdapter.images, position, requestMedia)
                }
            }
        }
        return photoGridAdapter
    }

    private fun openImagePicker() {
        // In limited mode only images may be picked; otherwise any media type.
        val mediaType =
            if (imageAdapter.mode == PhotoGridAdapter.MODE_LIMITED) ImagePickerOption.MediaType.Image else ImagePickerOption.MediaType.All

        val option = ImagePicker.builder()
            .showCamera(true)
            .mediaType(mediaType)
            .multiSelect(true)
            .maxCount(3 - imageAdapter.images.size)
            .imageSize(600)

        ImagePickerLauncher.launch(this, requestImage, option)
    }

    companion object {
        /**
         * Forwards to the instance so the adapter listener can reach the private picker setup.
         */
        private fun pickImages(activity: WZCreateActivity) {
            activity.openImagePicker()
        }
    }

}
