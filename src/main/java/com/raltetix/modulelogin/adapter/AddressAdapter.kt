/*
 * Shows a list of shipping addresses in a RecyclerView and lets each row mark its address as
 * default, delete it after a confirmation dialog, or open it for editing. setItems replaces the
 * backing list and redraws every row, and each AddressHolder reads its row from that list and sets
 * up its click listeners. The default and delete actions send a request through HttpClient, run it
 * on an IO thread, observe it on the main thread and pass the response to SetDefaultCallback or
 * DeleteCallback. Those callbacks change the shared items list and refresh the adapter only when
 * the response is non-null and successful. Editing starts AddShippingAdressActivity for a result
 * with request code 100.
 */
package com.raltetix.modulelogin.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.dialog.PopupDialog
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.activity.AddShippingAdressActivity
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ShippingAddressItem
import com.raltetix.request.net.ResponseCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

//地址适配器类
class AddressAdapter(val activity: Activity) : RecyclerView.Adapter<AddressAdapter.AddressHolder>() {
    private val inflater = LayoutInflater.from(activity)  //布局填充器，用于渲染RecyclerView的子控件视图
    /**
     * The adapter owns this list, and setItems and both callbacks change it, so onBindViewHolder
     * can use a position directly as an index into it.
     */
    private val items = ArrayList<ShippingAddressItem>()  //地址列表，每个地址对于ShippingAddressItem的信息

    /*
        绑定视图组件
        参数：holder为地址项的视图持有者；position为位置索引
     */
    override fun onBindViewHolder(holder: AddressHolder, position: Int) {
        holder.bindItem(items[position])  //地址依据索引位置
    }

    /*
        创建AddressHolder对象
        参数：viewType为视图类型
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressHolder {
        // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
        // params but leaves attaching the view to RecyclerView.
        val view = inflater.inflate(R.layout.item_address, parent, false/*//属性是否绑定到目标父组件*/)
        return AddressHolder(view)
    }

    //获取地址列表大小，即地址项个数
    override fun getItemCount(): Int {
        return items.size
    }

    //设置地址列表数据
    fun setItems(list: List<ShippingAddressItem>) {
        // Clearing first makes this a full replacement, so an empty list leaves the adapter with
        // zero rows.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()  //通知适配器更新整个地址列表
    }

    //RecyclerView的ViewHolder子类，负责每个地址项的显示和绑定
    inner class AddressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //设置为默认地址
        private fun setDefaultAddress(item: ShippingAddressItem) {
            // An address that is already default sends no request, so tapping its icon again does
            // nothing.
            if (item.isDefault) {
                return
            }
            //发送请求包参数：地址ID
            HttpClient.getInstance().apiService.setDefaultAddress(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetDefaultCallback(item))
        }

        //要求删除地址，并回调DeleteCallback方法
        private fun deleteRequest(item: ShippingAddressItem) {
            //发送请求包参数：地址ID
            HttpClient.getInstance().apiService.deleteAddress(item.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteCallback(item))
        }

        /**
         * This runs on every bind, including for recycled holders, so each listener is replaced
         * and captures the item now shown in the row.
         */
        fun bindItem(item: ShippingAddressItem) {
            //地址信息显示至相关组件
            itemView.findViewById<TextView>(R.id.addressName).text = item.name
            itemView.findViewById<TextView>(R.id.addressPhone).text = item.phone
            itemView.findViewById<TextView>(R.id.addressDetail).text = item.address

            //根据地址是否为默认设置相关图片
            if (item.isDefault) {
                // Both branches set the icon because a recycled view may still show the previous
                // row's default state.
                itemView.findViewById<ImageView>(R.id.defaultIcon).setImageResource(R.drawable.ic_check_selected)
            } else {
                itemView.findViewById<ImageView>(R.id.defaultIcon).setImageResource(R.drawable.ic_check_normal)
            }

            //设置为默认地址
            itemView.findViewById<ImageView>(R.id.defaultIcon).setOnClickListener { setDefaultAddress(item) }

            //删除地址
            val tvDeleteAddress = itemView.findViewById<TextView>(R.id.deleteButton)
            tvDeleteAddress.setOnClickListener {
                PopupDialog.Builder().create(activity)
                    .setPosition(PopupDialog.DialogPosition.CENTER)
                    .setTitle("提示")
                    .setMessage("确定删除该地址吗？")  //显示为对话弹窗，提示确定删除该地址吗？
                    .setListener(object : PopupDialog.DialogListener {
                        // Only the confirm path sends the delete request, so dismissing the dialog
                        // leaves the list unchanged.
                        override fun onConfirm(input: String?) {
                            super.onConfirm(input)
                            deleteRequest(item)  //点击确定执行删除地址
                        }
                    })
                    .build()
                    .show()
            }

            //编辑地址
            val tvEditAddress = itemView.findViewById<TextView>(R.id.editButton)
            tvEditAddress.setOnClickListener {
                //跳转至添加/编辑收货地址界面
                val intent = Intent(activity, AddShippingAdressActivity::class.java)
                // The whole item goes into the intent, so ShippingAddressItem must be a type that
                // Intent.putExtra accepts.
                intent.putExtra("INTENT_DATA", item)

                //启动新的Activity
                activity.startActivityForResult(intent, 100)
            }
        }

        inner class SetDefaultCallback(private val item: ShippingAddressItem) : ResponseCallback<Response<Void?>>() {
            //请求完成后执行
            override fun onResponse(response: Response<Void?>?) {
                if (response != null && response.isSuccessful) {
                    //将地址列表中所有默认为true的项设置为false，将item项设置为默认地址
                    for (address in items) {
                        if (address.isDefault) {
                            address.isDefault = false
                        }
                    }
                    item.isDefault = true
                    // The whole list is refreshed because both the old default row and the new
                    // default row change their icons.
                    notifyDataSetChanged()
                }
            }
        }

        inner class DeleteCallback(private val item: ShippingAddressItem) : ResponseCallback<Response<Void?>>() {

            override fun onResponse(response: Response<Void?>?) {
                if (response != null && response.isSuccessful) {
                    // Removal matches by equality, so a successful response for an item no longer
                    // in the list changes nothing except the refresh.
                    items.remove(item)
                    notifyDataSetChanged()
                }
            }
        }
    }
}
