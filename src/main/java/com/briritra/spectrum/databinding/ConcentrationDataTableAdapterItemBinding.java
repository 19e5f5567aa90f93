/*
 * Binds one row of the concentration data table list: a RelativeLayout root holding a TextView
 * with id absorptivity and an EditText. inflate creates the row view, attaches it to a parent only
 * when asked, and hands it to bind. bind resolves both children in declaration order and builds
 * the binding only when all are found. A row can also be bound from an already inflated view by
 * calling bind directly.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritra.spectrum.R;

public final class ConcentrationDataTableAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView absorptivity;

  @NonNull
  public final EditText editText;

  private ConcentrationDataTableAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView absorptivity, @NonNull EditText editText) {
    this.rootView = rootView;
    this.absorptivity = absorptivity;
    this.editText = editText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcentrationDataTableAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcentrationDataTableAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concentration_data_table_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcentrationDataTableAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup record its id and jump to one shared error path.
    // Reaching the return means every view was found. Only the first missing id is reported: if
    // both are absent, the message names absorptivity.
    missingId: {
      TextView absorptivity = ViewBindings.findChildViewById(rootView, R.id.absorptivity);
      if (absorptivity == null) {
        id = R.id.absorptivity;
        break missingId;
      }
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        id = R.id.editText;
        break missingId;
      }
      return new ConcentrationDataTableAdapterItemBinding((RelativeLayout) rootView, absorptivity,
          editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
