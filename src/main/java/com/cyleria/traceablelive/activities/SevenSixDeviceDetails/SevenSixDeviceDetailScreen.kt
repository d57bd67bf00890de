package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.ActivitySevenSixDeviceDetailScreenBinding

/**
 * Host activity whose frameLayout is swapped between the device dashboard and the settings
 * screens.
 */
class SevenSixDeviceDetailScreen : AppCompatActivity() {

    private val TAG = "SevenSixDeviceDetailScr"
    private lateinit var binding: ActivitySevenSixDeviceDetailScreenBinding
    lateinit var fragment: Fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySevenSixDeviceDetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Added only on first creation, so after recreation the restored fragments are kept;
        // the tag lets it be found by class name.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frameLayout,SevenSixDeviceData(),SevenSixDeviceData::class.java.simpleName).commit()
        }

    }
}
