/*
 * Binds the dialog_picture_viewpager layout: a ConstraintLayout root holding one ViewPager2,
 * exposed as pictureViewpager. inflate builds the view and attaches it only when asked. bind looks
 * up the pager and throws naming its resource when it is absent.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briritra.spectrum.R;

public final class DialogPictureViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 pictureViewpager;

  private DialogPictureViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 pictureViewpager) {
    this.rootView = rootView;
    this.pictureViewpager = pictureViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picture_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block is used even with a single lookup, keeping one throw site after the block
    // for the missing id.
    missingId: {
      // The field is pictureViewpager, while the resource id keeps its underscore as
      // picture_viewpager; the lookup uses the resource id.
      ViewPager2 pictureViewpager = ViewBindings.findChildViewById(rootView, R.id.picture_viewpager);
      if (pictureViewpager == null) {
        id = R.id.picture_viewpager;
        break missingId;
      }
      return new DialogPictureViewpagerBinding((ConstraintLayout) rootView, pictureViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
