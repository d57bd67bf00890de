/*
 * Shows an array of strings in the platform's one-line list layout. Each row's text is set to 12sp
 * and kept to a single line, in both the list view and the drop-down view.
 */
package com.cyleria.traceablelive.fragments

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity

internal class UsersSimpleListAdapter(context: FragmentActivity, objects: Array<String>) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, objects) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds because simple_list_item_1 is a lone TextView.
        val view = super.getView(position, convertView, parent) as TextView
        view.textSize = 12f
        view.isSingleLine = true
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.textSize = 12f
        view.isSingleLine = true
        return view

    }
}
