/*
 * Declares typed references to the user settings screen's views plus two data variables, viewModel
 * and handler, and offers static factories that either inflate R.layout.activity_user_setting or
 * attach to a view tree that is already inflated. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using DataBindingUtil's default
 * component when none is given, and casts the result to this type. The setters are abstract, so a
 * subclass decides how assigning a variable marks its state and schedules a rebind. The getters
 * only read the protected fields that the subclass setters write.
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

/**
 * Data binding base for the user settings layout.
 */
public abstract class UserSettingBinding extends ViewDataBinding {

  /**
   * Data source for the screen; written by the subclass setter and read back by getViewModel and
   * by the subclass when it rebinds. It may be null.
   */
  @Bindable
  protected com.raltetix.modulelogin.viewmodel.UserInfoViewModel viewModel;

  /**
   * Receives the screen's click actions; null is allowed, and getHandler then returns null.
   */
  @Bindable
  protected UserSettingActivity.SettingActions handler;

    /**
     * Stores views that a subclass has already located. Many parameters share a type, so passing
     * them in a different order would still compile but would put the wrong view in a field.
     */
    protected UserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout accountLayout, ConstraintLayout nicknameLayout, ConstraintLayout genderLayout, ConstraintLayout phoneLayout, ConstraintLayout logoutLayout, ConstraintLayout addressLayout, ConstraintLayout passwordLayout, ConstraintLayout emailLayout, ConstraintLayout bindingLayout, ConstraintLayout aboutLayout, ConstraintLayout cacheLayout, ImageView avatarArrowImage, ImageView qqArrowImage, ImageView genderArrowImage, ImageView phoneArrowImage, RoundImageView avatarImage, ImageView emailArrowImage, ImageView bindingArrowImage, ImageView addressArrowImage, ImageView passwordArrowImage, View dividerOne, View dividerTwo, View dividerThree,
            View dividerFour, View dividerFive, View dividerSix, View dividerSeven, TextView accountText,
            TextView qqBindingText, TextView weiboBindingText, TextView weChatBindingText, TextView nicknameText,
            TextView genderText) {
        // _localFieldCount tells the base class how many observable slots to reserve for the
        // subclass's observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.nicknameLayout = nicknameLayout;
        this.genderLayout = genderLayout;
        this.phoneLayout = phoneLayout;
        this.logoutLayout = logoutLayout;
        this.addressLayout = addressLayout;
        this.passwordLayout = passwordLayout;
        this.emailLayout = emailLayout;
        this.bindingLayout = bindingLayout;
        this.aboutLayout = aboutLayout;
        this.cacheLayout = cacheLayout;
        this.avatarArrowImage = avatarArrowImage;
        this.qqArrowImage = qqArrowImage;
        this.genderArrowImage = genderArrowImage;
        this.phoneArrowImage = phoneArrowImage;
        this.avatarImage = avatarImage;
        this.emailArrowImage = emailArrowImage;
        this.bindingArrowImage = bindingArrowImage;
        this.addressArrowImage = addressArrowImage;
        this.passwordArrowImage = passwordArrowImage;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        this.dividerSeven = dividerSeven;
        this.accountText = accountText;
        this.qqBindingText = qqBindingText;
        this.weiboBindingText = weiboBindingText;
        this.weChatBindingText = weChatBindingText;
        this.nicknameText = nicknameText;
        this.genderText = genderText;
    }

  /**
   * Each view field is public, final and set once in the constructor, so callers can use it
   * directly for the whole life of the binding without null checks.
   */
  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout nicknameLayout;

  @NonNull
  public final ConstraintLayout genderLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final ConstraintLayout bindingLayout;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ConstraintLayout cacheLayout;

  @NonNull
  public final ImageView avatarArrowImage;

  @NonNull
  public final ImageView qqArrowImage;

  @NonNull
  public final ImageView genderArrowImage;

  @NonNull
  public final ImageView phoneArrowImage;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView emailArrowImage;

  @NonNull
  public final ImageView bindingArrowImage;

  @NonNull
  public final ImageView addressArrowImage;

  @NonNull
  public final ImageView passwordArrowImage;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final TextView qqBindingText;

  @NonNull
  public final TextView weiboBindingText;

  @NonNull
  public final TextView weChatBindingText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView genderText;

  /**
   * Abstract so the subclass can mark its own dirty state and schedule a rebind whenever the view
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable com.raltetix.modulelogin.viewmodel.UserInfoViewModel viewModel);

  @Nullable
  public com.raltetix.modulelogin.viewmodel.UserInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Abstract for the same reason as setViewModel; the subclass decides whether a new handler needs
   * any rebinding.
   */
  public abstract void setHandler(@Nullable UserSettingActivity.SettingActions handler);

  @Nullable
  public UserSettingActivity.SettingActions getHandler() {
    return handler;
  }

  /**
   * Inflates R.layout.activity_user_setting with the default binding component. With attachToRoot false,
   * root only supplies layout params.
   */
  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers without a custom component reach
    // the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} in other cases.
   */
  @Deprecated
  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast holds only because
    // this layout resource produces a UserSettingBinding.
    return (UserSettingBinding) ViewDataBinding.inflateInternal(
    inflater, R.layout.activity_user_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer
   * {@link #inflate(LayoutInflater)} in other cases.
   */
  @Deprecated
  @NonNull
  public static UserSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back unattached and without
    // layout params from a parent.
    return (UserSettingBinding) ViewDataBinding.inflateInternal(
    inflater, R.layout.activity_user_setting, null, false, component);
  }

  /**
   * For a tree that is already inflated; like the other short overloads, it uses the default
   * component.
   */
  public static UserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant should be used for rare cases and prefer
   * {@link #bind(View)} in other cases.
   */
  @Deprecated
  public static UserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from R.layout.activity_user_setting.
    return (UserSettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_setting);
  }
}
