/*
 * Holds typed references to the four views with ids in the light analysis fragment layout: an
 * image button, a left panel, a right panel and a bottom bar. It is created either by inflating
 * that layout or by attaching to a view already inflated from it. Both static factories use the
 * default binding component from DataBindingUtil. The concrete subclass looks the views up and
 * passes them in through the protected constructor.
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
import com.briritra.spectrum.view.fragment.lightanalysis.left.LightAnalysisLeftView;
import com.briritra.spectrum.view.fragment.lightanalysis.right.LightAnalysisRightView;

import com.briritra.spectrum.R;

public abstract class FragmentLightAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hideImgBtn;

  @NonNull
  public final LightAnalysisLeftView lightAnalysisLeftView;

  @NonNull
  public final LightAnalysisRightView lightAnalysisRightView;

  @NonNull
  public final SpectrumBottomView spectrumBottomView;

  /**
   * Receives views the subclass has already found in the tree. The fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  protected FragmentLightAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hideImgBtn, LightAnalysisLeftView lightAnalysisLeftView, LightAnalysisRightView lightAnalysisRightView, SpectrumBottomView spectrumBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideImgBtn = hideImgBtn;
    this.lightAnalysisLeftView = lightAnalysisLeftView;
    this.lightAnalysisRightView = lightAnalysisRightView;
    this.spectrumBottomView = spectrumBottomView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static FragmentLightAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLightAnalysisBinding>inflateInternal(inflater, R.layout.fragment_light_analysis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this same layout. The result is cast to this type, so a view from a
   * different layout cannot yield this binding.
   */
  public static FragmentLightAnalysisBinding bind(@NonNull View view) {
    return (FragmentLightAnalysisBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_light_analysis);
  }
}
