/*
 * Both the closed spinner view and each drop-down row start from the platform's simple_list_item_1
 * row, whose root is a TextView, so the casts hold.
 */
package com.cyleria.traceablelive.activities

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

// Shows spinner entries as small, single-line text
class DeviceSpinnerAdapter(add: NewDeviceAdd, ss: Array<String>) :
    ArrayAdapter<String>(add, android.R.layout.simple_list_item_1, ss) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as TextView).apply {
            textSize = 12f

            isSingleLine = true
        }

        return view
    }

    /**
     * The drop-down rows are styled separately from the closed view, so the two overrides must
     * stay in step to look alike.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)

        (view as TextView).apply {
            textSize = 12f
            isSingleLine = true
        }
        return view
    }
}
