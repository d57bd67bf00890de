/*
 * Typed list of TripListResponseModelItem built on ArrayList; every override just calls the
 * ArrayList version, so element lookup and removal compare by equals, as in a plain ArrayList.
 */
package com.cyleria.traceablelive.models.TripResponse

import java.util.ArrayList

class TripListResponseModel : ArrayList<TripListResponseModelItem>() {
    override fun remove(element: TripListResponseModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TripListResponseModelItem {
        return super.removeAt(index)
    }

    override fun contains(element: TripListResponseModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: TripListResponseModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TripListResponseModelItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * size reports the ArrayList count, so it is zero for a new or emptied list.
     */
    override val size: Int
        get() = super.size
}
