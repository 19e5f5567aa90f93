package com.briritra.spectrum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the main fragment and the three pages: the view is the root of getDataBinding, and
 * initView / initData run once it exists. isStart tells whether the page's collection is running.
 */
public abstract class BaseSpectrumMainFragment extends Fragment {

    private boolean start;

    protected abstract ViewDataBinding getDataBinding(ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewPager2 creates its pages without a container; a FrameLayout, the kind that holds
        // them, supplies the layout params then.
        return getDataBinding(container != null ? container : new FrameLayout(inflater.getContext())).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }
}
