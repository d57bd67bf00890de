/*
 * Shows one row per Value with its deviceName and switches for SMS, push and email, and keeps
 * every edit in the Value objects of the passed list, so that list holds the current settings. Row
 * switches write into their own item. The allEmailChecked, allSMSChecked and allPushChecked
 * methods write one value into every item and then rebind all rows through notifyDataSetChanged.
 * SMS is limited per row: unless serviceLevel is "2", only rows whose allowSMS is true can be
 * switched on, whether by tap or by the bulk toggle. The list is read with !!, so it must be
 * non-null before the adapter is laid out.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.NotificationSettingsItemBinding
import com.cyleria.traceablelive.network.usernotification.Value

class UserNotificationSettingsAdapter(val context: Context, val values: List<Value>?, private val serviceLevel: String) :
    RecyclerView.Adapter<UserNotificationSettingsAdapter.ViewHolder>() {
    var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Last value given to the matching bulk toggle; onBindViewHolder reads it only when the
     * matching *Clicked flag is true.
     */
    private var isEmailChecked = false
    private var isSMSChecked = false
    private var isPushChecked = false
    /**
     * The header toggles write their value into every item themselves and leave the *Clicked
     * flags false, so a later bind shows each row's own switch.
     */
    private var isEmailClicked = false
    private var isSMSClicked = false
    private var isPushClicked = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = NotificationSettingsItemBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.notification_settings_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null values list throws here, so the adapter needs a list, even an empty one.
        return values!!.size
    }

    /**
     * Sets the bulk email value on every item, bound or not, and rebinds every visible row.
     */
    fun allEmailChecked(isChecked: Boolean) {
        values?.forEach { it.emailEnabled = isChecked }
        isEmailChecked = isChecked
        notifyDataSetChanged()

    }

    fun allSMSChecked(isChecked: Boolean) {
        // Switching off clears every row. Switching on skips rows that cannot take SMS: with any
        // serviceLevel other than "2" and allowSMS false, the item keeps its value. allowSMS is
        // read only in that case, and it must be non-null there.
        values?.forEach { if (!isChecked || serviceLevel == "2" || it.allowSMS!!) it.smsEnabled = isChecked }
        isSMSChecked = isChecked
        notifyDataSetChanged()
    }

    fun allPushChecked(isChecked: Boolean) {
        values?.forEach { it.pushEnabled = isChecked }
        isPushChecked = isChecked
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        binding.companyName.text = values!![position].deviceName
        // Listeners are removed before the switches are set from the data. Otherwise the listener
        // left from this holder's previous row would fire and write the new row's state into that
        // earlier item.
        binding.smsSwitch.setOnCheckedChangeListener(null)
        binding.pushSwitch.setOnCheckedChangeListener(null)
        binding.emailSwitch.setOnCheckedChangeListener(null)
        // smsEnabled, pushEnabled and emailEnabled must be non-null or binding throws.
        binding.smsSwitch.isChecked = values[position].smsEnabled!!
        binding.pushSwitch.isChecked = values[position].pushEnabled!!
        binding.emailSwitch.isChecked = values[position].emailEnabled!!
        binding.imageView.setImageResource(R.drawable.ic_active_device)

        // Each tap writes the new state into the item at this position, so the list still matches
        // the row after it scrolls away and is rebound.
        binding.smsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.smsSwitch.isChecked = true
                values[position].smsEnabled = true


            } else {
                binding.smsSwitch.isChecked = false
                values[position].smsEnabled = false
            }


        }
        binding.pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.pushSwitch.isChecked = true
                values[position].pushEnabled = true
            } else {
                binding.pushSwitch.isChecked = false
                values[position].pushEnabled = false

            }

        }
        binding.emailSwitch.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked) {
                binding.emailSwitch.isChecked = true
                values[position].emailEnabled = true
            } else {
                binding.emailSwitch.isChecked = false
                values[position].emailEnabled = false
            }

        }

        // With serviceLevel "2", SMS can be toggled on every row. Otherwise it depends on the
        // row's allowSMS. A non-clickable switch can still change through the bulk SMS toggle.
        if (serviceLevel == "2") {
            binding.smsSwitch.isClickable = true
            binding.smsSwitch.isFocusable = true
        } else if (values[position].allowSMS!!) {
            binding.smsSwitch.isClickable = true
            binding.smsSwitch.isFocusable = true
        } else {
            binding.smsSwitch.isClickable = false
            binding.smsSwitch.isFocusable = false
        }

        // When the flag is set, the bulk value replaces the item's own value on every bind, in the
        // stored item as well as on the switch.
        if (isEmailClicked) {
            if (isEmailChecked) {
                binding.emailSwitch.isChecked = true
                values[position].emailEnabled = true
            } else {
                binding.emailSwitch.isChecked = false
                values[position].emailEnabled = false
            }
        }

        if (isSMSClicked) {
            if (isSMSChecked) {
                // Switching on still keeps the SMS rule: a row with allowSMS false and a
                // serviceLevel other than "2" keeps both its switch and its stored value.
                if (serviceLevel == "2") {
                    binding.smsSwitch.isChecked = true

                    values[position].smsEnabled = true

                } else if (values[position].allowSMS!!) {
                    binding.smsSwitch.isChecked = true

                    values[position].smsEnabled = true
                }

            } else {
                binding.smsSwitch.isChecked = false
                values[position].smsEnabled = false
            }
        }
        if (isPushClicked) {
            if (isPushChecked) {
                binding.pushSwitch.isChecked = true
                values[position].pushEnabled = true
            } else {
                binding.pushSwitch.isChecked = false
                values[position].pushEnabled = false
            }
        }
    }

}
