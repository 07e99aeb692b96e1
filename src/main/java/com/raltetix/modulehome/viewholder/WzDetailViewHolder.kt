/*
 * Fills a row from a WZDetailBean, looking views up by id on every bind. It sets the title, status
 * name and type name as text, picks a status background, and shows or hides a process icon with
 * its text. A null bean leaves all three texts empty, uses the default status background and hides
 * the process views.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.request.bean.WZDetailBean

class WzDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindWzDetail(wzDetailBean: WZDetailBean?) {

        itemView.findViewById<TextView>(R.id.wzTitleText).text = wzDetailBean?.title
        itemView.findViewById<TextView>(R.id.wzStatusText).text = wzDetailBean?.statusName
        // Only status 2 gets the finished background. Any other status, or a null bean, gets the
        // default background, which also resets a recycled row.
        if(wzDetailBean?.status == 2){
            itemView.findViewById<TextView>(R.id.wzStatusText).setBackgroundResource(R.drawable.status_finished_background)
        }else{
            itemView.findViewById<TextView>(R.id.wzStatusText).setBackgroundResource(R.drawable.status_default_background)
        }
        itemView.findViewById<TextView>(R.id.wzTypeText).text = wzDetailBean?.typeName

        // Types 1 and 2 differ only in their icon, and both show and set the process text. Any
        // other type, or null, hides both the icon and the text.
        when (wzDetailBean?.processType) {
            1 -> {
                itemView.findViewById<ImageView>(R.id.wzProcessIcon).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.wzProcessText).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.wzProcessIcon).setImageResource(R.drawable.process_type_one_icon)
                itemView.findViewById<TextView>(R.id.wzProcessText).text = wzDetailBean?.processContent
            }
            2 -> {
                itemView.findViewById<ImageView>(R.id.wzProcessIcon).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.wzProcessText).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.wzProcessIcon).setImageResource(R.drawable.process_type_two_icon)
                itemView.findViewById<TextView>(R.id.wzProcessText).text = wzDetailBean?.processContent
            }
            else -> {
                itemView.findViewById<ImageView>(R.id.wzProcessIcon).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.wzProcessText).visibility = View.GONE
            }
        }

    }

}
