/*
 * Declares the typed holder for the layout_concentration_right_view layout. It exposes a nested
 * LayoutSpectrumChartBinding for an included chart layout and a RecyclerView. The static inflate
 * and bind factories pass the layout resource to ViewDataBinding, which builds the instance and
 * fills both fields through the protected constructor.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briritra.spectrum.R;

public abstract class LayoutConcentrationRightViewBinding extends ViewDataBinding {
  /**
   * This field is a binding of its own rather than a plain view, so the chart's views are reached
   * through chartLayout's fields.
   */
  @NonNull
  public final LayoutSpectrumChartBinding chartLayout;

  @NonNull
  public final RecyclerView tipRecyclerView;

  /**
   * The chart binding comes before the RecyclerView because the parameters are in alphabetical
   * field order. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected LayoutConcentrationRightViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSpectrumChartBinding chartLayout,
      RecyclerView tipRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartLayout = chartLayout;
    this.tipRecyclerView = tipRecyclerView;
  }

  /**
   * Inflates with the default component. root supplies the layout params, and the view is added to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutConcentrationRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConcentrationRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConcentrationRightViewBinding>inflateInternal(inflater, R.layout.layout_concentration_right_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static LayoutConcentrationRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConcentrationRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConcentrationRightViewBinding>inflateInternal(inflater, R.layout.layout_concentration_right_view, null, false, component);
  }

  /**
   * Wraps an existing view of this layout. The deprecated overload casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static LayoutConcentrationRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConcentrationRightViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutConcentrationRightViewBinding)bind(component, view, R.layout.layout_concentration_right_view);
  }
}
