/*
 * Builds a RecyclerView list of verification data: a header image, a rotation block with up to
 * three cycling title slots and optional entry buttons, then section titles with confirm and
 * rumour cards. bindVerification copies a VerificationBean into the adapter's fields, cancels
 * running rotation coroutines and redraws everything. getItemCount and getItemViewType derive the
 * row layout from which of the confirm and rumour lists are empty, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder maps each position back to a list index. RotationHolder
 * spreads rotation items over its slots, pins topped items to fixed slots and starts
 * Main-dispatcher coroutines in GlobalScope, kept in jobOne to jobThree; the adapter cancels them
 * on rebind and when the rotation row is recycled. Clicks open VerificationDetailActivity or
 * VerificationListActivity with "state"/"id" or "conclusion" extras, or route to a news detail
 * screen through ARouter.
 */
package com.raltetix.modulehome.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.activity.VerificationDetailActivity
import com.raltetix.modulehome.activity.VerificationListActivity
import com.raltetix.request.bean.Confirm
import com.raltetix.request.bean.Rotation
import com.raltetix.request.bean.Rumour
import com.raltetix.request.bean.VerificationBean
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The context is used both to inflate rows and to start every activity launched from a click; the
 * holders are inner classes so they can reach it, the data fields and the rotation jobs directly.
 */
class VerificationAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created once from the adapter's context and reused for every row inflated in
     * onCreateViewHolder.
     */
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * View type for position 0; it holds 0 and nothing in this class reassigns it, so it stays
     * distinct from the constants 1 to 6 below.
     */
    private var headerType = 0
    /**
     * View type ids 1 to 6; onCreateViewHolder maps each to a layout and holder, and typeNothing
     * is handled by its else branch together with any unknown type.
     */
    private val typeRotationHead = 1
    private val typeTitleHelp = 2
    private val typeConfirm = 3
    private val typeTitleRumour = 4
    private val typeRumour = 5
    private val typeNothing = 6
    /**
     * Source handed to Glide for the header row; it keeps its value until the next
     * bindVerification call.
     */
    private var headerImage: String = ""
    /**
     * The adapter owns these lists: bindVerification clears and refills them, so later changes to
     * the bean's own lists do not reach the adapter.
     */
    private var rotationList = ArrayList<Rotation>()
    private var confirmList = ArrayList<Confirm>()
    private var rumourList = ArrayList<Rumour>()
    /**
     * Number of rotation slots bindRotations shows; 0 hides the container, 1 to 3 show that many
     * rows, and any other value leaves the container as it was.
     */
    private var displayCount: Int = 0
    /**
     * Drives setEntryVisible on the rotation row; false hides the entry buttons.
     */
    private var enabledEntry: Boolean = false
    /**
     * One job per rotation slot. bindRotations starts a new cycle only when the slot's job is not
     * active, so a job that is still running keeps cycling the data it was started with until
     * cancelJobs runs.
     */
    internal var jobOne: Job? = null
    internal var jobTwo: Job? = null
    internal var jobThree: Job? = null

    /**
     * Rows 0 and 1 are always the header and the rotation block; what follows depends on which
     * lists are empty. Example with 2 confirms and 3 rumours: position 2 is the help title, 3 and
     * 4 are confirms, 5 is the rumour title and 6 to 8 fall through to rumour rows.
     */
    override fun getItemViewType(position: Int): Int {
        // With no cards at all there are four rows, so position 3 is the only one left and becomes
        // the nothing row.
        return if (confirmList.isEmpty() && rumourList.isEmpty()) {
            when (position) {
                0 -> headerType
                1 -> typeRotationHead
                2 -> typeTitleHelp
                else -> typeNothing
            }
        } else if (confirmList.isNotEmpty() && rumourList.isEmpty()) {
            when (position) {
                0 -> headerType
                1 -> typeRotationHead
                2 -> typeTitleHelp
                else -> typeConfirm
            }
        } else if (confirmList.isEmpty() && rumourList.isNotEmpty()) {
            when (position) {
                0 -> headerType
                1 -> typeRotationHead
                2 -> typeTitleRumour
                else -> typeRumour
            }
        } else {
            // Both lists present: confirms occupy 3 through confirmList.size + 2, the rumour title
            // follows directly, and all later positions resolve to rumour rows through the else
            // branch.
            when (position) {
                0 -> headerType
                1 -> typeRotationHead
                2 -> typeTitleHelp
                in 3..(confirmList.size + 2) -> typeConfirm
                (confirmList.size + 3) -> typeTitleRumour
                in (confirmList.size + 4 + rumourList.size) until (confirmList.size + 4) -> typeNothing
                else -> typeRumour
            }
        }
    }

    /**
     * Must agree with getItemViewType. Both lists empty gives 4 rows (header, rotation, title,
     * nothing row); one list empty gives 3 plus that list's size; both present add a second title
     * row, e.g. 2 confirms and 3 rumours give 4 + 2 + 3 = 9 rows.
     */
    override fun getItemCount(): Int {
        return if (confirmList.isEmpty() && rumourList.isEmpty()) {
            4
        } else if (confirmList.isEmpty() || rumourList.isEmpty()) {
            3 + confirmList.size + rumourList.size
        } else {
            4 + confirmList.size + rumourList.size
        }
    }

    /**
     * Positions 0 and 1 are bound directly. For later positions the branch is chosen by which
     * lists are empty, and the holder type checks decide whether a row is a title or a card, so a
     * title row never reaches a list index lookup.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (position) {
            0 -> {
                if (holder is HeaderImageHolder) {
                    holder.bindHeaderImage(headerImage)
                }
            }
            1 -> {
                if (holder is RotationHolder) {
                    holder.bindRotations(displayCount, rotationList)
                    holder.setEntryVisible(enabledEntry)
                }
            }
            else -> {
                // Confirm cards start at position 3, so position 3 reads confirmList[0]. When both
                // lists are empty none of these branches runs, and the title row at position 2 is
                // not bound.
                if (confirmList.isNotEmpty() && rumourList.isEmpty()) {
                    if (holder is HelpTitleHolder) {
                        holder.bind()
                    }
                    if (holder is ConfirmHolder) {
                        holder.bind(confirmList[position - 3])
                    }
                } else if (confirmList.isEmpty() && rumourList.isNotEmpty()) {
                    // With no confirms, rumour cards start at position 3, so the index is position
                    // - 3.
                    if (holder is RumourTitleHolder) {
                        holder.bind()
                    }
                    if (holder is RumourHolder) {
                        holder.bind(rumourList[position - 3])
                    }
                } else if (confirmList.isNotEmpty() && rumourList.isNotEmpty()) {
                    // Position 2 holds a HelpTitleHolder and position confirmList.size + 3 holds a
                    // RumourTitleHolder; both bind without a list item.
                    if (holder is HelpTitleHolder) {
                        holder.bind()
                    } else if (holder is RumourTitleHolder) {
                        holder.bind()
                    }
                    if (holder is ConfirmHolder) {
                        holder.bind(confirmList[position - 3])
                    }
                    if (holder is RumourHolder) {
                        // Rumour rows start after the header, rotation, two titles and all
                        // confirms. With 2 confirms, position 6 gives 6 - 4 - 2 = 0, the first
                        // rumour.
                        holder.bind(rumourList[position - 4 - confirmList.size])
                    }
                }
            }
        }
    }

    /**
     * Each view type produces exactly one holder class. The two title types share title_item and
     * the two card types share verification_item; their bind methods set the icons, texts and
     * backgrounds that tell them apart.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerType -> {
                val view = inflater.inflate(R.layout.header_image, parent, false)
                HeaderImageHolder(view)
            }
            typeRotationHead -> {
                val view = inflater.inflate(R.layout.rotation_head, parent, false)
                RotationHolder(view)
            }
            typeTitleHelp -> {
                val view = inflater.inflate(R.layout.title_item, parent, false)
                HelpTitleHolder(view)
            }
            typeTitleRumour -> {
                val view = inflater.inflate(R.layout.title_item, parent, false)
                RumourTitleHolder(view)
            }
            typeConfirm -> {
                val view = inflater.inflate(R.layout.verification_item, parent, false)
                ConfirmHolder(view)
            }
            typeRumour -> {
                val view = inflater.inflate(R.layout.verification_item, parent, false)
                RumourHolder(view)
            }
            else -> {
                // Reached for typeNothing and for any view type not listed above; EmptyHolder
                // needs no binding.
                val view = inflater.inflate(R.layout.nothing_item, parent, false)
                EmptyHolder(view)
            }
        }

    }

    /**
     * Populates the whole list. Nothing appears beyond the fixed rows until this is called. It
     * copies the bean's values, cancels the rotation jobs, then refreshes every row.
     */
    fun bindVerification(bean: VerificationBean) {
        headerImage = bean.headerImage
        displayCount = bean.displayCount
        rotationList.clear()
        rotationList.addAll(bean.rotationList)
        enabledEntry = bean.isEnabledEntry
        confirmList.clear()
        confirmList.addAll(bean.confirmList)
        rumourList.clear()
        rumourList.addAll(bean.rumourList)
        // Cancelling before the refresh makes the active checks in bindRotations fail, so the
        // rebound rotation row starts new cycles over the new data rather than keeping the old
        // ones.
        cancelJobs()
        notifyDataSetChanged()
    }

    /**
     * Each job may be null before its first launch; the safe calls skip those. A cancelled job
     * reports isActive as false, which lets bindRotations replace it.
     */
    fun cancelJobs() {
        jobOne?.cancel()
        jobTwo?.cancel()
        jobThree?.cancel()
    }

    /**
     * The cycling coroutines are handed the RotationHolder, so when that row leaves the screen all
     * three are stopped; binding the row again starts fresh ones.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RotationHolder) {
            cancelJobs()
        }
    }

    /**
     * Holds the single image view of the header row.
     */
    inner class HeaderImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView = itemView.findViewById<ImageView>(R.id.headerImageView)

        /**
         * The same placeholder drawable is shown while loading and when the load fails.
         */
        fun bindHeaderImage(headerImage: String) {
            Glide.with(context)
                .load(headerImage)
                .placeholder(R.drawable.header_image_placeholder)
                .error(R.drawable.header_image_placeholder)
                .into(imageView)
        }
    }

    /**
     * Three slot rows, each with a title and a number view, inside one container. bindRotations
     * toggles which rows are visible and wires their clicks.
     */
    inner class RotationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val containerLayout = itemView.findViewById<LinearLayout>(R.id.rotationContainer)
        val rotationLayoutOne = itemView.findViewById<RelativeLayout>(R.id.rotationLayoutOne)
        val rotationLayoutTwo = itemView.findViewById<RelativeLayout>(R.id.rotationLayoutTwo)
        val rotationLayoutThree = itemView.findViewById<RelativeLayout>(R.id.rotationLayoutThree)
        val titleOne = itemView.findViewById<TextView>(R.id.rotationTitleOne)
        val titleTwo = itemView.findViewById<TextView>(R.id.rotationTitleTwo)
        val titleThree = itemView.findViewById<TextView>(R.id.rotationTitleThree)
        val numberOne = itemView.findViewById<TextView>(R.id.rotationNumberOne)
        val numberTwo = itemView.findViewById<TextView>(R.id.rotationNumberTwo)
        val numberThree = itemView.findViewById<TextView>(R.id.rotationNumberThree)

        /**
         * Splits the items into topped ones, pinned as fixed titles in slot order, and the rest,
         * which are spread over the unpinned slots and cycled by coroutines. A slot's title list
         * and its Rotation list are filled in step, which the click handlers rely on.
         */
        fun bindRotations(displayCount: Int, rotations: List<Rotation>) {
            //设置轮播数据
            val dataListOne = ArrayList<String>()
            val dataListTwo = ArrayList<String>()
            val dataListThree = ArrayList<String>()
            // Topped items keep their input order; the first goes to slot one, the second to slot
            // two, the third to slot three.
            val topDataList = ArrayList<Rotation>()
            // An empty rotation list hides the whole container through the final else branch.
            if (rotations.isNotEmpty()) {
                // topped items are pinned to the first slots and removed from the cycling data
                val rotationData = ArrayList(rotations)
                for (index in rotations.indices) {
                    if (rotations[index].isTopped) {
                        topDataList.add(rotations[index])
                    }
                }
                // removeAll compares by equality. Example: [A topped, B, C] leaves topDataList =
                // [A] and rotationData = [B, C].
                rotationData.removeAll(topDataList)
                // Every case below acts only when at least one non-topped item remains; otherwise
                // only the container visibility changes.
                when (displayCount) {
                    0 -> {
                        containerLayout.visibility = View.GONE
                    }
                    // One slot: a topped item is shown there fixed with number "1"; otherwise all
                    // non-topped items cycle in it through jobOne.
                    1 -> {
                        containerLayout.visibility = View.VISIBLE
                        if (rotationData.isEmpty()) {
                        } else {
                            rotationLayoutOne.visibility = View.VISIBLE
                            rotationLayoutTwo.visibility = View.GONE
                            rotationLayoutThree.visibility = View.GONE
                            val idList = ArrayList<Rotation>()
                            if (topDataList.isNotEmpty()) {
                                dataListOne.add(topDataList[0].title)
                                idList.add(topDataList[0])
                                titleOne.text = dataListOne[0]
                                numberOne.text = "1"
                            } else {
                                for (index in rotationData.indices) {
                                    dataListOne.add(rotationData[index].title)
                                    idList.add(rotationData[index])
                                }
                                // If an earlier job is still active it is kept, and this bind's
                                // lists are not used by it.
                                if (jobOne?.isActive != true) {
                                    jobOne = GlobalScope.launch(Dispatchers.Main, block = ListOneOffsetOneCycle(dataListOne, this@RotationHolder, idList, rotationData))
                                }
                            }
                            // The handler finds the clicked item by looking up the slot's current
                            // title text in dataListOne and taking the Rotation at the same index
                            // in idList.
                            rotationLayoutOne.setOnClickListener {
                                openRotationOne(dataListOne, this, idList, this@VerificationAdapter, it)
                            }
                        }
                    }
                    // Two slots. With no topped items, [a, b, c, d, e] puts a, c, e in slot one
                    // and b, d in slot two. One topped item is fixed in slot one while slot two
                    // cycles every non-topped item; two or more topped items fill both slots with
                    // fixed titles.
                    2 -> {
                        containerLayout.visibility = View.VISIBLE
                        rotationLayoutThree.visibility = View.GONE
                        if (rotationData.isEmpty()) {
                        } else {
                            rotationLayoutOne.visibility = View.VISIBLE
                            // With a single non-topped item slot two stays hidden.
                            if (rotationData.size == 1) {
                                rotationLayoutTwo.visibility = View.GONE
                            }
                            val idList = ArrayList<Rotation>()
                            if (topDataList.isNotEmpty()) {
                                dataListOne.add(topDataList[0].title)
                                idList.add(topDataList[0])
                                titleOne.text = dataListOne[0]
                                numberOne.text = "1"
                            } else {
                                for (index in rotationData.indices) {
                                    if (index % 2 == 0) {
                                        dataListOne.add(rotationData[index].title)
                                        idList.add(rotationData[index])
                                    }
                                }
                                if (jobOne?.isActive != true) {
                                    jobOne = GlobalScope.launch(Dispatchers.Main, block = RotationCycleOne(dataListOne, this@RotationHolder, idList, rotationData))
                                }
                            }

                            // Slot two is shown only when at least two non-topped items exist,
                            // regardless of how many topped items there are.
                            if (rotationData.size > 1) {
                                rotationLayoutTwo.visibility = View.VISIBLE
                                val idTwoList = ArrayList<Rotation>()
                                if (topDataList.isNotEmpty() && topDataList.size > 1) {
                                    dataListTwo.add(topDataList[1].title)
                                    idTwoList.add(topDataList[1])
                                    titleTwo.text = dataListTwo[0]
                                    numberTwo.text = "2"
                                } else {
                                    // Slot one is already fixed to the topped item, so slot two
                                    // cycles the full non-topped list.
                                    if (topDataList.isNotEmpty() && topDataList.size == 1) {
                                        for (index in rotationData.indices) {
                                            dataListTwo.add(rotationData[index].title)
                                            idTwoList.add(rotationData[index])
                                        }
                                        if (jobTwo?.isActive != true) {
                                            jobTwo = GlobalScope.launch(Dispatchers.Main, block = RotationCycleTwo(dataListTwo, this@RotationHolder, idTwoList, rotationData))
                                        }
                                    } else if (topDataList.isEmpty()) {
                                        // No topped items: slot two takes the odd indexes,
                                        // complementing slot one's even ones.
                                        for (index in rotationData.indices) {
                                            if (index % 2 == 1) {
                                                dataListTwo.add(rotationData[index].title)
                                                idTwoList.add(rotationData[index])
                                            }
                                        }
                                        if (jobTwo?.isActive != true) {
                                            jobTwo = GlobalScope.launch(Dispatchers.Main, block = RotationCycleThree(dataListTwo, this@RotationHolder, idTwoList, rotationData))
                                        }
                                    }
                                }
                                rotationLayoutTwo.setOnClickListener {
                                    openRotationTwo(dataListTwo, this, idTwoList, this@VerificationAdapter, it)
                                }
                            }
                            // Slot one's listener is attached after slot two is set up and uses
                            // the lists built in this bind call.
                            rotationLayoutOne.setOnClickListener {
                                openRotationOneAlt(dataListOne, this, idList, this@VerificationAdapter, it)
                            }
                        }
                    }
                    // Three slots. With no topped items, [a, b, c, d, e, f, g] deals a, d, g to
                    // slot one, b, e to slot two and c, f to slot three. One topped item fixes
                    // slot one and splits the rest by even and odd index over slots two and three;
                    // two fix slots one and two and cycle everything in slot three; three or more
                    // fix all slots.
                    3 -> {
                        containerLayout.visibility = View.VISIBLE
                        if (rotationData.isEmpty()) {
                        } else {
                            rotationLayoutOne.visibility = View.VISIBLE
                            // Rows beyond the number of non-topped items are hidden.
                            if (rotationData.size == 1) {
                                rotationLayoutTwo.visibility = View.GONE
                                rotationLayoutThree.visibility = View.GONE
                            } else if (rotationData.size == 2) {
                                rotationLayoutThree.visibility = View.GONE
                            }
                            val idList = ArrayList<Rotation>()
                            // True only when no item is topped; any topped item makes slot one
                            // show topDataList[0] fixed.
                            if (topDataList.isNullOrEmpty() && (topDataList.size == 0)) {
                                for (index in rotationData.indices) {
                                    if (index % 3 == 0) {
                                        dataListOne.add(rotationData[index].title)
                                        idList.add(rotationData[index])
                                    }
                                }
                                if (jobOne?.isActive != true) {
                                    jobOne = GlobalScope.launch(Dispatchers.Main, block = RotationCycleFour(dataListOne, this@RotationHolder, idList, rotationData))
                                }
                            } else {
                                dataListOne.add(topDataList[0].title)
                                idList.add(topDataList[0])
                                titleOne.text = dataListOne[0]
                                numberOne.text = "1"
                            }
                            rotationLayoutOne.setOnClickListener {
                                openRotationOneLast(dataListOne, this, idList, this@VerificationAdapter, it)
                            }
                            if (rotationData.size > 1) {
                                rotationLayoutTwo.visibility = View.VISIBLE
                                val idListTwo = ArrayList<Rotation>()
                                if (topDataList.isNotEmpty() && topDataList.size > 1) {
                                    dataListTwo.add(topDataList[1].title)
                                    idListTwo.add(topDataList[1])
                                    titleTwo.text = dataListTwo[0]
                                    numberTwo.text = "2"
                                } else {
                                    // One topped item: slot two takes the even indexes of the
                                    // non-topped items, and slot three below takes the odd ones.
                                    if (topDataList.isNotEmpty() && topDataList.size == 1) {
                                        for (index in rotationData.indices) {
                                            if (index % 2 == 0) {
                                                dataListTwo.add(rotationData[index].title)
                                                idListTwo.add(rotationData[index])
                                            }
                                        }
                                        if (jobTwo?.isActive != true) {
                                            jobTwo = GlobalScope.launch(Dispatchers.Main, block = ListTwoOffsetTwoCycle(dataListTwo, this@RotationHolder, idListTwo, rotationData))
                                        }
                                    } else if (topDataList.isEmpty()) {
                                        for (index in rotationData.indices) {
                                            if (index % 3 == 1) {
                                                dataListTwo.add(rotationData[index].title)
                                                idListTwo.add(rotationData[index])
                                            }
                                        }
                                        if (jobTwo?.isActive != true) {
                                            jobTwo = GlobalScope.launch(Dispatchers.Main, block = ListTwoOffsetOneCycle(dataListTwo, this@RotationHolder, idListTwo, rotationData))
                                        }
                                    }
                                }
                                rotationLayoutTwo.setOnClickListener {
                                    openRotationTwoAlt(dataListTwo, this, idListTwo, this@VerificationAdapter, it)
                                }
                            }
                            if (rotationData.size > 2) {
                                rotationLayoutThree.visibility = View.VISIBLE
                                val idListThree = ArrayList<Rotation>()
                                // Three or more topped items: slot three shows the third one with
                                // number "3".
                                if (topDataList.isNotEmpty() && topDataList.size > 2) {
                                    dataListThree.add(topDataList[2].title)
                                    idListThree.add(topDataList[2])
                                    titleThree.text = dataListThree[0]
                                    numberThree.text = "3"
                                } else {
                                    if (topDataList.isNotEmpty() && topDataList.size == 1) {
                                        for (index in rotationData.indices) {
                                            if (index % 2 == 1) {
                                                dataListThree.add(rotationData[index].title)
                                                idListThree.add(rotationData[index])
                                            }
                                        }
                                        if (jobThree?.isActive != true) {
                                            jobThree = GlobalScope.launch(Dispatchers.Main, block = ListThreeOffsetTwoCycle(dataListThree, this@RotationHolder, idListThree, rotationData))
                                        }
                                    } else if (topDataList.isNotEmpty() && topDataList.size == 2) {
                                        // Two topped items fix slots one and two, so slot three
                                        // cycles every non-topped item.
                                        for (index in rotationData.indices) {
                                            dataListThree.add(rotationData[index].title)
                                            idListThree.add(rotationData[index])
                                        }
                                        if (jobThree?.isActive != true) {
                                            jobThree = GlobalScope.launch(Dispatchers.Main, block = ListThreeOffsetThreeCycle(dataListThree, this@RotationHolder, idListThree, rotationData))
                                        }
                                    } else if (topDataList.isEmpty()) {
                                        // No topped items: slot three takes indexes leaving
                                        // remainder 2, completing the three-way split.
                                        for (index in rotationData.indices) {
                                            if (index % 3 == 2) {
                                                dataListThree.add(rotationData[index].title)
                                                idListThree.add(rotationData[index])
                                            }
                                        }
                                        if (jobThree?.isActive != true) {
                                            jobThree = GlobalScope.launch(Dispatchers.Main, block = ListThreeOffsetOneCycle(dataListThree, this@RotationHolder, idListThree, rotationData))
                                        }
                                    }
                                }
                                rotationLayoutThree.setOnClickListener {
                                    openRotationThree(dataListThree, this, idListThree, this@VerificationAdapter, it)
                                }
                            }
                        }
                    }
                }
            } else {
                // No rotation items at all: the whole rotation area is hidden.
                containerLayout.visibility = View.GONE
            }
        }

        /**
         * The entry views are looked up on every bind. When enabled, the first button opens the
         * list with conclusion 1 and the second with conclusion 2; when disabled the layout is
         * hidden and existing listeners stay attached.
         */
        fun setEntryVisible(enabledEntry: Boolean) {
            if (enabledEntry) {
                itemView.findViewById<LinearLayout>(R.id.entryLayout).visibility = View.VISIBLE
                val btnOne = itemView.findViewById<ImageView>(R.id.entryButtonOne)
                btnOne.setOnClickListener {
                    launchListConclusionOne(this@VerificationAdapter, it)
                }
                val btnTwo = itemView.findViewById<ImageView>(R.id.entryButtonTwo)
                btnTwo.setOnClickListener {
                    launchListConclusionTwo(this@VerificationAdapter, it)
                }
            } else {
                itemView.findViewById<LinearLayout>(R.id.entryLayout).visibility = View.GONE
            }
        }

        /**
         * Opens the list screen with conclusion 1, the same extra that the help title's link
         * sends.
         */
        private fun launchListConclusionOne(adapter: VerificationAdapter, view: View) {
            val intent = Intent(adapter.context, VerificationListActivity::class.java)
            intent.putExtra("conclusion", 1)
            adapter.context.startActivity(intent)
        }

        /**
         * Opens the list screen with conclusion 2, the same extra that the rumour title's link
         * sends.
         */
        private fun launchListConclusionTwo(adapter: VerificationAdapter, view: View) {
            val intent = Intent(adapter.context, VerificationListActivity::class.java)
            intent.putExtra("conclusion", 2)
            adapter.context.startActivity(intent)
        }

        /**
         * Used for slot one when displayCount is 1. It depends on the slot's shown text being one
         * of the titles in dataListOne; with duplicate titles indexOf returns the first match, so
         * the first matching Rotation is opened.
         */
        private fun openRotationOne(dataListOne: ArrayList<String>, holder: RotationHolder, data1: ArrayList<Rotation>, adapter: VerificationAdapter, view: View) {
            val index = dataListOne.indexOf(holder.titleOne.text.toString())
            val bean = data1[index]
            val intent = Intent(adapter.context, VerificationDetailActivity::class.java)
            // Unlike the card holders, which send a fixed state, rotation clicks send the item's
            // own conclusion.
            intent.putExtra("state", bean.conclusion)
            intent.putExtra("id", bean.id)
            adapter.context.startActivity(intent)
        }

        /**
         * Used for slot two when displayCount is 2; it resolves the item from slot two's current
         * text in the same way.
         */
        private fun openRotationTwo(dataListTwo: ArrayList<String>, holder: RotationHolder, data2: ArrayList<Rotation>, adapter: VerificationAdapter, view: View) {
            val index = dataListTwo.indexOf(holder.titleTwo.text.toString())
            val bean = data2[index]
            val intent = Intent(adapter.context, VerificationDetailActivity::class.java)
            intent.putExtra("state", bean.conclusion)
            intent.putExtra("id", bean.id)
            adapter.context.startActivity(intent)
        }

        /**
         * Used for slot one when displayCount is 2; the lookup is the same as in openRotationOne.
         */
        private fun openRotationOneAlt(dataListOne: ArrayList<String>, holder: RotationHolder, data1: ArrayList<Rotation>, adapter: VerificationAdapter, view: View) {
            val index = dataListOne.indexOf(holder.titleOne.text.toString())
            val bean = data1[index]
            val intent = Intent(adapter.context, VerificationDetailActivity::class.java)
            intent.putExtra("state", bean.conclusion)
            intent.putExtra("id", bean.id)
            adapter.context.startActivity(intent)
        }

        /**
         * Used for slot two when displayCount is 3; the lookup matches titleTwo against
         * dataListTwo.
         */
        private fun openRotationTwoAlt(dataListTwo: ArrayList<String>, holder: RotationHolder, data2: ArrayList<Rotation>, adapter: VerificationAdapter, view: View) {
            val index = dataListTwo.indexOf(holder.titleTwo.text.toString())
            val bean = data2[index]
            val intent = Intent(adapter.context, VerificationDetailActivity::class.java)
            intent.putExtra("state", bean.conclusion)
            intent.putExtra("id", bean.id)
            adapter.context.startActivity(intent)
        }

        /**
         * Used for slot three, which exists only when displayCount is 3; titleThree is matched
         * against dataListThree.
         */
        private fun openRotationThree(dataListThree: ArrayList<String>, holder: RotationHolder, data3: ArrayList<Rotation>, adapter: VerificationAdapter, view: View) {
            val index = dataListThree.indexOf(holder.titleThree.text.toString())
            val bean = data3[index]
            val intent = Intent(adapter.context, VerificationDetailActivity::class.java)
            intent.putExtra("state", bean.conclusion)
            intent.putExtra("id", bean.id)
            adapter.context.startActivity(intent)
        }

        /**
         * Used for slot one when displayCount is 3.
         */
        private fun openRotationOneLast(dataListOne: ArrayList<String>, holder: RotationHolder, data1: ArrayList<Rotation>, adapter: VerificationAdapter, view: View) {
            val index = dataListOne.indexOf(holder.titleOne.text.toString())
            val bean = data1[index]
            val intent = Intent(adapter.context, VerificationDetailActivity::class.java)
            intent.putExtra("state", bean.conclusion)
            intent.putExtra("id", bean.id)
            adapter.context.startActivity(intent)
        }
    }

    /**
     * Shares title_item with RumourTitleHolder; they differ only in icon, title text and the
     * conclusion value their link sends.
     */
    inner class HelpTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon = view.findViewById<ImageView>(R.id.titleIcon)
        val titleText = view.findViewById<TextView>(R.id.titleText)
        val moreText = view.findViewById<TextView>(R.id.moreText)

        fun bind() {
            Glide.with(itemView)
                .load(R.drawable.help_icon)
                .into(icon!!)
            // The title text is set in code because the layout is shared by both title rows.
            titleText.text = "帮办"
            moreText.setOnClickListener {
                openListHelp(this@VerificationAdapter, it)
            }
        }

        /**
         * Sends conclusion 1 to the list screen.
         */
        private fun openListHelp(adapter: VerificationAdapter, view: View) {
            val intent = Intent(adapter.context, VerificationListActivity::class.java)
            intent.putExtra("conclusion", 1)
            adapter.context.startActivity(intent)
        }
    }

    /**
     * Rumour section title; its link sends conclusion 2.
     */
    inner class RumourTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon = view.findViewById<ImageView>(R.id.titleIcon)
        val titleText = view.findViewById<TextView>(R.id.titleText)
        val moreText = view.findViewById<TextView>(R.id.moreText)

        fun bind() {
            Glide.with(itemView)
                .load(R.drawable.rumour_icon)
                .into(icon!!)
            titleText.text = "谣言"
            moreText.setOnClickListener {
                openListRumour(this@VerificationAdapter, it)
            }

        }

        private fun openListRumour(adapter: VerificationAdapter, view: View) {
            val intent = Intent(adapter.context, VerificationListActivity::class.java)
            intent.putExtra("conclusion", 2)
            adapter.context.startActivity(intent)
        }
    }

    /**
     * Card for one Confirm. The layout is shared with RumourHolder, so the background and cover
     * are set on every bind rather than in XML.
     */
    inner class ConfirmHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root = view.findViewById<RelativeLayout>(R.id.itemRoot)
        val cover = view.findViewById<ImageView>(R.id.itemCover)
        val titleText = view.findViewById<TextView>(R.id.titleText)
        val contentText = view.findViewById<TextView>(R.id.contentText)
        val articleImage = view.findViewById<ImageView>(R.id.articleImage)
        val articleTitle = view.findViewById<TextView>(R.id.articleTitle)
        val detailButton = view.findViewById<View>(R.id.articleLink)

        fun bind(item: Confirm) {
            // Sets the confirm background on each bind, since the layout itself does not fix it.
            root.background = itemView.resources.getDrawable(R.drawable.confirm_background)
            Glide.with(itemView)
                .load(R.drawable.confirm_cover)
                .into(cover!!)
            titleText.text = item.title
            contentText.text = item.content
            // The article image uses the same placeholder while loading and when the load fails.
            Glide.with(itemView)
                .load(item.articleImg)
                .placeholder(R.drawable.article_placeholder)
                .error(R.drawable.article_placeholder)
                .into(articleImage!!)
            articleTitle.text = item.articleTitle
            // Both listeners are replaced on every bind so they capture the current item. A tap on
            // the card opens the verification detail, and a tap on the article link routes to the
            // article.
            itemView.setOnClickListener {
                openConfirmDetail(this@VerificationAdapter, item, it)
            }
            detailButton.setOnClickListener {
                openConfirmArticle(item, it)
            }
        }

        private fun openConfirmDetail(adapter: VerificationAdapter, item: Confirm, view: View) {
            val intent = Intent(adapter.context, VerificationDetailActivity::class.java)
            // Confirm cards always send state 1, whatever value the item holds.
            intent.putExtra("state", 1)
            intent.putExtra("id", item.id)
            adapter.context.startActivity(intent)
        }

        /**
         * The route path and extra key are plain strings that must match what the target screen
         * registers with ARouter.
         */
        private fun openConfirmArticle(item: Confirm, view: View) {
            ARouter.getInstance().build("/home/NewsDetailActivity")
                .withInt("INTENT_KEY_ARTICLE_ID", item.articleId)
                .navigation()
        }
    }

    /**
     * Same as ConfirmHolder, but with rumour drawables; its detail screen receives state 2.
     */
    inner class RumourHolder(view: View) : RecyclerView.ViewHolder(view) {
        val root = view.findViewById<RelativeLayout>(R.id.itemRoot)
        val cover = view.findViewById<ImageView>(R.id.itemCover)
        val titleText = view.findViewById<TextView>(R.id.titleText)
        val contentText = view.findViewById<TextView>(R.id.contentText)
        val articleImage = view.findViewById<ImageView>(R.id.articleImage)
        val articleTitle = view.findViewById<TextView>(R.id.articleTitle)
        val detailButton = view.findViewById<View>(R.id.articleLink)

        fun bind(item: Rumour) {
            root.background = itemView.resources.getDrawable(R.drawable.rumour_background)
            Glide.with(itemView)
                .load(R.drawable.rumour_cover)
                .into(cover!!)
            titleText.text = item.title
            contentText.text = item.content
            Glide.with(itemView)
                .load(item.articleImg)
                .placeholder(R.drawable.article_placeholder)
                .error(R.drawable.article_placeholder)
                .into(articleImage!!)
            articleTitle.text = item.articleTitle
            itemView.setOnClickListener {
                openRumourDetail(this@VerificationAdapter, item, it)
            }
            detailButton.setOnClickListener {
                openRumourArticle(item, it)
            }
        }


        /**
         * Rumour cards always send state 2.
         */
        private fun openRumourDetail(adapter: VerificationAdapter, item: Rumour, view: View) {
            val intent = Intent(adapter.context, VerificationDetailActivity::class.java)
            intent.putExtra("state", 2)
            intent.putExtra("id", item.id)
            adapter.context.startActivity(intent)
        }

        /**
         * Routes to the same news detail path as confirm cards, keyed by the rumour's articleId.
         */
        private fun openRumourArticle(item: Rumour, view: View) {
            ARouter.getInstance().build("/home/NewsDetailActivity")
                .withInt("INTENT_KEY_ARTICLE_ID", item.articleId)
                .navigation()
        }
    }

    /**
     * Used for the nothing row and for any unknown view type; it has no views to bind.
     */
    inner class EmptyHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
