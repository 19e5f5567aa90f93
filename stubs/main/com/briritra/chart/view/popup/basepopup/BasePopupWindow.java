// Stand-in for the vendored popup library: hands on to the served razerdp BasePopup 3.x and adds the
// onCreateContentView() contract this app's popups are written against.
package com.briritra.chart.view.popup.basepopup;

import android.content.Context;
import android.view.View;

public abstract class BasePopupWindow extends razerdp.basepopup.BasePopupWindow {

    /** The content view is created and set here, so it exists before a subclass's initialisers run. */
    public BasePopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    protected abstract View onCreateContentView();
}
