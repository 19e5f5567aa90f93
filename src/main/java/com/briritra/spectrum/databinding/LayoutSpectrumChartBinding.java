/*
 * Holds the three children of the spectrum chart layout: a LineChart and two TextViews under a
 * ConstraintLayout root. It is a plain view binding, with no dirty flags or rebinds; all view
 * lookups happen once, in bind. inflate creates the view tree and passes it to bind. bind checks
 * each required child and throws on the first one that is missing.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritra.chart.view.mpchart.charts.LineChart;
import com.briritra.spectrum.R;

/**
 * A view Bindings object for the layout file {@code layout_spectrum_chart.xml}.
 *
 * <p>This layout represents <strong>com.briritra.spectrum:layout/layout_spectrum_chart.xml</strong>.
 *
 */
public final class LayoutSpectrumChartBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final TextView xAixText;

    @NonNull
    public final TextView yAixText;

    private LayoutSpectrumChartBinding(@NonNull ConstraintLayout rootView,
        @NonNull LineChart lineChart, @NonNull TextView xAixText, @NonNull TextView yAixText) {
        this.rootView = rootView;
        this.lineChart = lineChart;
        this.xAixText = xAixText;
        this.yAixText = yAixText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSpectrumChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static LayoutSpectrumChartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, so the parent's
        // layout params still apply; attachToParent true therefore needs a non-null parent, or
        // addView fails.
        View root = inflater.inflate(R.layout.layout_spectrum_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSpectrumChartBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump to one error path. id is set before each
        // lookup, so after a break it names the first missing view; for example, a missing x label
        // reports xAixText.
        missingId: {
            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.xAixText;
            TextView xAixText = ViewBindings.findChildViewById(rootView, id);
            if (xAixText == null) {
                break missingId;
            }

            id = R.id.yAixText;
            TextView yAixText = ViewBindings.findChildViewById(rootView, id);
            if (yAixText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new LayoutSpectrumChartBinding((ConstraintLayout) rootView, lineChart, xAixText,
                    yAixText);
        }
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
