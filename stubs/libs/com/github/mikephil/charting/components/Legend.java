// Stand-in for MPAndroidChart's Legend: whether the chart draws the legend (one coloured square and
// label per data set) under its content.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
