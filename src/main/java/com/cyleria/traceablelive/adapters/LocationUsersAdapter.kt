/*
 * Lists the users mapped to a location as cards showing each user's name and email. Tapping a card
 * starts the AddNewUser activity. The intent carries that user's id as a string under "userid" and
 * the value "detail" under "from". Each card's click target comes from the list entry bound to it.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.AddNewUser
import com.cyleria.traceablelive.network.models.test.LocationDetailUserLocationMap

class LocationUsersAdapter(val context: Context, var list: List<LocationDetailUserLocationMap>) :
    RecyclerView.Adapter<LocationUsersAdapter.ViewHolder?>() {
    /**
     * Created once in init from the same context later used to start activities.
     */
    var inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userName: TextView
        val root: CardView

        init {
            userName = itemView.findViewById(R.id.locationUserName)
            root = itemView.findViewById(R.id.root)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            inflater.inflate(R.layout.single_location_users_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val map: LocationDetailUserLocationMap = list[position]
        // Name and email sit on separate lines of one text view.
        holder.userName.text = map.userName + "\n" + map.userEmail
        // A new listener is attached on every bind, replacing the previous one so a recycled card
        // opens the user now shown.
        holder.root.setOnClickListener {
            val intent = Intent(context, AddNewUser::class.java)
            // userId is converted with toString, so the extra is delivered as a String rather than
            // a number.
            intent.putExtra("userid", map.userId.toString())
            intent.putExtra("from", "detail")
            context.startActivity(intent)
        }
    }
}
