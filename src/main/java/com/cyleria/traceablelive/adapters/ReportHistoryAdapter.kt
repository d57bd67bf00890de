/*
 * Shows one row per ReportHistoryValue, with its date, format, type, duration, requester, devices
 * and recipients as text, and opens the report's URL when the row's tap-to-view view is clicked.
 * The URL is handed to the system through an ACTION_VIEW intent, so whichever installed app
 * handles that URI opens it. A null URL or the value "-" shows a toast instead.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleReportHistoryLayoutBinding
import com.cyleria.traceablelive.network.models.ReportHistoryValue
import com.cyleria.traceablelive.utils.toast

class ReportHistoryAdapter(val context: Context, var list: List<ReportHistoryValue>) :
    RecyclerView.Adapter<ReportHistoryAdapter.ViewHolder> () {

    private val TAG = "ReportHistoryAdapter"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the parent's context, while the constructor context is used
        // only for starting the viewer and showing toasts.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.single_report_history_layout, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: SingleReportHistoryLayoutBinding

        init {
            binding = SingleReportHistoryLayoutBinding.bind(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = list[position]
        val binding = holder.binding

        binding.date.text = value.createdAt
        binding.format.text = value.reportFormat
        binding.type.text = value.reportType
        binding.duration.text = value.duration
        binding.requester.text = value.requestor
        binding.devices.text = value.serialNumbers
        binding.recipients.text = value.recipients
        // The listener captures this bind's value, so it is set again on every bind and a recycled
        // row opens the report of its current item.
        binding.tapToView.setOnClickListener {

            if (value.reportUrl != null) {
                if (value.reportUrl != "-") {
                    // ACTION_VIEW lets the system choose the app for the URI's scheme, for example
                    // a browser for an http link.
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(value.reportUrl))
                    context.startActivity(i)
                } else {
                    // Both the "-" case and the null case show the same message, so the user sees
                    // no difference between them.
                    context.toast("Requested report not available at this moment! Please try again later")
                }
            } else {
                context.toast("Requested report not available at this moment! Please try again later")
            }


        }


    }
}
