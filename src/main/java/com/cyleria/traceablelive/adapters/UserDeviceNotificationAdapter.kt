/*
 * Shows the users attached to a device, one row per Item, with SMS, push and email switches.
 * Changes to those switches are written straight back into the matching Item, so the edits live in
 * the list the caller passed in. A delete button is shown only when stored user data marks the
 * current user as admin. It asks for confirmation and then hands the Item to
 * UserDeviceClickListener, and the adapter itself does not remove the Item from the list.
 */
package com.cyleria.traceablelive.adapters

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.SingleUserDeviceNotificationListBinding
import com.cyleria.traceablelive.listeners.UserDeviceClickListener
import com.cyleria.traceablelive.network.models.singledevice.DeviceCoupon
import com.cyleria.traceablelive.network.userdevicenotification.Item
import com.cyleria.traceablelive.utils.AppPreferences

class UserDeviceNotificationAdapter(val context: Context, val values:  ArrayList<Item>,
                                    private val userDeviceClickListener: UserDeviceClickListener,
                                    val serviceLevel: String,
                                    val deviceCoupon: DeviceCoupon?):
    RecyclerView.Adapter<UserDeviceNotificationAdapter.ViewHolder>() {

    var inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Adapter-wide overrides: when a *Clicked flag is true, the matching *Checked value replaces
     * the stored setting of every row as it is bound.
     */
    private var isEmailChecked: Boolean = false
    private var isSMSChecked: Boolean = false
    private var isPushChecked:Boolean = false
    private var isEmailClicked: Boolean = false
    private var isSMSClicked: Boolean = false
    private var isPushClicked:Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.single_user_device_notification_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return values.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Admin status is read from preferences on every bind and compared with the string "true";
        // any other value hides delete.
        val isAdmin = AppPreferences.getUserData("IsAdmin") == "true"
        if (isAdmin) {
            binding.delete.visibility = View.VISIBLE
        } else {
            binding.delete.visibility = View.GONE
        }
        // The row title is the user name followed by the user type in parentheses.
        binding.companyName.text =
            values[position].userName.toString() + " (${values[position].userType})"

        // Detach listeners of a recycled row so its previous item isn't updated
        binding.smsSwitch.setOnCheckedChangeListener(null)
        binding.pushSwitch.setOnCheckedChangeListener(null)
        binding.emailSwitch.setOnCheckedChangeListener(null)

        // Each flag is force-unwrapped, so an Item with a null smsEnabled, pushEnabled or
        // emailEnabled throws NullPointerException here. The same holds for allowSMS below.
        binding.smsSwitch.isChecked = values[position].smsEnabled!!
        binding.pushSwitch.isChecked = values[position].pushEnabled!!
        binding.emailSwitch.isChecked = values[position].emailEnabled!!

        binding.imageView.setImageResource(R.drawable.ic_active_device)

        // When SMS is not allowed, the switch ignores taps and focus but still shows the stored
        // state and can still be changed from code.
        if (values[position].allowSMS!!) {
            binding.smsSwitch.isClickable = true
            binding.smsSwitch.isFocusable = true
        } else {
            binding.smsSwitch.isClickable = false
            binding.smsSwitch.isFocusable = false
        }

            // Each listener writes the new state into values at the position captured during this
            // bind. Setting isChecked to the value it already has does not fire the listener
            // again.
            binding.smsSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.smsSwitch.isChecked = true
                    values[position].smsEnabled=true
                } else {
                    binding.smsSwitch.isChecked = false
                    values[position].smsEnabled=false
                }
        }

        binding.pushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.pushSwitch.isChecked = true
                values[position].pushEnabled=true
            } else {
                binding.pushSwitch.isChecked = false
                values[position].pushEnabled=false
            }
        }
        binding.emailSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.emailSwitch.isChecked = true
                values[position].emailEnabled=true
            }else{
                binding.emailSwitch.isChecked=false
                values[position].emailEnabled=false
            }
        }

        // These overrides run after the listeners are attached, so the listener fires for any
        // switch that changes and also stores the override into the Item.
        if (isEmailClicked ) {
            if (isEmailChecked) {
                binding.emailSwitch.isChecked = true
                values[position].emailEnabled=true
            }else{
                binding.emailSwitch.isChecked=false
                values[position].emailEnabled=false
            }

        }
        if (isSMSClicked) {
            if (isSMSChecked) {
                binding.smsSwitch.isChecked = true
                values[position].smsEnabled=true
            }else{
                binding.smsSwitch.isChecked=false
                values[position].smsEnabled=false
            }
        }

        if (isPushClicked) {
            if (isPushChecked) {
                binding.pushSwitch.isChecked = true
                values[position].pushEnabled=true
            }else{
                binding.pushSwitch.isChecked=false
                values[position].pushEnabled=false
            }
        }
        binding.delete.setOnClickListener {
            val alertDialogBuilder  = AlertDialog.Builder(context)
            alertDialogBuilder .setTitle("Are you sure you want to remove this user from this device?")

            // Only YES calls the listener, and No closes the dialog with no effect.
            alertDialogBuilder .setPositiveButton("YES") { dialog, which ->
                userDeviceClickListener.onUserDeviceClick(
                    values[position]
                )
            }
            alertDialogBuilder .setNegativeButton("No") { dialog, which ->

            }
            alertDialogBuilder .create().show()
        }
    }
    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val binding = SingleUserDeviceNotificationListBinding.bind(itemView)
    }
}
