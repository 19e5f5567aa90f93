/*
 * Exposes the bottom control bar of the spectrum screen: six buttons and one checkbox, each paired
 * by name with a LinearLayout, plus spectrumBtnLL, which belongs with spectrumImgBtn. The fields
 * are final and assigned once in the constructor. Instances come from inflate, which inflates
 * layout_spectrum_bottom_view through the library, or from bind, which wraps a view already
 * inflated from that layout. The overloads without a component argument pass the default binding
 * component to the deprecated ones.
 */
package com.briritra.spectrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briritra.spectrum.R;

public abstract class LayoutSpectrumBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final Button darkLightBtn;

    @NonNull
    public final LinearLayout darkLightLL;

    @NonNull
    public final Button fitLineBtn;

    @NonNull
    public final LinearLayout fitLineLL;

    @NonNull
    public final Button referenceLightBtn;

    @NonNull
    public final LinearLayout referenceLightLL;

    @NonNull
    public final CheckBox selectValueCX;

    @NonNull
    public final LinearLayout selectValueLL;

    @NonNull
    public final LinearLayout spectrumBtnLL;

    @NonNull
    public final Button spectrumImgBtn;

    @NonNull
    public final Button startBtn;

    @NonNull
    public final LinearLayout startLL;

    @NonNull
    public final Button stopBtn;

    @NonNull
    public final LinearLayout stopLL;

    /**
     * Parameters are in alphabetical field order, not in layout order, so each view has to reach
     * its matching parameter. Button and LinearLayout parameters mostly alternate, so swapping two
     * neighbours of different types fails to compile, but swapping two buttons such as startBtn
     * and stopBtn does not.
     */
    protected LayoutSpectrumBottomViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button darkLightBtn, LinearLayout darkLightLL, Button fitLineBtn,
        LinearLayout fitLineLL, Button referenceLightBtn, LinearLayout referenceLightLL,
        CheckBox selectValueCX, LinearLayout selectValueLL, LinearLayout spectrumBtnLL,
        Button spectrumImgBtn, Button startBtn, LinearLayout startLL, Button stopBtn,
        LinearLayout stopLL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.darkLightBtn = darkLightBtn;
        this.darkLightLL = darkLightLL;
        this.fitLineBtn = fitLineBtn;
        this.fitLineLL = fitLineLL;
        this.referenceLightBtn = referenceLightBtn;
        this.referenceLightLL = referenceLightLL;
        this.selectValueCX = selectValueCX;
        this.selectValueLL = selectValueLL;
        this.spectrumBtnLL = spectrumBtnLL;
        this.spectrumImgBtn = spectrumImgBtn;
        this.startBtn = startBtn;
        this.startLL = startLL;
        this.stopBtn = stopBtn;
        this.stopLL = stopLL;
    }

    @NonNull
    public static LayoutSpectrumBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the bar's root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSpectrumBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout id selects the concrete binding class the library instantiates for this bar.
        return ViewDataBinding.<LayoutSpectrumBottomViewBinding>inflateInternal(inflater, R.layout.layout_spectrum_bottom_view, null, false, component);
    }

    @NonNull
    public static LayoutSpectrumBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, the root's layout params come from that container even when attachToRoot
        // is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSpectrumBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads converge here with the same layout id.
        return ViewDataBinding.<LayoutSpectrumBottomViewBinding>inflateInternal(inflater, R.layout.layout_spectrum_bottom_view, root, attachToRoot, component);
    }

    public static LayoutSpectrumBottomViewBinding bind(@NonNull View view) {
        // Expects a view inflated from layout_spectrum_bottom_view; the library matches the view's
        // layout tag against this layout before returning a binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSpectrumBottomViewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the library's ViewDataBinding result to this bar's type.
        return (LayoutSpectrumBottomViewBinding)bind(component, view, R.layout.layout_spectrum_bottom_view);
    }
}
