// Stand-in for MPAndroidChart's IndexAxisValueFormatter: names the axis value x by values[x].
package com.github.mikephil.charting.formatter;

public class IndexAxisValueFormatter {

    private final String[] mValues;

    public IndexAxisValueFormatter(String[] values) {
        mValues = values == null ? new String[0] : values;
    }

    /** The label at the index nearest to value, or "" where there is none. */
    public String getFormattedValue(float value) {
        // 1.6 gives values[2] here, while MPAndroidChart gives "" whenever rounding goes up past
        // the whole part.
        int index = Math.round(value);
        if (index < 0 || index >= mValues.length || mValues[index] == null) return "";
        return mValues[index];
    }
}
