/*
 * Binding base for the fragment_detail_live layout. It holds final references to its root
 * ConstraintLayout, a player FrameLayout, a cover ImageView, title and duration TextViews, and a
 * QCVideoView. Two bindable variables, a LiveInteractiveViewModel and a
 * FragmentActions.ClickProxy, are stored in protected fields that only the abstract setters of a
 * concrete subclass fill, and the getters return them or null. Every inflate and bind overload
 * ends at the same layout id, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.videoplayer.QCVideoView;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.FragmentActions;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  /**
   * Typed as QCVideoView rather than a plain View, so callers can use its own methods without a
   * cast.
   */
  @NonNull
  public final QCVideoView videoView;

  @Bindable
  protected LiveInteractiveViewModel viewModel;

  /**
   * Null until setProxy runs on a concrete subclass; getProxy returns this field unchanged.
   */
  @Bindable
  protected FragmentActions.ClickProxy proxy;

  /**
   * Each of the six views is assigned to the field of the same name; titleText and durationText
   * share a type, so a caller swapping those two arguments would compile and silently mix up the
   * handles.
   */
  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout playerContainer, ImageView coverImage,
      TextView titleText, TextView durationText, QCVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playerContainer = playerContainer;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.durationText = durationText;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable LiveInteractiveViewModel viewModel);

  public abstract void setProxy(@Nullable FragmentActions.ClickProxy proxy);

  @Nullable
  public LiveInteractiveViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public FragmentActions.ClickProxy getProxy() {
    return proxy;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.fragment_detail_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoItemBinding>inflateInternal(inflater, R.layout.fragment_detail_live, null, false, component);
  }

  public static VideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoItemBinding)bind(component, view, R.layout.fragment_detail_live);
  }
}
