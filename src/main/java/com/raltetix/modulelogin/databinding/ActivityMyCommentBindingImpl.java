package com.raltetix.modulelogin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.MyCommentActivity;
import com.raltetix.modulelogin.generated.callback.ViewClickCallback;
import com.raltetix.modulelogin.viewmodel.CommentListViewModel;

/**
 * Binding for activity_my_comment (MyCommentActivity): the back arrow and the two tabs call the
 * handler, and the tab of viewModel.listState (0 my comments, 1 replies to me) is shown selected.
 * Views: 0 root, 1 back, 2 "my comments" tab, 3 "replies to me" tab, 4 the fragment container.
 */
public class ActivityMyCommentBindingImpl extends MyCommentBinding2 implements ViewClickCallback.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    /** Dirty bits: 0x1 viewModel.listState, 0x2 viewModel, 0x4 handler, 0x8 everything. */
    private long mDirtyFlags = -1L;

    public ActivityMyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        mCallback1 = new ViewClickCallback(this, 1);
        mCallback2 = new ViewClickCallback(this, 2);
        mCallback3 = new ViewClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((MyCommentActivity.MyCommentActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable MyCommentActivity.MyCommentActions handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CommentListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CommentListViewModel viewModel = this.viewModel;
            MutableLiveData<Integer> listState = viewModel != null ? viewModel.getListState() : null;
            updateLiveDataRegistration(0, listState);
            int state = safeUnbox(listState != null ? listState.getValue() : null);
            this.nameText.setSelected(state == 0);
            this.timeText.setSelected(state == 1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.nameText.setOnClickListener(mCallback2);
            this.timeText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        MyCommentActivity.MyCommentActions handler = this.handler;
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.closeActivity();
                break;
            case 2:
                handler.showMyComments();
                break;
            case 3:
                handler.showMineComments();
                break;
        }
    }
}
