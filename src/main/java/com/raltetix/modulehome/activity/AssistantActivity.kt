/*
 * Lets a user write a help request of up to 100 characters, pick its type from a list loaded by
 * PublishViewModel, attach up to three media items, and submit them for upload. Layout actions
 * reach ActionHandler through the presenter binding variable. Picker and preview results come back
 * through onActivityResult and update PhotoGridAdapter. The type names and the chosen type id are
 * held here, filled by the view model observer and by the type dialog. The page closes once
 * publishSuccessData reports true.
 */
package com.raltetix.modulehome.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.core.dialog.ListDialog
import com.raltetix.core.dialog.LoadingDialog
import com.raltetix.core.widget.media.imagepicker.ImagePickerLauncher
import com.raltetix.core.widget.media.imagepicker.option.ImagePicker
import com.raltetix.core.widget.media.imagepicker.option.ImagePickerOption
import com.raltetix.core.widget.media.model.MediaItem
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.PhotoGridAdapter
import com.raltetix.modulehome.viewmodel.PublishViewModel

class AssistantActivity : BaseMVVMActivity<PublishViewModel>() {

    private val typeNames = ArrayList<String>()
    /**
     * Id of the chosen help type; it stays null until a dialog pick, and submit refuses to publish
     * while it is null.
     */
    private var selectedType: Int? = null

    private val initialMode: Int = 1
    private var columnCount: Int = 1
    private val imageRequestCode = 123
    private val videoRequestCode = 321

    /**
     * Created on first use in onCreate. Tapping the add cell opens the picker. Tapping a video
     * previews just that item, while tapping any other item previews the whole list from that
     * position, and that preview's result arrives under videoRequestCode.
     */
    private val imageAdapter: PhotoGridAdapter by lazy {
        PhotoGridAdapter().apply {
            listener = object : PhotoGridAdapter.OnItemActionListener {
                override fun onAddClick() {
                    pickImages()
                }

                override fun onItemClick(position: Int) {
                    val item = images[position]
                    if (item.isVideo()) ImagePickerLauncher.previewImage(this@AssistantActivity, item)
                    else ImagePickerLauncher.previewImages(this@AssistantActivity, images, position, videoRequestCode)
                }
            }
        }
    }

    override fun getViewModelClass(): Class<PublishViewModel> {
        return PublishViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_assistant
    }

    override fun getBindingVariables(): MutableMap<Int, Any> {
        val bindingVariables =  mutableMapOf<Int,Any>()
        bindingVariables[BR.presenter] = ActionHandler()
        return bindingVariables
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        resetStatusBar()

        findViewById<RecyclerView>(R.id.rv_images).adapter = imageAdapter

        //订阅帮办类型数据，保存类型名称
        viewModel.assistantTypesData.observe(this){
            data->
            for (i in 0 until data.size){
                typeNames.add(data[i].name)
            }
        }
        // Only a true value closes the page; false or null leaves it open with the loading dialog
        // still showing.
        viewModel.publishSuccessData.observe(this){
            success->
            if (success == true){
                LoadingDialog.dismiss()
                this.finish()
            }
        }
        viewModel.uploadFailData.observe(this){
            LoadingDialog.dismiss()
        }
        //读取发布类型
        viewModel.loadAssistantTypes()

        //设置文本变化监听器实现文本数量显示
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Past 100 characters only a toast is shown and the counter keeps its last value,
                // e.g. 100/100 after typing one character beyond the limit.
                if (s?.length!! > 100) {
                    PermissionUtils.showToast(this@AssistantActivity,"写得太多啦")
                } else {
                    findViewById<TextView>(R.id.tv_count).text = "${s.length}/100"
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        //禁止出现弹出输入法
        findViewById<TextView>(R.id.tv_focus).requestFocus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode){
                imageRequestCode->{
                    if (data?.hasExtra("extra_result_items") == true) {
                        val list = data.getSerializableExtra("extra_result_items") as ArrayList<MediaItem>?
                        var isVideo = false
                        if (list != null) {
                            // isVideo ends up as the flag of the last item in the list, and it is
                            // passed to the adapter together with the whole list.
                            for (mediaItem in list) isVideo = mediaItem.isVideo()
                        }
                        if (list != null && list.isNotEmpty()) imageAdapter.addImages(list, isVideo)
                    }
                }
                videoRequestCode->{
                    if (data?.hasExtra("extra_result_items") == true) {
                        val list = data.getSerializableExtra("extra_result_items") as ArrayList<MediaItem>?
                        var isVideo = false
                        if (list != null) {
                            for (mediaItem in list) isVideo = mediaItem.isVideo()
                        }
                        // A preview result replaces the adapter's list instead of appending to it,
                        // so the grid shows exactly the returned items.
                        if (list != null && list.isNotEmpty()) imageAdapter.replaceImages(list, isVideo)
                    }
                }
            }
        }
    }

    fun pickImages() {
        // In MODE_LIMITED only images can be picked; any other mode offers all media types.
        val mediaType: ImagePickerOption.MediaType =
            if (imageAdapter.mode == PhotoGridAdapter.MODE_LIMITED) ImagePickerOption.MediaType.Image
            else ImagePickerOption.MediaType.All
        // maxCount asks only for the room left out of three; with one item attached the picker
        // allows two more, and the picked list returns under imageRequestCode.
        val option: ImagePickerOption = ImagePicker.create()
            .showCamera(true)
            .mediaType(mediaType)
            .setCrop(true)
            .maxCount(3 - imageAdapter.images.size)
            .setCropSize(600)
        ImagePickerLauncher.start(this, imageRequestCode, option)
    }

    inner class ActionHandler{

        fun showTypeDialog(){
            //显示发布类型列表的dialog
            ListDialog.Builder().setContext(this@AssistantActivity)
                .setItems(typeNames)
                .setListener(TypeSelectListener(this@AssistantActivity))
                .create()
                .show()
        }

        //点击关闭改页面
        fun closePage(){
            finish()
        }
        //提交发布数据
        fun submit(){
            // Checks run in order: empty text, then missing type, then login, and each failure
            // returns before the loading dialog appears.
            val content = findViewById<EditText>(R.id.et_content).text.toString()
            if(content.isEmpty()){
                PermissionUtils.showToast(this@AssistantActivity,"帮办信息不能为空")
                return
            }
            if (selectedType == null){
                PermissionUtils.showToast(this@AssistantActivity,"请选择帮办类型")
                return
            }
            if(checkLogin()){
                LoadingDialog.show2(this@AssistantActivity)
                val collection = ArrayList<String>()
                for (item in imageAdapter.images) {
                    collection.add(item.path!!)
                }
                // The video flag sent is taken from the first attached item only; with nothing
                // attached it is null and the path list is empty.
                if (imageAdapter.images.isNotEmpty()) viewModel.uploadAndPublish(
                    selectedType!!,
                    content,
                    collection,
                    imageAdapter.images[0].isVideo()
                )
                else viewModel.uploadAndPublish(selectedType!!,content, collection, null)

            }
        }
        inner class TypeSelectListener(private val activity: AssistantActivity) : ListDialog.Listener{
            /**
             * Shows the chosen name as a toast and stores the type id at the same position; if the
             * types have not loaded, selectedType becomes null.
             */
            override fun onTypeSelected(position: Int) {
                super.onTypeSelected(position)
                activity.viewModel.toastData.postValue(typeNames[position])
                selectedType = activity.viewModel.assistantTypesData.value?.get(position)?.id
            }
        }
    }
}
