package com.raltetix.modulehome.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.ModuleHomeResources
import com.raltetix.request.bean.WZDetailBean

/**
 * Each view is looked up again on every bind, with no cached fields. A layout missing any of these
 * ids throws on bind, because the lookups are not null-safe.
 */
class WzDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A null bean clears the title, status and type text. It selects the default status background
     * and hides the process row.
     */
    fun bindWzDetail(wzDetailBean: WZDetailBean?) {

        itemView.findViewById<TextView>(ModuleHomeResources.Id.wzTitleText).text = wzDetailBean?.title
        itemView.findViewById<TextView>(ModuleHomeResources.Id.wzStatusText).text = wzDetailBean?.statusName
        // Only status 2 gets the finished background. Every other status, including null, resets
        // to the default so a recycled view does not keep the old state.
        if(wzDetailBean?.status == 2){
            itemView.findViewById<TextView>(ModuleHomeResources.Id.wzStatusText).setBackgroundResource(ModuleHomeResources.DrawableIds2.statusFinishedBackground)
        }else{
            itemView.findViewById<TextView>(ModuleHomeResources.Id.wzStatusText).setBackgroundResource(ModuleHomeResources.DrawableIds2.statusDefaultBackground)
        }
        itemView.findViewById<TextView>(ModuleHomeResources.Id.wzTypeText).text = wzDetailBean?.typeName

        // Types 1 and 2 differ only in their icon. Any other value, or a null bean, hides the icon
        // and text; the process text is left as it was.
        when (wzDetailBean?.processType) {
            1 -> {
                itemView.findViewById<ImageView>(ModuleHomeResources.Id.wzProcessIcon).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ModuleHomeResources.Id.wzProcessText).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ModuleHomeResources.Id.wzProcessIcon).setImageResource(ModuleHomeResources.DrawableIds2.processTypeOneIcon)
                itemView.findViewById<TextView>(ModuleHomeResources.Id.wzProcessText).text = wzDetailBean?.processContent
            }
            2 -> {
                itemView.findViewById<ImageView>(ModuleHomeResources.Id.wzProcessIcon).visibility = View.VISIBLE
                itemView.findViewById<TextView>(ModuleHomeResources.Id.wzProcessText).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(ModuleHomeResources.Id.wzProcessIcon).setImageResource(ModuleHomeResources.DrawableIds2.processTypeTwoIcon)
                itemView.findViewById<TextView>(ModuleHomeResources.Id.wzProcessText).text = wzDetailBean?.processContent
            }
            else -> {
                itemView.findViewById<ImageView>(ModuleHomeResources.Id.wzProcessIcon).visibility = View.GONE
                itemView.findViewById<TextView>(ModuleHomeResources.Id.wzProcessText).visibility = View.GONE
            }
        }

    }

}
