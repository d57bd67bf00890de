/*
 * Concrete ArrayList subclass holding CountryListFromFileItem entries, with the element type
 * fixed.
 */
package com.cyleria.traceablelive.models.countrylist

import java.util.ArrayList

class CountryListFromFile : ArrayList<CountryListFromFileItem>()
