// Stand-in for the helper extensions of the vipulasri TimelineView sample app
// (com.github.vipulasri.timelineview.sample.extentions): a colour resource read through the
// fragment's context, and dp converted to pixels by the screen density.
package com.github.vipulasri.timelineview.sample.extentions

import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Fragment.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(requireContext(), colorRes)

fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
