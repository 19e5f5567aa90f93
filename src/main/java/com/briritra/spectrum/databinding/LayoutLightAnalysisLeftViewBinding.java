/*
 * Holds typed references to three PlusMinusControlView instances, for the integral count, the
 * integral time and the smoothing count, in the left panel layout of the light analysis screen.
 * The binding is obtained by inflating that layout or by binding a view already inflated from it,
 * in both cases through the default binding component.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.briritra.spectrum.view.customview.PlusMinusControlView;

import com.briritra.spectrum.R;

public abstract class LayoutLightAnalysisLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final PlusMinusControlView integralCount;

  @NonNull
  public final PlusMinusControlView integralTime;

  @NonNull
  public final PlusMinusControlView smoothCount;

  /**
   * The three controls are supplied already found by the subclass and kept in final fields.
   */
  protected LayoutLightAnalysisLeftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlusMinusControlView integralCount, PlusMinusControlView integralTime, PlusMinusControlView smoothCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.integralCount = integralCount;
    this.integralTime = integralTime;
    this.smoothCount = smoothCount;
  }

  /**
   * Inflates the left panel layout. The parent is used for layout parameters, and the new root is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static LayoutLightAnalysisLeftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutLightAnalysisLeftViewBinding>inflateInternal(inflater, R.layout.layout_light_analysis_left_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on the root view of the left panel layout, since the result is cast to this type.
   */
  public static LayoutLightAnalysisLeftViewBinding bind(@NonNull View view) {
    return (LayoutLightAnalysisLeftViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_light_analysis_left_view);
  }
}
