/*
 * Binds a publishing form's views to the LiveData fields of a WzPublishViewModel and sends five
 * view clicks to a WZCreateActivity.ClickHandler presenter. Setters and LiveData observers OR bits
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock, re-registers an observer on each affected LiveData, reads the current values
 * and writes only the views whose mask meets a taken bit. Three EditTexts are two-way: their
 * inverse listeners write typed text back into the same LiveData that fills them. Listeners and
 * watchers are attached once, on the full-rebind pass the constructor schedules.
 */
package com.raltetix.modulehome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.generated.callback.ViewClickListener;

/**
 * Dirty bits are 0x1 contentText, 0x2 column, 0x4 department, 0x8 title, 0x10 tag, 0x20 remark,
 * 0x40 the LiveData from getEnabled, 0x80 viewModel, 0x100 presenter and 0x200 full rebind. Each
 * of the low seven bits is 1 shifted by the local field id that executeBindings passes to
 * updateLiveDataRegistration, so field 3 (title) is bit 0x8. Adding a field means keeping ids,
 * bits and every mask in step.
 */
public class ActivityWzCreateBinding extends WzCreateBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id instead of a binding tag get slots 12 to 15 of the array
        // mapBindings fills; slots 0 to 11 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
        sViewsWithIds.put(R.id.switch_button, 14);
        sViewsWithIds.put(R.id.tv_hint, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull
    private final android.widget.TextView tvBack;
    @NonNull
    private final android.widget.TextView tvPublish;
    @NonNull
    private final android.widget.TextView tvDepartment;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutColumn;
    @NonNull
    private final android.widget.TextView tvColumn;
    @NonNull
    private final android.widget.EditText etSearch;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickBack;
    @Nullable
    private final android.view.View.OnClickListener mOnClickColumn;
    @Nullable
    private final android.view.View.OnClickListener mOnClickDepartment;
    @Nullable
    private final android.view.View.OnClickListener mOnClickPublish;
    @Nullable
    private final android.view.View.OnClickListener mOnClickTop;
    /**
     * Inverse side of editTitle's two-way binding: it takes the current text and stores it in
     * viewModel.getTag(), the same LiveData the 0x290 block shows in editTitle. With a null
     * viewModel or a null tag LiveData the edit is dropped and nothing is stored.
     */
    private InverseBindingListener titleTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.tag.getValue()
                //         is viewModel.tag.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTitle);
                // localize variables for thread safety
                // viewModel.tag
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTag = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.tag != null
                boolean viewModelTagJavaLangObjectNull = false;
                // viewModel
                com.raltetix.modulehome.viewmodel.WzPublishViewModel viewModel = ActivityWzCreateBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTag = viewModel.getTag();

                    viewModelTagJavaLangObjectNull = (viewModelTag) != (null);
                    if (viewModelTagJavaLangObjectNull) {




                        // LiveData.setValue must be called on the main thread. It notifies this
                        // binding's observer when one is active, which sets bit 0x10 and schedules
                        // a pass that writes the same text back into editTitle.
                        viewModelTag.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    /**
     * Inverse side of editContent: typed text goes into viewModel.getContentText(), which the
     * 0x281 block shows in editContent. A null viewModel or a null LiveData drops the edit.
     */
    private InverseBindingListener descriptionTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.contentText.getValue()
                //         is viewModel.contentText.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editContent);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.contentText != null
                boolean viewModelContentTextJavaLangObjectNull = false;
                // viewModel.contentText
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContentText = null;
                // viewModel
                com.raltetix.modulehome.viewmodel.WzPublishViewModel viewModel = ActivityWzCreateBinding.this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelContentText = viewModel.getContentText();

                    viewModelContentTextJavaLangObjectNull = (viewModelContentText) != (null);
                    if (viewModelContentTextJavaLangObjectNull) {




                        viewModelContentText.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    /**
     * Inverse side of etSearch: typed text goes into viewModel.getTitle(), which is observed as
     * local field 3 (bit 0x8) and shown back in etSearch by the 0x288 block.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.title.getValue()
                //         is viewModel.title.setValue((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.raltetix.modulehome.viewmodel.WzPublishViewModel viewModel = ActivityWzCreateBinding.this.viewModel;
                // viewModel.title
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
                // viewModel.title != null
                boolean viewModelTitleJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelTitle = viewModel.getTitle();

                    viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                    if (viewModelTitleJavaLangObjectNull) {




                        viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * mapBindings walks the inflated tree once and fills a 16-slot array; the private constructor
     * then casts each slot to its view type.
     */
    public ActivityWzCreateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWzCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable fields, ids 0 to 6, that the base class tracks
        // listeners for, and it must match the cases in onFieldChange. Each cast index must match
        // the slot the layout gave that view, or construction fails with ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[7], (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Switch) bindings[14], (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[12]
            );
        // Clearing each tag removes the marker the layout used to locate the view, which leaves
        // the tag free for other code.
        this.editTitle.setTag(null);
        this.editContent.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutTop = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutTop.setTag(null);
        this.tvBack = (android.widget.TextView) bindings[10];
        this.tvBack.setTag(null);
        this.tvPublish = (android.widget.TextView) bindings[11];
        this.tvPublish.setTag(null);
        this.tvDepartment = (android.widget.TextView) bindings[2];
        this.tvDepartment.setTag(null);
        this.layoutColumn = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.layoutColumn.setTag(null);
        this.tvColumn = (android.widget.TextView) bindings[4];
        this.tvColumn.setTag(null);
        this.etSearch = (android.widget.EditText) bindings[5];
        this.etSearch.setTag(null);
        this.subtitleText.setTag(null);
        // Links the root view to this binding so a later lookup from the root finds this instance.
        setRootTag(root);
        // listeners
        mOnClickBack = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 4);
        // The second argument is the source id that onViewClick switches on: 1 layoutTop, 2
        // layoutColumn, 3 imageView, 4 tvBack, 5 tvPublish, as wired in the 0x200 block of
        // executeBindings.
        mOnClickColumn = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 2);
        mOnClickDepartment = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 3);
        mOnClickPublish = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 5);
        mOnClickTop = new com.raltetix.modulehome.generated.callback.ViewClickListener(this, 1);
        // Must run after every view field and listener is assigned, because the first pass it
        // schedules reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. It replaces the initial -1, and because every view mask in
                // executeBindings includes 0x200, this one bit makes the next pass refresh every
                // view and attach all listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x100, which no block in executeBindings
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare and leaves state untouched.
        // A known id paired with an object of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((com.raltetix.modulehome.viewmodel.WzPublishViewModel) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((com.raltetix.modulehome.activity.WZCreateActivity.ClickHandler) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id executeBindings gave updateLiveDataRegistration: 0 contentText, 1
        // column, 2 department, 3 title, 4 tag, 5 remark, 6 getEnabled, whatever the helper names
        // below say. Returning true tells the base class to schedule a rebind; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelColumn((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.WZHomeColumnItem>) object, fieldId);
            case 2 :
                return onChangeViewModelDepartment((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.WZDepartmentItem>) object, fieldId);
            case 3 :
                return onChangeViewModelColumnName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // The base class reports a LiveData value change with fieldId BR._all, so every value
        // change sets the bit. Any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 (contentText) feeds only the editContent text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumn(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.WZHomeColumnItem> ViewModelColumn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 (column) feeds tvColumn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.WZDepartmentItem> ViewModelDepartment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 (department) feeds tvDepartment.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelColumnName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 (title) feeds etSearch.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 (tag) feeds editTitle.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 (remark) feeds subtitleText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 (the getEnabled LiveData) picks the imageView drawable.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulehome.viewmodel.WzPublishViewModel ViewModel) {
        // Bit 0x80 is in every LiveData mask, so a new view model makes the next pass re-read and
        // re-register all seven LiveData. That replaces the observers on the old model's fields.
        // Passing null blanks the texts and shows ic_toggle_off.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets any enclosing binding that observes this variable through BR.viewModel see the
        // change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.raltetix.modulehome.activity.WZCreateActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Marks 0x100, though no block in executeBindings tests it. Click handlers read
            // this.presenter only when a click happens.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock. A change that arrives later in
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block of this pass sees the same view model, even if
        // setViewModel runs meanwhile.
        com.raltetix.modulehome.viewmodel.WzPublishViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentText = null;
        androidx.lifecycle.LiveData<com.raltetix.request.bean.WZHomeColumnItem> viewModelColumn = null;
        java.lang.String viewModelContentTextGetValue = null;
        android.graphics.drawable.Drawable viewModelVisibleBooleanDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelVisibleBooleanInt0 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTag = null;
        java.lang.String viewModelTagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGetValue = null;
        java.lang.String viewModelDepartmentGetValueDisplayName = null;
        java.lang.String viewModelColumnGetValueName = null;
        androidx.lifecycle.LiveData<com.raltetix.request.bean.WZDepartmentItem> viewModelDepartment = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.raltetix.request.bean.WZHomeColumnItem viewModelColumnGetValue = null;
        com.raltetix.request.bean.WZDepartmentItem viewModelDepartmentGetValue = null;

        // 0x2ff is every observable bit (0x1 to 0x40), the view model bit 0x80 and the full-rebind
        // bit 0x200. The presenter bit 0x100 is left out because nothing below reads this.presenter;
        // clicks read it at click time.
        if (((dirtyFlags & 0x2ffL) != 0)) {


            // Runs for a contentText, viewModel or full-rebind change. The registration call
            // happens even when viewModel is null, so a null LiveData replaces and removes the
            // observer on the previous one.
            if (((dirtyFlags & 0x281L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.contentText
                    viewModelContentText = viewModel.getContentText();
                }
                updateLiveDataRegistration(0, viewModelContentText);


                if (viewModelContentText != null) {
                    // read viewModel.contentText.getValue()
                    viewModelContentTextGetValue = viewModelContentText.getValue();
                }
            }
            // Two null guards: a missing column LiveData or a null column value leaves the name
            // null, so tvColumn is cleared instead of throwing.
            if (((dirtyFlags & 0x282L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.column
                    viewModelColumn = viewModel.getColumn();
                }
                updateLiveDataRegistration(1, viewModelColumn);


                if (viewModelColumn != null) {
                    // read viewModel.column.getValue()
                    viewModelColumnGetValue = viewModelColumn.getValue();
                }


                if (viewModelColumnGetValue != null) {
                    // read viewModel.column.getValue().getName()
                    viewModelColumnGetValueName = viewModelColumnGetValue.getName();
                }
            }
            // Same pattern as column: this reads the department's display name, or null if the
            // LiveData or its value is null.
            if (((dirtyFlags & 0x284L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.department
                    viewModelDepartment = viewModel.getDepartment();
                }
                updateLiveDataRegistration(2, viewModelDepartment);


                if (viewModelDepartment != null) {
                    // read viewModel.department.getValue()
                    viewModelDepartmentGetValue = viewModelDepartment.getValue();
                }


                if (viewModelDepartmentGetValue != null) {
                    // read viewModel.department.getValue().getDisplayName()
                    viewModelDepartmentGetValueDisplayName = viewModelDepartmentGetValue.getDisplayName();
                }
            }
            // The title is read here and shown in etSearch; searchTextWatcher writes edits back to
            // it.
            if (((dirtyFlags & 0x288L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // The tag is shown in editTitle; titleTextWatcher writes edits back to it.
            if (((dirtyFlags & 0x290L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.tag
                    viewModelTag = viewModel.getTag();
                }
                updateLiveDataRegistration(4, viewModelTag);


                if (viewModelTag != null) {
                    // read viewModel.tag.getValue()
                    viewModelTagGetValue = viewModelTag.getValue();
                }
            }
            // Remark has no inverse listener, so subtitleText is bound one way.
            if (((dirtyFlags & 0x2a0L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateLiveDataRegistration(5, viewModelRemark);


                if (viewModelRemark != null) {
                    // read viewModel.remark.getValue()
                    viewModelRemarkGetValue = viewModelRemark.getValue();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing value shows ic_toggle_off
            // and true shows ic_toggle_on. The drawable is loaded from the imageView's context on
            // every pass that has 0x40, 0x80 or 0x200 set.
            if (((dirtyFlags & 0x2c0L) != 0)) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.getEnabled();
                }
                updateLiveDataRegistration(6, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }


                // read android.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                viewModelVisibleBooleanInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
            if((dirtyFlags & 0x2c0L) != 0) {
                if(viewModelVisibleBooleanInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // pick the image drawable from the unboxed visible value
                viewModelVisibleBooleanDrawable = ((viewModelVisibleBooleanInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_toggle_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_toggle_off)));
            }
        }
        // Each write uses the same mask as the block that computed its value. A view whose inputs
        // were not dirty is therefore skipped instead of being overwritten by the null default.
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, viewModelTagGetValue);
        }
        // Only the full-rebind pass attaches listeners. They read this.viewModel or this.presenter
        // when an event fires, so later setViewModel or setPresenter calls need no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the after-change slot is filled: the adapter calls the inverse listener after
            // each edit, and the other three hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionTextWatcher);
            this.imageView.setOnClickListener(mOnClickDepartment);
            this.layoutTop.setOnClickListener(mOnClickTop);
            this.tvBack.setOnClickListener(mOnClickBack);
            this.tvPublish.setOnClickListener(mOnClickPublish);
            this.layoutColumn.setOnClickListener(mOnClickColumn);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, viewModelContentTextGetValue);
        }
        // The toggle drawable also refreshes on a new view model or a full rebind, not only when
        // the getEnabled value changes.
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelVisibleBooleanDrawable);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepartment, viewModelDepartmentGetValueDisplayName);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColumn, viewModelColumnGetValueName);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelRemarkGetValue);
        }
    }
    /**
     * Each click reads this.presenter once and does nothing while it is null, so clicks before
     * setPresenter are dropped.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean presenterJavaLangObjectNull = false;
        // handler
        com.raltetix.modulehome.activity.WZCreateActivity.ClickHandler presenter = this.presenter;




        // The ids match the ones given to each ViewClickListener in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            // Id 1 comes from layoutTop.
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.openOrganizationSelect();
                }
                break;
            }
            // Id 4 comes from tvBack.
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.doNothing();
                }
                break;
            }
            // Id 2 comes from layoutColumn.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.observeColumns();
                }
                break;
            }
            // Id 3 comes from imageView, the view that shows the toggle drawable.
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.toggleAnonymous();
                }
                break;
            }
            // Id 5 comes from tvPublish.
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {





                    presenter.submit();
                }
                break;
            }
        }
    }
}
