// Stand-in for the vendored chart library's colour helpers: only the members this app calls.
package com.briritra.chart.view.mpchart.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** The holo theme's light blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
