/*
 * Concrete binding for the left panel. It walks the inflated tree once to find the root and the
 * seven views that carry ids, then passes them to the parent constructor. The class binds no
 * variables or observable fields, so the dirty flag only records whether the first, empty rebind
 * has run. Construction marks the binding dirty and requests a rebind. executeBindings later
 * clears the flag, and from then on hasPendingBindings reports false until invalidateAll is called
 * again.
 */
package com.briritra.spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phywe.spectrometerapp.R;
import com.briritra.radiobuttonlib.NestedRadioGroup;
import com.briritra.radiobuttonlib.NestedRadioLayout;
import com.briritra.spectrum.view.customview.PlusMinusControlView;

public class LayoutSolutionAnalysisLeftViewBindingImpl extends LayoutSolutionAnalysisLeftViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts nonzero so the binding already counts as pending before invalidateAll runs; any
     * nonzero value means a rebind is due, and 0 means none.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, so these slots run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedRadioGroup, 1);
        sViewsWithIds.put(R.id.lightSourceRB, 2);
        sViewsWithIds.put(R.id.purpleLightSourceRB, 3);
        sViewsWithIds.put(R.id.greenLightSourceRB, 4);
        sViewsWithIds.put(R.id.integralTime, 5);
        sViewsWithIds.put(R.id.integralCount, 6);
        sViewsWithIds.put(R.id.smoothCount, 7);
    }

    public LayoutSolutionAnalysisLeftViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 8 is the slot count, one for the root plus the seven mapped ids; it must stay one above
        // the largest slot index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutSolutionAnalysisLeftViewBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // greenLightSourceRB takes slot 4 and integralTime takes slot 5, as mapped above. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.briritra.radiobuttonlib.NestedRadioLayout) bindings[4]
            , (com.briritra.spectrum.view.customview.PlusMinusControlView) bindings[6]
            , (com.briritra.spectrum.view.customview.PlusMinusControlView) bindings[5]
            , (com.briritra.radiobuttonlib.NestedRadioLayout) bindings[2]
            , (com.briritra.radiobuttonlib.NestedRadioGroup) bindings[1]
            , (com.briritra.radiobuttonlib.NestedRadioLayout) bindings[3]
            , (com.briritra.spectrum.view.customview.PlusMinusControlView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout placed on the root for mapping; setRootTag then stores
        // this binding on the root view, so a later bind or lookup on that view returns this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against readers on other threads; requestRebind runs outside
        // the lock, so scheduling never happens while this monitor is held.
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
        // Accepts any id and value and reports success without storing anything, because this
        // class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: there are no expressions to evaluate, so a rebind changes no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
