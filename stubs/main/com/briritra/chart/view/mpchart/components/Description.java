// Stand-in for the vendored chart library's chart description: only the members this app calls.
package com.briritra.chart.view.mpchart.components;

/** The text drawn at the bottom right of the chart while enabled. */
public class Description extends ComponentBase {

    public String getText() {
        return "Description Label";
    }
}
