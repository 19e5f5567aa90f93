/*
 * Exposes the included chart layout of the right panel in the light analysis screen as its own
 * nested binding. It can be obtained by inflating the right panel layout or by binding a view
 * already inflated from it, using the default binding component.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briritra.spectrum.R;

public abstract class LayoutLightAnalysisRightViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSpectrumChartBinding chartLayout;

  /**
   * The nested chart binding is created by the subclass and handed in here.
   */
  protected LayoutLightAnalysisRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSpectrumChartBinding chartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLayout = chartLayout;
  }

  @NonNull
  public static LayoutLightAnalysisRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the right panel layout and returns its binding. The included chart layout comes
    // along with it.
    return ViewDataBinding.<LayoutLightAnalysisRightViewBinding>inflateInternal(inflater, R.layout.layout_light_analysis_right_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the right panel layout for the cast to succeed.
   */
  public static LayoutLightAnalysisRightViewBinding bind(@NonNull View view) {
    return (LayoutLightAnalysisRightViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_light_analysis_right_view);
  }
}
