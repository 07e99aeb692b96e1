/*
 * Drives a five-star rating row. bind either shows an already submitted grade read-only or wires
 * star clicks and a submit click for a new evaluation. Star clicks go through showGrade, which
 * tints the stars and also stores the choice in the grade field that the submit click later sends.
 * submitGrade sends that grade for the bean's id on the IO scheduler and hands the reply, on the
 * main thread, to SubmitCallback. SubmitCallback marks the bean evaluated and rebinds this holder
 * only while boundBean still refers to that same bean.
 */
package com.raltetix.modulehome.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiService
import com.raltetix.core.commonutils.ToastUtils
import com.raltetix.modulehome.R
import com.raltetix.request.HttpClient
import com.raltetix.request.bean.WZDetailBean
import com.raltetix.request.net.ResponseCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.util.LinkedHashMap

class RatingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Holds the last value passed to showGrade. onSubmitClick sends this value, so it is 0 until a
     * star is tapped after the latest unevaluated bind.
     */
    private var grade = 0

    // Item from the latest bind, so a late submit reply can tell whether this holder still shows it.
    private var boundBean: WZDetailBean? = null

    /**
     * Nested rather than inner, so it sees only the bean, grade and holder it was built with. The
     * grade is captured at submit time, so star taps made while the request is in flight do not
     * change what gets stored on success.
     */
    class SubmitCallback(
        private val bean: WZDetailBean,
        private val grade: Int,
        private val holder: RatingViewHolder
    ) : ResponseCallback<Response<Void?>>() {

        override fun onResponse(response: Response<Void?>?) {
            if (response?.isSuccessful == true) {
                // Writing the result onto the bean itself means any later bind of this same
                // object, on any holder, takes the evaluated branch.
                bean.isEvaluated = true
                bean.gradeValue = grade

                // Rebinding goes through the holder captured at submit time, and only while it
                // still shows this item; a recycled holder is left to its own row.
                if (holder.boundBean === bean) {
                    holder.bind(bean)
                }

                ToastUtils.showToast(holder.itemView.context, "提交成功")
            } else {
                // A failed response shows its own message. A null response shows a toast with
                // empty text.
                ToastUtils.showToast(holder.itemView.context, response?.message() ?: "")
            }
        }
    }

    /**
     * Listeners and styling are reset on every call because holders are reused. A null bean takes
     * the unevaluated branch, and its submit click then sends nothing, since submitGrade returns
     * early on null.
     */
    fun bind(bean: WZDetailBean?) {
        boundBean = bean
        if (bean?.isEvaluated == true) {
            showGrade(bean.gradeValue)

            // Clearing the star and submit listeners makes an evaluated row read-only. A later tap
            // can then neither change the shown grade nor submit again.
            itemView.findViewById<ImageView>(R.id.r7).setOnClickListener(null)
            itemView.findViewById<ImageView>(R.id.s7).setOnClickListener(null)
            itemView.findViewById<ImageView>(R.id.t7).setOnClickListener(null)
            itemView.findViewById<ImageView>(R.id.u7).setOnClickListener(null)
            itemView.findViewById<ImageView>(R.id.v7).setOnClickListener(null)

            itemView.findViewById<TextView>(R.id.Zi).setOnClickListener(null)
            itemView.findViewById<TextView>(R.id.Zi).text = "评价已提交"
            itemView.findViewById<TextView>(R.id.Zi).setTextColor(Color.parseColor("#999999"))

            // The evaluated submit view gets an outlined background with no fill, while the
            // unevaluated branch uses a solid red fill. Both use the same corner radius.
            val bg = GradientDrawable()
            bg.cornerRadius = itemView.resources.getDimension(R.dimen.b4)
            bg.setStroke(
                itemView.resources.getDimensionPixelOffset(R.dimen.r2),
                Color.parseColor("#F8F8F8")
            )
            itemView.findViewById<TextView>(R.id.Zi).background = bg
        } else {
            // Starting from zero on each unevaluated bind discards any stars picked before the row
            // was rebound.
            showGrade(0)
            itemView.findViewById<TextView>(R.id.Zi).text = "提交评价"
            itemView.findViewById<TextView>(R.id.Zi).setTextColor(Color.WHITE)
            val bg = GradientDrawable()
            bg.cornerRadius = itemView.resources.getDimension(R.dimen.b4)
            bg.setColor(Color.parseColor("#ED3D3D"))
            itemView.findViewById<TextView>(R.id.Zi).background = bg

            itemView.findViewById<ImageView>(R.id.r7)
                .setOnClickListener { onStar1Click(it) }
            itemView.findViewById<ImageView>(R.id.s7)
                .setOnClickListener { onStar2Click(it) }
            itemView.findViewById<ImageView>(R.id.t7)
                .setOnClickListener { onStar3Click(it) }
            itemView.findViewById<ImageView>(R.id.u7)
                .setOnClickListener { onStar4Click(it) }
            itemView.findViewById<ImageView>(R.id.v7)
                .setOnClickListener { onStar5Click(it) }

            // The bean is captured in the click lambda, so submit always targets the item bound
            // here. The grade, in contrast, is read from the field at click time.
            itemView.findViewById<TextView>(R.id.Zi)
                .setOnClickListener { onSubmitClick(bean, it) }
        }
    }

    private fun onStar1Click(view: View) {
        showGrade(1)
    }

    private fun onStar2Click(view: View) {
        showGrade(2)
    }

    private fun onStar3Click(view: View) {
        showGrade(3)
    }

    private fun onStar4Click(view: View) {
        showGrade(4)
    }

    private fun onStar5Click(view: View) {
        showGrade(5)
    }

    private fun onSubmitClick(bean: WZDetailBean?, view: View) {
        submitGrade(bean, grade)
    }

    // Remembers the grade and tints the first newGrade stars red, the rest grey.
    private fun showGrade(newGrade: Int) {
        grade = newGrade
        // Each branch sets all five stars explicitly, so earlier tints are always overwritten. For
        // example, newGrade 3 tints the three views wired to onStar1Click through onStar3Click red
        // and the other two grey. A value outside 0..5 is still stored in grade but changes no
        // tint.
        if (newGrade == 0) {
            itemView.findViewById<ImageView>(R.id.r7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.s7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.t7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.u7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.v7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
        } else if (newGrade == 1) {
            itemView.findViewById<ImageView>(R.id.r7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.s7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.t7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.u7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.v7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
        } else if (newGrade == 2) {
            itemView.findViewById<ImageView>(R.id.r7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.s7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.t7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.u7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.v7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
        } else if (newGrade == 3) {
            itemView.findViewById<ImageView>(R.id.r7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.s7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.t7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.u7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
            itemView.findViewById<ImageView>(R.id.v7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
        } else if (newGrade == 4) {
            itemView.findViewById<ImageView>(R.id.r7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.s7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.t7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.u7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.v7)
                .setColorFilter(Color.parseColor("#D8D8D8"))
        } else if (newGrade == 5) {
            itemView.findViewById<ImageView>(R.id.r7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.s7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.t7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.u7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
            itemView.findViewById<ImageView>(R.id.v7)
                .setColorFilter(Color.parseColor("#ED3D3D"))
        }
    }

    private fun submitGrade(bean: WZDetailBean?, grade: Int) {
        // A null bean sends nothing and shows no toast.
        if (bean == null) {
            return
        }
        // The body carries only the grade, under the key gradeValue. The bean's id goes as a
        // separate argument to evaluateQuestion.
        val params = LinkedHashMap<String, Any>()
        params["gradeValue"] = grade

        val service = HttpClient.getInstance().createService(ApiService::class.java)
        // subscribeOn moves the call to the IO scheduler and observeOn delivers results on the
        // Android main thread, which lets SubmitCallback touch views and show toasts directly.
        service.evaluateQuestion(bean.id, HttpClient.mapToJsonBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SubmitCallback(bean, grade, this))
    }
}
