/*
 * Binds one entry of the BLE device list: a RelativeLayout root and a TextView with id name. bind
 * validates that child, then stores the root twice: once privately for getRoot, and once as the
 * public field rootView, so callers can reach the row container under that name.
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

public final class DialogBleListAdapterItemBinding implements ViewBinding {
  /**
   * Named rootLayout because the public field rootView holds the layout root itself; both refer to
   * the same object after bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rootView;

  private DialogBleListAdapterItemBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView name,
      @NonNull RelativeLayout rootView) {
    this.rootLayout = rootLayout;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogBleListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBleListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ble_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBleListAdapterItemBinding bind(@NonNull View rootView) {
    TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
      String missingId = rootView.getResources().getResourceName(R.id.name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same object as the cast passed as the first argument; this second reference fills the public
    // rootView field.
    RelativeLayout rootView1 = (RelativeLayout) rootView;

    return new DialogBleListAdapterItemBinding((RelativeLayout) rootView, name, rootView1);
  }
}
