/*
 * Exposes the header bar of the spectrum screen. It holds a radio group with three mode buttons
 * (light analysis, solution analysis, concentration), an image, the headRight and scanBleLL
 * containers, and four buttons for screenshot, link type, dialog and photo. Instances come from
 * inflate, which inflates layout_spectrum_header_view through the library's inflateInternal, or
 * from bind, which wraps an already inflated view of that layout. The overloads without a
 * component argument pass the default binding component to the deprecated ones, so every path uses
 * the same layout id.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briritra.spectrum.R;

/**
 * A view Bindings object for the layout file {@code layout_spectrum_header_view.xml}.
 *
 * <p>This layout represents <strong>com.briritra.spectrum:layout/layout_spectrum_header_view.xml</strong>.
 *
 */
public abstract class LayoutSpectrumHeaderViewBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton headConcentrationRB;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final RadioButton headLightAnalysisRB;

    @NonNull
    public final LinearLayout headRight;

    @NonNull
    public final RadioButton headSolutionAnalysisRB;

    @NonNull
    public final RadioGroup headSpectrumRG;

    @NonNull
    public final LinearLayout scanBleLL;

    @NonNull
    public final Button screenShotBtn;

    @NonNull
    public final Button setLinkTypeBtn;

    @NonNull
    public final Button showDialogBtn;

    @NonNull
    public final Button showPhotoBtn;

    /**
     * Parameters follow alphabetical field order; the three RadioButtons and four Buttons share
     * their types, so a swapped argument within either group still compiles and silently wires the
     * wrong view.
     */
    protected LayoutSpectrumHeaderViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioButton headConcentrationRB, ImageView headImg,
        RadioButton headLightAnalysisRB, LinearLayout headRight,
        RadioButton headSolutionAnalysisRB, RadioGroup headSpectrumRG, LinearLayout scanBleLL,
        Button screenShotBtn, Button setLinkTypeBtn, Button showDialogBtn, Button showPhotoBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headConcentrationRB = headConcentrationRB;
        this.headImg = headImg;
        this.headLightAnalysisRB = headLightAnalysisRB;
        this.headRight = headRight;
        this.headSolutionAnalysisRB = headSolutionAnalysisRB;
        this.headSpectrumRG = headSpectrumRG;
        this.scanBleLL = scanBleLL;
        this.screenShotBtn = screenShotBtn;
        this.setLinkTypeBtn = setLinkTypeBtn;
        this.showDialogBtn = showDialogBtn;
        this.showPhotoBtn = showPhotoBtn;
    }

    @NonNull
    public static LayoutSpectrumHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the header root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSpectrumHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Forwards the given component unchanged; null parent and false are passed, as in the
        // single-argument form.
        return ViewDataBinding.<LayoutSpectrumHeaderViewBinding>inflateInternal(inflater, R.layout.layout_spectrum_header_view, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutSpectrumHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSpectrumHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells the library which concrete header binding to build.
        return ViewDataBinding.<LayoutSpectrumHeaderViewBinding>inflateInternal(inflater, R.layout.layout_spectrum_header_view, root, attachToRoot, bindingComponent);
    }

    public static LayoutSpectrumHeaderViewBinding bind(@NonNull View view) {
        // Wraps an already inflated header view using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSpectrumHeaderViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The library checks the view's layout tag against this layout id; the cast narrows its
        // result to the header type.
        return (LayoutSpectrumHeaderViewBinding)bind(bindingComponent, view, R.layout.layout_spectrum_header_view);
    }
}
