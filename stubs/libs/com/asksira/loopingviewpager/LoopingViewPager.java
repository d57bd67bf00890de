// Stand-in for the LoopingViewPager library's LoopingViewPager: a ViewPager that pages its adapter
// and loops, so asking for the page after the last gives the first and before the first gives
// the last. indicatorPosition is the page shown (0 with no adapter).
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        super(context);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        super.setCurrentItem(count > 0 ? Math.floorMod(item, count) : item);
    }

    public int getIndicatorPosition() {
        return getAdapter() == null || getAdapter().getCount() == 0 ? 0 : getCurrentItem();
    }
}
