/*
 * Binds the dialog for choosing a link type. Its LinearLayout root holds a title TextView, a
 * RadioGroup, BLE and USB RadioButtons, and OK and cancel Buttons. inflate creates
 * dialog_set_link_type detached and attaches it to parent on request. bind resolves the six
 * children in fixed order and returns a binding only when all exist. Otherwise it throws a
 * NullPointerException with the first missing resource name.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritra.spectrum.R;

public final class DialogSetLinkTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bleRB;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RadioGroup linkTypeRG;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final RadioButton usbRB;

  /**
   * Each public field is final and set once here, so a binding's views never change after bind
   * returns.
   */
  private DialogSetLinkTypeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton bleRB,
      @NonNull Button cancelBtn, @NonNull RadioGroup linkTypeRG, @NonNull Button okBtn,
      @NonNull TextView titleTV, @NonNull RadioButton usbRB) {
    this.rootView = rootView;
    this.bleRB = bleRB;
    this.cancelBtn = cancelBtn;
    this.linkTypeRG = linkTypeRG;
    this.okBtn = okBtn;
    this.titleTV = titleTV;
    this.usbRB = usbRB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetLinkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetLinkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Ids such as cancelBtn and okBtn also appear in dialog_collection_tip. Lookups are scoped to
    // the given root, so each dialog finds its own views.
    View root = inflater.inflate(R.layout.dialog_set_link_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetLinkTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not only its direct children, so each
      // radio button is found whether or not it sits inside linkTypeRG.
      RadioButton bleRB = ViewBindings.findChildViewById(rootView, R.id.bleRB);
      if (bleRB == null) {
        id = R.id.bleRB;
        break missingId;
      }
      Button cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancelBtn);
      if (cancelBtn == null) {
        id = R.id.cancelBtn;
        break missingId;
      }
      RadioGroup linkTypeRG = ViewBindings.findChildViewById(rootView, R.id.linkTypeRG);
      if (linkTypeRG == null) {
        id = R.id.linkTypeRG;
        break missingId;
      }
      Button okBtn = ViewBindings.findChildViewById(rootView, R.id.okBtn);
      if (okBtn == null) {
        id = R.id.okBtn;
        break missingId;
      }
      TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        id = R.id.titleTV;
        break missingId;
      }
      RadioButton usbRB = ViewBindings.findChildViewById(rootView, R.id.usbRB);
      if (usbRB == null) {
        id = R.id.usbRB;
        break missingId;
      }
      return new DialogSetLinkTypeBinding((LinearLayout) rootView, bleRB, cancelBtn, linkTypeRG,
          okBtn, titleTV, usbRB);
    }
    // Any break lands here with id set to the first child that failed. For example, a layout
    // lacking both okBtn and usbRB reports okBtn, because okBtn is checked fourth and usbRB sixth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
