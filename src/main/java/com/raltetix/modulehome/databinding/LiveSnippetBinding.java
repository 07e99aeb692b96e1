/*
 * Pairs the item_live_snippets layout with three view references and three bindable inputs. The
 * views are a RoundImageView, a TextView and a QCVideoView. The inputs are a LiveSnippetsItem, a
 * RecyclerView adapter and an item decoration. Instances come from inflate, which creates the
 * layout, or from bind, which wraps a view that already holds it; both pass
 * R.layout.item_live_snippets to ViewDataBinding and cast the result. The view fields are final
 * and filled once in the constructor. The three bindable fields start as null and are set through
 * abstract setters implemented by a subclass.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.modulehome.R;
import com.raltetix.request.bean.LiveSnippetsItem;

public abstract class LiveSnippetBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected RecyclerView.Adapter adapter;

    @androidx.databinding.Bindable
    protected LiveSnippetsItem item;

    @androidx.databinding.Bindable
    protected RecyclerView.ItemDecoration decoration;

    @androidx.annotation.NonNull
    public final RoundImageView avatarImage;

    @androidx.annotation.NonNull
    public final TextView titleText;

    @androidx.annotation.NonNull
    public final QCVideoView videoView;

    /**
     * Protected, so only a subclass creates the binding. The three view arguments become the final
     * fields below and cannot change afterwards.
     */
    protected LiveSnippetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundImageView avatarImage, TextView titleText, QCVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    @androidx.annotation.Nullable
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @androidx.annotation.Nullable
    public LiveSnippetsItem getItem() {
        return item;
    }

    @androidx.annotation.Nullable
    public RecyclerView.ItemDecoration getDecoration() {
        // Returns null when no decoration has been assigned yet.
        return decoration;
    }

    public abstract void setAdapter(@androidx.annotation.Nullable RecyclerView.Adapter adapter);

    public abstract void setItem(@androidx.annotation.Nullable LiveSnippetsItem item);

    public abstract void setDecoration(@androidx.annotation.Nullable RecyclerView.ItemDecoration decoration);

    @androidx.annotation.NonNull
    public static LiveSnippetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        // With true, the view is also added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LiveSnippetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveSnippetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return (LiveSnippetBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_live_snippets, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LiveSnippetBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so the root receives no parent-derived layout params until it
        // is placed in a container.
        return (LiveSnippetBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.item_live_snippets, null, false, component);
    }

    public static LiveSnippetBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that already carries item_live_snippets instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveSnippetBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast expects the binding returned for this view to be a LiveSnippetBinding.
        return (LiveSnippetBinding) ViewDataBinding.bind(component, view,
            R.layout.item_live_snippets);
    }
}
