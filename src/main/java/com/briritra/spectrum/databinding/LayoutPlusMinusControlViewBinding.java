/*
 * Holds typed references to the parts of a plus-minus control layout: a minus button, a number
 * input, a plus button, a title text and a unit text. It is created by inflating that layout or by
 * binding a view already inflated from it, both through the default binding component. The
 * subclass finds the five views and passes them to the protected constructor, which keeps each one
 * in a final field.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.briritra.spectrum.R;

public abstract class LayoutPlusMinusControlViewBinding extends ViewDataBinding {
  @NonNull
  public final Button minusBtn;

  @NonNull
  public final EditText numberEdt;

  @NonNull
  public final Button plusBtn;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView unit;

  /**
   * Receives the five views already found by the subclass; the order of the parameters matches the
   * order of the fields.
   */
  protected LayoutPlusMinusControlViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button minusBtn, EditText numberEdt, Button plusBtn, TextView titleName, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusBtn = minusBtn;
    this.numberEdt = numberEdt;
    this.plusBtn = plusBtn;
    this.titleName = titleName;
    this.unit = unit;
  }

  /**
   * Inflates the plus-minus layout, attaching the new root to root only when attachToRoot is true;
   * otherwise the caller must add it.
   */
  @NonNull
  public static LayoutPlusMinusControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutPlusMinusControlViewBinding>inflateInternal(inflater, R.layout.layout_plus_minus_control_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of the plus-minus layout, since the result is cast to this type.
   */
  public static LayoutPlusMinusControlViewBinding bind(@NonNull View view) {
    return (LayoutPlusMinusControlViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_plus_minus_control_view);
  }
}
