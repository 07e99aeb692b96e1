/*
 * Declares typed view handles for the user-settings layout and two bindable variables, a view
 * model and a click proxy, plus static factories that inflate or bind that layout. Subclasses fill
 * each final view field once through the constructor. They also implement setVm and setClick,
 * while the getters only return the stored field. Every inflate and bind overload ends in
 * inflateInternal or bind with R.layout.activity_user_setting as the layout.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.UserSettingActivity;
import com.raltetix.modulelogin.viewmodel.UserSettingViewModel;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout rows. In the implementation the change-password, name and sign-out rows
   * get click listeners, while the other rows get no binding.
   */
  @NonNull
  public final ConstraintLayout clBindMobileNumber;

  @NonNull
  public final ConstraintLayout clBindQq;

  @NonNull
  public final ConstraintLayout clBindSina;

  @NonNull
  public final ConstraintLayout clBindWechat;

  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clSettingTitle;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final ConstraintLayout clSignOut;

  /**
   * Arrow images beside each row. The binding itself never writes to them.
   */
  @NonNull
  public final ImageView ivBindMobileNumberJump;

  @NonNull
  public final ImageView ivBindQqJump;

  @NonNull
  public final ImageView ivBindSinaJump;

  @NonNull
  public final ImageView ivBindWechatJump;

  /**
   * RoundImageView from the core widget package. The implementation loads the head image URL into
   * it and sends its clicks to the click proxy.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivHeadJump;

  @NonNull
  public final ImageView ivNameJump;

  @NonNull
  public final ImageView ivSexJump;

  /**
   * Divider views, kept as plain View references.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  /**
   * Text views the implementation fills from the view model: the three social bindings, the mobile
   * number, the nickname and the sex.
   */
  @NonNull
  public final TextView tvBindMobileNumber;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindSina;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  /**
   * Set through setVm. The implementation reads its userInfoData LiveData and helper methods
   * during each binding pass.
   */
  @Bindable
  protected UserSettingViewModel mVm;

  /**
   * Set through setClick. It is read at click time, so the implementation needs no rebind to use a
   * new proxy.
   */
  @Bindable
  protected UserSettingActivity.ClickProxy mClick;

  /**
   * Receives views already cast from the bindings array and passes localFieldCount to
   * ViewDataBinding to size its observable slots.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBindMobileNumber, ConstraintLayout clBindQq, ConstraintLayout clBindSina,
      ConstraintLayout clBindWechat, ConstraintLayout clChangePassword, ConstraintLayout clHead,
      ConstraintLayout clName, ConstraintLayout clSettingTitle, ConstraintLayout clSex,
      ConstraintLayout clSignOut, ImageView ivBindMobileNumberJump, ImageView ivBindQqJump,
      ImageView ivBindSinaJump, ImageView ivBindWechatJump, RoundImageView ivHead,
      ImageView ivHeadJump, ImageView ivNameJump, ImageView ivSexJump, View line1, View line2,
      View line3, View line4, View line5, View line6, TextView tvBindMobileNumber,
      TextView tvBindQq, TextView tvBindSina, TextView tvBindWechat, TextView tvName,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBindMobileNumber = clBindMobileNumber;
    this.clBindQq = clBindQq;
    this.clBindSina = clBindSina;
    this.clBindWechat = clBindWechat;
    this.clChangePassword = clChangePassword;
    this.clHead = clHead;
    this.clName = clName;
    this.clSettingTitle = clSettingTitle;
    this.clSex = clSex;
    this.clSignOut = clSignOut;
    this.ivBindMobileNumberJump = ivBindMobileNumberJump;
    this.ivBindQqJump = ivBindQqJump;
    this.ivBindSinaJump = ivBindSinaJump;
    this.ivBindWechatJump = ivBindWechatJump;
    this.ivHead = ivHead;
    this.ivHeadJump = ivHeadJump;
    this.ivNameJump = ivNameJump;
    this.ivSexJump = ivSexJump;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.tvBindMobileNumber = tvBindMobileNumber;
    this.tvBindQq = tvBindQq;
    this.tvBindSina = tvBindSina;
    this.tvBindWechat = tvBindWechat;
    this.tvName = tvName;
    this.tvSex = tvSex;
  }

  /**
   * Abstract so the implementation can raise its dirty flag and request a rebind as well as
   * storing mVm.
   */
  public abstract void setVm(@Nullable UserSettingViewModel vm);

  @Nullable
  public UserSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable UserSettingActivity.ClickProxy click);

  @Nullable
  public UserSettingActivity.ClickProxy getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated root is added
   * to root.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the overload below does.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_user_setting.
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
