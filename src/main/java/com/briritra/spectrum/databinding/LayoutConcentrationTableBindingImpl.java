/*
 * Looks up the fifty-seven id-bearing views of the concentration table layout in one pass over the
 * view tree and passes them, in a fixed order, to the typed fields of the parent binding. The
 * views form thirteen numbered groups, each with a container, an image, an editable name and a
 * value text. Besides these groups there is a separate image, name, container and value for the
 * unknown entry, and one bottom container. Nothing in the layout is bound to data, so the dirty
 * flag only records whether the first binding pass has run.
 */
package com.briritra.spectrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.phywe.spectrometerapp.R;

public class LayoutConcentrationTableBindingImpl extends LayoutConcentrationTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the id table below alone decides which views are
        // collected.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the alphabetical order of the id names, not the one-to-thirteen numbering.
        // For example, concentrationEightLL gets slot 2 and concentrationTwoLL gets slot 14, so
        // code that relates row numbers to slots must follow this table.
        sViewsWithIds.put(R.id.bottomLL, 1);
        sViewsWithIds.put(R.id.concentrationEightLL, 2);
        sViewsWithIds.put(R.id.concentrationElevenLL, 3);
        sViewsWithIds.put(R.id.concentrationFiveLL, 4);
        sViewsWithIds.put(R.id.concentrationFourLL, 5);
        sViewsWithIds.put(R.id.concentrationNineLL, 6);
        sViewsWithIds.put(R.id.concentrationOneLL, 7);
        sViewsWithIds.put(R.id.concentrationSevenLL, 8);
        sViewsWithIds.put(R.id.concentrationSixLL, 9);
        sViewsWithIds.put(R.id.concentrationTenLL, 10);
        sViewsWithIds.put(R.id.concentrationThirteenLL, 11);
        sViewsWithIds.put(R.id.concentrationThreeLL, 12);
        sViewsWithIds.put(R.id.concentrationTwelveLL, 13);
        sViewsWithIds.put(R.id.concentrationTwoLL, 14);
        // Slots 15 to 27 are the thirteen numbered images, cast to ImageView in the private
        // constructor.
        sViewsWithIds.put(R.id.imgEight, 15);
        sViewsWithIds.put(R.id.imgEleven, 16);
        sViewsWithIds.put(R.id.imgFive, 17);
        sViewsWithIds.put(R.id.imgFour, 18);
        sViewsWithIds.put(R.id.imgNine, 19);
        sViewsWithIds.put(R.id.imgOne, 20);
        sViewsWithIds.put(R.id.imgSeven, 21);
        sViewsWithIds.put(R.id.imgSix, 22);
        sViewsWithIds.put(R.id.imgTen, 23);
        sViewsWithIds.put(R.id.imgThirteen, 24);
        sViewsWithIds.put(R.id.imgThree, 25);
        sViewsWithIds.put(R.id.imgTwelve, 26);
        sViewsWithIds.put(R.id.imgTwo, 27);
        // Slots 28 to 40 are the numbered name fields, cast to EditText. These are the only
        // editable views in the table.
        sViewsWithIds.put(R.id.nameEight, 28);
        sViewsWithIds.put(R.id.nameEleven, 29);
        sViewsWithIds.put(R.id.nameFive, 30);
        sViewsWithIds.put(R.id.nameFour, 31);
        sViewsWithIds.put(R.id.nameNine, 32);
        sViewsWithIds.put(R.id.nameOne, 33);
        sViewsWithIds.put(R.id.nameSeven, 34);
        sViewsWithIds.put(R.id.nameSix, 35);
        sViewsWithIds.put(R.id.nameTen, 36);
        sViewsWithIds.put(R.id.nameThirteen, 37);
        sViewsWithIds.put(R.id.nameThree, 38);
        sViewsWithIds.put(R.id.nameTwelve, 39);
        sViewsWithIds.put(R.id.nameTwo, 40);
        // The unknown entry falls between the name and value groups because of the alphabetical
        // order. Its image, name, container and value take slots 41 to 44, and its name is a
        // TextView rather than an EditText.
        sViewsWithIds.put(R.id.unknownImg, 41);
        sViewsWithIds.put(R.id.unknownName, 42);
        sViewsWithIds.put(R.id.unknownNameLL, 43);
        sViewsWithIds.put(R.id.unknownValue, 44);
        // Slots 45 to 57 are the thirteen numbered value texts, cast to TextView.
        sViewsWithIds.put(R.id.valueEight, 45);
        sViewsWithIds.put(R.id.valueEleven, 46);
        sViewsWithIds.put(R.id.valueFive, 47);
        sViewsWithIds.put(R.id.valueFour, 48);
        sViewsWithIds.put(R.id.valueNine, 49);
        sViewsWithIds.put(R.id.valueOne, 50);
        sViewsWithIds.put(R.id.valueSeven, 51);
        sViewsWithIds.put(R.id.valueSix, 52);
        sViewsWithIds.put(R.id.valueTen, 53);
        sViewsWithIds.put(R.id.valueThirteen, 54);
        sViewsWithIds.put(R.id.valueThree, 55);
        sViewsWithIds.put(R.id.valueTwelve, 56);
        sViewsWithIds.put(R.id.valueTwo, 57);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConcentrationTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 slots are needed: the root at index 0 plus the 57 ids above. The count must stay one
        // more than the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private LayoutConcentrationTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The position of each cast must match its slot in the table and the parameter order of
        // the parent constructor. A view of the wrong type throws ClassCastException here, while
        // two views of the same type in swapped positions would bind silently to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that let mapBindings recognise the root, before setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set and schedules a pass, so hasPendingBindings is true until that pass
        // runs.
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
        // Accepts every variable id and keeps nothing, since no view in the table reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to evaluate; resetting the flags to 0 is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all bits set (-1) so the binding counts as pending, then lowered to 1 by the
     * constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
