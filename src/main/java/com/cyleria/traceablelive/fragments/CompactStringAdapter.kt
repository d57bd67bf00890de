/*
 * Supplies a string list adapter whose rows, both in the list and in a spinner's drop-down, use
 * the platform's one-text-view row layout with 12sp text kept to one line.
 */
package com.cyleria.traceablelive.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

class CompactStringAdapter(activity: FragmentActivity, ss: Array<String>) :
    ArrayAdapter<String>(
        /* context = */ activity,
        android.R.layout.simple_list_item_1,
        /* objects = */ ss
    ) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The cast holds because simple_list_item_1 is a bare TextView, and the size and
        // single-line settings are reapplied to recycled views on every call.
        val view = super.getView(position, convertView, parent) as TextView
        view.textSize = 12f
        view.isSingleLine = true
        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.textSize = 12f
        view.isSingleLine = true
        return view
    }
}
