/*
 * Binds one live snippet entry, showing the presenter's avatar and name, the publish time, HTML
 * content, an optional video, and the images either in a single image view or in a RecyclerView
 * with a supplied adapter and item decoration. Three setters record changes as bits in mDirtyFlags
 * and request a rebind, and they may be called in any order before the pass. executeBindings takes
 * those bits, works out what each view shows from the current item, and applies only the groups
 * whose inputs changed.
 */
package com.raltetix.modulehome.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CommentBindingAdapters;
import com.raltetix.core.binding.TextViewBindingAdapter;
import com.raltetix.core.binding.VideoBindingAdapters;
import com.raltetix.core.binding.ViewBindingAdapter;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.binding.HomeBindingAdapters;
import com.raltetix.request.bean.LiveSnippetsItem;
import com.raltetix.request.bean.PresenterInfo;

import java.util.List;

public class LiveSnippetsItemBinding extends LiveSnippetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no views registered by id, all eight slots of the bindings array are filled from layout
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView publishTimeText;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final RecyclerView recyclerView;
    // bit 0x1: item, 0x2: decoration, 0x4: adapter, 0x8: invalidate all
    private long mDirtyFlags;

    public LiveSnippetsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LiveSnippetsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 4 and 5 (avatar, title, video) go to superclass fields, while slots 0, 2, 3, 6
        // and 7 are kept here.
        super(bindingComponent, root, 0
                , (RoundImageView) bindings[1]
                , (TextView) bindings[4]
                , (QCVideoView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.publishTimeText = (TextView) bindings[3];
        this.publishTimeText.setTag(null);
        this.imageView = (ImageView) bindings[6];
        this.imageView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit (8) set so the first pass binds every view group.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The item-decoration id is routed to setDecoration, and an unknown id returns false.
        if (BR.item == variableId) {
            setItem((LiveSnippetsItem) variable);
        } else if (BR.itemDecoration == variableId) {
            setDecoration((RecyclerView.ItemDecoration) variable);
        } else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // When only this bit is set, just the final adapter binding runs again, still reading
            // the image URLs from the current item.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable LiveSnippetsItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 triggers the text, avatar, image, video and adapter bindings.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setDecoration(@Nullable RecyclerView.ItemDecoration decoration) {
        this.decoration = decoration;
        synchronized (this) {
            // Bit 0x2 reruns only the decoration binding.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.itemDecoration);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock keeps a setter called mid-pass from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveSnippetsItem item = this.item;
        RecyclerView.ItemDecoration decoration = this.decoration;
        RecyclerView.Adapter adapter = this.adapter;
        // The image view starts out visible and is switched off below unless the item has exactly
        // one image URL.
        boolean imageViewVisible = true;
        boolean recyclerViewVisible = false;
        boolean hasImageUrls = false;
        boolean videoViewVisible = false;
        String itemVideo = null;
        String itemContent = null;
        String itemPublishTime = null;
        String presenterInfoName = null;
        String presenterInfoHeadImage = null;
        List<String> itemImageUrls = null;

        // Mask 0xd means item, adapter or full invalidation, which is every change except a
        // decoration-only one.
        if ((dirtyFlags & 0xdL) != 0) {
            // Text, avatar and video values are read only when the item changed or everything was
            // invalidated, and the video is visible only for a non-empty URL.
            if ((dirtyFlags & 0x9L) != 0) {
                PresenterInfo presenterInfo = null;
                if (item != null) {
                    itemVideo = item.getVideo();
                    itemContent = item.getContent();
                    itemPublishTime = item.getPublishTime();
                    presenterInfo = item.getPresenterInfo();
                }
                boolean videoEmpty = TextUtils.isEmpty(itemVideo);
                if (presenterInfo != null) {
                    presenterInfoHeadImage = presenterInfo.getHeadImage();
                    presenterInfoName = presenterInfo.getName();
                }
                videoViewVisible = !videoEmpty;
            }
            // The URLs are read on adapter-only changes too, because the adapter binding at the
            // end receives this list.
            if (item != null) {
                itemImageUrls = item.getImageUrls();
            }
            // Bits 0x10 to 0x80 exist only in this local copy and are never written back to
            // mDirtyFlags.
            if ((dirtyFlags & 0x9L) != 0) {
                hasImageUrls = itemImageUrls != null;
                // 0x20/0x80 mark that the image url list has to be checked for its size
                if (hasImageUrls) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // Bits 0xa0 are set only when a non-null list was seen in this pass, and otherwise the
        // image view is hidden.
        if ((dirtyFlags & 0xa0L) != 0) {
            int imageUrlsSize = 0;
            if (itemImageUrls != null) {
                imageUrlsSize = itemImageUrls.size();
            }
            // several images go into the list, a single one into the image view
            recyclerViewVisible = (dirtyFlags & 0x80L) != 0 && imageUrlsSize > 1;
            // With one URL the image view stays visible and the list is hidden, with three URLs
            // the list shows and the image view hides, and an empty list hides both.
            if ((dirtyFlags & 0x20L) == 0 || imageUrlsSize != 1) {
                imageViewVisible = false;
            }
        } else {
            imageViewVisible = false;
        }

        // A null list hides both views, and when the item was not part of this pass both are
        // forced false, matching the view block below being skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!hasImageUrls) {
                imageViewVisible = false;
                recyclerViewVisible = false;
            }
        } else {
            imageViewVisible = false;
            recyclerViewVisible = false;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.loadImage(this.avatarImage, presenterInfoHeadImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, presenterInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, itemPublishTime);
            ViewBindingAdapter.setVisible(this.imageView, imageViewVisible);
            // loadFirstImage receives the list even when the image view has just been hidden.
            HomeBindingAdapters.loadFirstImage(this.imageView, itemImageUrls);
            ViewBindingAdapter.setVisible(this.recyclerView, recyclerViewVisible);
            TextViewBindingAdapter.bindHtmlText(this.titleText, itemContent);
            ViewBindingAdapter.setVisible(this.videoView, videoViewVisible);
            VideoBindingAdapters.setVideoUrl(this.videoView, itemVideo, null);
        }
        // Mask 0xa means a new decoration or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            CommentBindingAdapters.addItemDecoration(this.recyclerView, decoration);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter is bound together with the current URLs, so replacing either the adapter
            // or the item refreshes the list contents.
            CommentBindingAdapters.bindAdapter(this.recyclerView, adapter, itemImageUrls, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so every field change is ignored.
        return false;
    }
}
