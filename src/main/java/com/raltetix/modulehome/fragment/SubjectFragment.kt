/*
 * Shows a subject page, driven by SubjectArticleViewModel: a header with an optional image and
 * digest, a selectable column strip, a category footer and a list of categories. Scrolling the
 * list moves the strip's selection to the first visible item, and picking a column writes its
 * position to refreshStateData and loadMoreStateData. emptyStateData is flipped by
 * SubjectActions.toggleFlag and cleared by a footer click, and it decides whether the strip can be
 * selected. Each articleData emission rebuilds the list adapter according to displayMode, and
 * sharing reads the same data.
 */
package com.raltetix.modulehome.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.base.BaseMVVMFragment
import com.raltetix.core.base.BaseRecyclerAdapter
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.dialog.ShareDialog
import com.raltetix.modulehome.BR
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.SubjectMoreColumnAdapter
import com.raltetix.modulehome.adapter.CategoryArticlesAdapter
import com.raltetix.modulehome.adapter.CategoryAdapter2
import com.raltetix.modulehome.adapter.SelectableColumnAdapter
import com.raltetix.modulehome.helper.StatisticsHelper
import com.raltetix.modulehome.viewmodel.SubjectArticleViewModel
import com.raltetix.request.bean.CategoriesBean

class SubjectFragment: BaseMVVMFragment<SubjectArticleViewModel>() {
    /**
     * Kept for the fragment's life and shared by the scroll listener, the binding map and the
     * selection listener.
     */
    private val adapter = SelectableColumnAdapter();
    // keeps the selected column in sync with the first visible position
    private val scrollListener: RecyclerView.OnScrollListener = object: RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            // refreshStateData holds the last position pushed here, so the strip and view model
            // update only when the first visible item changes, not on every scroll step. A null
            // value forces the first update.
            val state = viewModel.refreshStateData.value
            if (state == null || state != firstPosition) {
                LogUtils.log("Logger", "onScrolled.firstPosition=$firstPosition")
                adapter.selectedPosition = firstPosition
                viewModel.refreshStateData.value = firstPosition
            }
        }
    }
    /**
     * A footer click passes on only its position; the CategoriesBean is ignored.
     */
    private val categoryListener = object : SubjectMoreColumnAdapter.OnItemClickListener{

        override fun onItem(position: Int, data: CategoriesBean?) {
            viewModel.emptyStateData.value = false
            viewModel.loadMoreStateData.value = position
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_subjects_news
    override fun getViewModelClass(): Class<SubjectArticleViewModel>? = SubjectArticleViewModel::class.java
    override fun isActivityScoped(): Boolean = true
    override fun getBindingVariables(): Map<Int, Any?> {
        // A new category adapter is built on each call, with the category
        // listener attached.
        val map: MutableMap<Int, Any> = LinkedHashMap()
        map[BR.presenter] = SubjectActions()
        map[BR.headerAdapter] = adapter
        map[BR.scrollListener] = scrollListener
        val categoryAdapter = SubjectMoreColumnAdapter()
        categoryAdapter.setItemClickListener(categoryListener)
        map[BR.footerAdapter] = categoryAdapter
        return map
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetStatusBar()

        adapter.setListener(object: SelectableColumnAdapter.OnItemSelectedListener{

            override fun onItemSelected(position: Int) {
                // refreshStateData gets the selected position too, so a later scroll that lands on
                // that item is not reported again by the scroll listener.
                viewModel.refreshStateData.value = position
                viewModel.loadMoreStateData.value = position
            }
        });
        viewModel.emptyStateData.observe(viewLifecycleOwner
        ) { flag: Boolean? -> adapter.selectable = !flag!! }

        viewModel.articleData.observe(viewLifecycleOwner) { data ->
			if(data.subjectInfo.imageUrl.isNullOrEmpty()){
				requireView().findViewById<ConstraintLayout>(R.id.headerLayout).setVisibility(View.GONE);
			}else{
				requireView().findViewById<ConstraintLayout>(R.id.headerLayout).setVisibility(View.VISIBLE);
			}
			if(data.subjectInfo.digest.isNullOrEmpty()){
				requireView().findViewById<View>(R.id.digestDivider).setVisibility(View.GONE);
				requireView().findViewById<TextView>(R.id.digestText).setVisibility(View.GONE);
			}else{
				requireView().findViewById<View>(R.id.digestDivider).setVisibility(View.VISIBLE);
				requireView().findViewById<TextView>(R.id.digestText).setVisibility(View.VISIBLE);
			}
            // This local shadows the adapter field. Only the RecyclerView with id recyclerView
            // receives it, and it is replaced on every emission.
            val adapter: BaseRecyclerAdapter<CategoriesBean>
            // displayMode 2 selects CategoryArticlesAdapter; any other value, such as 1, falls
            // back to CategoryAdapter2.
            if (data.subjectInfo.displayMode == 2) {
                adapter = CategoryArticlesAdapter(viewModel.categoryId, requireContext())
                requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
                adapter.setList(data.categories)
            } else {
                adapter = CategoryAdapter2(viewModel.categoryId, requireContext())
                requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
                adapter.setList(data.categories)
            }
        }
    }

    private fun showShareDialog(){
        val subjectInfoBean = viewModel.articleData.value
        // Without loaded article data, no dialog is shown.
        if(subjectInfoBean != null){
            val subjectInfo = subjectInfoBean.subjectInfo
            val shareDialog = ShareDialog.Builder(requireActivity())
                .withLinkContent(subjectInfo.articleUrl, subjectInfo.title,
                subjectInfo.digest, subjectInfo.shareImage)
                .withListener(object : ShareDialog.ShareSuccessListener{

                    override fun onSuccess() {
                        // Reports the share against the current category id.
                        StatisticsHelper.requestStatistics(viewModel.categoryId, StatisticsHelper.TYPE_STATISTICS_SHARE);
                    }
                })
                .getDialog()
            // These three properties are set on the built dialog after getDialog and before show.
            shareDialog.showMoreOption = subjectInfo.isEnabledSharePoster
            shareDialog.dialogSubtitle = subjectInfo.shareSubjectPosterImage
            shareDialog.dialogNote = subjectInfo.author
            shareDialog.show();

        }
    }

    inner class SubjectActions{
        fun close() {
            // activity is null when the fragment is detached, in which case nothing happens.
            activity?.finish()
        }

        fun toggleFlag(){
            // The cast throws if emptyStateData has never been set; once it has a value, true and
            // false swap.
            viewModel.emptyStateData.value = !(viewModel.emptyStateData.value as Boolean)
        }

        fun share() {
            showShareDialog();
        }
    }
}
