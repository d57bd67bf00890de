/*
 * Adapts a list of strings for a selector on the add-device screen, using ArrayAdapter's row
 * creation. It restyles both the selected-item view and each drop-down row as compact, single-line
 * text at size 12.
 */
package com.cyleria.traceablelive.activities

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class NewDeviceAddDropDownAdapter :
    ArrayAdapter<String> {
    /**
     * Rows come from the platform simple_list_item_1 layout, whose root is a TextView, so the
     * casts below hold.
     */
    constructor(
        NewDeviceAdd: NewDeviceAdd,
        types: ArrayList<String>
    ) : super(
        NewDeviceAdd,
        android.R.layout.simple_list_item_1,
        types
    )

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getView(position, convertView, parent)
        (view as TextView).setTextSize(12f)
        (view as TextView).setSingleLine(true)
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val dropdownView = super.getDropDownView(position, convertView, parent)
        (dropdownView as TextView).setTextSize(12f)
        (dropdownView as TextView).setSingleLine(true)
        return dropdownView
    }
}
