/*
 * Concrete binding for the right concentration layout, with no variables or expressions. The
 * constructor maps the views into a four-slot array, wraps the chart slot in its own binding, and
 * stores the rest. After that, the binding only sets and clears a dirty flag on each rebind cycle.
 */
package com.briritra.spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.phywe.spectrometerapp.R;

public class LayoutConcentrationRightViewBindingImpl extends LayoutConcentrationRightViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the chart and the RecyclerView have ids. Slot 0 holds the root ConstraintLayout and
        // slot 1 holds a RelativeLayout without an id, so both of those are kept in private
        // mboundView fields instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chartLayout, 2);
        sViewsWithIds.put(R.id.tipRecyclerView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public LayoutConcentrationRightViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root, the RelativeLayout without an id, and the two ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutConcentrationRightViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chart slot is wrapped by binding it with LayoutSpectrumChartBinding.bind. If
        // mapBindings found no view for that id, chartLayout is set to null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? com.briritra.spectrum.databinding.LayoutSpectrumChartBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Tags are cleared on both views now that they have been mapped. setRootTag then records
        // this binding on the root view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // There is no variable field to store into, so the value is dropped and true is returned
        // for any id.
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
            // There are no expressions, so executing the bindings only clears the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1. Any non-zero
     * value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
