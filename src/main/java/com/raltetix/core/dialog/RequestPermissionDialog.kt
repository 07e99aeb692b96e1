/*
 * A full-screen dialog that explains why a set of Android permissions is needed before they are
 * requested. On creation it maps each requested permission string to one of four explanation
 * entries, skipping repeats so related permissions share one row, and lists those entries
 * vertically. Both buttons report the user's choice through an optional callback and then close
 * the dialog, so the callback must be set before a button is pressed.
 */
package com.raltetix.core.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.R

import java.util.ArrayList

/**
 * The order of permissionStrs sets the order of the rows, since each entry is added at its first
 * matching string.
 */
class RequestPermissionDialog(context: Context, val permissionStrs: Array<String>) : Dialog(context, R.style.FullDialog) {
    /**
     * Each constant supplies the title and description text bound into one list row.
     */
    enum class PermissionEnum(val title: String, val description: String) {
        storage("存储权限", "用于下载图片、分享、新闻、生成海报、爆料及缓存相关文件等；"),
        location("地址位置权限", "方便为您推荐本地新闻，本地生活服务（如天气查询等)"),
        crmera("相机权限", "为了给你提供扫码二维码、图片/视频及投稿等功能"),
        audio("录音权限", "为了方便您使用上传视频等功能；")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_request_permission)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The callback runs before dismiss, so a listener sees the choice while the dialog
                // is still showing.
                callBack?.onCancel()
                dismiss()
            }
        })
        findViewById<TextView>(R.id.tv_open).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callBack?.onArgee()
                dismiss()
            }
        })
        // Example: READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA yields two rows, storage
        // then crmera. Strings matching no branch add nothing, and an empty array leaves the list
        // empty.
        permissionStrs.forEach {
            when (it) {
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    if (!array.contains(PermissionEnum.location)) {
                        array.add(PermissionEnum.location)
                    }
                }
                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    if (!array.contains(PermissionEnum.storage)) {
                        array.add(PermissionEnum.storage)
                    }
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (!array.contains(PermissionEnum.storage)) {
                        array.add(PermissionEnum.storage)
                    }
                }
                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    if (!array.contains(PermissionEnum.location)) {
                        array.add(PermissionEnum.location)
                    }
                }
                Manifest.permission.CAMERA -> {
                    if (!array.contains(PermissionEnum.crmera)) {
                        array.add(PermissionEnum.crmera)
                    }
                }
                Manifest.permission.RECORD_AUDIO -> {
                    if (!array.contains(PermissionEnum.audio)) {
                        array.add(PermissionEnum.audio)
                    }
                }
            }
        }
        var recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView = findViewById(R.id.recyclerView)
        // The adapter reads array directly, so it is attached only after array is filled and the
        // first layout shows every row.
        recyclerView.adapter = PermissionAdapter()
    }

    /**
     * Although it is declared after onCreate, this property is initialised at construction, so it
     * already exists when onCreate fills it. The adapter shares it.
     */
    val array = ArrayList<PermissionEnum>()


    inner class PermissionAdapter : RecyclerView.Adapter<RequestPermissionDialog.PermissionAdapter.ItemViewHolder>() {
        val inflater = LayoutInflater.from(context);
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val view = inflater.inflate(R.layout.item_view_permission, parent, false)
            return ItemViewHolder(view)
        }

        // Each row's text comes from the entry at the same position in array.
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val view = holder.itemView
            val name = view.findViewById<TextView>(R.id.tv_name)
            name.text = array[position].title

            val description = view.findViewById<TextView>(R.id.tv_description)
            description.text = array[position].description
        }

        override fun getItemCount(): Int {
            return array.size
        }

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    interface CallBack {
        fun onArgee()
        fun onCancel()
    }

    /**
     * When this is null, both buttons only dismiss the dialog.
     */
    var callBack: CallBack? = null
}
