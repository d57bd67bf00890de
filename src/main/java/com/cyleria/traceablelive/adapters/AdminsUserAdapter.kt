/*
 * Shows account users as admin rows in a RecyclerView list, each with name, email, an optional
 * phone line, a locked badge and action controls. The constructor's userType decides which
 * controls a row offers and which screen a row tap opens. Delete taps, after a YES in a
 * confirmation dialog, and active-button taps go to the OnAccountUserClick listener. Notification
 * and row taps start activities directly from the given context. updateList swaps the backing list
 * and redraws every row.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.content.DialogInterface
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

/**
 * userType drives two choices: 1 shows the notification and delete icons, and any other value
 * shows the active button instead; on row tap, 0 opens UserFromActiveInactive and any other value
 * opens AddNewUser.
 */
class AdminsUserAdapter(
    val context: Context,
    var list: ArrayList<Value>,
    var onAccountUserClick: OnAccountUserClick,
    var userType:Int
) :
    RecyclerView.Adapter<AdminsUserAdapter.ViewHolder>() {
    /**
     * Built once from the adapter's context and reused by onCreateViewHolder for every row.
     */
    var inflater = LayoutInflater.from(context)

    /**
     * Looks up each row's views once at inflation, so binding only assigns text, visibility and
     * listeners.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userType = itemView.findViewById<TextView>(R.id.user_type)
        val usersName = itemView.findViewById<TextView>(R.id.usersName)
        val userEmail = itemView.findViewById<TextView>(R.id.userEmail)
        val locations = itemView.findViewById<TextView>(R.id.locations)
        val lastLogin = itemView.findViewById<ImageView>(R.id.notification)
        val delete = itemView.findViewById<ImageView>(R.id.delete)
        val notification = itemView.findViewById<ImageView>(R.id.notification)
        val locked = itemView.findViewById<TextView>(R.id.locked)
        val userRelativeLayout = itemView.findViewById<RelativeLayout>(R.id.usersRelativeLayout)
        val topLayout = itemView.findViewById<LinearLayout>(R.id.topLayout)
        val activeButton = itemView.findViewById<Button>(R.id.active)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.single_users_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Replaces the list reference and redraws every row with no diffing, so the caller must pass
     * the complete new list.
     */
    fun updateList(list: ArrayList<Value>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Every label, visibility and listener is set again on each bind because RecyclerView reuses
     * row views across positions.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = list[position]
        holder.userType.text = "Admin"
        holder.usersName.text = value.firstName + " " + value.lastName
        holder.userEmail.text = value.email
        // The phone number can arrive as null or as the literal text "null", and either hides the
        // phone line.
        if (value.phoneNumber == "null" || value.phoneNumber == null) {
            holder.locations.visibility = View.GONE
        } else {
            holder.locations.visibility = View.VISIBLE
            holder.locations.text = "${value.countryCode}${value.phoneNumber}"
        }
        holder.userType.setBackground(
            ContextCompat.getDrawable(
                context,
                R.drawable.round_blue_button
            )
        )
        // Compares the stored logged-in user Id with this row's id as strings; for example, stored
        // "42" and id 42 match, so the signed-in user's own row gets no delete icon.
        if (AppPreferences.getUserData("Id") == value.id.toString()) {
            holder.delete.visibility = View.GONE
        } else {
            if(userType==1) {
                holder.notification.visibility = View.VISIBLE
                holder.delete.visibility = View.VISIBLE
                holder.activeButton.visibility=View.GONE
            }
            else
            {
                holder.notification.visibility=View.GONE
                holder.delete.visibility=View.GONE
                holder.activeButton.visibility=View.VISIBLE
            }
        }
        // Sends the row's Value to the listener, which decides what activating or deactivating
        // means.
        holder.activeButton.setOnClickListener{
            onAccountUserClick.onUserActiveClick(value)
        }
        // Also hides the phone line for an empty string; otherwise countryCode "+1" and
        // phoneNumber "5551234" show as "+15551234".
        if (value.phoneNumber == "null" || value.phoneNumber == null) {
            holder.locations.visibility = View.GONE
        } else {
            if (value.phoneNumber!!.length == 0) {
                holder.locations.visibility = View.GONE
            } else {
                holder.locations.visibility = View.VISIBLE
                holder.locations.text = "${value.countryCode}${value.phoneNumber}"
            }
        }
        // Passes the user id as a string and the full name, built the same way as the name label,
        // to the notification settings screen.
        holder.notification.setOnClickListener {
            val intent = Intent(context, UserNotificationSettings::class.java)
            intent.putExtra("user_id", value.id.toString())
            intent.putExtra("name", value.firstName + " " + value.lastName)
            context.startActivity(intent)
        }
        // The delete only reaches the listener after YES; No closes the dialog without any
        // callback.
        holder.delete.setOnClickListener {
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Are you sure you want to delete this AccountUser?")

//Handling delete functionality
            builder.setPositiveButton("YES") { dialog, which ->
                onAccountUserClick.onUserDeleteClick(value)
            }

//handling no functionality
            builder.setNegativeButton("No") { dialog, which ->
            }

            val dialog = builder.create()
            dialog.show()
        }
        // Comparing with true makes a null lockoutEnabled count as not locked.
        if (value.lockoutEnabled == true) {
            holder.locked.visibility = View.VISIBLE
        } else {
            holder.locked.visibility = View.GONE
        }
        // Both target screens receive the user id as a string and "from" set to "detail".
        holder.userRelativeLayout.setOnClickListener{
            if(userType==0)
            {
                val intent= Intent(context, UserFromActiveInactive::class.java)
                intent.putExtra("userid",value.id.toString())
                intent.putExtra("from","detail")
                context.startActivity(intent)
            }
            else
            {
                val intent= Intent(context, AddNewUser::class.java)
                intent.putExtra("userid",value.id.toString())
                intent.putExtra("from","detail")
                context.startActivity(intent)
            }
        }
    }
}
