/*
 * Concrete binding for the left concentration layout, which has no variables or expressions. It
 * locates the views once at construction and afterwards only tracks a dirty flag. The static id
 * table tells mapBindings which array slot each view goes into, and the constructor passes those
 * slots to the superclass fields. The rebind cycle (invalidateAll, then executeBindings) only sets
 * and clears mDirtyFlags.
 */
package com.briritra.spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.phywe.spectrometerapp.R;

public class LayoutConcentrationLeftViewBindingImpl extends LayoutConcentrationLeftViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slot 0 is kept for the root
        // ConstraintLayout, which has no entry here. For example, greenLightSourceRB maps to slot
        // 4, and the constructor passes bindings[4] as the greenLightSourceRB argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedRadioGroup, 1);
        sViewsWithIds.put(R.id.lightSourceRB, 2);
        sViewsWithIds.put(R.id.purpleLightSourceRB, 3);
        sViewsWithIds.put(R.id.greenLightSourceRB, 4);
        sViewsWithIds.put(com.briritra.spectrum.R.id.leftLL, 5);
        sViewsWithIds.put(R.id.concentrationTable, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConcentrationLeftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one slot for the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutConcentrationLeftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read out of order (6, 4, 5, 2, 1, 3) so that they match the superclass
        // parameters, which are in alphabetical field order.
        super(bindingComponent, root, 0
            , (com.briritra.spectrum.view.customview.ConcentrationTable) bindings[6]
            , (com.briritra.radiobuttonlib.NestedRadioLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.briritra.radiobuttonlib.NestedRadioLayout) bindings[2]
            , (com.briritra.radiobuttonlib.NestedRadioGroup) bindings[1]
            , (com.briritra.radiobuttonlib.NestedRadioLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag now that it has been found. setRootTag then records this
        // binding on the root, so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        boolean variableSet = true;
            // There is no variable field to store into, so the value is dropped and true is
            // returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the single
     * bit 0x1. Any non-zero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
