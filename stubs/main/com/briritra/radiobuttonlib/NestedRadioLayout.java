// Stand-in for the vendored nested radio-group library: only the members this app calls.
package com.briritra.radiobuttonlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A LinearLayout that behaves as a radio button inside a NestedRadioGroup: a click checks it, and
 * the checked state is part of its drawable state (android:state_checked) for selector backgrounds.
 */
public class NestedRadioLayout extends LinearLayout implements Checkable {
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    private boolean mChecked;

    public NestedRadioLayout(Context context) {
        this(context, null);
    }

    public NestedRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        if (!isEnabled()) {
            return false;
        }
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        refreshDrawableState();
        if (checked) {
            ViewParent parent = getParent();
            while (parent != null && !(parent instanceof NestedRadioGroup)) {
                parent = parent.getParent();
            }
            if (parent != null) {
                ((NestedRadioGroup) parent).onChildChecked(this);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /** Like a radio button, a checked layout stays checked until another one is chosen. */
    @Override
    public void toggle() {
        if (!mChecked) {
            setChecked(true);
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}
