/*
 * Abstract binding for R.layout.layout_search that holds fifteen view references supplied by a
 * concrete subclass through its constructor. It also holds four bindable values, namely a
 * VerificationViewModel, a SearchActions handler, a TextWatcher and a LinearLayoutManager, and
 * subclasses supply these through abstract setters. The static inflate and bind factories that
 * take no component delegate to overloads that pass DataBindingUtil.getDefaultComponent(). Those
 * overloads inflate or bind through ViewDataBinding and cast the result to this type.
 */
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

public abstract class SearchBinding2 extends ViewDataBinding {
  /**
   * The bindable values are protected so a subclass setter can store them. Each getter returns the
   * stored value, which is null until its setter runs.
   */
  @Bindable
  protected VerificationViewModel viewModel;

  @Bindable
  protected VerificationSearchActivity.SearchActions handler;

  @Bindable
  protected TextWatcher textWatcher;

  @Bindable
  protected LinearLayoutManager layoutManager;

  /**
   * Each view reference is final, assigned once in the constructor and never null.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ConstraintLayout resultContainer;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final FlowLayout historyTags;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final EditText keywordInput;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views follow in
   * the order the subclass passes them.
   */
  protected SearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, ConstraintLayout searchContainer,
      ConstraintLayout resultContainer, TextView emptyHint, FlowLayout historyTags,
      FrameLayout contentFrame, LinearLayout historyLayout, LinearLayout hotLayout,
      LinearLayout clearLayout, LinearLayout footerLayout, TextView historyTitle,
      TextView hotTitle, TextView clearText, EditText keywordInput) {
    // The parent must be constructed before the view fields are assigned, as Java requires super()
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.searchContainer = searchContainer;
    this.resultContainer = resultContainer;
    this.emptyHint = emptyHint;
    this.historyTags = historyTags;
    this.contentFrame = contentFrame;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.clearLayout = clearLayout;
    this.footerLayout = footerLayout;
    this.historyTitle = historyTitle;
    this.hotTitle = hotTitle;
    this.clearText = clearText;
    this.keywordInput = keywordInput;
  }

  @Nullable
  public VerificationViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public VerificationSearchActivity.SearchActions getHandler() {
    return handler;
  }

  @Nullable
  public TextWatcher getTextWatcher() {
    return textWatcher;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return layoutManager;
  }

  /**
   * Abstract, so the concrete subclass decides how each stored value reaches the views.
   */
  public abstract void setViewModel(@Nullable VerificationViewModel viewModel);

  public abstract void setHandler(@Nullable VerificationSearchActivity.SearchActions handler);

  public abstract void setTextWatcher(@Nullable TextWatcher textWatcher);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  /**
   * root supplies layout parameters, and when attachToRoot is true the inflated view is also added
   * to it.
   */
  @NonNull
  public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for layout_search is a SearchBinding2.
    return (SearchBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SearchBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  /**
   * For a view already inflated from layout_search, returns its binding instead of inflating a new
   * one.
   */
  public static SearchBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding2 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against R.layout.layout_search, and the result is cast
    // to this type.
    return (SearchBinding2)bind(component, view, R.layout.layout_search);
  }
}
