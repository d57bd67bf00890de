/*
 * Binds a list of DeviceValue records to device cards in a RecyclerView and sends user actions
 * back through OnDeviceClickListener. updateList swaps the data, onCreateViewHolder inflates one
 * card layout, and onBindViewHolder fills each card. The card's colour depends on deviceState,
 * hasLostConnectivity and alarmState. The type string picks either a detail card, with a nested
 * channel list built by HomeDeviceChannelAdapter, or a compact card with those sections hidden.
 * deviceState and type are fixed when the adapter is built and apply to every row, including the
 * choice of popup menu.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.listeners.OnDeviceClickListener
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.convertToDeviceDetailTime

/**
 * Only the exact strings "detail" for type and "active" for deviceState are tested. Any other
 * value gets the compact layout or the inactive colours and menus.
 */
class DeviceAdapter(
    val context: Context,
    var list: List<DeviceValue>,
    val onDeviceClickListener: OnDeviceClickListener,
    val type:String,
    val deviceState:String
) :
    RecyclerView.Adapter<DeviceAdapter.ViewHolder>() {

    private val TAG = "DeviceAdapter"

    /**
     * Looks up each row's views once, when the row is created, so rebinding a recycled row does no
     * further lookups. Every id used here must exist in single_device_item_new.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val deviceName: TextView = itemView.findViewById(R.id.deviceName)
        val mainView: CardView = itemView.findViewById(R.id.main_view)
        val connectivityImage: ImageView = itemView.findViewById(R.id.connectivityImage)
        val connectionLostImage: ImageView = itemView.findViewById(R.id.connectionLostImage)
        val menu: ImageView = itemView.findViewById(R.id.menu)
        val pinIv: ImageView = itemView.findViewById(R.id.pinIv)
        val lostConnectivityTV: TextView = itemView.findViewById(R.id.lostConnectivityTV)
        val bottomLostConnectivity: TextView = itemView.findViewById(R.id.bottomLostConnectivity)
        val serialNo: TextView = itemView.findViewById(R.id.serialNo)
        val location: TextView = itemView.findViewById(R.id.location)
        val inAlarm:TextView = itemView.findViewById(R.id.inAlarm)
        val wifiStrength:TextView = itemView.findViewById(R.id.wifiStrength)
        val battery:TextView = itemView.findViewById(R.id.battery)
        val updatedTime:TextView = itemView.findViewById(R.id.updatedTime)
        val deviceChannelRv:RecyclerView = itemView.findViewById(R.id.deviceChannelRv)
        val connectivityDetailsLL:LinearLayout = itemView.findViewById(R.id.connectivityDetailsLL)
        val bottomLostConnectivityLayout:LinearLayout = itemView.findViewById(R.id.bottomLostConnectivityLayout)
        val informationLayout:RelativeLayout = itemView.findViewById(R.id.informationLayout)

    }

    /**
     * Built once from the constructor context and reused for every row created in
     * onCreateViewHolder.
     */
    var inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Keeps the given list by reference, then rebinds every visible row with no item-level
     * diffing. An empty list clears the view, since getItemCount reads list.size.
     */
    fun updateList(list: List<DeviceValue>){
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * attachToRoot is false because RecyclerView adds the returned row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            inflater.inflate(
                R.layout.single_device_item_new, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = list[position]
        holder.deviceName.text = value.name
        holder.location.text = value.locationName
        holder.serialNo.text = value.serialNumber.toString()

        // lastUpdated!! throws when the field is null, and any exception from the formatter is
        // caught too. In either case the timestamp row is hidden. It is made visible first so that
        // a recycled row hidden by an earlier failure shows again when the value parses.
        try {
            holder.updatedTime.visibility = View.VISIBLE
            holder.updatedTime.text =  "Updated At: ${convertToDeviceDetailTime(value.lastUpdated!!)}"
        }catch (e:Exception){
            holder.updatedTime.visibility = View.GONE
        }

        // The menu is built at click time. Admin status is a string compare against "true", so any
        // other stored value gets the user menu.
        holder.menu.setOnClickListener {
            if (deviceState == "active"){
                val menu = PopupMenu(context, holder.menu)
                if (AppPreferences.getUserData("IsAdmin") == "true"){
                    menu.inflate(R.menu.admin_active_device_menu)
                }else{
                    menu.inflate(R.menu.user_device_menu)
                }

                // Both the deactivate item here and the activate item in the inactive menu go to
                // onActiveInactiveClick with the same device value. Returning true marks the item
                // as handled, and unknown ids return false.
                menu.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.inactive -> {
                            onDeviceClickListener.onActiveInactiveClick(value)
                            true
                        }
                        R.id.report -> {
                            onDeviceClickListener.onReportClick(value)
                            true
                        }
                        else -> false
                    }
                }
                menu.show()
            }else{
                val menu = PopupMenu(context, holder.menu)
                if (AppPreferences.getUserData("IsAdmin") == "true"){
                    menu.inflate(R.menu.admin_inactive_device_menu)
                }else{
                    menu.inflate(R.menu.user_device_menu)
                }

                menu.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.active -> {
                            onDeviceClickListener.onActiveInactiveClick(value)
                            true
                        }
                        R.id.report -> {
                            onDeviceClickListener.onReportClick(value)
                            true
                        }
                        else -> false
                    }
                }
                menu.show()
            }

        }

        // Lost connectivity wins over alarm state. For example, alarmState 3 gives yellow, 6 gives
        // red, and 2 gives green when connected. A value outside all the lists, or a null
        // alarmState, falls through to green. In the inactive adapter every card is yellow
        // whatever its state. hasLostConnectivity!! throws when the field is null.
        if (deviceState == "active") {
            if (value.hasLostConnectivity!!) {
                holder.mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_red_dark))
            } else if (value.alarmState in arrayOf(0, 1, 2, 5, 8, 9, 10, 11, 12)) {
                holder.mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.device_green))
            } else if (value.alarmState == 3) {
                holder.mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_shade))
            } else if (value.alarmState in arrayOf(4, 6, 7)) {
                holder.mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_red_dark))
            } else {
                holder.mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.device_green))
            }
        } else {
            holder.mainView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.yellow_shade))
        }

        holder.bottomLostConnectivityLayout.visibility = View.GONE
        // Detail mode picks one of three states: lost connectivity, healthy (active with battery
        // above zero), or a yellow warning for anything else.
        if (type == "detail"){
            holder.deviceChannelRv.visibility = View.VISIBLE
            // Drops the nested channel adapter left by the row this holder showed before, so an
            // earlier device's channels never appear under this one.
            holder.deviceChannelRv.adapter = null
            if (value.hasLostConnectivity!!){
                if (deviceState == "active") {
                    holder.connectionLostImage.setBackgroundResource(R.drawable.ic_wifi_off)
                    holder.connectivityImage.setBackgroundResource(R.drawable.ic_warning)
                    holder.bottomLostConnectivity.setTextColor(ContextCompat.getColor(context, R.color.color_red_dark))
                    // For an active device with lost connectivity the channel list is hidden
                    // entirely. An inactive device still shows its channels, built with both extra
                    // flags true.
                    holder.deviceChannelRv.visibility = View.GONE
                } else {
                    holder.connectionLostImage.setBackgroundResource(R.drawable.ic_wifi_off_yellow)
                    holder.connectivityImage.setBackgroundResource(R.drawable.ic_warning_yellow)
                    holder.bottomLostConnectivity.setTextColor(ContextCompat.getColor(context, R.color.yellow_shade))
                    holder.deviceChannelRv.visibility = View.VISIBLE
                    // Without deviceSettings no adapter is set, so the list stays empty, as the
                    // adapter is cleared at the start of the detail bind.
                    if (value.deviceSettings != null){
                        holder.deviceChannelRv.adapter = HomeDeviceChannelAdapter(context,value.deviceSettings!!,true,true,onDeviceClickListener,value)
                    }
                }
                holder.bottomLostConnectivityLayout.visibility = View.VISIBLE
                holder.inAlarm.visibility = View.GONE
                holder.lostConnectivityTV.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
            }else if (value.isActive!! && !value.hasLostConnectivity!! && value.battery!! > 0){
                holder.connectivityImage.setBackgroundResource(R.drawable.ic_check)
                // Only the lost-connectivity branch sets bottomLostConnectivityLayout to VISIBLE,
                // and it is hidden before the type check. Because holders are recycled, every view this bind
                // changes must be set on each path, or state from an earlier row stays on screen.
                holder.lostConnectivityTV.visibility = View.GONE
                holder.connectivityDetailsLL.visibility = View.VISIBLE
                holder.inAlarm.visibility = View.GONE
                if (value.deviceSettings != null){
                    holder.deviceChannelRv.adapter = HomeDeviceChannelAdapter(context,value.deviceSettings!!,false,false,onDeviceClickListener,value)
                }
            }else{
                // Warning state: the in-alarm label shows only in the active adapter, and the
                // connectivity details are hidden.
                holder.connectivityImage.setBackgroundResource(R.drawable.ic_warning_yellow)
                holder.lostConnectivityTV.visibility = View.GONE
                holder.connectivityDetailsLL.visibility = View.GONE
                if (deviceState == "active") {
                    holder.inAlarm.visibility =  View.VISIBLE
                }else{
                    holder.inAlarm.visibility =  View.GONE
                }
                if (value.deviceSettings != null){
                    holder.deviceChannelRv.adapter = HomeDeviceChannelAdapter(context,value.deviceSettings!!,false,false,onDeviceClickListener,value)
                }
            }

            // The values are shown as received with a percent sign added, and are not clamped or
            // rounded.
            holder.wifiStrength.text = "${value.wifiStrength}%"
            holder.battery.text = "${value.battery}%"

            // The pinned icon is set as a background, while the unpinned one is set as the image
            // source. Each branch clears the other one, so a recycled holder shows only one.
            if (value.isPined!!){
                holder.pinIv.setImageDrawable(null)
                holder.pinIv.setBackgroundResource(R.drawable.ic_pin)
            }else{
                holder.pinIv.background = null
                holder.pinIv.setImageResource(R.mipmap.ic_unpin)
            }

            // Listeners are set again on every bind so that the lambdas capture this row's value
            // rather than the device a recycled holder showed before.
            holder.pinIv.setOnClickListener{
                onDeviceClickListener.onPinUnpinClick(value)
            }
            holder.mainView.setOnClickListener {
                onDeviceClickListener.onDeviceClick(value)
            }
        }else{
            // Compact mode hides the information, detail and channel sections. The adapter on the
            // hidden channel list is left as it is.
            holder.informationLayout.visibility = View.GONE
            holder.connectivityDetailsLL.visibility = View.GONE
            holder.deviceChannelRv.visibility = View.GONE
            // In compact mode lost connectivity shows the bottom lost-connectivity strip. The
            // warning icon is red-styled for active adapters and yellow for inactive ones.
            if (value.hasLostConnectivity!!){
                if (deviceState == "active") {
                    holder.connectivityImage.setBackgroundResource(R.drawable.ic_warning)
                }else{
                    holder.connectivityImage.setBackgroundResource(R.drawable.ic_warning_yellow)
                }
                holder.lostConnectivityTV.visibility = View.GONE
                holder.bottomLostConnectivityLayout.visibility = View.VISIBLE
                holder.connectivityDetailsLL.visibility = View.GONE
                holder.inAlarm.visibility = View.GONE
                holder.lostConnectivityTV.setTextColor(ContextCompat.getColor(context, android.R.color.holo_red_dark))
            }else if (value.isActive!! && !value.hasLostConnectivity!! && value.battery!! > 0){
                holder.connectivityImage.setBackgroundResource(R.drawable.ic_check)
                holder.lostConnectivityTV.visibility = View.GONE
                holder.connectivityDetailsLL.visibility = View.GONE
                holder.inAlarm.visibility = View.GONE
            }else{
                holder.connectivityImage.setBackgroundResource(R.drawable.ic_warning_yellow)
                holder.lostConnectivityTV.visibility = View.GONE
                holder.connectivityDetailsLL.visibility = View.GONE
                holder.inAlarm.visibility = View.GONE
            }

            // Same pin handling as in detail mode. The unused drawable slot is cleared so a
            // recycled holder does not show both icons.
            if (value.isPined!!){
                holder.pinIv.setImageDrawable(null)
                holder.pinIv.setBackgroundResource(R.drawable.ic_pin)
            }else{
                holder.pinIv.background = null
                holder.pinIv.setImageResource(R.mipmap.ic_unpin)
            }

            // As in detail mode, these callbacks receive this row's device value and leave the
            // action to the listener.
            holder.pinIv.setOnClickListener {
                onDeviceClickListener.onPinUnpinClick(value)
            }
            holder.mainView.setOnClickListener {
                onDeviceClickListener.onDeviceClick(value)
            }

        }

    }
}
