/*
 * Declares the typed view holder for the layout_concentration_left_view layout. It has six final
 * fields that give direct access to that layout's views, plus static inflate and bind factories.
 * Each factory resolves the layout resource and hands the work to ViewDataBinding. ViewDataBinding
 * builds the instance and fills the fields through the protected constructor, so callers reach the
 * views without looking them up by id.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briritra.radiobuttonlib.NestedRadioGroup;
import com.briritra.radiobuttonlib.NestedRadioLayout;
import com.briritra.spectrum.R;
import com.briritra.spectrum.view.customview.ConcentrationTable;

public abstract class LayoutConcentrationLeftViewBinding extends ViewDataBinding {
  @NonNull
  public final ConcentrationTable concentrationTable;

  @NonNull
  public final NestedRadioLayout greenLightSourceRB;

  @NonNull
  public final RelativeLayout leftLL;

  @NonNull
  public final NestedRadioLayout lightSourceRB;

  @NonNull
  public final NestedRadioGroup nestedRadioGroup;

  @NonNull
  public final NestedRadioLayout purpleLightSourceRB;

  /**
   * Receives views that a subclass has already located. The parameters follow the alphabetical
   * order of the fields and are matched only by position. Three of them are NestedRadioLayout, so
   * swapping two of those still compiles and puts a view in the wrong field. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected LayoutConcentrationLeftViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConcentrationTable concentrationTable,
      NestedRadioLayout greenLightSourceRB, RelativeLayout leftLL,
      NestedRadioLayout lightSourceRB, NestedRadioGroup nestedRadioGroup,
      NestedRadioLayout purpleLightSourceRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concentrationTable = concentrationTable;
    this.greenLightSourceRB = greenLightSourceRB;
    this.leftLL = leftLL;
    this.lightSourceRB = lightSourceRB;
    this.nestedRadioGroup = nestedRadioGroup;
    this.purpleLightSourceRB = purpleLightSourceRB;
  }

  /**
   * Inflates with the default DataBindingComponent. When attachToRoot is true, the inflated view
   * is added to root. Even when it is false, root still supplies the layout params for the new
   * view.
   */
  @NonNull
  public static LayoutConcentrationLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller chooses the binding component. A null component is
   * accepted.
   */
  @NonNull
  @Deprecated
  public static LayoutConcentrationLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConcentrationLeftViewBinding>inflateInternal(inflater, R.layout.layout_concentration_left_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing null and false, so the result is detached and gets no
   * parent layout params.
   */
  @NonNull
  public static LayoutConcentrationLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConcentrationLeftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutConcentrationLeftViewBinding>inflateInternal(inflater, R.layout.layout_concentration_left_view, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static LayoutConcentrationLeftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConcentrationLeftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding picks the binding class from the layout id and returns it as a
    // ViewDataBinding, so the result is cast back to this type.
    return (LayoutConcentrationLeftViewBinding)bind(component, view, R.layout.layout_concentration_left_view);
  }
}
