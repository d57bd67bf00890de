/*
 * Lists account users in a RecyclerView and sends row actions either to the OnAccountUserClick
 * callback (activate, confirmed delete) or straight to other screens through intents. The userType
 * passed in picks the mode: 1 shows the notification and delete icons, and any other value shows
 * the activate button instead. A row tap opens UserFromActiveInactive when userType is 0 and
 * AddNewUser otherwise. The row whose id matches the stored "Id" from AppPreferences gets no
 * delete icon, and updateList swaps in a new backing list and redraws everything.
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
import com.cyleria.traceablelive.activities.UserDeviceNotificationSettings
import com.cyleria.traceablelive.activities.UserFromActiveInactive
import com.cyleria.traceablelive.listeners.OnAccountUserClick
import com.cyleria.traceablelive.network.models.Value
import com.cyleria.traceablelive.utils.AppPreferences

import java.util.ArrayList

class AllUsersAdapter(
    val context: Context, var list: ArrayList<Value>,
    var onAccountUserClick: OnAccountUserClick,
    var userType: Int
) :
    RecyclerView.Adapter<AllUsersAdapter.ViewHolder>() {
    var inflater: LayoutInflater
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.single_users_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Replaces the list reference rather than copying into it, then notifyDataSetChanged rebinds
     * every visible row because no per-item difference is computed.
     */
    fun updateList(list: ArrayList<Value>) {
        this.list = list
        notifyDataSetChanged()

    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = list[position]
        // isAdmin must be non-null, since the !! throws on a null value; a blue background marks
        // admins and a green one marks ordinary users.
        if (value.isAdmin!!) {
            holder.userType.text = "Admin"
            holder.userType.background = ContextCompat.getDrawable(context, R.drawable.round_blue_button)
        } else {
            holder.userType.text = "User"
            holder.userType.background = ContextCompat.getDrawable(context, R.drawable.round_green_button)

        }
        // Compared with == true so that a null lockoutEnabled counts as not locked and hides the
        // label.
        if (value.lockoutEnabled == true) {
            holder.locked.visibility = View.VISIBLE
        } else {
            holder.locked.visibility = View.GONE
        }

        // The signed-in user's own row hides the delete icon; the stored id is compared against
        // the string form of this row's id.
        if (AppPreferences.getUserData("Id") == value.id.toString()) {
            holder.delete.visibility = View.GONE
        } else {
            if (userType == 1) {
                holder.notification.visibility = View.VISIBLE
                holder.delete.visibility = View.VISIBLE
                holder.activeButton.visibility = View.GONE
            } else {
                holder.notification.visibility = View.GONE
                holder.delete.visibility = View.GONE
                holder.activeButton.visibility =View.VISIBLE
            }
        }
        // Listeners are set again on every bind, so a recycled holder always acts on the value of
        // the row it now shows.
        holder.activeButton.setOnClickListener {
            onAccountUserClick.onUserActiveClick(value)
        }
        holder.notification.setOnClickListener {
            // Passes the user id as a string under "user_id" and the first and last name joined by
            // a space under "name".
            val intent = Intent(context, UserDeviceNotificationSettings::class.java)
            intent.putExtra("user_id", value.id.toString())
            intent.putExtra("name", value.firstName + " " + value.lastName)
            context.startActivity(intent)
        }

        // Deleting goes through a confirmation dialog: only YES forwards the value to
        // onUserDeleteClick, while No just closes the dialog.
        holder.delete.setOnClickListener {

            val builder = AlertDialog.Builder(context)
            builder.setTitle("Are you sure you want to delete this AccountUser?")

            builder.setPositiveButton("YES") { _, _ ->
                onAccountUserClick.onUserDeleteClick(value)

            }

            builder.setNegativeButton("No") { _, _ ->

            }

            val dialog: AlertDialog = builder.create()

            dialog.show()

        }
        holder.usersName.text = value.firstName + " " + value.lastName
        holder.userEmail.text = value.email
        // A phone number is shown only if it is non-null, not the literal string "null", and
        // non-empty; it is prefixed with the country code, so "+1" and "5550100" display as
        // "+15550100".
        if (value.phoneNumber != "null" && value.phoneNumber != null) {
            if (value.phoneNumber!!.isNotEmpty()) {
                holder.locations.visibility = View.VISIBLE
                holder.locations.text = "" + value.countryCode + value.phoneNumber
            } else {
                holder.locations.visibility = View.GONE
            }
        } else {
            holder.locations.visibility = View.GONE
        }

        // Both destinations receive the same extras, "userid" and "from" set to "detail"; only the
        // target activity depends on userType.
        holder.userRelativeLayout.setOnClickListener {
            if (userType == 0) {
                val intent = Intent(context, UserFromActiveInactive::class.java)
                intent.putExtra("userid", value.id.toString())
                intent.putExtra("from", "detail")
                context.startActivity(intent)
            } else {
                val intent = Intent(context, AddNewUser::class.java)
                intent.putExtra("userid", value.id.toString())
                intent.putExtra("from", "detail")
                context.startActivity(intent)
            }
        }

    }

    /**
     * Every view is looked up once when the holder is created, so binding a row does no
     * findViewById calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userType: TextView = itemView.findViewById(R.id.user_type)
        val userRelativeLayout: RelativeLayout = itemView.findViewById(R.id.usersRelativeLayout)
        val topLayout: LinearLayout = itemView.findViewById(R.id.topLayout)
        val usersName: TextView = itemView.findViewById(R.id.usersName)
        val userEmail: TextView = itemView.findViewById(R.id.userEmail)
        val locations: TextView = itemView.findViewById(R.id.locations)
        val delete: ImageView = itemView.findViewById(R.id.delete)
        val activeButton: Button = itemView.findViewById(R.id.active)
        val notification: ImageView = itemView.findViewById(R.id.notification)
        val lastLogin: ImageView = itemView.findViewById(R.id.notification)
        val locked: TextView = itemView.findViewById(R.id.locked)
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
