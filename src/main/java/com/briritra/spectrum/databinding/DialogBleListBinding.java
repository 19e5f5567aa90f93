/*
 * Binds the BLE device list dialog: a RelativeLayout root with close and scan TextViews, a connect
 * Button, a header RelativeLayout, a RecyclerView for the entries and a triangle ImageView.
 * inflate inflates dialog_ble_list detached, attaches it to parent only on request, then calls
 * bind. bind resolves all six children in a fixed order and builds the binding only when each is
 * present. Otherwise it throws with the first missing resource name.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritra.spectrum.R;

public final class DialogBleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final Button connectBtn;

  @NonNull
  public final RelativeLayout headRL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scan;

  @NonNull
  public final ImageView triangleIV;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogBleListBinding(@NonNull RelativeLayout rootView, @NonNull TextView close,
      @NonNull Button connectBtn, @NonNull RelativeLayout headRL,
      @NonNull RecyclerView recyclerView, @NonNull TextView scan, @NonNull ImageView triangleIV) {
    this.rootView = rootView;
    this.close = close;
    this.connectBtn = connectBtn;
    this.headRL = headRL;
    this.recyclerView = recyclerView;
    this.scan = scan;
    this.triangleIV = triangleIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater take layout params for the root from
    // parent without adding it. With a null parent those params are not generated.
    View root = inflater.inflate(R.layout.dialog_ble_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: close, connectBtn, headRL, recyclerView, scan, triangleIV. If
    // both headRL and scan were absent, id would hold headRL when the break happens, so the
    // message names only that one.
    missingId: {
      TextView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        id = R.id.close;
        break missingId;
      }
      Button connectBtn = ViewBindings.findChildViewById(rootView, R.id.connectBtn);
      if (connectBtn == null) {
        id = R.id.connectBtn;
        break missingId;
      }
      RelativeLayout headRL = ViewBindings.findChildViewById(rootView, R.id.headRL);
      if (headRL == null) {
        id = R.id.headRL;
        break missingId;
      }
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      TextView scan = ViewBindings.findChildViewById(rootView, R.id.scan);
      if (scan == null) {
        id = R.id.scan;
        break missingId;
      }
      ImageView triangleIV = ViewBindings.findChildViewById(rootView, R.id.triangleIV);
      if (triangleIV == null) {
        id = R.id.triangleIV;
        break missingId;
      }
      return new DialogBleListBinding((RelativeLayout) rootView, close, connectBtn, headRL,
          recyclerView, scan, triangleIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
