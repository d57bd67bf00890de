package com.cyleria.traceablelive.utils

/**
 * How a timeline draws its markers and lines: sizes and paddings in pixels, colors as color ints,
 * lineStyle 0 for a plain line. The orientation is set after construction.
 */
class TimelineAttributes(
    var markerSize: Int,
    var markerColor: Int,
    var markerInCenter: Boolean,
    var markerPadding: Int,
    var markerPaddingLeft: Int,
    var markerPaddingTop: Int,
    var markerPaddingRight: Int,
    var lineWidth: Int,
    var linePadding: Int,
    var lineColor: Int,
    var lineColorEnd: Int,
    var lineStyle: Int,
    var lineStyleDashGap: Int,
    var lineStyleDashLength: Int
) {
    /**
     * This is not a constructor parameter: it stays VERTICAL until the caller sets it after
     * construction.
     */
    var orientation: Orientation = Orientation.VERTICAL
}
