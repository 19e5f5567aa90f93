/*
 * Concrete bottom-bar binding. A single mapBindings pass fills fifteen slots, the root plus
 * fourteen id-bearing views, and the parent constructor receives them in its own parameter order.
 * No variables or observable fields are bound. The dirty flag therefore only records that the
 * initial rebind, requested during construction, is still outstanding. executeBindings clears it,
 * and invalidateAll sets it again and requests another pass.
 */
package com.briritra.spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.phywe.spectrometerapp.R;

public class LayoutSpectrumBottomViewBindingImpl extends LayoutSpectrumBottomViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow layout order, each LinearLayout just before its control; for
        // example startLL takes 5 and startBtn takes 6.
        sViewsWithIds.put(R.id.darkLightLL, 1);
        sViewsWithIds.put(R.id.darkLightBtn, 2);
        sViewsWithIds.put(R.id.referenceLightLL, 3);
        sViewsWithIds.put(R.id.referenceLightBtn, 4);
        sViewsWithIds.put(R.id.startLL, 5);
        sViewsWithIds.put(R.id.startBtn, 6);
        sViewsWithIds.put(R.id.stopLL, 7);
        sViewsWithIds.put(R.id.stopBtn, 8);
        sViewsWithIds.put(R.id.spectrumBtnLL, 9);
        sViewsWithIds.put(R.id.spectrumImgBtn, 10);
        sViewsWithIds.put(R.id.selectValueLL, 11);
        sViewsWithIds.put(R.id.selectValueCX, 12);
        sViewsWithIds.put(R.id.fitLineLL, 13);
        sViewsWithIds.put(R.id.fitLineBtn, 14);
    }

    public LayoutSpectrumBottomViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 15 slots: slot 0 for the root plus the fourteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutSpectrumBottomViewBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Reordered to match the parent's parameters: darkLightBtn comes first but takes slot 2,
        // darkLightLL takes slot 1, and fitLineBtn, third in the list, takes slot 14.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then records this binding on the root so
        // later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 marks the single pending pass; the lock keeps the write consistent
                // with hasPendingBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial -1, counts as pending.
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
            // Nothing else happens in a rebind, since this bar has no bound expressions.
            mDirtyFlags = 0;
        }
    }
}
