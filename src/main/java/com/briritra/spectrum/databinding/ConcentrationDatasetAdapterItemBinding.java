/*
 * Binds one dataset list row: a RelativeLayout root with a plain View lineColor and a TextView
 * lineName. inflate creates the row, attaches it to parent only when asked, and passes it to bind.
 * bind checks the two children in order and throws on the first absent one.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritra.spectrum.R;

public final class ConcentrationDatasetAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineColor;

  @NonNull
  public final TextView lineName;

  private ConcentrationDatasetAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineColor, @NonNull TextView lineName) {
    this.rootView = rootView;
    this.lineColor = lineColor;
    this.lineName = lineName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcentrationDatasetAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcentrationDatasetAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.concentration_dataset_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcentrationDatasetAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lineColor is typed as View rather than a widget subclass, so only base View methods are
      // available on it without a cast.
      View lineColor = ViewBindings.findChildViewById(rootView, R.id.lineColor);
      if (lineColor == null) {
        id = R.id.lineColor;
        break missingId;
      }
      TextView lineName = ViewBindings.findChildViewById(rootView, R.id.lineName);
      if (lineName == null) {
        id = R.id.lineName;
        break missingId;
      }
      return new ConcentrationDatasetAdapterItemBinding((RelativeLayout) rootView, lineColor,
          lineName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, and throws its own Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
