/*
 * Shows picked media as a grid with an add tile, driven by a mode that is -1 (no images),
 * MODE_LIMITED or MODE_UNLIMITED. addImages and replaceImages set the mode from the selection flag
 * and fill images; getItemCount, getItemViewType and onBindViewHolder then all derive the layout
 * from mode and images.size. A tap on the add tile calls onAddClick, a tap on a photo calls
 * onItemClick with its index, and the delete button removes the item and resets mode to -1 once
 * the list is empty.
 */
package com.raltetix.modulehome.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.widget.media.model.MediaItem
import com.raltetix.modulehome.R
import com.raltetix.modulehome.utils.ImageLoadUtils

/**
 * @description: 用于展示附件图片
 */
class PhotoGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both callbacks are skipped while listener is null.
     */
    interface OnItemActionListener {
        fun onItemClick(position: Int)
        fun onAddClick()
    }

    var images = ArrayList<MediaItem>()
    // -1 表示当前没有图片
    var mode = -1
    var listener: OnItemActionListener? = null

    // 多选默认是最多选3个
    override fun getItemCount() = if (mode == MODE_LIMITED) {
        // In MODE_LIMITED, fewer than three images get one extra slot for the add tile, so two
        // images give three rows. Three or more images give exactly three photo rows. Every other
        // mode, including -1, shows a single row.
        if (images.size < 3) {
            images.size + 1
        } else {
            3
        }
    } else {
        1
    }

    /**
     * In MODE_LIMITED, position 0 is the add tile only while fewer than three images exist. In
     * other modes the single row is a photo if any image exists and the add tile if not.
     */
    override fun getItemViewType(position: Int) = if (mode == MODE_LIMITED) {
        if (images.size < 3 && position == 0)
            TYPE_ADD
        else
            TYPE_IMAGE
    } else {
        if (images.size > 0) {
            TYPE_IMAGE
        } else {
            TYPE_ADD
        }
    }

    /**
     * Appends to the current images rather than replacing them; a true isSingleSelction selects
     * MODE_UNLIMITED.
     */
    fun addImages(imgList: List<MediaItem>, isSingleSelction: Boolean) {
        mode = if (isSingleSelction) MODE_UNLIMITED else MODE_LIMITED
        images.addAll(imgList)
        notifyDataSetChanged()
    }

    /**
     * An empty list resets mode to -1, so the grid shows a single add tile.
     */
    fun replaceImages(imgs: List<MediaItem>, singleSelect: Boolean) {
        images.clear()
        if (imgs.isEmpty()) {
            mode = -1
        } else {
            mode = if (singleSelect) MODE_UNLIMITED else MODE_LIMITED
            images.addAll(imgs)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhotoViewHolder) {
            // Photo rows shift by one while the add tile holds position 0, that is, with fewer
            // than three images outside MODE_UNLIMITED: with two images, positions 1 and 2 bind
            // images[0] and images[1].
            if (images.size < 3) {
                if (mode != MODE_UNLIMITED) {
                    holder.bind(images[position - 1], position - 1)
                } else {
                    holder.bind(images[position], position)
                }
            } else {
                holder.bind(images[position], position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            val view = ImageView(parent.context)
            val size = parent.context.resources.getDimensionPixelOffset(R.dimen.add_photo_size)
            val layoutParams = ViewGroup.LayoutParams(
                size, size
            )
            view.setImageResource(R.drawable.ic_add_photo)
            view.layoutParams = layoutParams
            AddViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_photo, parent, false)
            PhotoViewHolder(view)
        }
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { onAddClicked(it) }
        }

        private fun onAddClicked(view: View?) {
            listener?.onAddClick()
        }
    }

    inner class PhotoViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_photo)
        val deleteButton: ImageView = view.findViewById(R.id.iv_delete)
        val playIcon: ImageView = view.findViewById(R.id.iv_play)

        /**
         * pos is captured at bind time; the notifyDataSetChanged after a delete rebinds the rows,
         * so the captured positions are refreshed.
         */
        fun bind(item: MediaItem, pos: Int) {
            if (item.isVideo) {
                playIcon.visibility = View.VISIBLE
            } else {
                playIcon.visibility = View.GONE
            }
            ImageLoadUtils.loadImage(itemView.context, imageView, item.url)
            deleteButton.setOnClickListener { deleteItem(item, it) }
            itemView.setOnClickListener { onItemClicked(pos, it) }
        }

        private fun onItemClicked(position: Int, view: View?) {
            listener?.onItemClick(position)
        }

        private fun deleteItem(item: MediaItem, view: View?) {
            images.remove(item)
            if (images.size == 0) {
                mode = -1
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        val TYPE_ADD = 0
        val TYPE_IMAGE = 1
        val MODE_LIMITED = 0
        val MODE_UNLIMITED = 1
    }
}
