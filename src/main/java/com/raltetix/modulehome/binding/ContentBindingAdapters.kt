/*
 * Supplies the data-binding adapters that an XML layout calls when a bound attribute changes, to
 * push article, comment and live data into views. List adapters fill RecyclerViews, either by
 * handing a whole list to an article adapter or by inserting a single item at the top of a live
 * list. Icon and text adapters pick drawables, tints and label text from flags and counts. Image
 * adapters load URLs through Glide, with rounded corners when the app config asks for them. A few
 * aliases route extra attribute names to the same methods, so both spellings behave the same.
 */
package com.raltetix.modulehome.binding

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.raltetix.core.bean.SuspensionBean
import com.raltetix.core.commonutils.DensityUtil
import com.raltetix.core.commonutils.PermissionHelper
import com.raltetix.core.utils.AppCache
import com.raltetix.core.widget.CollapsibleTextView
import com.raltetix.core.widget.videoplayer.QCVideoView
import com.raltetix.modulehome.R
import com.raltetix.modulehome.adapter.ArticleListAdapter3
import com.raltetix.modulehome.adapter.LiveCommentAdapter
import com.raltetix.modulehome.adapter.LiveSnippetsAdapter
import com.raltetix.modulehome.utils.ImageLoadUtils
import com.raltetix.request.bean.ArticleItem
import com.raltetix.request.bean.CommentReplyItem
import com.raltetix.request.bean.LiveCommentItem
import com.raltetix.request.bean.LiveSnippetsItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.text.DecimalFormat

object ContentBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["adapter", "addArticleList", "isAdd"], requireAll = false)
    fun setArticleList(recyclerView: RecyclerView, adapter: ArticleListAdapter3?, list: List<ArticleItem>?, isAdd: Boolean?) {
        // A null adapter makes the whole call a no-op, so the RecyclerView keeps whatever it had.
        // The adapter is attached only on the first call, and every later call just updates its
        // data.
        adapter?.also {
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter
            }
            // A missing isAdd is passed on as false, so layouts that never set it always call
            // updateList with false.
            if (isAdd != null) {
                adapter.updateList(list, isAdd)
            } else {
                adapter.updateList(list, false)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["addData"], requireAll = false)
    fun addLiveComment(recyclerView: RecyclerView, item: LiveCommentItem?) {
        // Adds nothing unless an item is given and the RecyclerView already holds a
        // LiveCommentAdapter. The adapter must be attached elsewhere before this runs.
        val adapter = recyclerView.adapter
        if (item != null && adapter is LiveCommentAdapter) {
            // The new comment goes to position 0, so the newest entry is listed first, and only
            // that one row is announced as inserted.
            adapter.list.add(0, item)
            adapter.notifyItemInserted(0)
        }
    }

    /**
     * Shares the "addData" attribute with addLiveComment. Data binding picks between the two by
     * the bound value's type, a LiveSnippetsItem here.
     */
    @JvmStatic
    @BindingAdapter(value = ["addData"], requireAll = false)
    fun addLiveSnippet(recyclerView: RecyclerView, item: LiveSnippetsItem?) {
        val adapter = recyclerView.adapter
        if (item != null && adapter is LiveSnippetsAdapter) {
            adapter.list.add(0, item)
            adapter.notifyItemInserted(0)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["textSize", "changeTextSize"], requireAll = true)
    fun setTextSizeScale(textView: TextView, textSize: Int, changeTextSize: Int?) {
        // Even though both attributes are required, a null level leaves the current text size as
        // it is.
        if (changeTextSize != null) {
            // Size level 0..3 scales the base size; unknown levels keep it
            val scale = when (changeTextSize) {
                3 -> 1.4f
                2 -> 1.2f
                1 -> 1.0f
                0 -> 0.8f
                else -> 1.0f
            }
            // For example, a base of 16 at level 3 gives 16 × 1.4 = 22.4sp, and at level 0 gives
            // 12.8sp.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * scale)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["type", "isCollect"], requireAll = false)
    fun setCollectIcon(imageView: ImageView, type: Int?, isCollect: Boolean) {
        // The collected state wins over type. The white outline is used only when the item is not
        // collected and type is 1.
        if (isCollect) {
            imageView.setImageResource(R.drawable.ic_collected)
        } else if (type == 1) {
            imageView.setImageResource(R.drawable.ic_collect_white)
        } else {
            imageView.setImageResource(R.drawable.ic_collect)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["type", "isPraised"], requireAll = false)
    fun setPraiseIcon(imageView: ImageView, type: Int?, isPraised: Boolean) {
        // The tint is cleared for the praised state so the praised drawable keeps its own colours.
        // An unpraised icon is tinted white for type 1 and black for any other or null type.
        if (isPraised) {
            imageView.colorFilter = null
            imageView.setImageResource(R.drawable.ic_praised)
        } else {
            if (type == 1) {
                imageView.setColorFilter(Color.WHITE)
            } else {
                imageView.setColorFilter(Color.BLACK)
            }
            imageView.setImageResource(R.drawable.ic_praise)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["newsImageUrl"], requireAll = false)
    fun loadNewsImage(view: ImageView, imageUrl: String?) {
        // A null or empty URL returns early and leaves whatever image the view already shows.
        if (imageUrl == null || imageUrl.isEmpty()) {
            return
        }
        var requestOptions: RequestOptions? = null
        // Rounded corners of radius 12 are used only when the app config's isCircularBead flag is
        // set. Otherwise the image loads with no transform.
        if (AppCache.getConfig().isCircularBead) {
            requestOptions = RequestOptions.bitmapTransform(RoundedCorners(12))
        }

        val builder = Glide.with(view.context).load(imageUrl)
        if (requestOptions != null) {
            builder.apply(requestOptions)
        }
        builder.placeholder(view.resources.getDrawable(R.mipmap.default_image)).into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["thumbnails", "index"], requireAll = false)
    fun loadThumbnail(view: ImageView, list: List<String>?, index: Int?) {
        if (list == null || list.isEmpty()) {
            return
        }

        // Without an index the first URL is used. An index past the end gives a null URL, which is
        // still handed to Glide along with the placeholder.
        val url = if (index != null) {
            if (list.size > index) list[index] else null
        } else {
            list[0]
        }

        var requestOptions: RequestOptions? = null
        if (AppCache.getConfig().isCircularBead) {
            requestOptions = RequestOptions.bitmapTransform(RoundedCorners(12))
        }

        val builder = Glide.with(view.context).load(url)
        if (requestOptions != null) {
            builder.apply(requestOptions)
        }
        builder.placeholder(view.resources.getDrawable(R.mipmap.default_image)).into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["content", "highlightFont"], requireAll = true)
    fun highlightText(textView: TextView, content: String?, highlight: String?) {
        // A null content leaves the old text. A null or empty highlight shows the content with no
        // spans.
        if (content == null) {
            return
        }
        if (highlight == null || highlight.isEmpty()) {
            textView.text = content
            return
        }

        // Collect the start of every occurrence of the highlight text
        val list = ArrayList<Int>()
        val length = highlight.length
        var index = 0
        var str: String = content
        // Each pass searches the rest of the text after the last match, and position is relative
        // to that rest, so it is added onto index. For example, content "abcab" with "ab" finds
        // offset 0, then searches "cab" and finds offset 1, giving starts 0 and 3. Matches never
        // overlap, so "aaa" with "aa" gives only 0.
        do {
            val position = str.indexOf(highlight)
            if (position != -1) {
                index += position
                list.add(index)
                index += length
                str = content.substring(index)
            }
        } while (position != -1)

        val spannable = SpannableString(content)
        // Every recorded start is coloured for exactly the highlight's length, using one fixed
        // colour.
        for (i in list) {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#F5554D")), i, i + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }

    @JvmStatic
    @BindingAdapter(value = ["liveParticipants"], requireAll = false)
    fun setLiveParticipants(textView: TextView, count: String?) {
        // A null count is shown as one participant, not as an empty or "null" label.
        if (count == null) {
            textView.text = "1人参与"
        } else {
            textView.text = "${count}人参与"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["android:url", "liveStatus", "videoPreviewUrl"], requireAll = false)
    fun bindLiveVideo(videoView: QCVideoView, url: String?, liveStatus: Int?, coverUrl: String?) {
        // Status 1 hides the player but still calls play and loads the cover. Statuses 2 and 3
        // call play, and start playback only when Wi-Fi is connected. Any other status with a URL
        // changes nothing.
        if (!url.isNullOrEmpty()) {
            when (liveStatus) {
                1 -> {
                    videoView.visibility = View.GONE

                    videoView.play(url, 0, "")
                    ImageLoadUtils.loadImage(videoView.context, videoView.coverImageView, coverUrl)
                }
                2,
                3 -> {
                    videoView.play(url, 0, "")
                    if (PermissionHelper.isWifiConnected(videoView.context)) {
                        videoView.start()
                    }
                }
            }
        } else {
            // An empty or null URL stops the player whatever the status is.
            videoView.stop()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["author"], requireAll = false)
    fun setAuthorText(textView: TextView, author: String?) {
        // The label is shown only when there is an author name, and it is hidden for null or empty
        // input.
        if (TextUtils.isEmpty(author)) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = "责任编辑：$author"
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["readCount"], requireAll = false)
    fun setReadCountText(textView: TextView, count: Int?) {
        if (count != null) {
            var s: String? = null
            // Counts under 10000 are shown as they are after the prefix. Larger ones are divided
            // by 10000 and given one decimal place, so 12345 becomes "1.2万". A null count leaves
            // the text unchanged.
            if (count < 10000) {
                s = "${textView.context.resources.getString(R.string.read_count_prefix)}$count"
            } else {
                val decimalFormat = DecimalFormat("0.0")
                val count1 = count / 10000f
                s = "${textView.context.resources.getString(R.string.read_count_prefix)}${decimalFormat.format(count1)}万"
            }
            textView.text = s
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["android:reply", "lines"], requireAll = true)
    fun setReplyContent(textView: CollapsibleTextView, item: CommentReplyItem?, lines: Int) {
        // The collapsed line count is set even when the item is null, in which case the text is
        // not touched.
        textView.collapsedLines = lines
        if (item != null) {
            // The "回复 name：" prefix is added only when there is a reply target's nickname, so
            // top-level replies show just their content.
            if (TextUtils.isEmpty(item.replyToNickName)) {
                textView.setFullString(item.content)
            } else {
                textView.setFullString("回复 ${item.replyToNickName}：${item.content}")
            }
        }
    }

    @JvmStatic
    @BindingAdapter("suspension")
    fun setSuspensionIcon(imageView: ImageView, bean: SuspensionBean?) {
        if (bean != null) {
            val size = bean.iconSize
            var requestOptions: RequestOptions? = null
            val layoutParams = imageView.layoutParams
            // The view is sized to half of the bean's icon size, in dp. For example, an 80×80 icon
            // gives a 40dp × 40dp view. This needs the view to already have layout params.
            layoutParams.width = DensityUtil.dp2px(imageView.context, size.width / 2f)
            layoutParams.height = DensityUtil.dp2px(imageView.context, size.height / 2f)
            imageView.layoutParams = layoutParams

            // Only square sizes get a circle crop, and other sizes load with no transform.
            if (size.width == size.height) {
                requestOptions = RequestOptions.bitmapTransform(CircleCrop())
            }
            val builder = Glide.with(imageView.context).load(bean.icon)
            if (requestOptions != null) {
                builder.apply(requestOptions)
            }
            builder.into(imageView)

        }
    }

    @JvmStatic
    @BindingAdapter(value = ["showCommentCount"], requireAll = false)
    fun hideEmptyCommentCount(textView: TextView, count: String?) {
        // These only ever hide the view for an empty or "0" count. They never set it visible
        // again, so a view hidden once stays hidden on later binds.
        if (TextUtils.isEmpty(count) || count == "0") {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["showReadCount"], requireAll = false)
    fun hideEmptyReadCount(textView: TextView, count: String?) {
        if (TextUtils.isEmpty(count) || count == "0") {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter("swictType")
    fun setIconStyle(imageView: ImageView, type: Int) {
        // Type 0 clears any tint, and every other type tints the icon white.
        if (type == 0) {
            imageView.colorFilter = null
        } else {
            imageView.setColorFilter(Color.WHITE)
        }
    }

    @JvmStatic
    @BindingAdapter("liveStatus")
    fun setLiveStatus(textView: TextView, status: Int?) {

    }

    /**
     * Both this and bindArticleAdapter are aliases that pass their attributes straight to
     * setArticleList, so they share its attach-once and isAdd rules.
     */
    @JvmStatic
    @BindingAdapter(value = ["articleAdapter", "articles", "isAdd"], requireAll = false)
    fun bindArticles(recyclerView: RecyclerView, adapter: ArticleListAdapter3?, list: List<ArticleItem>?, isAdd: Boolean?) {
        setArticleList(recyclerView, adapter, list, isAdd)
    }

    @JvmStatic
    @BindingAdapter(value = ["relatedAdapter", "relatedArticles", "isAdd"], requireAll = false)
    fun bindArticleAdapter(recyclerView: RecyclerView, adapter: ArticleListAdapter3?, list: List<ArticleItem>?, isAdd: Boolean?) {
        setArticleList(recyclerView, adapter, list, isAdd)
    }

    @JvmStatic
    @BindingAdapter(value = ["praiseType", "praised"], requireAll = false)
    fun bindPraised(imageView: ImageView, type: Int?, isPraised: Boolean) {
        // Lets layouts use the praiseType/praised names and get the same icon rules as
        // setPraiseIcon.
        setPraiseIcon(imageView, type, isPraised)
    }

    @JvmStatic
    @BindingAdapter("liveTitle")
    fun bindTitle(textView: TextView, title: String?) {
        // A live without a title keeps the label empty rather than showing "null".
        textView.text = title ?: ""
    }

}
