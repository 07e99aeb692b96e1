/*
 * Shows the monthly detail of one ranking entry. The entry id and its place come from the
 * launching intent, and the view model's year and month start at the current date. Each time
 * rankDetail arrives, its observer fills the header and statistics views. Both loadRankDetail
 * calls pass the id with the view model's current year and month: one from onCreate, one from the
 * pull-to-refresh listener. Picking a month stores it in the view model and starts an automatic
 * refresh, so the listener reloads that month.
 */
package com.raltetix.modulehome.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.raltetix.core.base.BaseMVVMActivity
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.dialog.YearMonthPickerDialog
import com.raltetix.modulehome.viewmodel.RankViewModel
import com.bumptech.glide.Glide
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Calendar
import java.util.LinkedHashMap

/**
 * 排行詳情
 */
class WZRankDetailActivity : BaseMVVMActivity<RankViewModel>() {
    /**
     * Read from the "id" extra in onCreate, with 0 when the extra is absent, so it is non-null by
     * the time the loads dereference it.
     */
    private var rankId: Int? = null
    /**
     * Place read from the "rank" extra; a missing extra gives 0, which falls to the numbered
     * branch and shows "0".
     */
    private var rankPosition: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wzrank_detail
    }

    /**
     * Exposes DetailActions to the layout under rankDetailCallback, so binding expressions can
     * reach its back and date-picker handlers.
     */
    override fun getBindingVariables(): Map<Int, Any> {
        val map = LinkedHashMap<Int, Any>()
        map[BR.rankDetailCallback] = DetailActions()
        return map
    }

    override fun getViewModelClass(): Class<RankViewModel> {
        return RankViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetStatusBar()
        rankId = intent.getIntExtra("id",0)
        rankPosition = intent.getIntExtra("rank",0)

        val calendar = Calendar.getInstance()
        viewModel.year.value = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so the +1 turns March's 2 into 3, the 1-based month that
        // the loads and the title use.
        viewModel.month.value = calendar.get(Calendar.MONTH)+1

        viewModel.rankDetail.observe(this){
            // The title reads the month held in the view model when the detail arrives, so 3 gives
            // "3月榜单".
            findViewById<TextView>(R.id.tv_month_title).text=viewModel.month.value.toString()+"月榜单"
            Glide.with(this).load(it.headImage).error(R.drawable.ic_default_avatar).placeholder(R.drawable.ic_default_avatar).into(findViewById<ImageView>(
                R.id.iv_head_image))
            // 前三名用背景图显示名次，其余显示数字
            when(rankPosition){
                1->{
                    findViewById<TextView>(R.id.tv_rank).setBackgroundResource(
                        R.drawable.bg_rank_first)
                    findViewById<TextView>(R.id.tv_rank).text=""
                }
                2->{
                    findViewById<TextView>(R.id.tv_rank).setBackgroundResource(
                        R.drawable.bg_rank_second)
                    findViewById<TextView>(R.id.tv_rank).text=""
                }
                3->{
                    findViewById<TextView>(R.id.tv_rank).setBackgroundResource(
                        R.drawable.bg_rank_third)
                    findViewById<TextView>(R.id.tv_rank).text=""
                }
                else->{
                    findViewById<TextView>(R.id.tv_rank).setBackgroundResource(
                        R.drawable.bg_rank_normal)
                    findViewById<TextView>(R.id.tv_rank).text=rankPosition.toString()
                }
            }
            findViewById<TextView>(R.id.tv_department_name).text = it.departmentName
            findViewById<TextView>(R.id.tv_create_time).text = it.createTime

            findViewById<TextView>(R.id.tv_reply_count).text = it.replyCount.toString()

            // Each percentage has a percent sign appended, so a value of "85" shows as "85%".
            findViewById<TextView>(R.id.tv_reply_percent).text = it.replyPercent+"%"
            findViewById<TextView>(R.id.tv_timely_percent).text = it.timelyPercent+"%"
            findViewById<TextView>(R.id.tv_no_timely_percent).text = it.noTimelyPercent+"%"
            findViewById<TextView>(R.id.tv_satisfied_percent).text = it.satisfiedPercent+"%"
            findViewById<TextView>(R.id.tv_no_satisfied_percent).text = it.noSatisfiedPercent+"%"
        }
        viewModel.loadRankDetail(rankId!!,viewModel.year.value!!,viewModel.month.value!!)
        // The spinner stops at once rather than when the reload finishes; the reload uses whatever
        // year and month the view model holds at that moment.
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener {
            it.finishRefresh()
            viewModel.loadRankDetail(rankId!!,viewModel.year.value!!,viewModel.month.value!!)
        }
    }

    inner class DetailActions {
        fun onBack() {
            finish()
        }

        fun showDatePicker() {
            val dialog = YearMonthPickerDialog(this@WZRankDetailActivity)
            dialog.setOnDateSelectedListener(DetailDatePickCallback(dialog, this@WZRankDetailActivity))
            dialog.show()
        }

        /**
         * Closes the dialog and stores the picked year and month in the view model before calling
         * autoRefresh, so the refresh listener reloads with the new values.
         */
        inner class DetailDatePickCallback(
            private val dialog: YearMonthPickerDialog,
            private val activity: WZRankDetailActivity
        ) : YearMonthPickerDialog.OnDateSelectedListener {
            override fun onDateSelected(year: Int, month: Int) {
                dialog.dismiss()
                activity.viewModel.year.value = year
                activity.viewModel.month.value = month
                activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
            }
        }
    }
}
