/*
 * Shows a list of comment records in a RecyclerView, one inflated alarm_comment_layout row per
 * entry. Each row puts the comment text in its title and a byline built from the author and
 * creation time in its description. The list is read directly by index, so changes to it appear
 * only after the owner notifies the adapter.
 */
package com.cyleria.traceablelive.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.network.models.CommentValue

import java.util.ArrayList

class AlarmCommentAdapter(val context: Context, var list: ArrayList<CommentValue>) :
    RecyclerView.Adapter<AlarmCommentAdapter.ViewHolder>() {
    /**
     * Built once in init from the constructor context and reused for every row, instead of taking
     * an inflater from each parent.
     */
    var inflater: LayoutInflater
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.alarm_comment_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val value = list[position]
        holder.title.text = value.Content
        // CreatedAt is shown in its plain string form, with no date formatting applied here.
        holder.description.text = "By " + value.Author + " on " + value.CreatedAt
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView
        var description: TextView

        init {
            title = itemView.findViewById(R.id.title)
            description = itemView.findViewById(R.id.description)
        }
    }

    init {
        inflater = LayoutInflater.from(context)
    }
}
