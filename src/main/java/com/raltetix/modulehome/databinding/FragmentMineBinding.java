/*
 * Holds typed references to the views of the R.layout.fragment_mine layout, plus four bindable
 * variables: the view model, the click proxy, the vertical-list adapter and the horizontal-menu
 * adapter. Callers get an instance from inflate or bind, which pass the layout id to
 * ViewDataBinding. FragmentMineBindingImpl supplies the abstract setters, which store a variable
 * and request a rebind. The getters here return whatever was last stored.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.MineHorizontalMenuAdapter;
import com.raltetix.modulehome.fragment.MineFragment;
import com.raltetix.modulehome.viewmodel.MineViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so that the view fields and getters are shared, while the binding work lives in
 * FragmentMineBindingImpl.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once from the constructor argument of the same name and is
   * declared non-null.
   */
  @NonNull
  public final ConstraintLayout clUserinfo;

  @NonNull
  public final ConstraintLayout clUserinfoLogin;

  @NonNull
  public final GridView glLayout;

  @NonNull
  public final RoundImageView ivUserHead;

  @NonNull
  public final LinearLayout linearShowlogin;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final ImageView loginPhone;

  @NonNull
  public final ImageView loginQQ;

  @NonNull
  public final ImageView loginSina;

  @NonNull
  public final ImageView loginWX;

  @NonNull
  public final TextView myCoins;

  @NonNull
  public final RecyclerView rvLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvLoginOrRegist;

  @NonNull
  public final TextView tvUserNickname;

  /**
   * The four bindable variables start null, and each getter returns the last value set, including
   * null.
   */
  @Bindable
  protected MineViewModel mVm;

  @Bindable
  protected MineFragment.ClickProxy mClick;

  @Bindable
  protected RecyclerView.Adapter mRecycleAdapter;

  @Bindable
  protected MineHorizontalMenuAdapter mHorizontalMenuAdapter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track;
   * FragmentMineBindingImpl passes 6, one per LiveData it observes.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserinfo, ConstraintLayout clUserinfoLogin, GridView glLayout,
      RoundImageView ivUserHead, LinearLayout linearShowlogin, LinearLayout llWeather,
      ImageView loginPhone, ImageView loginQQ, ImageView loginSina, ImageView loginWX,
      TextView myCoins, RecyclerView rvLayout, SmartRefreshLayout smartRefreshLayout, View topView,
      TextView tvLoginOrRegist, TextView tvUserNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserinfo = clUserinfo;
    this.clUserinfoLogin = clUserinfoLogin;
    this.glLayout = glLayout;
    this.ivUserHead = ivUserHead;
    this.linearShowlogin = linearShowlogin;
    this.llWeather = llWeather;
    this.loginPhone = loginPhone;
    this.loginQQ = loginQQ;
    this.loginSina = loginSina;
    this.loginWX = loginWX;
    this.myCoins = myCoins;
    this.rvLayout = rvLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topView = topView;
    this.tvLoginOrRegist = tvLoginOrRegist;
    this.tvUserNickname = tvUserNickname;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than inside this call.
   */
  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable MineFragment.ClickProxy Click);

  @Nullable
  public MineFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setRecycleAdapter(@Nullable RecyclerView.Adapter recycleAdapter);

  @Nullable
  public RecyclerView.Adapter getRecycleAdapter() {
    return mRecycleAdapter;
  }

  public abstract void setHorizontalMenuAdapter(
      @Nullable MineHorizontalMenuAdapter horizontalMenuAdapter);

  @Nullable
  public MineHorizontalMenuAdapter getHorizontalMenuAdapter() {
    return mHorizontalMenuAdapter;
  }

  /**
   * Uses the default binding component; the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_mine instead of inflating a new one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding type registered for R.layout.fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
