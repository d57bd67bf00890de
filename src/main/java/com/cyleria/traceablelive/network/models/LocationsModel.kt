/*
 * Gives a JSON array of LocationsModelItem entries a named list type that Jackson can deserialize
 * into directly. Each override only calls the ArrayList version, so list behavior stays the same.
 */
package com.cyleria.traceablelive.network.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LocationsModel : ArrayList<LocationsModelItem>(){
    override val size: Int
        get() = super.size

    /**
     * Lookups compare entries with their equals method, and a missing element gives false here or
     * -1 from the index methods.
     */
    override fun contains(element: LocationsModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: LocationsModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: LocationsModelItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal entry, and later entries shift down one index.
     */
    override fun remove(element: LocationsModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): LocationsModelItem {
        return super.removeAt(index)
    }
}
