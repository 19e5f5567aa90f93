/*
 * Binds the spectrum header layout to typed view fields. A static table maps eleven view ids to
 * slots 1 to 11 of a 12-slot array, mapBindings fills that array from the inflated root, and the
 * private constructor hands the slots to the superclass in that constructor's own parameter order.
 * The layout has no variables or observables, so the dirty-flag cycle only tracks whether a rebind
 * is pending and never writes to the views: invalidateAll sets a bit and executeBindings clears
 * it.
 */
package com.briritra.spectrum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSpectrumHeaderViewBindingImpl extends LayoutSpectrumHeaderViewBinding {

    /**
     * No included layouts are registered for this binding.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the bindings array where mapBindings stores that view; slot 0
        // is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.briritra.spectrum.R.id.headImg, 1);
        sViewsWithIds.put(com.briritra.spectrum.R.id.headRight, 2);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.screenShotBtn, 3);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.showPhotoBtn, 4);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.setLinkTypeBtn, 5);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.scanBleLL, 6);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.showDialogBtn, 7);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.headSpectrumRG, 8);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.headLightAnalysisRB, 9);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.headSolutionAnalysisRB, 10);
        sViewsWithIds.put(com.phywe.spectrometerapp.R.id.headConcentrationRB, 11);
    }
    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1L has every bit set, so the binding counts as dirty until invalidateAll narrows it to the
     * single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutSpectrumHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the eleven id'd views at 1 to 11, so it
        // must cover the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSpectrumHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by index rather than in sequence, for example bindings[11]
        // (headConcentrationRB) comes first and bindings[1] (headImg) second, to match the
        // superclass parameters; the 0 is the count of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is scheduled, so hasPendingBindings
        // reports true until executeBindings clears it.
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

    /**
     * The layout declares no variables, so every id is accepted and ignored, and the result is
     * always true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This only clears the dirty flags; there are no binding expressions to evaluate, so the views
     * keep their inflated state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
