/*
 * Builds a cancelable AlertDialog from the loading layout once at construction; callers show and
 * dismiss it through the public dialog field.
 */
package com.cyleria.traceablelive.utils

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.cyleria.traceablelive.R

class ProgressDialog(context: Context) {
    var dialog: AlertDialog

    init {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        builder.setView(R.layout.layout_loading)
        dialog = builder.create()
    }

}
