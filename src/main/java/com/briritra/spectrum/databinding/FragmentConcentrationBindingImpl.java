/*
 * Binds the fragment_concentration view tree. mapBindings collects the root and four views with
 * ids into an array using the indices in sViewsWithIds, and the constructor passes indices 1 to 4
 * to the base class. There are no variables or observed fields, so setVariable returns true for
 * any id, and executeBindings only clears the dirty flag.
 */
package com.briritra.spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.phywe.spectrometerapp.R;

public class FragmentConcentrationBindingImpl extends FragmentConcentrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is the root ConstraintLayout, so the ids take indices 1 to 4, and mapBindings is
        // asked for 5 slots to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.concentrationLeftView, 1);
        sViewsWithIds.put(R.id.concentrationRightView, 2);
        sViewsWithIds.put(R.id.hideImgBtn, 3);
        sViewsWithIds.put(R.id.spectrumBottomView, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConcentrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConcentrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briritra.spectrum.view.fragment.concentration.left.ConcentrationLeftView) bindings[1]
            , (com.briritra.spectrum.view.fragment.concentration.right.ConcentrationRightView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.briritra.spectrum.bottomview.SpectrumBottomView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the "layout/..._0" marker from the root once the binding exists; setRootTag then
        // records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll sets it to 1, and
     * executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
