/*
 * Shows device history events as rows with a time, a comment-count link, a channel label, alarm
 * data, and a title and icon chosen from the numeric event type. The list is given in the
 * constructor, and the adapter has no method to replace it. Taps on the comment link send the
 * event and its position to the AlarmItemClickListener.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.listeners.AlarmItemClickListener
import com.cyleria.traceablelive.network.models.DeviceHistoryValue
import com.cyleria.traceablelive.utils.convertToDeviceHistoryTime

/**
 * list is read-only here; the adapter only reads its size and items by position.
 */
class AlarmAdapter(
    val context: Context,
    var list: List<DeviceHistoryValue>,
    var alarmItemClickListener: AlarmItemClickListener
) : RecyclerView.Adapter<AlarmAdapter.ViewHolder>() {
    /**
     * Created once from context and used for every row inflation.
     */
    var inflater = LayoutInflater.from(context)

    /**
     * Caches the row's views at inflation so each bind only sets text and images.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title = itemView.findViewById<TextView>(R.id.alarmTitle)
        var comments = itemView.findViewById<TextView>(R.id.comments)
        var time = itemView.findViewById<TextView>(R.id.time)
        var channelData = itemView.findViewById<TextView>(R.id.channelData)
        var alarmData = itemView.findViewById<TextView>(R.id.alarmData)
        var signalIv = itemView.findViewById<ImageView>(R.id.signalIv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = inflater.inflate(R.layout.single_alarm_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Rebinds every field, because RecyclerView may reuse this row view for another event.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = list[position]
        // createdAt and commentThreadCount are asserted non-null, so a null in either throws when
        // the row is bound.
        holder.time.text = convertToDeviceHistoryTime(value.createdAt!!)
        // A count of 3 shows "(3) Add Comment", and a count of 0 shows plain "Add Comment".
        if (value.commentThreadCount!! > 0) {
            holder.comments.text = "(" + value.commentThreadCount + ") Add Comment"
        }
        else
        {
            holder.comments.text = "Add Comment"
        }
        // A null alias shows a dash: channel 2 gives "2 (-)", and alias "Freezer" gives "2
        // (Freezer)".
        if (value.alias == null) {
            holder.channelData.text = value.channel.toString() + " (" + "-" + ")"
        } else {
            holder.channelData.text = value.channel.toString() + " (" + value.alias + ")"
        }
        holder.alarmData.text = value.alarmData.toString()
        // eventType is turned into trimmed text, so a number or a string with spaces matches the
        // same branch; a value outside "0" to "12" sets neither title nor icon, and the row keeps
        // whatever they held before.
        when (value.eventType.toString().trim()) {
            "0" -> {
                holder.title.text = "Alarm Out";holder.signalIv.setImageResource(R.drawable.alarm_out)
            }

            "1" -> {
                holder.title.text="Alarm In";holder.signalIv.setImageResource(R.drawable.alarm_in)
            }

            "2" -> {
                holder.title.text="Alarm Acknowledged";holder.signalIv.setImageResource(R.drawable.ic_tick_point)
            }

            "3" -> {
                holder.title.text="Low Battery";holder.signalIv.setImageResource(R.drawable.low_battery)
            }

            "4" -> {
                holder.title.text="Connection Lost";holder.signalIv.setImageResource(R.drawable.ic_wifi_off)
            }

            "5" -> {
                holder.title.text="No Alarm";holder.signalIv.setImageResource(R.drawable.no_alarm)
            }

            "6" -> {
                holder.title.text="Max Alarm Out";holder.signalIv.setImageResource(R.drawable.max_alarm_out)
            }

            "7" -> {
                holder.title.text="Min Alarm Out";holder.signalIv.setImageResource(R.drawable.min_alarm_out)
            }

            "8" -> {
                holder.title.text="Max Alarm In";holder.signalIv.setImageResource(R.drawable.max_alarm_in)
            }

            "9" -> {
                holder.title.text="Min Alarm In";holder.signalIv.setImageResource(R.drawable.min_alarm_in)
            }

            "10" -> {
                holder.title.text="Connection Restored";holder.signalIv.setImageResource(R.drawable.ic_wifi_on)
            }

            "11" -> {
                holder.title.text="Settings Changed";holder.signalIv.setImageResource(R.drawable.settings)
            }

            "12" -> {
                holder.title.text="Device Checked";holder.signalIv.setImageResource(R.drawable.device_checked)
            }
        }
        // Passes the event and its adapter position, so the listener can find the row again.
        holder.comments.setOnClickListener {
            alarmItemClickListener.onAlarmClick(value, position)
        }
    }
}
