/*
 * Holds the avatar, name and content views of the item_live_comment layout and one bindable
 * LiveCommentItem. The static inflate and bind factories turn that layout into this type. The
 * overloads without a component supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.LiveCommentItem;

public abstract class LiveCommentItemBinding extends ViewDataBinding {

    @Bindable
    protected LiveCommentItem mItem;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView contentText;

    protected LiveCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarImage, TextView nameText, TextView contentText) {
        // The observed-field count and the root pass to the base class unchanged. The three views
        // are stored once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.contentText = contentText;
    }

    /**
     * The concrete binding decides how the item is stored. getItem reads mItem, which is null
     * until assigned.
     */
    public abstract void setItem(@Nullable LiveCommentItem item);

    @Nullable
    public LiveCommentItem getItem() {
        return mItem;
    }

    @NonNull
    public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag pass through, so with attachToRoot true the new row is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_comment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveCommentItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the row comes back detached, and its root's layout_*
        // attributes give it no layout parameters until a parent adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_comment, null, false, component);
    }

    public static LiveCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_live_comment layout.
        return (LiveCommentItemBinding)ViewDataBinding.bind(component, view, R.layout.item_live_comment);
    }
}
