/*
 * Holds typed references to the controls of the solution-analysis left panel: three
 * NestedRadioLayout items inside a NestedRadioGroup, and three PlusMinusControlView counters.
 * Callers get an instance from an inflate overload, which inflates the layout resource and lets
 * the data binding library build the concrete subclass. They can also call bind, which wraps a
 * view tree already inflated from the same layout. The overloads without a component argument fill
 * in the default binding component and delegate to the deprecated ones. Every path therefore ends
 * in inflateInternal or the library bind call with the same layout id.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briritra.radiobuttonlib.NestedRadioGroup;
import com.briritra.radiobuttonlib.NestedRadioLayout;
import com.briritra.spectrum.R;
import com.briritra.spectrum.view.customview.PlusMinusControlView;

public abstract class LayoutSolutionAnalysisLeftViewBinding extends ViewDataBinding {
    @NonNull
    public final NestedRadioLayout greenLightSourceRB;

    @NonNull
    public final PlusMinusControlView integralCount;

    @NonNull
    public final PlusMinusControlView integralTime;

    @NonNull
    public final NestedRadioLayout lightSourceRB;

    @NonNull
    public final NestedRadioGroup nestedRadioGroup;

    @NonNull
    public final NestedRadioLayout purpleLightSourceRB;

    @NonNull
    public final PlusMinusControlView smoothCount;

    /**
     * Receives views that the subclass has already located and stores each one once in a final
     * field. _localFieldCount is passed to the base class, which uses it to size its tracking of
     * observable fields.
     */
    protected LayoutSolutionAnalysisLeftViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, NestedRadioLayout greenLightSourceRB,
        PlusMinusControlView integralCount, PlusMinusControlView integralTime,
        NestedRadioLayout lightSourceRB, NestedRadioGroup nestedRadioGroup,
        NestedRadioLayout purpleLightSourceRB, PlusMinusControlView smoothCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.greenLightSourceRB = greenLightSourceRB;
        this.integralCount = integralCount;
        this.integralTime = integralTime;
        this.lightSourceRB = lightSourceRB;
        this.nestedRadioGroup = nestedRadioGroup;
        this.purpleLightSourceRB = purpleLightSourceRB;
        this.smoothCount = smoothCount;
    }

    @NonNull
    public static LayoutSolutionAnalysisLeftViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and its layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSolutionAnalysisLeftViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout id decides which concrete binding the library creates; root and attachToRoot
        // are forwarded with the same meaning as in LayoutInflater.inflate.
        return ViewDataBinding.<LayoutSolutionAnalysisLeftViewBinding>inflateInternal(inflater, R.layout.layout_solution_analysis_left_view, null, false, component);
    }

    @NonNull
    public static LayoutSolutionAnalysisLeftViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the single-argument form, except that a parent may supply layout params and the
        // root can be attached to it immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSolutionAnalysisLeftViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSolutionAnalysisLeftViewBinding>inflateInternal(inflater, R.layout.layout_solution_analysis_left_view, root, attachToRoot, component);
    }

    /**
     * Wraps a view inflated from layout_solution_analysis_left_view without a binding; the view's
     * layout tag must match this layout for the library to return a binding.
     */
    public static LayoutSolutionAnalysisLeftViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSolutionAnalysisLeftViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library returns a plain ViewDataBinding; the cast narrows it to this panel's type.
        return (LayoutSolutionAnalysisLeftViewBinding)bind(component, view, R.layout.layout_solution_analysis_left_view);
    }
}
