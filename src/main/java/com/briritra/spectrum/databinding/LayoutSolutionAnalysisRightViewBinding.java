/*
 * Exposes the right-hand solution-analysis panel. Its only named member is the binding for the
 * chart sub-layout, which covers a line chart and two axis labels. Instances come from the inflate
 * overloads, which use the default binding component when none is given and then call
 * inflateInternal with the right-panel layout id. bind does the same for a view that is already
 * inflated from that layout.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briritra.spectrum.R;

public abstract class LayoutSolutionAnalysisRightViewBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSpectrumChartBinding chartLayout;

    /**
     * chartLayout is a nested binding rather than a view, so callers reach the chart itself
     * through chartLayout.lineChart.
     */
    protected LayoutSolutionAnalysisRightViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutSpectrumChartBinding chartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartLayout = chartLayout;
    }

    @NonNull
    public static LayoutSolutionAnalysisRightViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSolutionAnalysisRightViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false, so the inflated root comes back detached.
        return ViewDataBinding.<LayoutSolutionAnalysisRightViewBinding>inflateInternal(inflater, R.layout.layout_solution_analysis_right_view, null, false, component);
    }

    @NonNull
    public static LayoutSolutionAnalysisRightViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSolutionAnalysisRightViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are forwarded unchanged; when attachToRoot is true, root must be
        // the intended container.
        return ViewDataBinding.<LayoutSolutionAnalysisRightViewBinding>inflateInternal(inflater, R.layout.layout_solution_analysis_right_view, root, attachToRoot, component);
    }

    public static LayoutSolutionAnalysisRightViewBinding bind(@NonNull View view) {
        // Uses the default component; the deprecated overload then asks the library to wrap the
        // view under this layout id and casts the result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSolutionAnalysisRightViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (LayoutSolutionAnalysisRightViewBinding)bind(component, view, R.layout.layout_solution_analysis_right_view);
    }
}
