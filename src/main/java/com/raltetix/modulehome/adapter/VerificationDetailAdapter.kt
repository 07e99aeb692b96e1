/*
 * Lists verification records whose styling depends on the adapter-wide mode: 1 shows the pending
 * background and icon, 2 shows the done ones, and any other value keeps the layout's own. Each row
 * shows a title, content, and a linked article's image and title. A tap on the row opens
 * VerificationDetailActivity with the mode and the record id, while a tap on the article area
 * routes through ARouter to the news detail page.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.VerificationDetailActivity
import com.raltetix.request.bean.VerificationDetailBean
import com.bumptech.glide.Glide

/**
 * context is used both to inflate rows and to call startActivity in openVerificationDetail.
 */
class VerificationDetailAdapter (val context: Context, val list: List<VerificationDetailBean>, val mode: Int): RecyclerView.Adapter<VerificationDetailAdapter.VerificationViewHolder>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VerificationViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerificationViewHolder {
        val view = inflater.inflate(R.layout.item_verification, parent, false)
        return VerificationViewHolder(view)
    }

    inner class VerificationViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val container = view.findViewById<RelativeLayout>(R.id.rl_container)
        val iconImage = view.findViewById<ImageView>(R.id.iv_icon)
        val titleText = view.findViewById<TextView>(R.id.tv_title)
        val contentText = view.findViewById<TextView>(R.id.tv_content)
        val articleImage = view.findViewById<ImageView>(R.id.iv_article_image)
        val articleTitle = view.findViewById<TextView>(R.id.tv_article_title)
        val divider = view.findViewById<View>(R.id.layout_article)

        fun bind(item: VerificationDetailBean) {
            // mode is fixed for the adapter, so every row gets the same styling and recycled rows
            // never need resetting.
            if (mode == 1) {
                container.background = itemView.resources.getDrawable(R.drawable.bg_verification_pending)
                Glide.with(itemView).load(R.drawable.ic_verification_pending).into(iconImage!!)
            } else if (mode == 2) {
                container.background = itemView.resources.getDrawable(R.drawable.bg_verification_done)
                Glide.with(itemView).load(R.drawable.ic_verification_done).into(iconImage!!)
            }
            titleText.text = item.title
            contentText.text = item.content
            // The article image uses the default drawable as its placeholder and when loading
            // fails.
            Glide.with(itemView).load(item.articleImg).placeholder(R.mipmap.bg_default_meizi).error(R.mipmap.bg_default_meizi).into(articleImage!!)
            articleTitle.text = item.articleTitle
            itemView.setOnClickListener { openVerificationDetail(item, it) }
            // divider holds R.id.layout_article; its own listener handles taps on the article
            // area, while taps elsewhere reach the row's listener.
            divider.setOnClickListener { openArticle(item, it) }
        }

        /**
         * The record's status travels as the state extra, equal to this adapter's mode.
         */
        private fun openVerificationDetail(item: VerificationDetailBean, v: View) {
            val intent = Intent(context, VerificationDetailActivity::class.java)
            intent.putExtra("state", mode)
            intent.putExtra("id", item.id)
            context.startActivity(intent)
        }

        private fun openArticle(item: VerificationDetailBean, v: View) {
            val path = "/home/NewsDetailActivity"
            ARouter.getInstance().build(path).withInt("INTENT_KEY_ARTICLE_ID", item.articleId).navigation()
        }
    }

}
