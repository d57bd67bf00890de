// Stand-in for MPAndroidChart's YAxis: one value axis (left or right side) of the chart.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** The app only turns the zero line off, which it is by default: no zero line is drawn. */
    public void setDrawZeroLine(boolean enabled) {
    }
}
