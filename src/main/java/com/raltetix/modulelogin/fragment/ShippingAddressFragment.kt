/*
 * Dialog that lists the user's shipping addresses, lets one be picked and passes it to the host
 * activity. loadAddresses fetches the list on an IO thread and hands it to the nested adapter on
 * the main thread. Tapping a row stores it as the adapter's selectedItem and redraws all rows.
 * Confirm forwards the selection to CommodityDetailActivity.exchangeItem when that activity is the
 * host, and the add-address button starts AddShippingAdressActivity through the host activity.
 */
package com.raltetix.modulelogin.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulelogin.R
import com.raltetix.modulelogin.activity.AddShippingAdressActivity
import com.raltetix.modulelogin.activity.CommodityDetailActivity
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.ShippingAddressItem
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShippingAddressFragment : DialogFragment() {

    /**
     * Created lazily on first use in onViewCreated, because requireContext only works once the
     * fragment is attached.
     */
    private val adapter: ShippingAddressAdapter by lazy {
        ShippingAddressAdapter(requireContext())
    }

    companion object {
        /**
         * 请求码
         */
        private const val REQUEST_CODE = 100

        /**
         * Lets the host activity match the request code used when the add-address screen is
         * launched.
         */
        fun getRequestCode(): Int {
            return REQUEST_CODE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_shipping_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@ShippingAddressFragment.adapter
        }

        requireView().findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // With nothing selected the tap is ignored and the dialog stays open. Otherwise the
            // dialog closes, even when the host is not CommodityDetailActivity.
            if (adapter.selectedItem == null) {
                return@setOnClickListener
            }
            if (activity is CommodityDetailActivity) {
                val activity = activity as CommodityDetailActivity
                val item = adapter.selectedItem  !!
                activity.exchangeItem(item)
            }
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_add_address).setOnClickListener {
            val intent = Intent()
            intent.setClass(requireContext(), AddShippingAdressActivity::class.java)
            // Started from the host activity, so the activity's onActivityResult, not this
            // fragment's, receives the result for REQUEST_CODE.
            activity?.startActivityForResult(intent, REQUEST_CODE)
        }
        loadAddresses()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun loadAddresses() {
        // Each successful response replaces the whole list; only onSuccess is overridden here.
        HttpClient.getInstance().apiService.getAddresses()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<List<ShippingAddressItem>>() {
                override fun onSuccess(data: List<ShippingAddressItem>) {
                    adapter.setItems(data)
                }
            })
    }

    class ShippingAddressAdapter(val context: Context) :
        RecyclerView.Adapter<ShippingAddressAdapter.ShippingAddressViewHolder>() {

        /**
         * Kept across setItems, so a row shows as selected only while its item equals this value
         * by ==.
         */
        var selectedItem: ShippingAddressItem? = null

        private val items = ArrayList<ShippingAddressItem>()

        private val inflater = LayoutInflater.from(context)

        override fun onBindViewHolder(holder: ShippingAddressViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ShippingAddressViewHolder {
            val itemView = inflater.inflate(R.layout.item_shipping_address, parent, false)
            return ShippingAddressViewHolder(itemView)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun setItems(list: List<ShippingAddressItem>) {
            items.clear()
            items.addAll(list)
            // A full refresh, because the whole list is replaced.
            notifyDataSetChanged()
        }

        inner class ShippingAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: ShippingAddressItem) {
                itemView.findViewById<TextView>(R.id.tv_name).text = item.name
                itemView.findViewById<TextView>(R.id.tv_phone).text = item.phone
                itemView.findViewById<TextView>(R.id.tv_address).text = item.address

                // Every bound row sets its icon explicitly, so a recycled view never keeps the
                // previous row's selection mark.
                if (selectedItem == item) {
                    itemView.findViewById<ImageView>(R.id.iv_select)
                        .setImageResource(R.drawable.android_oval_red_select)
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_select)
                        .setImageResource(R.drawable.android_oval_red_normal)
                }
                // The listener is reassigned on every bind, so a recycled view always selects the
                // item it currently shows. notifyDataSetChanged then redraws all rows so the old
                // selection loses its mark.
                itemView.setOnClickListener {
                    selectedItem = item
                    notifyDataSetChanged()
                }
            }

        }
    }
}
