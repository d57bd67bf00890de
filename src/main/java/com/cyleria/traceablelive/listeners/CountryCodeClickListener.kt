package com.cyleria.traceablelive.listeners

import com.cyleria.traceablelive.models.countrylist.CountryListFromFileItem

/**
 * Told when a country is picked from the country code list.
 */
interface CountryCodeClickListener {
    fun onCountryClick(position: Int, currentItem: CountryListFromFileItem)
}
