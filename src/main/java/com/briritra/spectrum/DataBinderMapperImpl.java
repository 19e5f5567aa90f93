/*
 * Resolves layout ids to binding classes for DataBindingUtil. LAYOUTS maps each supported layout
 * resource to the name used in its root tag. getDataBinder checks the view's tag against that name
 * and builds the matching BindingImpl, and getLayoutId maps a tag back to its layout. Layouts not
 * in LAYOUTS give null or 0, meaning this mapper does not handle them. Multi-root layouts and
 * binding variable names are not provided, and both lookups return null.
 */
package com.briritra.spectrum;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briritra.spectrum.databinding.*;

/**
 * The app's data-binder mapper (normally generated): maps each layout inflated through
 * DataBindingUtil to its BindingImpl, checking the root tag "layout/<name>_0" as the generated
 * mappers do.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id; "layout/" plus the value plus "_0" is the tag a root view of that
     * layout carries. Adding a layout needs an entry here and a case in the switch below.
     */
    private static final SparseArray<String> LAYOUTS = new SparseArray<>();
    static {
        LAYOUTS.put(R.layout.fragment_concentration, "fragment_concentration");
        LAYOUTS.put(R.layout.fragment_light_analysis, "fragment_light_analysis");
        LAYOUTS.put(R.layout.fragment_main, "fragment_main");
        LAYOUTS.put(R.layout.fragment_solution_analysis, "fragment_solution_analysis");
        LAYOUTS.put(R.layout.layout_concentration_left_view, "layout_concentration_left_view");
        LAYOUTS.put(R.layout.layout_concentration_right_view, "layout_concentration_right_view");
        LAYOUTS.put(R.layout.layout_concentration_table, "layout_concentration_table");
        LAYOUTS.put(R.layout.layout_light_analysis_left_view, "layout_light_analysis_left_view");
        LAYOUTS.put(R.layout.layout_light_analysis_right_view, "layout_light_analysis_right_view");
        LAYOUTS.put(R.layout.layout_plus_minus_control_view, "layout_plus_minus_control_view");
        LAYOUTS.put(R.layout.layout_solution_analysis_left_view, "layout_solution_analysis_left_view");
        LAYOUTS.put(R.layout.layout_solution_analysis_right_view, "layout_solution_analysis_right_view");
        LAYOUTS.put(R.layout.layout_spectrum_bottom_view, "layout_spectrum_bottom_view");
        LAYOUTS.put(R.layout.layout_spectrum_header_view, "layout_spectrum_header_view");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown id returns null rather than throwing.
        String name = LAYOUTS.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // Example: for fragment_main the expected tag is "layout/fragment_main_0"; any other tag,
        // including null, throws.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // Each case must match an entry in LAYOUTS; an id in LAYOUTS without a case here passes
        // the tag check and returns null.
        switch (layoutId) {
            case R.layout.fragment_concentration:
                return new FragmentConcentrationBindingImpl(component, view);
            case R.layout.fragment_light_analysis:
                return new FragmentLightAnalysisBindingImpl(component, view);
            case R.layout.fragment_main:
                return new FragmentMainBindingImpl(component, view);
            case R.layout.fragment_solution_analysis:
                return new FragmentSolutionAnalysisBindingImpl(component, view);
            case R.layout.layout_concentration_left_view:
                return new LayoutConcentrationLeftViewBindingImpl(component, view);
            case R.layout.layout_concentration_right_view:
                return new LayoutConcentrationRightViewBindingImpl(component, view);
            case R.layout.layout_concentration_table:
                return new LayoutConcentrationTableBindingImpl(component, view);
            case R.layout.layout_light_analysis_left_view:
                return new LayoutLightAnalysisLeftViewBindingImpl(component, view);
            case R.layout.layout_light_analysis_right_view:
                return new LayoutLightAnalysisRightViewBindingImpl(component, view);
            case R.layout.layout_plus_minus_control_view:
                return new LayoutPlusMinusControlViewBindingImpl(component, view);
            case R.layout.layout_solution_analysis_left_view:
                return new LayoutSolutionAnalysisLeftViewBindingImpl(component, view);
            case R.layout.layout_solution_analysis_right_view:
                return new LayoutSolutionAnalysisRightViewBindingImpl(component, view);
            case R.layout.layout_spectrum_bottom_view:
                return new LayoutSpectrumBottomViewBindingImpl(component, view);
            case R.layout.layout_spectrum_header_view:
                return new LayoutSpectrumHeaderViewBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled, so every such request gets null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear search over the 14 entries, returning the layout whose tag matches.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        // 0 means no layout in this mapper carries that tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable names are supplied, so every id maps to null.
        return null;
    }
}
