/*
 * Declares the data-binding entry points for dialog_parabola_fit, whose included chart layout is
 * exposed as a LayoutSpectrumChartBinding. Unlike the plain view bindings alongside it, this is an
 * abstract ViewDataBinding. Every inflate and bind overload ends in ViewDataBinding helpers that
 * pick the concrete subclass for the layout id. They use the default binding component when none
 * is given.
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

public abstract class DialogParabolaFitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSpectrumChartBinding fmChartLayout;

  protected DialogParabolaFitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSpectrumChartBinding fmChartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes null here when the chart include is not found in the view tree.
    this.fmChartLayout = fmChartLayout;
  }

  @NonNull
  public static DialogParabolaFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogParabolaFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParabolaFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogParabolaFitBinding>inflateInternal(inflater, R.layout.dialog_parabola_fit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogParabolaFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogParabolaFitBinding>inflateInternal(inflater, R.layout.dialog_parabola_fit, null, false, component);
  }

  @NonNull
  public static DialogParabolaFitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogParabolaFitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type, so view must have been
    // inflated from dialog_parabola_fit.
    return (DialogParabolaFitBinding)bind(component, view, R.layout.dialog_parabola_fit);
  }
}
