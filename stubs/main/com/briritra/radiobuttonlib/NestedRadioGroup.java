// Stand-in for the vendored nested radio-group library: only the members this app calls.
package com.briritra.radiobuttonlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose NestedRadioLayout descendants, at any depth, are checked exclusively.
 */
public class NestedRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestedRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener mOnCheckedChangeListener;
    private int mCheckedId = View.NO_ID;

    public NestedRadioGroup(Context context) {
        this(context, null);
    }

    public NestedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    /** Checks the NestedRadioLayout with this id; the listener hears of it if the choice changes. */
    public void check(int id) {
        View view = findViewById(id);
        if (view instanceof NestedRadioLayout) {
            ((NestedRadioLayout) view).setChecked(true);
        }
    }

    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    /** Called by a descendant NestedRadioLayout that has just become checked. */
    void onChildChecked(NestedRadioLayout child) {
        uncheckOthers(this, child);
        mCheckedId = child.getId();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mCheckedId);
        }
    }

    private static void uncheckOthers(ViewGroup parent, NestedRadioLayout checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof NestedRadioLayout && child != checked) {
                ((NestedRadioLayout) child).setChecked(false);
            }
            if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
