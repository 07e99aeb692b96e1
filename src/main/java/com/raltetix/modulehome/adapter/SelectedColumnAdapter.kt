/*
 * Keeps the reader's ordered column list for the editor and reports edits to a removal/edit
 * listener and a page listener. Long press, remove, add and drag (via onItemMoved) all edit one
 * shared list in place and set a dirty flag. isChanged compares that list against a snapshot taken
 * at construction. Edit mode is a single flag set by long press or setEditing and read during
 * binding and tap handling.
 */
package com.raltetix.modulehome.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import callback.OnColumnActionListener
import com.raltetix.modulehome.R
import com.raltetix.modulehome.fragment.ColumnEditFragment
import com.raltetix.modulehome.listener.OnItemMovedListener
import com.raltetix.request.bean.ColumnItem

/**
 * The reader's columns in the column editor, in order; a tap outside edit mode opens the column's
 * page, a long press starts edit mode and dragging, and in edit mode a tap removes the column.
 * Position 0 is a fixed column: it cannot be dragged, removed, show the close icon or be moved
 * above.
 */
@SuppressLint("NotifyDataSetChanged")
class SelectedColumnAdapter(
    myChannels: List<ColumnItem>,
    private val currentItem: ColumnItem,
    private var itemTouchHelper: ItemTouchHelper,
    private var dataChangeListener: ColumnEditFragment.ColumnsListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OnItemMovedListener {

    /**
     * This is a cast, not a copy, so the caller must pass an ArrayList. Every add, remove and move
     * here changes that same list object.
     */
    private var myChannels: ArrayList<ColumnItem> = myChannels as ArrayList<ColumnItem>
    /**
     * A shallow snapshot of the starting order for isChanged. The items are shared, so id and type
     * edits made in addColumn also appear here.
     */
    private val originalData = ArrayList<ColumnItem>(myChannels)
    private var itemEditListener: OnColumnActionListener? = null
    private var isEditMode: Boolean = false

    /**
     * Set by every remove, add and move, and cleared only inside isChanged.
     */
    private var isFresh = false

    fun setColumnListener(itemEditListener: OnColumnActionListener) {
        this.itemEditListener = itemEditListener
    }

    fun isEditing(): Boolean = isEditMode

    /**
     * This only sets the flag. Rows already bound keep their close-icon visibility until they are
     * bound again.
     */
    fun setEditing(editing: Boolean) {
        isEditMode = editing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_column_edit, parent, false)
        return ItemViewHolder(itemView)
    }

     override fun getItemCount(): Int {
        return if (myChannels.isNotEmpty()) myChannels.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        val columnItem = myChannels[position]
        val name=columnItem.name
        view.findViewById<TextView>(R.id.tv_name).text = name
        // Names of four or more characters drop to 12sp. Shorter names are set back to 16sp
        // explicitly because recycled views keep the previous row's size. The colour and icon
        // branches below reset for the same reason.
        if (view.findViewById<TextView>(R.id.tv_name).text.length>=4) {
            view.findViewById<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_SP,12.0F)
        }else{
            view.findViewById<TextView>(R.id.tv_name).setTextSize(TypedValue.COMPLEX_UNIT_SP,16.0F)
        }
        // The column equal to currentItem (by equals) is drawn red and all others dark grey.
        if(columnItem==currentItem){
            view.findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#F5554D"))
        }else{
            view.findViewById<TextView>(R.id.tv_name).setTextColor(Color.parseColor("#222222"))
        }
        // Only columns with columnType 4 get the ic_location drawable at the start of the name.
        if(columnItem.columnType ==4 ){
            val drawable=view.context.resources.getDrawable(R.drawable.ic_location)
            drawable.setBounds(0,0,drawable.intrinsicWidth,drawable.intrinsicHeight)
            view.findViewById<TextView>(R.id.tv_name).setCompoundDrawables(drawable,null,null,null)
            view.findViewById<TextView>(R.id.tv_name).setCompoundDrawablePadding(view.context.resources.getDimensionPixelSize(R.dimen.dp_2))
        }else{
            view.findViewById<TextView>(R.id.tv_name).setCompoundDrawables(null,null,null,null)
        }
        val ivEdit = view.findViewById<ImageView>(R.id.iv_edit_icon)
        ivEdit.setImageResource(R.drawable.ic_column_edit_close)
        if (isEditMode && position != 0) {
            view.findViewById<ImageView>(R.id.iv_edit_icon).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.iv_edit_icon).visibility = View.GONE
        }
        if (position == 0) {
            val shape = GradientDrawable()
            shape.cornerRadius = view.context.resources.getDimension(R.dimen.dp_2)
            shape.setColor(Color.parseColor("#F5F5F5"))
            view.background = shape
        }
        view.setOnLongClickListener {
                // The holder's position is read at press time, not the bound position, because
                // drags shift rows without rebinding them. Returning true consumes the press
                // either way.
                if (holder.adapterPosition == 0) {
                    return@setOnLongClickListener true
                } else {
                    itemTouchHelper.startDrag(holder)
                    // This assumes the item view's direct parent is the RecyclerView.
                    // startEditMode reveals icons on attached children instead of rebinding them.
                    val recyclerView = view.parent
                    startEditMode(recyclerView as RecyclerView)
                    itemEditListener?.onEditStarted()
                }
            true
        }
        //添加和删除操作
        view.setOnClickListener {
            if (isEditMode) {
                if (position == 0) {
                    return@setOnClickListener
                }
                moveMineToOthers(holder);
            } else {
                dataChangeListener?.onPageChanged(position)
            }
        }
    }

 inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Edit mode is set and close icons are shown directly on attached children. Children without
     * an iv_edit_icon are skipped, and so is the first attached child.
     */
    private fun startEditMode(recyclerView: RecyclerView) {
        isEditMode = true
        for (i in 0 until recyclerView.childCount) {
            val childAt = recyclerView.getChildAt(i)
            val ivEdit = childAt.findViewById<ImageView>(R.id.iv_edit_icon)
            if (ivEdit != null && i != 0) {
                ivEdit.visibility = View.VISIBLE
            }
        }
    }

    private fun moveMineToOthers(holder: RecyclerView.ViewHolder) {
        isFresh = true
        // A holder that has no adapter position yet returns early, but isFresh has already been
        // set by then.
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = myChannels[position]
        myChannels.remove(item)
        // The listener receives the removed item before the removal animation is triggered.
        itemEditListener?.onColumnRemoved(item)
        notifyItemRemoved(holder.adapterPosition)
    }

    fun addColumn(item: ColumnItem) {
        isFresh = true
        // 去除当前地市站点后，剩余的alias
        if (item.columnType == 4) {
            val locationTag = item.id.replace("G-LBS-", "")
            var existLocation = false
            myChannels.forEach {
                if (it.id.contains(locationTag)) {
                    it.id = item.id
                    it.columnType = item.columnType
                    existLocation = true
                }
            }
            if (!existLocation) {
                myChannels.add(item)
            }
        } else {
            // Other columns are appended only when no equal item is already present, so duplicates
            // are ignored.
            if (!myChannels.contains(item)) {

                myChannels.add(item)
            }
        }

        // notifyDataSetChanged below rebinds every row, which reapplies the close icons for the
        // current edit state.
        if (isEditMode) {
            itemEditListener?.onEditStarted()
        }

        notifyDataSetChanged()
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        var toPosition = toPosition
        // Position 0 is fixed, so a drop onto it is redirected to 1, and a move from 1 to 0 is
        // ignored. For example, 3→0 becomes 3→1, turning [A,B,C,D] into [A,D,B,C].
        if (toPosition == 0) {
            if (fromPosition == 1) {
                return
            }
            toPosition = 1
        }
        val item = myChannels[fromPosition]
        myChannels.removeAt(fromPosition)
        myChannels.add(toPosition, item)
        isFresh = true
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * If edits have returned the list to exactly the snapshot, for example a column dragged away
     * and back, the flag is cleared and false is returned.
     */
    fun isChanged(): Boolean {
        if (isFresh) {
            if (originalData == myChannels) {
                isFresh = false;
            }
        }
        return isFresh
    }

    /**
     * This exposes the live list, not a copy, so later edits are visible through it.
     */
    val columns: List<ColumnItem>
        get() = myChannels


}
