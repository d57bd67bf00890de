// Stand-in for MPAndroidChart's Description: whether the chart shows its description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
