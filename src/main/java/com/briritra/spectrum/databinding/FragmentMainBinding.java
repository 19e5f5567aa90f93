/*
 * Gives typed access to the ViewPager2 and the header view of the main fragment layout. It is
 * built either by inflating that layout or by binding a view already inflated from it, both
 * through the default binding component. The subclass finds the two views and supplies them
 * through the protected constructor.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.briritra.spectrum.headerview.SpectrumHeaderView;

import com.briritra.spectrum.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 fragmentViewPage2;

  @NonNull
  public final SpectrumHeaderView spectrumHeaderView;

  /**
   * The two views arrive already looked up by the subclass and stay fixed in final fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 fragmentViewPage2, SpectrumHeaderView spectrumHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentViewPage2 = fragmentViewPage2;
    this.spectrumHeaderView = spectrumHeaderView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the main fragment layout and wraps its root in this binding, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // The view passed here must be the root of the main fragment layout for the cast to this type
    // to hold.
    return (FragmentMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
