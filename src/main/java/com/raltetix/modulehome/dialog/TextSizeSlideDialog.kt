/*
 * Lets the user pick one of four text size labels on a SlideSelectView, starting at a stored
 * position. The layout is set in the constructor, so views can be looked up and a select listener
 * attached before the dialog is shown. The label array and starting position are only pushed into
 * the slider in onCreate.
 */
package com.raltetix.modulehome.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.raltetix.modulehome.R
import com.raltetix.modulehome.widget.SlideSelectView

class TextSizeSlideDialog(context: Context) : Dialog(context, R.style.FullDialog) {
    private var position = 0;

    init {
        setCanceledOnTouchOutside(true)
        // Starts on index 1, the second of the four labels, unless setCurrentPosition is called
        // first.
        position = 1
        setContentView(R.layout.dialog_textsize_slide)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val strArray = arrayOf("小","标准","大","特大")
        findViewById<SlideSelectView>(R.id.slideview).setString(strArray)
        findViewById<SlideSelectView>(R.id.slideview).setCurrentPosition(position)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        // Tapping the outer layout, like cancel, closes the dialog without a choice being reported
        // here.
        findViewById<LinearLayout>(R.id.layout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    /**
     * Only takes effect if called before the first show, because onCreate reads position once.
     */
    fun setCurrentPosition(position: Int) {
        this.position = position
    }

    fun setOnSelectListener(listener: SlideSelectView.OnSelectListener) {
        findViewById<SlideSelectView>(R.id.slideview).setOnSelectListener(listener)
    }

}
