/*
 * Declares the views and the bindable LiveInteractiveViewModel for the fragment_detail_video
 * layout: a root ConstraintLayout, five text views and a QCVideoView. A subclass implements
 * setWzViewModel, and getWzViewModel returns the stored field. The static inflate and bind methods
 * build or attach the binding for that layout and cast it to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.videoplayer.QCVideoView;

public abstract class VideoItemBinding2 extends ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;
  @androidx.annotation.NonNull
  public final TextView titleText;
  @androidx.annotation.NonNull
  public final TextView authorText;
  @androidx.annotation.NonNull
  public final TextView timeText;
  @androidx.annotation.NonNull
  public final TextView sourceText;
  @androidx.annotation.NonNull
  public final TextView summaryText;
  @androidx.annotation.NonNull
  public final QCVideoView videoView;
  // variables
  @androidx.databinding.Bindable
  protected com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel viewModel;

  /**
   * Stores the seven views passed in; they are final and do not change after construction.
   */
  protected VideoItemBinding2(Object bindingComponent, View v, int localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView authorText, TextView timeText,
      TextView sourceText, TextView summaryText, QCVideoView videoView) {
    super(bindingComponent, v, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.sourceText = sourceText;
    this.summaryText = summaryText;
    this.videoView = videoView;
  }

  //getters and setters
  public abstract void setWzViewModel(
      @androidx.annotation.Nullable com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel wzViewModel);

  /**
   * Returns null until a view model has been stored.
   */
  @androidx.annotation.Nullable
  public com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel getWzViewModel() {
    return viewModel;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VideoItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place the root view itself.
    return (VideoItemBinding2)ViewDataBinding.inflateInternal(inflater, com.raltetix.modulehome.R.layout.fragment_detail_video, null, false, component);
  }

  @androidx.annotation.NonNull
  public static VideoItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static VideoItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The cast assumes the layout's
    // binding is of this type.
    return (VideoItemBinding2)ViewDataBinding.inflateInternal(inflater, com.raltetix.modulehome.R.layout.fragment_detail_video, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static VideoItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoItemBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from fragment_detail_video rather than inflating a new one.
    return (VideoItemBinding2)ViewDataBinding.bind(component, view, com.raltetix.modulehome.R.layout.fragment_detail_video);
  }

  public static VideoItemBinding2 bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, matching the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
