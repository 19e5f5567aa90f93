/*
 * Holds typed references for the fragment_concentration layout: concentrationLeftView,
 * concentrationRightView, hideImgBtn and spectrumBottomView, which the subclass passes to the
 * protected constructor from its mapped views. inflate and bind go through the default binding
 * component, so the object they return is whichever binding DataBinderMapperImpl builds for that
 * layout.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.briritra.spectrum.bottomview.SpectrumBottomView;
import com.briritra.spectrum.view.fragment.concentration.left.ConcentrationLeftView;
import com.briritra.spectrum.view.fragment.concentration.right.ConcentrationRightView;

import com.briritra.spectrum.R;

public abstract class FragmentConcentrationBinding extends ViewDataBinding {
  @NonNull
  public final ConcentrationLeftView concentrationLeftView;

  @NonNull
  public final ConcentrationRightView concentrationRightView;

  @NonNull
  public final ImageView hideImgBtn;

  @NonNull
  public final SpectrumBottomView spectrumBottomView;

  /**
   * _localFieldCount is the number of observable fields this binding tracks, and the Impl passes
   * 0.
   */
  protected FragmentConcentrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConcentrationLeftView concentrationLeftView, ConcentrationRightView concentrationRightView, ImageView hideImgBtn, SpectrumBottomView spectrumBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concentrationLeftView = concentrationLeftView;
    this.concentrationRightView = concentrationRightView;
    this.hideImgBtn = hideImgBtn;
    this.spectrumBottomView = spectrumBottomView;
  }

  @NonNull
  public static FragmentConcentrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.fragment_concentration and looks up its binding; attachToRoot behaves as
    // it does in LayoutInflater.
    return ViewDataBinding.<FragmentConcentrationBinding>inflateInternal(inflater, R.layout.fragment_concentration, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentConcentrationBinding bind(@NonNull View view) {
    // Through DataBinderMapperImpl, this throws if the view's root tag is not the one for
    // fragment_concentration.
    return (FragmentConcentrationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_concentration);
  }
}
