/*
 * Lists account users as cards with name, email, phone and a locked badge, and turns taps into
 * actions. Delete and activate go back to the OnAccountUserClick listener, while the notification
 * icon and the card itself start other screens with the user's id. userType 1 shows the
 * notification and delete icons, and other values show the activate button instead. A card tap
 * opens UserFromActiveInactive when userType is 0 and AddNewUser otherwise. The card of the
 * signed-in user, matched against the stored "Id" preference, hides delete. updateList swaps in a
 * new list and redraws every row.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.AddNewUser
import com.cyleria.traceablelive.activities.UserFromActiveInactive
import com.cyleria.traceablelive.activities.UserNotificationSettings
import com.cyleria.traceablelive.listeners.OnAccountUserClick
import com.cyleria.traceablelive.network.models.Value
import com.cyleria.traceablelive.utils.AppPreferences

class UsersAdapter(
    val context: Context,
    var list: ArrayList<Value>,
    var onAccountUserClick: OnAccountUserClick,
    var userType: Int
) :
    RecyclerView.Adapter<UsersAdapter.ViewHolder>() {

    var inflater: LayoutInflater = LayoutInflater.from(context)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val userType: TextView = itemView.findViewById(R.id.user_type)
        val usersName: TextView = itemView.findViewById(R.id.usersName)
        val userEmail: TextView = itemView.findViewById(R.id.userEmail)
        val locations: TextView = itemView.findViewById(R.id.locations)
        val lastLogin: ImageView = itemView.findViewById(R.id.notification)
        val delete: ImageView = itemView.findViewById(R.id.delete)
        val notification: ImageView = itemView.findViewById(R.id.notification)
        val locked: TextView = itemView.findViewById(R.id.locked)
        val userRelativeLayout: RelativeLayout = itemView.findViewById(R.id.usersRelativeLayout)
        val topLayout: LinearLayout = itemView.findViewById(R.id.topLayout)
        val activeButton: Button = itemView.findViewById(R.id.active)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.single_users_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Keeps the passed list itself rather than a copy. notifyDataSetChanged rebinds all rows
     * because no diff is computed.
     */
    fun updateList(list: ArrayList<Value>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]

        // The badge reads "User" with the green background set below, whatever the user's data
        // holds.
        holder.userType.text = "User"
        holder.usersName.text = data.firstName + ' ' + data.lastName
        holder.userEmail.text = data.email
        // The text "null" counts as missing, the same as a real null. With countryCode "+1" and
        // phoneNumber "5550100" the row shows "+15550100".
        if (data.phoneNumber != "null" && data.phoneNumber != null) {
            holder.locations.visibility = View.VISIBLE

            holder.locations.text = "" + data.countryCode + data.phoneNumber
        } else {
            holder.locations.visibility = View.GONE
        }
        holder.userType.background = ContextCompat.getDrawable(context, R.drawable.round_green_button)
        // lockoutEnabled is compared with true, so both false and null hide the badge.
        if (data.lockoutEnabled == true) {
            holder.locked.visibility = View.VISIBLE
        } else {
            holder.locked.visibility = View.GONE
        }


        // data.id is turned into text to match the stored preference value. In this branch only
        // the delete icon's visibility is set.
        if (AppPreferences.getUserData("Id") == data.id.toString()) {
            holder.delete.visibility = View.GONE
        } else if (userType == 1) {

            holder.notification.visibility = View.VISIBLE
            holder.delete.visibility = View.VISIBLE
            holder.activeButton.visibility = View.GONE
        } else {
            holder.notification.visibility = View.GONE
            holder.delete.visibility = View.GONE
            holder.activeButton.visibility = View.VISIBLE
        }
        holder.activeButton.setOnClickListener {
            // The lambda captures data from this bind, so the click reports the user shown in the
            // row at that moment.
            onAccountUserClick.onUserActiveClick(data)
        }

        // This check sets the phone field's final state. An empty number is hidden as well as null
        // or "null".
        if (data.phoneNumber != "null" && data.phoneNumber != null) {
            if (data.phoneNumber!!.isEmpty()) {
                holder.locations.visibility = View.GONE

            } else {
                holder.locations.visibility = View.VISIBLE

                holder.locations.text = "" + data.countryCode + data.phoneNumber
            }

        } else {
            holder.locations.visibility = View.GONE
        }

        // The delete reaches the listener only after YES in the confirmation dialog. No just
        // closes the dialog, and nothing is reported.
        holder.delete.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setTitle("Are you sure you want to delete this AccountUser?")
            builder.setPositiveButton("YES") { dialog, which ->

                onAccountUserClick.onUserDeleteClick(data)

            }

            builder.setNegativeButton("No") { dialog, which ->
            }

            val dialog: AlertDialog = builder.create()
            dialog.show()

        }

        holder.notification.setOnClickListener {
            // This screen gets the id under "user_id", while the card screens below get it under
            // "userid". A change to either key has to match what the receiving screen reads.
            val intent = Intent(context, UserNotificationSettings::class.java)
            intent.putExtra("user_id", data.id.toString())
            intent.putExtra("name", data.firstName + ' ' + data.lastName)
            context.startActivity(intent)
        }
        holder.userRelativeLayout.setOnClickListener {
            // Both targets also receive "from" set to "detail", and the id is passed as text.
            if (userType == 0) {
                val intent = Intent(context, UserFromActiveInactive::class.java)
                intent.putExtra("userid", data.id.toString())
                intent.putExtra("from", "detail")
                context.startActivity(intent)
            } else {
                val intent = Intent(context, AddNewUser::class.java)
                intent.putExtra("userid", data.id.toString())
                intent.putExtra("from", "detail")
                context.startActivity(intent)
            }

        }
    }


}
