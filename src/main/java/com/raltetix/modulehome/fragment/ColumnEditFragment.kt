/*
 * A dialog for editing the home column list. The selected columns sit in one RecyclerView with an
 * ItemTouchHelper attached. The columns on offer sit in a second RecyclerView whose adapter is
 * swapped between three tabs: all, more (deleteColumns) and local. Listener objects move each
 * column between adapters by its columnType. Removing a column from the selected list returns it
 * to its sub-list and to the all list, and picking one from any offered list moves it into the
 * selected list. Outside edit mode every pick saves at once. In edit mode, saving waits until Edit
 * is switched off. A save that finds changes writes id strings to CacheStore, hands a rebuilt
 * ColumnBean to ColumnsListener and dismisses the dialog.
 */
package com.raltetix.modulehome.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.commonutils.CacheStore
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ColumnAdapter2
import com.raltetix.modulehome.adapter.SelectedColumnAdapter
import com.raltetix.modulehome.helper.ItemTouchCallback
import com.raltetix.request.bean.ColumnBean
import com.raltetix.request.bean.ColumnItem
import com.gyf.immersionbar.ImmersionBar
import callback.OnColumnActionListener

/**
 * The empty primary constructor is the one used when the dialog is recreated; all its input comes
 * back from the arguments Bundle.
 */
class ColumnEditFragment() : DialogFragment() {
    /**
     * Read lazily because arguments are only available after construction; requireArguments throws
     * if they were never set.
     */
    private val position: Int by lazy { requireArguments().getInt("position") }
    private val columns: ColumnBean by lazy { requireArguments().getSerializable("columns") as ColumnBean }
    /**
     * Not kept in the arguments, so it is lost when the dialog is recreated unless set again.
     */
    private var saveListener: ColumnsListener? = null
    private var allAdapter: ColumnAdapter2? = null
    private var deleteAdapter: ColumnAdapter2? = null
    private var localAdapter: ColumnAdapter2? = null
    private var columnAdapter: SelectedColumnAdapter? = null

    constructor(columns: ColumnBean, position: Int) : this() {
        // Works on a copy so edits in the dialog do not touch the caller's ColumnBean until
        // saveColumns hands a new one back. Both are kept in the arguments, so the fragment
        // manager can restore the dialog with them.
        arguments = Bundle().apply {
            putSerializable("columns", columns.copy())
            putInt("position", position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.columnEditDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_column_edit,container,false)
    }

    override fun onPause() {
        super.onPause()
        // Releases the ImmersionBar set up in onViewCreated.
        ImmersionBar.destroy(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // immersionbar
        ImmersionBar.with(this).statusBarColor(R.color.colorStatusBar,0.2f).fitsSystemWindows(true).statusBarDarkFont(true).keyboardEnable(false).init()

        // 初始化点击事件
        setupClickListeners()
        // 初始化 Adapter
        val itemTouchCallback = ItemTouchCallback()
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        // Lets the ItemTouchCallback act on the selected-columns list.
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvSelectedColumns))
        // A separate list, so the adapter's edits do not change columns.columns directly.
        val selectedColumns = ArrayList(columns.columns)
        // position must be a valid index into columns.columns, or this throws.
        val currentColumn = columns.columns[position]
        // Receives saveListener as it is at this moment, so setSaveListener has to be called
        // before the view is created for the adapter to get it.
        columnAdapter = SelectedColumnAdapter(
            selectedColumns,
            currentColumn,
            itemTouchHelper,
            saveListener
        )
        columnAdapter!!.setColumnListener(columnListener)
        requireView().findViewById<RecyclerView>(R.id.rvSelectedColumns)?.apply {
            adapter = columnAdapter
        }
        // The all tab lists the deleted columns first, then the local ones.
        var allColumns = ArrayList<ColumnItem>()
        // Throws if deleteColumns or localColumns is null.
        allColumns.addAll(columns.deleteColumns!!)
        allColumns.addAll(columns.localColumns!!)
        allAdapter = ColumnAdapter2(
            allColumns
        )
        allAdapter!!.setListener(allListener)
        requireView().findViewById<RecyclerView>(R.id.rvAvailableColumns)?.apply {
            adapter = allAdapter
        }

        // Each tab adapter gets its own copy, so removing an item from one list does not shift the
        // others.
        var deleteColumns = ArrayList(columns.deleteColumns!!)
        deleteAdapter = ColumnAdapter2(deleteColumns)
        deleteAdapter!!.setListener(deleteListener)


        var localColumns = ArrayList(columns.localColumns!!)
        localAdapter = ColumnAdapter2(localColumns)
        localAdapter!!.setListener(localListener)

        // 如果 localColumns 为空，看看是不是已经有了本地栏目
        if (columns.localColumns.isNullOrEmpty()) {
            var hasLocalColumn = false
            for (column in columns.columns) {
                if (column.columnType == 3) {
                    hasLocalColumn = true
                }
            }
            if (!hasLocalColumn){
                // 没有本地栏目时隐藏地方频道分类
                requireView().findViewById<ConstraintLayout>(R.id.clLocalTab)?.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fed by the selected-columns adapter when a column is removed from it or editing starts.
     */
    private val columnListener = object : OnColumnActionListener() {
        override fun onColumnRemoved(node: ColumnItem) {
            // Types 3 and 4 go back to the local tab, and 1 and 2 go back to the more tab. Any
            // other type, such as 5, goes only to the all tab.
            when (node.columnType) {
                3, 4 -> {

                    // 如果分类消失了，显示出来
                    if (view?.findViewById<ConstraintLayout>(R.id.clLocalTab)?.visibility == View.GONE) {
                        view?.findViewById<ConstraintLayout>(R.id.clLocalTab)?.visibility = View.VISIBLE
                    }
                    // 同时添加到地方频道和全部频道去
                    localAdapter?.addColumn(node)
                }
                1, 2 -> {
                    // 同时添加到更多频道和全部频道去
                    deleteAdapter?.addColumn(node)
                }
                else -> {

                }
            }
            // Every removed column becomes available again under the all tab.
            allAdapter?.addColumn(node)
        }

        // Keeps the button label in step when editing is started from the list itself rather than
        // the button.
        override fun onEditStarted() {
            // 进入编辑状态
            view?.findViewById<TextView>(R.id.tvEdit)?.text =
                context?.getString(R.string.columnEditDone);
        }
    }
    /**
     * Picking from the all tab also removes the item from its typed sub-list, so the same column
     * is not offered twice.
     */
    private val allListener = object : OnColumnActionListener() {
        override fun onColumnAdded(node: ColumnItem) {
            super.onColumnAdded(node)

            if (node.columnType == 3 || node.columnType == 4) {
                localAdapter?.removeColumn(node)
            } else if (node.columnType == 1 || node.columnType == 2) {
                deleteAdapter?.removeColumn(node)
            }

            columnAdapter?.addColumn(node)
            if (columnAdapter?.isEditing() == false) {
                // Saves at once outside edit mode. saveColumns dismisses the dialog when there is
                // a change, so one pick can close the dialog.
                saveColumns()
            }
        }
    }
    /**
     * Picking from the more tab also removes the column from the all tab.
     */
    private val deleteListener = object : OnColumnActionListener() {
        override fun onColumnAdded(node: ColumnItem) {
            super.onColumnAdded(node)
            allAdapter?.removeColumn(node)
            columnAdapter?.addColumn(node)
            if (columnAdapter?.isEditing() == false) {
                saveColumns()
            }
        }
    }
    /**
     * Same as deleteListener, but for the local tab.
     */
    private val localListener = object : OnColumnActionListener() {
        override fun onColumnAdded(node: ColumnItem) {
            super.onColumnAdded(node)
            allAdapter?.removeColumn(node)
            columnAdapter?.addColumn(node)
            if (columnAdapter?.isEditing() == false) {
                saveColumns()
            }
        }
    }

    fun setSaveListener(listener: ColumnsListener) {
        this.saveListener = listener
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener { dismiss() }

        // Toggles edit mode. Leaving it triggers saveColumns, and notifyDataSetChanged redraws
        // every item for the new mode.
        requireView().findViewById<TextView>(R.id.tvEdit)?.setOnClickListener {
            columnAdapter?.let {
                // 编辑状态
                if (it.isEditing()) {
                    // 退出编辑
                    requireView().findViewById<TextView>(R.id.tvEdit)?.apply {
                        text = getString(R.string.columnEdit)
                    }
                    it.setEditing(false)
                    // 保存到本地
                    saveColumns()
                } else {
                    // 开始编辑
                    requireView().findViewById<TextView>(R.id.tvEdit)?.apply {
                        text = getString(R.string.columnEditDone)
                    }
                    it.setEditing(true)
                }
                columnAdapter?.notifyDataSetChanged()
            }
        }

        // The three tabs share one RecyclerView. Each click recolours the labels, shows one
        // indicator and swaps in that tab's adapter.
        requireView().findViewById<ConstraintLayout>(R.id.clAllTab)?.setOnClickListener {
            // 点击全部频道
            requireView().findViewById<TextView>(R.id.tvAllTab)?.setTextColor(Color.parseColor("#222222"))
            requireView().findViewById<View>(R.id.indicatorAll)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvMoreTab)?.setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<View>(R.id.indicatorMore)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvLocalTab)?.setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<View>(R.id.indicatorLocal)?.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rvAvailableColumns)?.adapter = allAdapter
        }
        requireView().findViewById<ConstraintLayout>(R.id.clMoreTab)?.setOnClickListener {
            // 点击更多频道
            requireView().findViewById<TextView>(R.id.tvAllTab)?.setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<View>(R.id.indicatorAll)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvLocalTab)?.setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<View>(R.id.indicatorLocal)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvMoreTab)?.setTextColor(Color.parseColor("#222222"))
            requireView().findViewById<View>(R.id.indicatorMore)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvAvailableColumns)?.adapter = deleteAdapter

        }
        requireView().findViewById<ConstraintLayout>(R.id.clLocalTab)?.setOnClickListener {
            // 点击分类频道
            requireView().findViewById<TextView>(R.id.tvAllTab)?.setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<View>(R.id.indicatorAll)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvMoreTab)?.setTextColor(Color.parseColor("#999999"))
            requireView().findViewById<View>(R.id.indicatorMore)?.visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvLocalTab)?.setTextColor(Color.parseColor("#222222"))
            requireView().findViewById<View>(R.id.indicatorLocal)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rvAvailableColumns)?.adapter = localAdapter
        }
    }

    /**
     * Does nothing when the adapter reports no change, and the dialog then stays open.
     */
    private fun saveColumns() {
        columnAdapter?.let { columnAdapter ->
            if (columnAdapter.isChanged()) { // 有变化
                // 保存数据
                val cacheStore = CacheStore()
                val sb = StringBuilder()
                // Builds a comma-joined id list with a trailing comma; ids 7 and 9 give "7,9,".
                for (item in columnAdapter.columns) { //做ids
                    sb.append(item.id).append(",")
                }

                cacheStore.put("KEY_CACHE_HOME_COLUMNS_ID",sb.toString())
                // The tab adapters produce their own id strings. If an adapter is null, null is
                // stored.
                cacheStore.put("KEY_CACHE_HOME_MORE_COLUMNS_ID",deleteAdapter?.getIdsString())
                cacheStore.put("KEY_CACHE_LOCATION_COLUMNS_ID",localAdapter?.getIdsString())
                // 更新
                var columns = ColumnBean(System.currentTimeMillis(),columnAdapter.columns,localAdapter?.columns,deleteAdapter?.columns)

                // 回调
                this.saveListener?.onColumnsSaved(columns)
                // Closes the dialog only after the callback has received the new ColumnBean.
                dismiss()
            }
        }
    }

    /**
     * Implemented by the caller and given through setSaveListener. onColumnsSaved receives the
     * rebuilt ColumnBean, stamped with the current time.
     */
    open interface ColumnsListener {
        fun onColumnsSaved(columns: ColumnBean)
        fun onPageChanged(position: Int)
    }
}
