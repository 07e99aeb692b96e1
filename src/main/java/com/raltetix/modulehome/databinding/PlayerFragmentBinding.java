/*
 * Binds R.layout.fragment_detail_audio to three bindable variables: a
 * DetailAudioFragment.AudioClickHandler, a SeekBar.OnSeekBarChangeListener and a
 * LiveInteractiveViewModel. It keeps references to ten views: three ImageViews, a LinearLayout, a
 * ConstraintLayout and five TextViews. Instances come from the static inflate and bind methods,
 * which reach the layout through ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * setters are abstract, and the getters return the stored fields.
 */
package com.raltetix.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.R;
import com.raltetix.modulehome.fragment.DetailAudioFragment;
import com.raltetix.modulehome.viewmodel.LiveInteractiveViewModel;

public abstract class PlayerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView prevButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LinearLayout controlBar;

  @NonNull
  public final ConstraintLayout playerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView lyricText;

  @NonNull
  public final ImageView coverImage;

  @Bindable
  protected DetailAudioFragment.AudioClickHandler clickHandler;

  /**
   * No SeekBar field is kept in this class; the listener is held only as a bindable variable.
   */
  @Bindable
  protected SeekBar.OnSeekBarChangeListener seekBarListener;

  @Bindable
  protected LiveInteractiveViewModel playerViewModel;

  protected PlayerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView prevButton, ImageView playButton, LinearLayout controlBar,
      ConstraintLayout playerLayout, TextView titleText, TextView startTimeText,
      TextView endTimeText, TextView artistText, TextView lyricText, ImageView coverImage) {
    // The ten view parameters repeat their types (three ImageView, five TextView), so a reordered
    // call still compiles but binds the wrong views; super has to run before the assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.prevButton = prevButton;
    this.playButton = playButton;
    this.controlBar = controlBar;
    this.playerLayout = playerLayout;
    this.titleText = titleText;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.artistText = artistText;
    this.lyricText = lyricText;
    this.coverImage = coverImage;
  }

  public abstract void setClickHandler(@Nullable DetailAudioFragment.AudioClickHandler clickHandler);

  @Nullable
  public DetailAudioFragment.AudioClickHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setSeekBarListener(@Nullable SeekBar.OnSeekBarChangeListener seekBarListener);

  @Nullable
  public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
    return seekBarListener;
  }

  /**
   * This accepts null, so getPlayerViewModel may return null.
   */
  public abstract void setPlayerViewModel(@Nullable LiveInteractiveViewModel playerViewModel);

  @Nullable
  public LiveInteractiveViewModel getPlayerViewModel() {
    return playerViewModel;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the returned view already has a parent, and
    // adding it again would throw IllegalStateException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_audio, null, false, component);
  }

  @Deprecated
  public static PlayerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast pairs R.layout.fragment_detail_audio with this class.
    return (PlayerFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_detail_audio);
  }
}
