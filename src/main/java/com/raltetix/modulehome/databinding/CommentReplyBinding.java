/*
 * Declares the binding for one reply item layout. It holds the six views of that row as public
 * final fields and three bindable variables: the reply data, a presenter for actions and an
 * expanded flag. The bind and inflate helpers route to ViewDataBinding with the item_comment_reply
 * layout, using the default component when none is given. The concrete subclass implements the
 * three setters, and the getters read back the protected fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.CollapsibleTextView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.CommentReplyAdapter;
import com.raltetix.request.bean.CommentReplyItem;

public abstract class CommentReplyBinding extends ViewDataBinding {


    /**
     * A boxed Boolean, so besides true and false it is null until setExpanded runs.
     */
    @Bindable
    protected Boolean expanded;
    @Bindable
    protected CommentReplyAdapter.CommentItemPresenter handler;
    @Bindable
    protected CommentReplyItem reply;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CollapsibleTextView contentText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView replyCountText;


    /**
     * The subclass passes in the views it found in the layout, and they are stored once here and
     * never reassigned.
     */
    protected CommentReplyBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, TextView nameText, TextView timeText, CollapsibleTextView contentText, TextView likeText, TextView replyCountText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.likeText = likeText;
        this.replyCountText = replyCountText;
    }

    public static CommentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图用，有返回值
     */
    @Deprecated
    public static CommentReplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only for a view inflated from item_comment_reply.
        return (CommentReplyBinding)ViewDataBinding.bind(bindingComponent,view, R.layout.item_comment_reply);
    }

    @NonNull
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers never have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 有返回值的，并且  bindingComponent  是 Object 类型
     */
    @NonNull
    @Deprecated
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static CommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the row detached, and the caller adds it to a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_reply, null, false, bindingComponent);
    }

    /**
     * Implemented by the concrete subclass, and getHandler returns the value last stored in
     * handler.
     */
    public abstract void setHandler(@Nullable
                                     CommentReplyAdapter.CommentItemPresenter Handler);

    @Nullable
    public CommentReplyAdapter.CommentItemPresenter getHandler() {
        return this.handler;
    }

    /**
     * The reply and expanded setters follow the same pattern, and every getter returns null until
     * its setter has run.
     */
    public abstract void setReply(@Nullable
                                   CommentReplyItem Reply);

    @Nullable
    public CommentReplyItem getReply() {
        return this.reply;
    }

    public abstract void setExpanded(@Nullable
                                      Boolean Expanded);

    @Nullable
    public Boolean getExpanded() {
        return this.expanded;
    }
}
