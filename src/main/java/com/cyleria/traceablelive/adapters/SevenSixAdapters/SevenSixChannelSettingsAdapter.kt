/*
 * Shows one expandable row per channel, pairing the desired and reported settings that sit at the
 * same index in the response model. Reported values fill the read-only titles and choose the flag
 * icons. Desired values fill the editable fields, and the text watchers write edits straight back
 * into those desired objects, so the caller reads the edited model back from `list`. Each bind
 * clears the holder's old watchers before it calls setText and attaches new ones. This keeps
 * recycled rows from writing into another channel's object.
 */
package com.cyleria.traceablelive.adapters.SevenSixAdapters

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleChannelSettingsLayoutBinding
import com.cyleria.traceablelive.listeners.SevenSixChannelSettingsClickListener
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.channelsettings.ChannelSettingsResponseModel

class SevenSixChannelSettingsAdapter(
    val context: Context,
    var list: ChannelSettingsResponseModel,
    val sevenSixChannelSettingsClickListener: SevenSixChannelSettingsClickListener
) :
    RecyclerView.Adapter<SevenSixChannelSettingsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.single_channel_settings_layout, parent, false)

        return ViewHolder(layout)
    }

    /**
     * The count comes from `desired` alone, so `reported` needs at least as many entries or
     * binding throws; a null `desired` throws here.
     */
    override fun getItemCount() = list.desired!!.size

    override fun onBindViewHolder(holder: ViewHolder, p: Int) {
        val desiredItem = list.desired!![p]
        val reportedItem = list.reported!![p]

        holder.binding.apply {
            channelNameTitle.text = reportedItem.channelname
            // `channelname` and `minout` are asserted non-null and throw when missing, while a
            // null `maxout` is shown as the text "null".
            channelNameHintTitle.text = "Channel Name - ${reportedItem.channelname!!}"
            minOutTitle.text = "MinOut (Min) - ${reportedItem.minout!!}"
            maxOutTitle.text = "MaxOut (Max) - ${reportedItem.maxout}"

            // A false reported flag shows the ivChannelNameTrue icon and hides ivChannelNameFalse;
            // a true flag does the reverse, and the two checks below follow the same rule.
            if (!reportedItem.channelnameflag!!) {
                ivChannelNameTrue.visibility = View.VISIBLE
                ivChannelNameFalse.visibility = View.GONE
            } else {
                ivChannelNameTrue.visibility = View.GONE
                ivChannelNameFalse.visibility = View.VISIBLE
            }

            if (!reportedItem.minoutflag!!) {
                ivMinOutTrue.visibility = View.VISIBLE
                ivMinOutFalse.visibility = View.GONE
            } else {
                ivMinOutTrue.visibility = View.GONE
                ivMinOutFalse.visibility = View.VISIBLE
            }

            if (!reportedItem.maxoutflag!!) {
                ivMaxOutTrue.visibility = View.VISIBLE
                ivMaxOutFalse.visibility = View.GONE
            } else {
                ivMaxOutTrue.visibility = View.GONE
                ivMaxOutFalse.visibility = View.VISIBLE
            }

            holder.channelNameWatcher?.let { channelName.removeTextChangedListener(it) }
            holder.minOutWatcher?.let { minOut.removeTextChangedListener(it) }
            holder.maxOutWatcher?.let { maxOut.removeTextChangedListener(it) }
            // These setText calls run while no watchers are attached, so filling the fields does
            // not write back into the model.
            channelName.setText(desiredItem.channelname)
            minOut.setText(desiredItem.minout.toString())
            maxOut.setText(desiredItem.maxout.toString())

            // Built once per bind from the desired values; later edits change the model but not
            // this label until the row is bound again.
            channelMinMax.text =
                "Alert Setting Min: " + desiredItem.minout.toString() + "  Max: " + desiredItem.maxout.toString()

            // Watchers from the previous bind are removed before new ones are added, so a
            // recycled row only writes to its current item.
            holder.channelNameWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // An empty field leaves the stored name as it was, so clearing the text never
                    // blanks the model.
                    if (s.toString().isNotEmpty())
                        desiredItem.channelname = s.toString()
                }

            }.also { channelName.addTextChangedListener(it) }
            holder.minOutWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty())
                        // toInt throws on text that is not a whole number or that overflows Int,
                        // for example "1.5" or "-".
                        desiredItem.minout = s.toString().toInt()
                }

            }.also { minOut.addTextChangedListener(it) }
            holder.maxOutWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }


                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty())
                        desiredItem.maxout = s.toString().toInt()
                }

            }.also { maxOut.addTextChangedListener(it) }

            // Tapping the header toggles only the details section; nothing in this method resets
            // it, so it keeps whatever state it had before.
            topLayout.setOnClickListener {
                if (detailsLayout.visibility == View.VISIBLE) {
                    detailsLayout.visibility = View.GONE
                } else {
                    detailsLayout.visibility = View.VISIBLE
                }
            }
            channelDetails.setOnClickListener {
                // `p` is the position captured at this bind and is sent with the reported item,
                // not the desired one.
                sevenSixChannelSettingsClickListener.onSettingsCLick(p, reportedItem)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SingleChannelSettingsLayoutBinding.bind(itemView)
        /**
         * These fields keep the watchers from the last bind so that the next bind on this holder
         * can remove them.
         */
        var channelNameWatcher: TextWatcher? = null
        var minOutWatcher: TextWatcher? = null
        var maxOutWatcher: TextWatcher? = null

        init {
            // Assignment replaces every other paint flag on these views with underline alone.
            binding.channelDetails.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            binding.channelNameTitle.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
