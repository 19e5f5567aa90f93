/*
 * Holds typed references to the image button, the left and right panels and the bottom bar of the
 * solution analysis fragment layout. It can inflate that layout fresh or attach to a view already
 * inflated from it. Both static factories go through the default binding component. The subclass
 * looks up the four views and hands them to the protected constructor, which keeps them in final
 * fields.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import com.briritra.spectrum.bottomview.SpectrumBottomView;
import com.briritra.spectrum.view.fragment.solutionanalysis.left.SolutionAnalysisLeftView;
import com.briritra.spectrum.view.fragment.solutionanalysis.right.SolutionAnalysisRightView;

import com.briritra.spectrum.R;

public abstract class FragmentSolutionAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView hideImgBtn;

  @NonNull
  public final SolutionAnalysisLeftView solutionAnalysisLeftView;

  @NonNull
  public final SolutionAnalysisRightView solutionAnalysisRightView;

  @NonNull
  public final SpectrumBottomView spectrumBottomView;

  /**
   * Takes views already resolved by the subclass; nothing here searches the tree.
   */
  protected FragmentSolutionAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hideImgBtn, SolutionAnalysisLeftView solutionAnalysisLeftView, SolutionAnalysisRightView solutionAnalysisRightView, SpectrumBottomView spectrumBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hideImgBtn = hideImgBtn;
    this.solutionAnalysisLeftView = solutionAnalysisLeftView;
    this.solutionAnalysisRightView = solutionAnalysisRightView;
    this.spectrumBottomView = spectrumBottomView;
  }

  /**
   * When attachToRoot is false, the parent only provides layout parameters and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentSolutionAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSolutionAnalysisBinding>inflateInternal(inflater, R.layout.fragment_solution_analysis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the root view of the solution analysis layout yields this binding type; the result is
   * cast accordingly.
   */
  public static FragmentSolutionAnalysisBinding bind(@NonNull View view) {
    return (FragmentSolutionAnalysisBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_solution_analysis);
  }
}
