/*
 * Typed list of TripListResponseItem built on ArrayList; each override only forwards to the
 * ArrayList version, so it behaves exactly like a plain ArrayList.
 */
package com.cyleria.traceablelive.models.TripResponse

import java.util.ArrayList

class TripListResponse : ArrayList<TripListResponseItem>() {
    override fun remove(element: TripListResponseItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TripListResponseItem {
        return super.removeAt(index)
    }

    /**
     * Items are a data class, so contains, indexOf and remove match any item whose properties are
     * all equal, not only the same instance.
     */
    override fun contains(element: TripListResponseItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: TripListResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TripListResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override val size: Int
        get() = super.size
}
