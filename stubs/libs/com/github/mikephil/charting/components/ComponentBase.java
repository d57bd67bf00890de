// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): the on/off
// flag every chart part (axes, description, legend) shares.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
