/*
 * Concrete right-panel binding. mapBindings fills three slots: the root ConstraintLayout, an inner
 * RelativeLayout and the included chart view. The chart slot is wrapped in its own
 * LayoutSpectrumChartBinding before it reaches the parent constructor. Construction marks a rebind
 * as pending. executeBindings clears that flag without touching any view, because nothing here
 * binds values.
 */
package com.briritra.spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phywe.spectrometerapp.R;

public class LayoutSolutionAnalysisRightViewBindingImpl extends LayoutSolutionAnalysisRightViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the chart include has an id-to-slot entry; slot 0 is the root, and slot 1, the
        // RelativeLayout, is found through its layout tag rather than an id.
        sViewsWithIds.put(R.id.chartLayout, 2);
    }

    public LayoutSolutionAnalysisRightViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 3 slots: the root, the RelativeLayout and the chart include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSolutionAnalysisRightViewBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // LayoutSpectrumChartBinding.bind throws if the chart or either axis label is missing; if
        // slot 2 stays empty, null is passed for chartLayout instead.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.briritra.spectrum.databinding.LayoutSpectrumChartBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the mapping tag on the inner container as well, since it was located by that tag.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
