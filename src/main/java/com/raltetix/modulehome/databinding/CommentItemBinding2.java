/*
 * Binds one comment row. A CommentItem fills the avatar, the text views, the like count and the
 * praise icon; a CommentReplyAdapter with the comment's replies fills the nested RecyclerView; two
 * click callbacks send taps on the container and on the image in slot 6 to a CommentActions
 * listener. The setters mark bits 1 (listener), 2 (comment) and 4 (reply adapter), and
 * invalidateAll marks 8. executeBindings takes and clears the bits, reads the comment's getters
 * only when bit 2 or 8 is set, and updates each group of views under its own mask. No observable
 * fields are watched.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.core.binding.ViewAdapter;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.adapter.CommentAdapter;
import com.raltetix.modulehome.adapter.CommentReplyAdapter;
import com.raltetix.modulehome.binding.ContentBindingAdapters;
import com.raltetix.modulehome.generated.callback.ViewClickListener;
import com.raltetix.request.bean.CommentItem;

public class CommentItemBinding2 extends CommentItemBinding implements ViewClickListener.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * No view is mapped by id alone; all eleven slots come from binding tags.
	 */
	private static final SparseIntArray sViewsWithIds = null;

	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	private final android.widget.ImageView avatarImage;

	/**
	 * Callback id 1, attached to avatarImage; onViewClick maps it to onReportClick.
	 */
	private final android.view.View.OnClickListener mCallback1;

	private final android.widget.ImageView likeImage;

	/**
	 * Callback id 2, attached to container; onViewClick maps it to onPraiseClick.
	 */
	private final android.view.View.OnClickListener mCallback2;

	private final TextView likeCountView;

	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
	 */
	private long mDirtyFlags = -1L;

	public CommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private CommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed fields; the seven views passed up are the ones the parent class exposes,
		// and the other views are kept in private fields here.
		super(bindingComponent, root, 0
				, (RoundImageView) bindings[1]
				, (LinearLayout) bindings[7]
				, (RecyclerView) bindings[10]
				, (TextView) bindings[5]
				, (TextView) bindings[3]
				, (TextView) bindings[4]
				, (TextView) bindings[2]
				);
		this.avatarView.setTag(null);
		this.container.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.avatarImage = (android.widget.ImageView) bindings[6];
		this.avatarImage.setTag(null);
		this.likeCountView = (android.widget.TextView) bindings[8];
		this.likeCountView.setTag(null);
		this.likeImage = (android.widget.ImageView) bindings[9];
		this.likeImage.setTag(null);
		this.recyclerView.setTag(null);
		this.nicknameView.setTag(null);
		this.dateView.setTag(null);
		this.bodyView.setTag(null);
		this.likeView.setTag(null);
		this.setRootTag(root);
		this.mCallback1 = new ViewClickListener(this, 1);
		this.mCallback2 = new ViewClickListener(this, 2);
		this.invalidateAll();
	}

	@Override
	public void setAdapter(@Nullable CommentReplyAdapter adapter) {
		this.mAdapter = adapter;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.adapter);
		super.requestRebind();
	}

	@Override
	public void setComment(@Nullable CommentItem comment) {
		this.mComment = comment;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.comment);
		super.requestRebind();
	}

	@Override
	public void setItemAdapter(@Nullable CommentAdapter.CommentActions listener) {
		this.mItemAdapter = listener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.listener);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		CommentItem itemComment = this.mComment;
		com.raltetix.modulehome.adapter.CommentReplyAdapter itemAdapter = this.mAdapter;
		boolean itemIpHomeNotNull = false;
		java.lang.String itemCommentTime = null;
		java.lang.String itemHeadImage = null;
		boolean itemIsPraised = false;
		int itemLikeCountValue = 0;
		java.lang.String itemIpHome = null;
		java.lang.String itemNickName = null;
		java.lang.String stringValueOfItemLikeCount = null;
		java.util.List itemReplies = null;
		java.lang.String itemContent = null;

		// 0xe is bits 2, 4 and 8 (comment, reply adapter, full rebind); the listener bit 1 is left
		// out because the listener is only read on click.
		if ((dirtyFlags & 0xeL) != 0) {

			// 0xa is bits 2 and 8, so comment fields are re-read only for a new comment or a full
			// rebind, not when only the reply adapter changes.
			if ((dirtyFlags & 0xaL) != 0) {

				// With a null comment the defaults stay: null strings, false and 0, so the like
				// count view shows "0".
				if (itemComment != null) {
					// read comment.ipHome
					itemIpHome = itemComment.getIpHome();
					// read comment.headImage
					itemHeadImage = itemComment.getHeadImage();
					// read comment.content
					itemContent = itemComment.getContent();
					// read comment.likeCount
					itemLikeCountValue = itemComment.getLikeCount();
					// read comment.commentTime
					itemCommentTime = itemComment.getCommentTime();
					// read comment.nickName
					itemNickName = itemComment.getNickName();
					// read comment.isPraised
					itemIsPraised = itemComment.isPraised();
				}


				// read comment.ipHome != null
				itemIpHomeNotNull = itemIpHome != null;
				// read String.valueOf(comment.likeCount)
				stringValueOfItemLikeCount = java.lang.String.valueOf(itemLikeCountValue);
			}


				// Replies are read under 0xe, not 0xa, because a new reply adapter needs the
				// current list even when the comment is unchanged.
				if (itemComment != null) {
					// read comment.replies
					itemReplies = itemComment.getReplies();
				}
		}

		if ((dirtyFlags & 0xaL) != 0) {

			ViewAdapter.loadRoundImg(this.avatarView, itemHeadImage, null, null);
			TextViewBindingAdapter.setText(this.likeCountView, stringValueOfItemLikeCount);
			ContentBindingAdapters.bindPraised(this.likeImage, null, itemIsPraised);
			TextViewBindingAdapter.setText(this.nicknameView, itemContent);
			TextViewBindingAdapter.setText(this.dateView, itemCommentTime);
			// bodyView is visible only when ipHome is non-null, and its text is then set to
			// ipHome.
			ViewAdapter.bindVisible(this.bodyView, itemIpHomeNotNull);
			TextViewBindingAdapter.setText(this.bodyView, itemIpHome);
			TextViewBindingAdapter.setText(this.likeView, itemNickName);
		}
		// Bit 8 is set only by invalidateAll, so the two click listeners are attached once per
		// full rebind.
		if ((dirtyFlags & 0x8L) != 0) {

			this.container.setOnClickListener(mCallback2);
			this.avatarImage.setOnClickListener(mCallback1);
		}
		if ((dirtyFlags & 0xeL) != 0) {

			// Runs under 0xe, so either a new adapter or a new comment's replies rebinds the
			// nested list.
			CommentBindingAdapters.bindItems(this.recyclerView, itemAdapter, itemReplies, null);
		}
	}

	@Override
	public final void onViewClick(int callbackId, android.view.View callbackArg_0) {
		// The listener is read at each click, so one set after binding takes effect without a
		// rebind; while none is set, taps do nothing.
		CommentAdapter.CommentActions itemAdapter = this.mItemAdapter;
		// itemAdapter != null
		boolean itemAdapterJavaLangObjectNull = false;


		itemAdapterJavaLangObjectNull = (itemAdapter) != (null);




		// Case 2 is the container and case 1 is avatarImage; any other id is ignored.
		switch(callbackId) {
			case 2: {
				// itemAdapter != null
				itemAdapterJavaLangObjectNull = (itemAdapter) != (null);
				if (itemAdapterJavaLangObjectNull) {
					itemAdapter.onPraiseClick();
				}
				break;
			}
			case 1: {
				// itemAdapter != null
				itemAdapterJavaLangObjectNull = (itemAdapter) != (null);
				if (itemAdapterJavaLangObjectNull) {
					itemAdapter.onReportClick();
				}
				break;
			}
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x8 is part of every mask in executeBindings, so this flag alone forces all views to
			// be rebound.
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable( int variableId, @Nullable Object variable)  {
		// BR.listener is routed to setItemAdapter; unknown ids return false.
		if (BR.listener == variableId) {
			setItemAdapter((com.raltetix.modulehome.adapter.CommentAdapter.CommentActions) variable);
		}
		else if (BR.comment == variableId) {
			setComment((com.raltetix.request.bean.CommentItem) variable);
		}
		else if (BR.adapter == variableId) {
			setAdapter((CommentReplyAdapter) variable);
		}
		else {
			return false;
		}
		return true;
	}
}
