/*
 * Hands a FlashReport to the AutoViewFlipper in a recycled row, and remembers the last report so
 * that binding the same one again does nothing.
 */
package com.raltetix.modulehome.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.AutoViewFlipper
import com.raltetix.request.bean.FlashReport

class FlashReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var flashReport: FlashReport? = null

    fun setFlashReport(flashReport: FlashReport?) {
        // A null report keeps the current content, and a report equal to the stored one (compared
        // with equals) skips the reload.
        if (flashReport != null && this.flashReport != flashReport) {
            this.flashReport = flashReport
            val flipper = itemView.findViewById<AutoViewFlipper>(R.id.auto_view_flipper)
            flipper.setData(flashReport)
        }
    }

}
