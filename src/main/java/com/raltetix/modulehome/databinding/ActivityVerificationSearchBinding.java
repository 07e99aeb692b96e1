package com.raltetix.modulehome.databinding;

import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.VerificationSearchActivity;
import com.raltetix.modulehome.viewmodel.VerificationViewModel;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Binding for activity_verification_search: the keyword input, the history panel with its tags,
 * the result row and the tabs; the view model, the text watcher, the list's layout manager and the
 * search actions are its variables.
 */
public abstract class ActivityVerificationSearchBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ConstraintLayout historyPanel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final FlowLayout historyFlowLayout;

  @NonNull
  public final FrameLayout resultContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout historyHeaderLayout;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final EditText keywordInput;

  @Bindable
  protected VerificationViewModel viewModel;

  @Bindable
  protected TextWatcher textWatcher;

  @Bindable
  protected LinearLayoutManager layoutManager;

  @Bindable
  protected VerificationSearchActivity.SearchActions handler;

  protected ActivityVerificationSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, View topDivider, ConstraintLayout historyPanel,
      ConstraintLayout contentLayout, TextView clearText, FlowLayout historyFlowLayout,
      FrameLayout resultContainer, LinearLayout footerLayout, LinearLayout historyHeaderLayout,
      LinearLayout tabsLayout, LinearLayout historyLayout, TextView emptyHint,
      TextView historyTitle, TextView resultText, EditText keywordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.historyPanel = historyPanel;
    this.contentLayout = contentLayout;
    this.clearText = clearText;
    this.historyFlowLayout = historyFlowLayout;
    this.resultContainer = resultContainer;
    this.footerLayout = footerLayout;
    this.historyHeaderLayout = historyHeaderLayout;
    this.tabsLayout = tabsLayout;
    this.historyLayout = historyLayout;
    this.emptyHint = emptyHint;
    this.historyTitle = historyTitle;
    this.resultText = resultText;
    this.keywordInput = keywordInput;
  }

  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  @Nullable
  public VerificationViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setTextWatcher(@Nullable TextWatcher textWatcher);

  @Nullable
  public TextWatcher getTextWatcher() {
    return textWatcher;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  public abstract void setHandler(@Nullable VerificationSearchActivity.SearchActions handler);

  @Nullable
  public VerificationSearchActivity.SearchActions getHandler() {
    return handler;
  }

  @NonNull
  public static ActivityVerificationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationSearchBinding>inflateInternal(inflater, R.layout.activity_verification_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationSearchBinding>inflateInternal(inflater, R.layout.activity_verification_search, null, false, component);
  }

  public static ActivityVerificationSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerificationSearchBinding)bind(component, view, R.layout.activity_verification_search);
  }
}
