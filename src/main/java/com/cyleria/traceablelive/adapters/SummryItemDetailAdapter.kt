/*
 * Fills a list with one row per entry of a DeviceSummaryResponseModel, which is indexed and sized
 * like a list. Each row shows the entry's name plus a 24-hour value and a 30-day value. The title
 * passed in picks which pair of fields fills the two data cells, so one layout serves the maximum,
 * minimum, kinetic mean and time-in-alarm summaries.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleSummaryItemDetailBinding
import com.cyleria.traceablelive.network.models.DeviceSummaryResponseModel
import com.cyleria.traceablelive.utils.convertTimeToHourFormat

class SummryItemDetailAdapter(val context: Context, var title: String,
                              val summaryData: DeviceSummaryResponseModel
) :
    RecyclerView.Adapter<SummryItemDetailAdapter.ViewHolder>() {

    /**
     * The inflater is created once from the constructor context and reused for every row.
     */
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.single_summary_item_detail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return summaryData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int){
        val item = summaryData[position]
        val binding = holder.binding

        binding.channelName.text = item.name

        // Titles are matched exactly, and any other string sets neither data cell.
        when (title) {
            "Maximum" -> {
                binding.data1.text = item.max24Hour
                binding.data2.text = item.max30Day
            }
            "Minimum" -> {
                binding.data1.text = item.min24Hour
                binding.data2.text = item.min30Day
            }
            "Kinetic mean" -> {
                binding.data1.text = item.mkt24Hour
                binding.data2.text = item.mkt30Day
            }
            "Time in alarm" -> {
                // A null or empty alarm time shows "--". Otherwise the raw value goes through
                // convertTimeToHourFormat, and this check is what makes the !! below non-null.
                if(!item.timeInAlarm24Hour.isNullOrEmpty()){
                    binding.data1.text = convertTimeToHourFormat(item.timeInAlarm24Hour!!)
                } else binding.data1.text = "--"
                if(!item.timeInAlarm30Day.isNullOrEmpty()){
                    binding.data2.text = convertTimeToHourFormat(item.timeInAlarm30Day!!)
                } else binding.data2.text = "--"
            }
        }
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val binding = SingleSummaryItemDetailBinding.bind(itemView)
    }
}
