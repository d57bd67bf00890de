/*
 * Lists one row per NotificationValue, each with its location name and SMS, push and email
 * switches whose taps are written straight into that same object, so whoever holds the list sees
 * the edits without any callback. The allEmailChecked, allSMSChecked and allPushChecked methods
 * set one channel on every item and rebind all rows, and onBindViewHolder then shows each item's
 * stored flags. The SMS switch takes taps only when serviceLevel is "2". The list is read with !!
 * in getItemCount and onBindViewHolder, so it must be non-null, and each item's three flags must
 * be set before the list is shown.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.NotificationSettingsItemBinding
import com.cyleria.traceablelive.network.models.NotificationValue

/**
 * The adapter keeps the caller's list reference and changes its elements in place rather than
 * holding its own state per row.
 */
class NotificationSettingsAdapter(
    val context: Context,
    val values: List<NotificationValue>?,
    private val serviceLevel: String
) :
    RecyclerView.Adapter<NotificationSettingsAdapter.ViewHolder>() {

    /**
     * Created once in init from the constructor context and reused by every onCreateViewHolder
     * call.
     */
    var inflater: LayoutInflater

    /**
     * Bulk "all" state per channel: Checked holds the last bulk value. The bulk toggles write it
     * into every item themselves and leave Clicked unset, so a bind shows each item's own value.
     */
    private var isEmailChecked = false
    private var isEmailClicked = false
    private var isSMSChecked = false
    private var isSMSClicked = false
    private var isPushChecked = false
    private var isPushClicked = false

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.notification_settings_item, parent, false)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    override fun getItemCount(): Int {
        // Throws if values is null; an empty list gives zero rows.
        return values!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: NotificationSettingsItemBinding

        init {
            // The binding is made once per holder, so each bind reuses the same view references.
            binding = NotificationSettingsItemBinding.bind(itemView)
        }
    }

    /**
     * Sets the bulk email value on every item, bound or not, and rebinds every row.
     */
    fun allEmailChecked(isChecked: Boolean) {
        // The loop walks the data rather than the views, so rows that are off screen are updated
        // too; with a null list only the flag is stored and the refresh happens.
        values?.forEach { it.emailEnabled = isChecked }
        isEmailChecked = isChecked
        // Every visible row rebinds and reads the new flag from its own item.
        notifyDataSetChanged()
    }

    fun allSMSChecked(isChecked: Boolean) {
        values?.forEach { it.smsEnabled = isChecked }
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
        binding.companyName.setText(values!![position].locationName)
        // Detach the listeners of a recycled row so resetting its switches doesn't update another item
        binding.smsSwitch.setOnCheckedChangeListener(null)
        binding.pushSwitch.setOnCheckedChangeListener(null)
        binding.emailSwitch.setOnCheckedChangeListener(null)
        // Set only after the listeners are cleared, so this change from code fires no listener;
        // the !! makes a null flag in the item throw here.
        binding.smsSwitch.isChecked = values[position].smsEnabled!!
        binding.pushSwitch.isChecked = values[position].pushEnabled!!
        binding.emailSwitch.isChecked = values[position].emailEnabled!!
        // Each listener writes the new state into the item at the bound position, so the data
        // follows the tap; for example, turning SMS off on row 3 sets values[3].smsEnabled to
        // false.
        binding.smsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.smsSwitch.isChecked = true
                values[position].smsEnabled = true
            } else {
                binding.smsSwitch.isChecked = false
                values[position].smsEnabled = false
            }
        }
        binding.pushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.pushSwitch.isChecked = true
                values[position].pushEnabled = true
            } else {
                binding.pushSwitch.isChecked = false
                values[position].pushEnabled = false
            }
        }
        binding.emailSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.emailSwitch.isChecked = true
                values[position].emailEnabled = true
            } else {
                binding.emailSwitch.isChecked = false
                values[position].emailEnabled = false
            }
        }

        /**
         * We only allow sms on level 2 customers.
         * button disabled here
         **/
        if (serviceLevel == "2") {
            binding.smsSwitch.isClickable = true
            binding.smsSwitch.isFocusable = true
        } else {
            // For any other serviceLevel the switch ignores taps and focus but still shows the
            // item's stored smsEnabled value.
            binding.smsSwitch.isClickable = false
            binding.smsSwitch.isFocusable = false
        }

        // When a Clicked flag is true, its channel's last bulk value overrides the item's own
        // flag, in both the switch and the data.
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
                binding.smsSwitch.isChecked = true
                values[position].smsEnabled = true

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
