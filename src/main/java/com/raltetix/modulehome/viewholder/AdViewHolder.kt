/*
 * Binds an AdInfoBean into a list row: styleType decides whether the close icon and ad label show,
 * type picks the image height, and Glide loads the image. bindAd is the entry point, and it
 * reaches bindImage only for style 1 or 2. bindImage also attaches the two click listeners, which
 * go to the companion helpers. Tapping close opens a FeedbackDialog, and choosing ignore removes
 * the row from the list held by newsAdapter(). Tapping the row opens the ad link through ARouter.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.commonutils.PermissionUtils
import com.raltetix.modulehome.R
import com.raltetix.modulehome.dialog.FeedbackDialog
import com.raltetix.request.bean.AdInfoBean
import com.bumptech.glide.Glide

class AdViewHolder(itemView: View) : AdapterAwareHolder(itemView) {

    /**
     * Holders are recycled, so every branch sets visibility explicitly. Style 1 shows the close
     * icon and the label, and style 2 hides both. Any other style also hides the image, so the row
     * shows no ad content.
     */
    fun bindAd(item: AdInfoBean) {
        when (item.styleType) {
            1 -> {
                itemView.findViewById<ImageView>(R.id.iv_close).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_ad_label).visibility = View.VISIBLE
                bindImage(item)
            }
            2 -> {
                itemView.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_ad_label).visibility = View.GONE
                bindImage(item)
            }
            else -> {
                itemView.findViewById<ImageView>(R.id.iv_ad_image).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_close).visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.iv_ad_label).visibility = View.GONE
            }
        }
    }

    private fun bindImage(bean: AdInfoBean) {
        // Maps type 1 and 2 to their own dimension resources, and any other type falls back to
        // ad_default_height.
        val height = when (bean.type) {
            1 -> itemView.context.resources.getDimensionPixelOffset(R.dimen.ad_first_type_height)
            2 -> itemView.context.resources.getDimensionPixelOffset(R.dimen.ad_second_type_height)
            else -> itemView.context.resources.getDimensionPixelOffset(R.dimen.ad_default_height)
        }
        // Fresh params are built and assigned on every bind, so a recycled view always takes the
        // height for the current item.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            height
        )
        itemView.findViewById<ImageView>(R.id.iv_ad_image).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.iv_ad_image).layoutParams = params


        // Glide.with(itemView) ties the request to the view's lifecycle, and default_image is
        // shown while the load is pending.
        Glide.with(itemView).load(bean.image)
            .placeholder(R.mipmap.default_image)
            .into(itemView.findViewById<ImageView>(R.id.iv_ad_image))
        // Listeners are set again on each bind so they capture the current bean. Close passes the
        // holder itself so the dialog can later read its adapter position.
        itemView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { view ->
            onCloseClick(this, view)
        }
        itemView.setOnClickListener { view ->
            onAdClick(bean, view)
        }
    }

    companion object {
        /**
         * Kept in the companion so they hold no hidden reference to the holder; the holder is
         * passed in explicitly.
         */
        private fun onCloseClick(holder: AdViewHolder, view: View) {
            val context = holder.itemView.context
            val dialog = FeedbackDialog(context)
            dialog.setListener(object : FeedbackDialog.FeedbackDialogListener {
                override fun onSubmitted() {
                    dialog.dismiss()
                    // The toast reads "feedback succeeded"; the ad stays in the list.
                    PermissionUtils.showToast(context, "反馈成功")
                }

                override fun onIgnored() {
                    dialog.dismiss()

                    // adapterPosition is read when the user ignores, not at bind time, so it
                    // reflects any moves since binding. The entry is removed from the adapter's
                    // items and the whole list is refreshed.
                    val adapter = holder.newsAdapter()
                    val items = adapter?.items
                    items?.removeAt(holder.adapterPosition)
                    holder.newsAdapter()?.notifyDataSetChanged()
                }

            })
            // Positions the dialog relative to the close icon.
            dialog.showAt(holder.itemView.findViewById<ImageView>(R.id.iv_close))
        }

        private fun onAdClick(item: AdInfoBean, view: View) {
            // The ad is logged on every click, but navigation happens only when link is non-null
            // and non-empty. The URL is passed under INTENT_PAGE_URL.
            LogUtils.debug("Logger", "NewsAdapter.item.click newsId=" + item.id)
            if (!item.link.isNullOrEmpty()) {
                ARouter.getInstance().build("/home/WebViewActivity")
                    .withString("INTENT_PAGE_URL", item.link).navigation()
            }
        }
    }


}
