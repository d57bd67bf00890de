/*
 * Hosts the main drawer screen: it picks a drawer menu from the stored user flags, shows the
 * device list in the main frame, and wires up the add button, the profile header and the
 * fingerprint and dark mode switches. Each drawer choice swaps the fragment in the content frame
 * and updates the title, the add button's visibility and selectedScreen, which the add button
 * later reads to pick its target activity. Turning the fingerprint switch on opens a biometric
 * prompt backed by an encryption cipher. The BiometricCallbacks methods then set the switch and
 * copy credentials from AppPreferences into LoginPreferences. Each resume starts notification
 * registration and shows or hides a notification banner, and Back returns to a device list before
 * it exits.
 */
package com.cyleria.traceablelive.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.ActivityHomeBinding
import com.cyleria.traceablelive.datalogger.ScanDataLogger
import com.cyleria.traceablelive.datalogger.ScanDataloggerForUpload
import com.cyleria.traceablelive.fragments.AboutTraceableFragment
import com.cyleria.traceablelive.fragments.DevicesFragment
import com.cyleria.traceablelive.fragments.DrawerUserNotificationSettings
import com.cyleria.traceablelive.fragments.HelpFragment
import com.cyleria.traceablelive.fragments.InactivateDevicesFragment
import com.cyleria.traceablelive.fragments.LocationsFragment
import com.cyleria.traceablelive.fragments.MonitoringReportsFragment
import com.cyleria.traceablelive.fragments.SubscriptionFragment
import com.cyleria.traceablelive.fragments.UsersFragment
import com.cyleria.traceablelive.fragments.trips.TripListFragment
import com.cyleria.traceablelive.interfaces.BiometricCallbacks
import com.cyleria.traceablelive.interfaces.CiphertextWrapper
import com.cyleria.traceablelive.interfaces.CryptographyManager
import com.cyleria.traceablelive.notifications.RegistrationIntentService
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.BiometricPromptUtils
import com.cyleria.traceablelive.utils.LoginPreferences
import com.cyleria.traceablelive.utils.Params
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener, BiometricCallbacks {
    private val TAG = HomeActivity::class.java.simpleName
    /**
     * View constants kept in fields so the navigation branches can assign visibility with short
     * names.
     */
    var visible = View.VISIBLE
    var gone = View.GONE
    private lateinit var binding: ActivityHomeBinding
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    /**
     * Starts as "Devices" to match the fragment shown in onCreate; the add button compares this
     * exact string to choose AddNewUser, AddLocation or NewDeviceAdd.
     */
    var selectedScreen = "Devices"
    lateinit var fragment: Fragment
    private val cryptographyManager = CryptographyManager()
    private lateinit var userName: TextView
    private lateinit var serviceLevel: String
    private lateinit var snackBar: Snackbar
    lateinit var headerContainer: View
    /**
     * Reads the wrapper from the same preferences file and key that encryptAndStoreServerToken
     * writes to, so it returns what the last successful biometric enrolment stored.
     */
    private fun getCiphertextWrapper(): CiphertextWrapper? =
            cryptographyManager.getCiphertextWrapperFromSharedPrefs(applicationContext,
                    "biometric_prefs", Context.MODE_PRIVATE, "ciphertext_wrapper")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(HomeActivity::class.java.simpleName, null)
        // Built once with LENGTH_INDEFINITE so it stays up until dismissed; showSnackBar and
        // onResume reuse this one instance rather than creating a new banner each time.
        snackBar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
        Log.d(TAG, "onCreate")
        viewModelJob = Job()
        // Coroutines launched in this scope run on the Default dispatcher and are children of
        // viewModelJob, so cancelling that job cancels them all.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        serviceLevel = AppPreferences.getUserData("ServiceLevel")
        // Non-admins always get the free user menu. For admins, ServiceLevel "0" takes priority
        // over the Traceable Go flag. For example, IsAdmin "true", ServiceLevel "2" and
        // IsTraceableGoEnabled "true" selects drawer_traceable_go_enabled, while ServiceLevel "0"
        // selects drawer_admin_user_menu whatever that flag says.
        if (AppPreferences.getUserData("IsAdmin") == "true") {
            when {
                serviceLevel == "0" -> {
                    binding.navView.inflateMenu(R.menu.drawer_admin_user_menu)
                }
                AppPreferences.getUserData("IsTraceableGoEnabled") == "true" -> {
                    binding.navView.inflateMenu(R.menu.drawer_traceable_go_enabled)
                }
                else -> {
                    binding.navView.inflateMenu(R.menu.drawer_menu)
                }
            }
        } else {
            binding.navView.inflateMenu(R.menu.drawer_free_user_menu)
        }
        binding.navView.setNavigationItemSelectedListener(this)
        binding.menu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.START)
        }
        fragment = DevicesFragment()
        // The fragment is tagged with its simple class name, for example "DevicesFragment";
        // setFragments uses the same tagging.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayoutMain, fragment, fragment.javaClass.simpleName).commit()
        binding.addNewDevice.setOnClickListener {
            // For example, after the Locations drawer item sets selectedScreen to "Locations", a
            // tap here opens AddLocation with "from" set to "new". Any screen other than Users or
            // Locations falls through to NewDeviceAdd.
            if (selectedScreen == "Users") {
                val intent = Intent(this, AddNewUser::class.java)
                intent.putExtra("from", "new")
                startActivity(intent)
            } else if (selectedScreen == "Locations") {
                val intent = Intent(this, AddLocation::class.java)
                intent.putExtra("from", "new")
                startActivity(intent)
            } else {
                startActivity(Intent(this, NewDeviceAdd::class.java))
            }
        }

        // Header index 0 is the first header view of the drawer, which holds the profile image,
        // the user name and the login options row.
        headerContainer = binding.navView.getHeaderView(0)
        val img: ImageView = headerContainer.findViewById(R.id.profileButton)
        userName = headerContainer.findViewById(R.id.username) as TextView
        val layout = headerContainer.findViewById(R.id.linearlayoutLoginOptions) as RelativeLayout
        img.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        layout.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        val switcherToggiler = binding.navView.menu.findItem(R.id.fingerprint).actionView as SwitchCompat
        // The saved state is restored before the change listener is attached below, so this
        // initial assignment does not start a biometric prompt or log out.
        switcherToggiler.isChecked = LoginPreferences.getUserData("IsBioEnabled") == "true"
        val switcherForMode = binding.navView.menu.findItem(R.id.darkMode).actionView as SwitchCompat
        switcherForMode.isChecked = LoginPreferences.getUserData("is_dark_mode_enabled") == "true"
        val switchFinger = binding.navView.menu.findItem(R.id.fingerprint).actionView as SwitchCompat
        // Any change to the checked state runs this listener, including the programmatic ones in
        // the authentication callbacks. A failed or cancelled prompt therefore unchecks the switch
        // and so reaches LoginPreferences.logOut().
        switchFinger.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setupFingerprintLock()
            } else {
                LoginPreferences.logOut()
            }
        }

        // A click listener is used rather than a checked-change listener, so only real or
        // performed clicks change the theme. The switch has already flipped when this runs, so
        // isChecked holds the new state.
        switcherForMode.setOnClickListener {
            val switcher = binding.navView.menu.findItem(R.id.darkMode).actionView as SwitchCompat
            if (switcher.isChecked) {
                LoginPreferences.setUserData("is_dark_mode_enabled", "true")
                // applyDayNight applies the new default mode to this activity right away instead
                // of waiting for the next launch.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                delegate.applyDayNight()
            } else {
                LoginPreferences.setUserData("is_dark_mode_enabled", "false")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                delegate.applyDayNight()
            }
        }
    }

    private fun setupFingerprintLock() {
        val biometricManager = BiometricManager.from(applicationContext)
        // If biometric authentication is not available, the method returns without a prompt and
        // nothing is encrypted or stored.
        if (biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            // Launch biometric prompt
            val secretKeyName = getString(R.string.secret_key_name)
            val cipher = cryptographyManager.getInitializedCipherForEncryption(secretKeyName)
            // The method reference is handed over together with this activity as the
            // BiometricCallbacks, which receives the error, failure and success notifications.
            val biometricPrompt =
                    BiometricPromptUtils.createBiometricPrompt("login", this as AppCompatActivity,
                            ::encryptAndStoreServerToken, this)
            val promptInfo = BiometricPromptUtils.createPromptInfo(this)
            // Wrapping the cipher in a CryptoObject ties it to the authentication, so the cipher
            // in the result is the one unlocked by the user's biometric.
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        // If the result has no crypto object or cipher, nothing is written and any earlier wrapper
        // stays in place.
        authResult.cryptoObject?.cipher?.apply {
            // The stored email is encrypted with the authenticated cipher and saved under the same
            // file and key that getCiphertextWrapper reads.
            val dataToEncrypt = LoginPreferences.getUserData("Email")
            val encryptedServerTokenWrapper = cryptographyManager.encryptData(dataToEncrypt, this)
            cryptographyManager.persistCiphertextWrapperToSharedPrefs(encryptedServerTokenWrapper, applicationContext,
                    "biometric_prefs", Context.MODE_PRIVATE, "ciphertext_wrapper")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // Registration runs on every resume, not just the first, so it is started again each time
        // the user returns to this screen.
        registerWithNotificationHubs()
        // The two stored names are joined with one space; if either is empty the label has a
        // leading or trailing space.
        userName.text = AppPreferences.getUserData("FirstName") + " " + AppPreferences.getUserData("LastName")
        // The permission is checked on every resume, so a user who enables notifications in
        // settings and comes back sees the banner dismissed.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            snackBar.dismiss()
        } else if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            showSnackBar()
        }

    }

    private fun registerWithNotificationHubs() {
        val regService = Intent(this, RegistrationIntentService::class.java)
        startService(regService)
    }

    private fun showSnackBar() {
        val inflater = layoutInflater
        // It is inflated with no parent because it is attached to the snackbar layout further
        // down.
        val customView: View = inflater.inflate(R.layout.bottomdialoug_notification, null)
        //set the root layout of the custom view as the SnackBar's layout
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout
        snackBarLayout.setPadding(0, 0, 0, 0)
        val btn: Button = customView.findViewById(R.id.btnGosetting)
        val cancel: Button = customView.findViewById(R.id.btnCancel)
        btn.setOnClickListener {
            val intent: Intent = Intent()
            // Android 8 and above use the package extra with a new-task flag. Android 7 uses the
            // app_package and app_uid extras instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
// for Android 8 and above
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
// for Android 7
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            startActivity(intent)
        }
        cancel.setOnClickListener {
            snackBar.dismiss()
        }
        // Any banner from an earlier call is removed by its tag first, so repeated resumes do not
        // stack copies inside the same reused snackbar.
        snackBarLayout.findViewWithTag<View>("notification_banner")?.let { snackBarLayout.removeView(it) }
        customView.tag = "notification_banner"
        // Index 0 places the banner before the snackbar's own children.
        snackBarLayout.addView(customView, 0)
        snackBar.show()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Screen items replace the content fragment and update the title, selectedScreen and the
        // add button. Add is shown only on Devices, Locations and Users. Items that open an
        // activity leave all three unchanged.
        when (item.itemId) {
            R.id.devices -> {
                binding.addNewDevice.visibility = visible
                binding.titleTopbar.text = "TraceableLIVE\u2122"
                selectedScreen = "Devices"
                setFragments(DevicesFragment())
            }
            R.id.locations -> {
                binding.addNewDevice.visibility = visible
                binding.titleTopbar.text = "Locations"
                selectedScreen = "Locations"
                setFragments(LocationsFragment())
            }
            R.id.users -> {
                binding.addNewDevice.visibility = visible
                binding.titleTopbar.text = "Users"
                selectedScreen = "Users"
                setFragments(UsersFragment())
            }
            R.id.inactiveDevices -> {
                binding.addNewDevice.visibility = gone
                binding.titleTopbar.text = "Inactivate Devices"
                selectedScreen = "Inactivate Devices"
                setFragments(InactivateDevicesFragment())
            }
            R.id.monitoringReports -> {
                binding.addNewDevice.visibility = gone
                binding.titleTopbar.text = "Reports"
                selectedScreen = "Reports"
                setFragments(MonitoringReportsFragment("Home", "", ""))
            }
            R.id.notificationSettings -> {
                binding.addNewDevice.visibility = gone
                binding.titleTopbar.text = "Notification Settings"
                selectedScreen = "Notification Settings"
                setFragments(DrawerUserNotificationSettings())
            }
            R.id.trip -> {
                binding.addNewDevice.visibility = gone
                binding.titleTopbar.text = "Trips"
                selectedScreen = "Trips"
                setFragments(TripListFragment())
            }
            R.id.uploadDataloggerTrip -> {
                startActivity(Intent(this, ScanDataloggerForUpload::class.java))
            }
            R.id.subscription -> {
                binding.addNewDevice.visibility = gone
                binding.titleTopbar.text = "Subscription"
                selectedScreen = "Subscription"
                setFragments(SubscriptionFragment())
            }
            R.id.about -> {
                binding.addNewDevice.visibility = gone
                binding.titleTopbar.text = "About"
                selectedScreen = "About"
                setFragments(AboutTraceableFragment())
            }
            R.id.help -> {
                binding.titleTopbar.text = "Help"
                selectedScreen = "Help"
                binding.addNewDevice.visibility = gone
                setFragments(HelpFragment())
            }
            R.id.configureDatalogger -> {
                startActivity(Intent(this, ScanDataLogger::class.java))
            }
            // Tapping the row, not just the switch, flips the switch. The dark mode row uses
            // performClick() so that its click listener also runs.
            R.id.darkMode -> {
                val switcher = item.actionView as SwitchCompat
                // A new switch state reaches the fingerprint listener through its checked-change
                // listener.
                switcher.performClick()
            }
            R.id.fingerprint -> {
                val switcher = item.actionView as SwitchCompat
                switcher.toggle()
            }
            R.id.logout -> {
                val alertDialogBuilder = AlertDialog.Builder(this)
                alertDialogBuilder.setTitle("Are you sure you want to Logout?")
                // Confirming clears AppPreferences and starts LoginActivity in a fresh task, and
                // this activity finishes so Back cannot return to the signed-in screens.
                alertDialogBuilder.setPositiveButton("YES") { _: DialogInterface?, _: Int ->
                    AppPreferences.logOut()
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
                alertDialogBuilder.setNegativeButton("No") { _: DialogInterface?, _: Int -> }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            }
        }
        // The drawer closes on the main thread half a second after any selection, dialogs and
        // switch rows included. The coroutine is not tied to this activity's lifetime.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                delay(500)
                binding.drawerLayout.closeDrawer(Gravity.START)
            }
        }
        // Returning true marks the tapped item as the selected drawer entry.
        return true
    }

    private fun setFragments(fragment: Fragment) {
        // No transaction is added to the back stack, so Back never pops fragments; onBackPressed
        // decides where Back goes.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayoutMain, fragment, fragment.javaClass.simpleName).commit()
    }

    override fun onBackPressed() {
        // Back closes an open drawer first. Only when the drawer is closed does it navigate or
        // exit.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            val getCurrentFragment = supportFragmentManager.findFragmentById(R.id.frameLayoutMain)
            if (getCurrentFragment != null) {
                // From the device list, or with no fragment in the frame, finishAffinity closes
                // this activity and those below it in the task. Any other screen goes back to the
                // active or inactive device list, chosen by Params.ACTIVE_DEVICE_CLICKED.
                if (getCurrentFragment is DevicesFragment) {
                    finishAffinity()
                } else {
                    if (Params.ACTIVE_DEVICE_CLICKED) {
                        moveToActiveDeviceFragment()
                    } else {
                        moveToInActiveDeviceFragment()
                    }
                }
            } else {
                finishAffinity()
            }
        }
    }

    private fun moveToActiveDeviceFragment() {
        // This path skips onNavigationItemSelected, so the drawer highlight is set here to keep it
        // matching the shown list.
        binding.navView.setCheckedItem(R.id.devices)
        binding.addNewDevice.visibility = visible
        binding.titleTopbar.text = "TraceableLIVE\u2122"
        selectedScreen = "Devices"
        setFragments(DevicesFragment())
    }

    private fun moveToInActiveDeviceFragment() {
        // The inactive list mirrors the drawer item's setup, with the add button hidden.
        binding.navView.setCheckedItem(R.id.inactiveDevices)
        binding.addNewDevice.visibility = gone
        binding.titleTopbar.text = "Inactivate Devices"
        selectedScreen = "Inactivate Devices"
        setFragments(InactivateDevicesFragment())
    }

    /**
     * The argument is ignored; unchecking the switch fires its listener and logs out of
     * LoginPreferences.
     */
    override fun authenticationError(isError: Boolean) {
        val switcherToggiler = binding.navView.menu.findItem(R.id.fingerprint).actionView as SwitchCompat
        switcherToggiler.isChecked = false
    }

    /**
     * Like an error, a failed attempt unchecks the switch and so runs the same logout path through
     * the listener.
     */
    override fun authenticationFailed(isFailed: Boolean) {
        val switcherToggiler = binding.navView.menu.findItem(R.id.fingerprint).actionView as SwitchCompat
        switcherToggiler.isChecked = false
    }

    /**
     * Setting isChecked to true fires the listener only if the switch was unchecked. The current
     * AppPreferences token, email and password are then copied into LoginPreferences along with
     * the enabled flag that onCreate reads.
     */
    override fun authenticationSucceeded(isSuccess: Boolean) {
        val switcherToggiler = binding.navView.menu.findItem(R.id.fingerprint).actionView as SwitchCompat
        switcherToggiler.isChecked = true
        LoginPreferences.setUserData("IsBioEnabled", "true")
        LoginPreferences.setUserData("AccessToken", AppPreferences.getUserData("AccessToken"))
        LoginPreferences.setUserData("Email", AppPreferences.getUserData("Email"))
        LoginPreferences.setUserData("Password", AppPreferences.getUserData("Password"))

    }
}
