/*
 * Runs a two-step device setup screen that switches between the deviceInfo and deviceDetail
 * panels. The next and previous buttons move between the panels by changing their visibility, and
 * previous is hidden whenever the first panel is showing. Four interval buttons act as a
 * single-choice group: each click restyles all four so only the tapped one looks selected.
 * onCreate also logs a Firebase Analytics event named after the class and fills a list of five
 * channel entries. All state lives in view visibility and styling, set up once in onCreate.
 */
package com.cyleria.traceablelive.activities

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.ActivityAddNewDeviceBinding
import com.cyleria.udaanclone.models.DeviceModel
import com.google.firebase.analytics.FirebaseAnalytics

class AddNewDevice : AppCompatActivity() {
    private lateinit var binding: ActivityAddNewDeviceBinding
    private var TAG = AddNewDevice::class.java.simpleName
    /**
     * Holds the five channel entries built in onCreate. Each DeviceModel takes a label and a
     * second string argument, set to "1" or "0" here.
     */
    private var list = ArrayList<DeviceModel>()
    var selectedSettingsPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent(AddNewDevice::class.java.simpleName, null)
        binding.back.setOnClickListener {
            onBackPressed()
        }
        // Entries are added in every onCreate, but a recreated activity is a new instance with a
        // fresh list, so duplicates do not pile up.
        list.add(DeviceModel("Channel 1 (Temperature)", "1"))
        list.add(DeviceModel("Channel 2 (Temperature)", "0"))
        list.add(DeviceModel("Channel 3 (Temperature)", "1"))
        list.add(DeviceModel("Channel 4 (Temperature)", "1"))
        list.add(DeviceModel("Channel 5 (Temperature)", "0"))

        // Checked once, against the layout's starting state. Previous is hidden only if deviceInfo
        // starts visible; if the layout starts on deviceDetail, previous keeps its inflated
        // visibility.
        if(binding.deviceInfo.isVisible){
            binding.previous.visibility=View.GONE
        }

        // Acts only while deviceDetail is showing; otherwise the click does nothing. Going back to
        // deviceInfo hides previous again, since there is no earlier step.
        binding.previous.setOnClickListener {
            if(binding.deviceDetail.isVisible){
                binding.deviceDetail.visibility=View.GONE
                binding.deviceInfo.visibility=View.VISIBLE
                binding.previous.visibility=View.GONE
            }
        }

        // Moves from deviceInfo to deviceDetail and shows previous. While deviceInfo is hidden the
        // click is ignored, so next never goes past the second panel.
        binding.next.setOnClickListener {
            if(binding.deviceInfo.isVisible){
                binding.deviceDetail.visibility=View.VISIBLE
                binding.deviceInfo.visibility=View.GONE
                binding.previous.visibility=View.VISIBLE
            }
        }
        // The tapped button gets the filled blue background and white text, and the other three
        // are reset to the bordered style with dark grey text. To add a button, give it its own
        // handler of this form and add its reset lines to every other handler.
        binding.fiveMin.setOnClickListener {
            binding.fiveMin.background=ContextCompat.getDrawable(this, R.drawable.background_blue_corner_5)
            binding.fiveMin.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.tenMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.tenMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
            binding.fifteenMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.fifteenMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
            binding.thirtyMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.thirtyMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
        }
        // Same pattern, with tenMin as the selected button.
        binding.tenMin.setOnClickListener {
            binding.tenMin.background=ContextCompat.getDrawable(this, R.drawable.background_blue_corner_5)
            binding.tenMin.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.fiveMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.fiveMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
            binding.fifteenMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.fifteenMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
            binding.thirtyMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.thirtyMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
        }
        // Same pattern, with fifteenMin as the selected button.
        binding.fifteenMin.setOnClickListener {
            binding.fifteenMin.background=ContextCompat.getDrawable(this, R.drawable.background_blue_corner_5)
            binding.fifteenMin.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.fiveMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.fiveMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
            binding.tenMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.tenMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
            binding.thirtyMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.thirtyMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
        }
        // Same pattern, with thirtyMin as the selected button. In this code the choice shows only
        // in the styling; no field records which interval was picked.
        binding.thirtyMin.setOnClickListener {
            binding.thirtyMin.background=ContextCompat.getDrawable(this, R.drawable.background_blue_corner_5)
            binding.thirtyMin.setTextColor(ContextCompat.getColor(this,R.color.white))
            binding.fiveMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.fiveMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
            binding.tenMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.tenMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
            binding.fifteenMin.background=ContextCompat.getDrawable(this, R.drawable.corner_primary_border_transparent)
            binding.fifteenMin.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
        }
    }
}
