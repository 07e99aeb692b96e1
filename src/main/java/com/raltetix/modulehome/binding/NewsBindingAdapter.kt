/*
 * Data-binding adapters for the news screens turn layout attributes into view state. They fill
 * RecyclerView adapters, load images through Glide, drive VideoView playback, tint praise and
 * collect icons, scale text, build captions and colour search matches. Each function is a
 * @JvmStatic member of one object, so the binding runtime calls them directly whenever a bound
 * value changes. The only shared state they read is GlobalConfig.articleType.isCircularBead, which
 * decides whether article images get rounded corners. With requireAll=false, an unbound attribute
 * arrives as null (or false for a plain Boolean), and the code treats that as a default.
 */
package com.raltetix.modulehome.binding

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.commonutils.DensityUtils
import com.raltetix.core.commonutils.NetworkUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.core.widget.CollapsibleTextView
import com.raltetix.core.widget.VideoView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.LiveCommentRoomAdaptr
import com.raltetix.modulehome.adapter.LiveSnippetsRoomAdapter
import com.raltetix.modulehome.adapter.NewsListAdapter
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.CommentReplyItem
import com.raltetix.request.bean.LiveCommentItem
import com.raltetix.request.bean.LiveSnippetsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

object NewsBindingAdapter {

    @BindingAdapter(value = ["adapter", "addArticleList", "isAdd"], requireAll = false)
    @JvmStatic
    fun addArticleList(recyclerView:RecyclerView,
                       adapter:NewsListAdapter?,
                       list:List<ArticleItem>?,
                       isAdd:Boolean?) {
        // A null adapter makes the whole call a no-op, so the list is dropped too.
        adapter?.let {
            // The adapter is attached only once, so later rebinds reuse the attached instance and
            // only refresh its data.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = it
            }

            // setList returns Unit, which is non-null, so the elvis branch runs only when isAdd is
            // null; a missing flag then counts as false.
            isAdd?.let { flag ->
                adapter.setList(list, flag)
            } ?: adapter.setList(list,false)
        }
    }

    @BindingAdapter(value = ["thumbnails", "index"],requireAll = false)
    @JvmStatic
    fun loadUrl(view: ImageView, imageUrls:List<String>?, index:Int?) {
        // A null or empty list leaves the ImageView untouched, with no placeholder applied.
        if (imageUrls == null || imageUrls.isEmpty()) {
            return
        }

        var url:String? = null
        // The let block ends in an if without else, which yields Unit, so run() fires only for a
        // null index. For example, 3 URLs with index 3 leave url null, and null is what Glide is
        // asked to load.
        index?.let {
            if (imageUrls.size > it) {
                url = imageUrls[it]
            }
        } ?: run {
            url = imageUrls[0]
        }
        var opt:RequestOptions? = null
        // Rounding is global, so every bound image switches together when articleType changes. The
        // corner radius is 12 pixels.
        if (GlobalConfig.articleType.isCircularBead) {
            opt = RequestOptions.bitmapTransform(RoundedCorners(12))
        }
        Glide.with(view.context).load(url).also {
            opt?.let { options ->
                it.apply(options)
            }
        }.placeholder(view.resources.getDrawable(R.mipmap.default_image))
            .into(view)
    }

    @BindingAdapter(value = ["newsImageUrl"], requireAll = false)
    @JvmStatic
    fun loadUrl(view: ImageView, imageUrl:String?) {
        // Same pipeline as the thumbnail overload, but with a single URL. Here an empty string
        // also returns early, before Glide is touched.
        if (imageUrl.isNullOrEmpty())  {
            return
        }
        val opt:RequestOptions? =
            if (GlobalConfig.articleType.isCircularBead) {
                RequestOptions.bitmapTransform(RoundedCorners(12))
            } else null
        Glide.with(view.context).load(imageUrl).also {
            opt?.let { options ->
                it.apply(options)
            }
        }.placeholder(view.resources.getDrawable(R.mipmap.default_image))
            .into(view)
    }

    @BindingAdapter(value = ["android:url", "liveStatus"], requireAll = false)
    @JvmStatic
    fun setLiveStatus(videoView:VideoView, url:String?, status:Int?) {
        // The source is set even when status is null, so a URL alone still prepares the video.
        if (!TextUtils.isEmpty(url)) {
            videoView.setVideoPathAsync(url)
        }

        status?.let {
            // Status 1 hides the view. Statuses 2 and 3 behave the same way, autostarting only on
            // Wi-Fi. Any other value changes nothing, and no branch here sets the view back to
            // visible.
            if (status == 1) {
                videoView.visibility = View.GONE
            } else if (status == 2) {
                if (NetworkUtils.isWiFi(videoView.context)) {
                    videoView.start()
                }
            } else if (status == 3){
                if (NetworkUtils.isWiFi(videoView.context)) {
                    videoView.start()
                }
            }
        }
    }

    @BindingAdapter(value = ["articleItem"], requireAll = false)
    @JvmStatic
    fun setVideoView(videoView:VideoView, article: ArticleItem?) {
        // A missing article and a missing video detail both end in the same error state: preview
        // hidden, play button hidden, error view shown.
        article?.let {
            if (it.videoArticleDetail != null) {
                videoView.setVideoPathAsync(it.videoArticleDetail.link)
            } else {
                videoView.hidePreview()
                videoView.hidePlayButton()
                videoView.showErrorView()
            }

            // This runs whether or not the video detail exists, so the preview image can still be
            // set after the error branch.
            if (!it.thumbnails.isNullOrEmpty()) {
                videoView.setPreviewImageUrl(it.thumbnails[0])
            }
        } ?: also {
            videoView.hidePreview()
            videoView.hidePlayButton()
            videoView.showErrorView()
        }
    }

    @BindingAdapter(value = ["showReadCount"], requireAll = false)
    @JvmStatic
    fun showReadCount(textView: TextView, count: String?) {
        // Hides on null, empty or "0". This code never makes the view visible again.
        if (TextUtils.isEmpty(count) || count == "0") {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["showCommentCount"], requireAll = false)
    @JvmStatic
    fun showCommentCount(textView: TextView, count: String?) {
        // Same rule as the read count: a hidden view stays hidden here when a non-zero count
        // arrives.
        if (TextUtils.isEmpty(count) || count == "0") {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["addData"], requireAll = false)
    @JvmStatic
    fun addData(recyclerView: RecyclerView, liveCommentItem: LiveCommentItem?) {
        // Both overloads bind to "addData", and data binding picks one by the bound item's type. A
        // null item or a mismatched adapter is ignored.
        liveCommentItem?.let {
            if (recyclerView.adapter is LiveCommentRoomAdaptr) {
                val adapter = recyclerView.adapter as LiveCommentRoomAdaptr
                // The new item goes to the top, and notifyItemInserted(0) animates just that row
                // instead of redrawing the whole list.
                adapter.list.add(0, liveCommentItem)
                adapter.notifyItemInserted(0)
            }
        }
    }

    @BindingAdapter(value = ["addData"], requireAll = false)
    @JvmStatic
    fun addData(recyclerView: RecyclerView, liveSnippetsItem: LiveSnippetsItem?) {
        liveSnippetsItem?.let {
            if (recyclerView.adapter is LiveSnippetsRoomAdapter) {
                val adapter = recyclerView.adapter as LiveSnippetsRoomAdapter
                adapter.list.add(0, liveSnippetsItem)
                adapter.notifyItemInserted(0)
            }
        }
    }

    @BindingAdapter(value = ["swictType"])
    @JvmStatic
    fun swictType(imageView: ImageView, type: Int) {
        // Only 0 clears the tint; every other value tints the icon white.
        if (type == 0) {
            imageView.setColorFilter(null);
        } else {
            imageView.setColorFilter(Color.WHITE)
        }
    }

    @BindingAdapter(value = ["type", "isPraised"], requireAll = false)
    @JvmStatic
    fun isPraised(imageView: ImageView, type: Int?, isPraised:Boolean) {
        // A praised icon has its filter cleared, so the drawable shows its own colours. When not
        // praised, type 1 tints white, and anything else, including null, tints black.
        if (isPraised) {
            imageView.setColorFilter(null)
            imageView.setImageResource(R.drawable.ic_praise_yet)
        } else {
            if (type == 1) {
                imageView.setColorFilter(Color.WHITE)
            } else {
                imageView.setColorFilter(Color.BLACK)
            }
            imageView.setImageResource(R.drawable.ic_praise_not)
        }
    }

    /**
     * 修改字体大小
     */
    @BindingAdapter(value = ["textSize", "changeTextSize"], requireAll = true)
    @JvmStatic
    fun changeTextSize(textView: TextView, size:Int, type:Int?) {
        // Both attributes are required, but a null type still skips resizing. An unknown type
        // keeps scale 1. Example: size 16 with type 2 gives 16 × 1.2 = 19.2sp.
        type?.let {
            var scale = 1f;
            when (it) {
                0 ->scale = 0.8f            //小号
                1 ->scale = 1f              //中号
                2 ->scale = 1.2f            // 大号
                3 ->scale = 1.4f            //超大号
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size*scale)
        }
    }

    @BindingAdapter(value = ["type", "isCollect"], requireAll = false)
    @JvmStatic
    fun isCollect(imageView: ImageView, type: Int?, isCollected: Boolean) {
        if (isCollected) {
            imageView.setImageResource(R.drawable.ic_collected_already)
        } else {
            // Only the collected state uses the same drawable for every type. When not collected,
            // type 1 picks the plain icon and all other types, null included, pick the black
            // variant.
            if (type == 1) {
                imageView.setImageResource(R.drawable.ic_collected_not)
            } else {
                imageView.setImageResource(R.drawable.ic_collected_not_black)
            }
        }
    }

    @BindingAdapter(value = ["android:reply", "lines"], requireAll = true)
    @JvmStatic
    fun setReplyContent(textView: CollapsibleTextView, item: CommentReplyItem?,lines: Int) {
        // The line limit is applied even when item is null, before any text is set.
        textView.collapsedLines = lines
        item?.let {
            // With no reply target, only the content is shown. Otherwise the reply prefix and
            // nickname come first.
            if (TextUtils.isEmpty(it.replyToNickName)) {
                textView.setFullString(it.content)
            } else {
                textView.setFullString("回复 ${it.replyToNickName}：${it.content}")
            }
        }
    }

    @BindingAdapter(value = ["liveParticipants"])
    @JvmStatic
    fun setLiveParticipants(textView: TextView, participants: String?) {
        // Null shows a count of 1. Any other string is used verbatim, so "25" becomes "25人参与" and
        // an empty string yields just the suffix.
        if (participants == null) {
            textView.setText("1人参与")
        } else {
            textView.setText("${participants}人参与")
        }
    }

    @BindingAdapter(value = ["author"])
    @JvmStatic
    fun setNewsAuthor(textView: TextView, author: String?) {
        // Visibility is set in both branches, so a rebound view recovers from an earlier hide.
        if (TextUtils.isEmpty(author)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.setText("责任编辑：${author}")
        }
    }

    @BindingAdapter(value = ["liveStatus"])
    @JvmStatic
    fun setLiveStatus(textView: TextView, status: Int?) {

    }

    @BindingAdapter(value = ["suspension"])
    @JvmStatic
    fun setSuspension(imageView: ImageView, suspension: SuspensionBean?) {
        suspension?.let {
            val iconSize = it.iconSize
            var opt: RequestOptions? = null;
            // Square icons are circle-cropped and keep the view's layout size. Other icons keep
            // their shape, and the view is resized to half of each icon dimension, passed through
            // DensityUtils.dp2px. Example: 120×60 passes 60 and 30.
            if (iconSize.width == iconSize.height) {
                // 正圆
                opt = RequestOptions.bitmapTransform(CircleCrop())
            } else {
                val layoutParams = imageView.layoutParams
                layoutParams.width = DensityUtils.dp2px(imageView.context, iconSize.width / 2f)
                layoutParams.height = DensityUtils.dp2px(imageView.context, iconSize.height / 2f)
                imageView.layoutParams = layoutParams
            }
            // opt is null for non-square icons, so only square ones get a transform. No
            // placeholder is set here.
            Glide.with(imageView.context).load(it.icon).also { reg ->
                opt?.let { option ->
                    reg.apply(option)
                }
            }.into(imageView)
        }
    }

    @BindingAdapter(value = ["content", "highlightFont"], requireAll = true)
    @JvmStatic
    fun setHighlightFont(textView: TextView, content: String?, highlight: String?) {
        content?.let {
            // Inside the inline let, this return exits setHighlightFont itself, leaving plain
            // text.
            if (highlight.isNullOrEmpty()) {
                textView.text = content
                return
            }

            // 先找出要高亮字符串的下标
            val matchStarts = ArrayList<Int>()
            var remainString: String = content
            var curIndex = 0       //每次找到的起始位置
            var cut = 0            // 在remainString中查找到的下标 + 前面已经完成查找的下标长度，得到相对于content的下标
            val length = highlight.length
            // Each search runs on the text after the previous match, and cut maps results back to
            // content. Example: "abcab" with "ab" finds 0, then 1 in "cab", which becomes 3; the
            // search stops at -1. Matches never overlap, so "aaa" with "aa" marks only index 0.
            do {
                curIndex = remainString.indexOf(highlight)
                if (curIndex != -1) {
                    curIndex += cut
                    matchStarts.add(curIndex)
                    cut = curIndex + length
                    remainString = content.substring(cut)
                }
            } while (curIndex != -1)

            // 设置颜色
            val spanString = SpannableString(content)
            for (index in matchStarts) {
                // Every match gets its own span of the fixed highlight colour, covering exactly
                // highlight.length characters.
                spanString.setSpan(ForegroundColorSpan(Color.parseColor("#F5554D")), index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spanString
        }
    }
}
