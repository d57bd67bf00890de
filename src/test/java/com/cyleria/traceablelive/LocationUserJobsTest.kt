package com.cyleria.traceablelive

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.activities.AddLocation
import com.cyleria.traceablelive.activities.AddNewUser
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.activities.LocationDetailsActivity
import com.cyleria.traceablelive.activities.UserDeviceNotificationSettings
import com.cyleria.traceablelive.activities.UserFromActiveInactive
import com.cyleria.traceablelive.activities.UserNotificationSettings
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.b
import standin.i
import standin.s
import java.net.URLDecoder
import java.time.Duration

/** Locations, users and notification settings, signed in through LoginActivity. */
class LocationUserJobsTest : AppTest() {

    /**
     * Set only by open, so home must not be read in a test before open (or users) has run.
     */
    private lateinit var homeCtl: ActivityController<HomeActivity>
    /**
     * A getter, so each use returns the current instance held by the controller.
     */
    private val home get() = homeCtl.get()

    /** Signs in, starts HomeActivity and picks [item] in the drawer. */
    private fun open(item: Int, email: String = ADMIN, password: String = ADMIN_PASSWORD) {
        // setup runs create, start and resume in that order; the intent comes from signIn, so the
        // home screen starts already signed in.
        homeCtl = Robolectric.buildActivity(HomeActivity::class.java, signIn(email, password)).setup()
        settle()
        // Runs the drawer item's action as if it had been tapped, swapping the fragment in the
        // home screen.
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(item, 0)
        // A longer settle lets the chosen screen start its first load before the test checks it.
        settle(200)
    }

    private fun rv(id: Int, a: Activity = home) = a.findViewById<RecyclerView>(id)
    /**
     * Gives -1 while the list or its adapter does not exist yet, so a wait for a count never
     * mistakes a list that is not there for an empty one.
     */
    private fun count(id: Int, a: Activity = home) = rv(id, a)?.adapter?.itemCount ?: -1

    /** Row [pos] of a list, made and bound by its adapter as the list would. */
    @Suppress("UNCHECKED_CAST")
    /** Starts the screen [from] asked for, and checks it is [type]. */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        // Fails at once if the tap started no screen; the intent is taken off the queue, so the
        // next call sees only newer ones.
        val i: Intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started")
        // Compares class names so a tap that opened the wrong screen fails here and not on a later
        // view lookup.
        assertEquals(type.name, i.component!!.className)
        return start(type, i).also { settle() }
    }

    /** The intent [from] started, copied through a parcel as the system hands it on (extras are not shared). */
    private fun sent(from: Activity): Intent = Parcel.obtain().run {
        // Writing and reading the intent through a Parcel gives the started screen its own copy of
        // the extras, so changes on one side are not seen by the other.
        shadowOf(from).nextStartedActivity.writeToParcel(this, 0)
        // The read must start from the beginning of the parcel, where the intent was written.
        setDataPosition(0)
        // The parcel is recycled only after the intent has been read out of it.
        Intent.CREATOR.createFromParcel(this).also { recycle() }
    }

    /**
     * first throws if no location has that id, so a wrong seeded id fails here.
     */
    private fun location(id: Int) = StandInServer.state.locations.first { it.i("Id") == id }
    private fun user(email: String) = StandInServer.state.userByEmail(email)!!
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    // ---- locations ----

    @Test
    fun locationsListShowsTheAccountsLocations() {
        open(R.id.locations)
        waitFor("locations") { count(R.id.locationsRv) == 2 }
        // row builds and binds the view for a position through the adapter, so it works without
        // laying out the list.
        val first = row(rv(R.id.locationsRv), 0)
        // Row 0 shows the location's name, its type label and the counts of its users and devices.
        assertEquals(listOf("Main Lab", "Location", "Users: 1", "Devices: 1"),
            listOf(R.id.locationTitle, R.id.locationType, R.id.locationUsers, R.id.locationDevices).map { first.text(it) })
        assertEquals("Vaccine Store", row(rv(R.id.locationsRv), 1).text(R.id.locationTitle))
    }

    @Test
    fun addLocationNeedsANameThenSavesIt() {
        open(R.id.locations)
        home.findViewById<View>(R.id.addNewDevice).performClick()
        val add = next(home, AddLocation::class.java)
        // The first save has an empty name and is refused on the device, so no upsert reaches the
        // server.
        add.findViewById<View>(R.id.addNewLocation).performClick()
        assertEquals("Location Name is required", latestToast())
        assertEquals(0, served("location_upsert"))
        add.findViewById<EditText>(R.id.locationName).setText("Main Lab")
        add.findViewById<View>(R.id.addNewLocation).performClick()
        // The server refuses a name that is already used in the account and its message is shown
        // as a toast.
        waitFor("the refusal") { latestToast() == "A location named 'Main Lab' already exists." }
        // Two is the seeded count, so the refused save added no row.
        assertEquals(2, StandInServer.state.locations.size)            // a refused save adds nothing

        add.findViewById<EditText>(R.id.locationName).setText("Cold Room")
        add.findViewById<EditText>(R.id.city).setText("Springfield")
        add.findViewById<View>(R.id.addNewLocation).performClick()
        // The screen finishes only after a successful save, which makes isFinishing the signal
        // that the save came back.
        waitFor("the save") { add.isFinishing }
        assertEquals("Location added successfully.", latestToast())
        val saved = StandInServer.state.locations.first { it.s("Name") == "Cold Room" }
        // The location is saved under the signed-in admin's account.
        assertEquals(1649, saved.i("AccountId"))
        assertEquals("Springfield", saved.s("City"))

        // Pausing and resuming the home screen makes the locations list load again and pick up the
        // new location.
        homeCtl.pause().resume()
        waitFor("the new location in the list") { count(R.id.locationsRv) == 3 }
    }

    @Test
    fun editLocationFromTheListAndFromItsDetails() {
        open(R.id.locations)
        waitFor("locations") { count(R.id.locationsRv) == 2 }
        row(rv(R.id.locationsRv), 0).findViewById<View>(R.id.edit).performClick()
        // The edit button opens the same AddLocation screen, filled in with the row's location.
        val edit = next(home, AddLocation::class.java)
        assertEquals("Main Lab", edit.findViewById<EditText>(R.id.locationName).text.toString())
        edit.findViewById<EditText>(R.id.locationName).setText("Main Lab East")
        edit.findViewById<View>(R.id.addNewLocation).performClick()
        waitFor("the edit") { edit.isFinishing }
        assertEquals("Location updated successfully.", latestToast())
        // Id 11 is the Main Lab row edited here; the name is changed in place rather than added as
        // a new location.
        assertEquals("Main Lab East", location(11).s("Name"))

        row(rv(R.id.locationsRv), 1).findViewById<View>(R.id.rootLayout).performClick()
        // Built with its own controller so the details screen can later be paused, resumed and
        // destroyed like a real back-stack screen.
        val detailsCtl = Robolectric.buildActivity(LocationDetailsActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        val details = detailsCtl.get().also { settle() }
        details.findViewById<View>(R.id.edit).performClick()
        // The edit intent is copied through a parcel, so the edit screen gets its own extras.
        val edit2 = start(AddLocation::class.java, sent(details))
        edit2.findViewById<EditText>(R.id.description).setText("Vaccine fridges and freezers")
        edit2.findViewById<View>(R.id.addNewLocation).performClick()
        waitFor("the second edit") { edit2.isFinishing }
        assertEquals("Vaccine fridges and freezers", location(12).s("Description"))
        // Only the description was edited, and the save keeps the name it was given.
        assertEquals("Vaccine Store", location(12).s("Name"))

        // Resuming the details screen makes it load the location again.
        detailsCtl.pause().resume()                          // back on the details, which reload
        waitFor("the reload") { details.findViewById<TextView>(R.id.description).text.toString() == "Vaccine fridges and freezers" }
        details.findViewById<View>(R.id.edit).performClick()
        // The edit screen opened after the reload is filled with the new description, which shows
        // that the details passed on fresh data.
        assertEquals("Vaccine fridges and freezers", start(AddLocation::class.java, sent(details)).findViewById<EditText>(R.id.description).text.toString())
        // The details screen was built by hand, so it is torn down by hand in the lifecycle order.
        detailsCtl.pause().stop().destroy()
    }

    @Test
    fun deleteLocationRemovesItFromTheShownList() {
        open(R.id.locations)
        waitFor("locations") { count(R.id.locationsRv) == 2 }
        row(rv(R.id.locationsRv), 0).findViewById<View>(R.id.delete).performClick()
        waitFor("the list without it") { count(R.id.locationsRv) == 1 }
        assertEquals("Location deleted successfully.", latestToast())
        // A deleted location is kept on the server with IsActive false rather than removed.
        assertEquals(false, location(11).b("IsActive"))
        // The list is updated on the device, and the remaining row moves up to position 0.
        assertEquals("Vaccine Store", row(rv(R.id.locationsRv), 0).text(R.id.locationTitle))
    }

    @Test
    fun locationDetailsShowAddressDescriptionUsersAndDevices() {
        open(R.id.locations)
        waitFor("locations") { count(R.id.locationsRv) == 2 }
        row(rv(R.id.locationsRv), 0).findViewById<View>(R.id.rootLayout).performClick()
        val d = next(home, LocationDetailsActivity::class.java)
        waitFor("the details") { d.findViewById<TextView>(R.id.locationName).text.toString() == "Main Lab" }
        // The address line joins street, city and country with single spaces.
        assertEquals("1 Harbour Road Springfield United States", d.findViewById<TextView>(R.id.locationAddress).text.toString())
        assertEquals("Research freezers", d.findViewById<TextView>(R.id.description).text.toString())
        assertEquals(1, count(R.id.locationUsersRv, d))
        // Each user row shows the name and email on two lines.
        assertEquals("Alice Admin\nadmin@northwind.test", row(rv(R.id.locationUsersRv, d), 0).text(R.id.locationUserName))
        assertEquals(1, count(R.id.locationDevicesRv, d))
        assertEquals("Name: Lab Freezer\nSerial Number: 240100001", row(rv(R.id.locationDevicesRv, d), 0).text(R.id.locationDeviceId))
    }

    // ---- users ----

    private fun dialogList() = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.listRv)
    private fun spinner(pos: Int) {
        // The spinner picks which user list is shown: 0 all, 1 admins, 2 plain users.
        home.findViewById<Spinner>(R.id.deviceSpinner).setSelection(pos)
        // Lets the posted spinner selection run, which swaps which of the three lists is visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The Users screen with the active users loaded. */
    private fun users(email: String = ADMIN, password: String = ADMIN_PASSWORD) {
        open(R.id.users, email, password)
        // Waits until the first active-user request is served and the shimmer placeholder is gone,
        // so the user list is bound.
        waitFor("active users") { served("AspNetUsers_All") == 1 && !home.findViewById<View>(R.id.shimmerRv).isShown }
    }

    private fun newUserForm(): AddNewUser {
        home.findViewById<View>(R.id.addNewDevice).performClick()
        // Waits for the form's locations, since the location chooser has no rows to pick until
        // they arrive.
        return next(home, AddNewUser::class.java).also { a -> waitFor("locations") { a.locations.isNotEmpty() } }
    }

    @Test
    fun usersListHasTabsSpinnerAndSearch() {
        users()
        // Two active users are seeded: the admin and Bob.
        assertEquals(2, count(R.id.allUsersRv))
        val alice = row(rv(R.id.allUsersRv), 0)
        assertEquals(listOf("Admin", "Alice Admin", "admin@northwind.test", "+15550100101"),
            listOf(R.id.user_type, R.id.usersName, R.id.userEmail, R.id.locations).map { alice.text(it) })
        // The signed-in admin's own row hides the Active control.
        assertEquals(View.GONE, alice.findViewById<View>(R.id.active).visibility)   // own row: no "Active"
        spinner(1)
        // Picking admins hides the all-users list and shows the admins list in its place.
        assertEquals(View.GONE, rv(R.id.allUsersRv).visibility)
        assertEquals(View.VISIBLE, rv(R.id.adminsUserRv).visibility)
        assertEquals("Alice Admin", row(rv(R.id.adminsUserRv), 0).text(R.id.usersName))
        spinner(2)
        assertEquals(View.VISIBLE, rv(R.id.usersRv).visibility)
        assertEquals(listOf("Bob User"), (0 until count(R.id.usersRv)).map { row(rv(R.id.usersRv), it).text(R.id.usersName) })

        spinner(0)
        // The search ignores case, so "BOB" matches Bob User.
        home.findViewById<EditText>(R.id.search).setText("BOB")
        assertEquals(1, count(R.id.allUsersRv))
        home.findViewById<EditText>(R.id.search).setText("nobody")
        // An empty search result shows this text in the nothingFound view.
        assertEquals("No Account User Found", home.findViewById<TextView>(R.id.nothingFound).text.toString())
        home.findViewById<EditText>(R.id.search).setText("")
        assertEquals(2, count(R.id.allUsersRv))

        home.findViewById<View>(R.id.inActiveUsersTab).performClick()
        // The inactive tab fetches the deactivated users once and shows them in the same
        // allUsersRv list.
        waitFor("de-activated users") { served("GetAllDeActivatedUsers") == 1 && count(R.id.allUsersRv) == 1 }
        val carol = row(rv(R.id.allUsersRv), 0)
        assertEquals("Carol Former", carol.text(R.id.usersName))
        assertEquals(View.VISIBLE, carol.findViewById<View>(R.id.active).visibility)
        // Inactive rows offer Active in place of Delete.
        assertEquals(View.GONE, carol.findViewById<View>(R.id.delete).visibility)
    }

    @Test
    fun addUserSavesTheFormAsAPlainUser() {
        users()
        val add = newUserForm()
        val b = add.binding
        b.firstName.setText("Dana")
        b.lastName.setText("Driver")
        b.email.setText("dana@northwind.test")
        b.mobileNumber.setText("5550100199")
        b.countryCode.performClick()
        val countries = dialogList()
        // Searches every adapter position, not only the laid-out rows, since the country list is
        // longer than the screen; first throws if the label is missing.
        val us = (0 until countries.adapter!!.itemCount).first { row(countries, it).text(R.id.textName) == "United States (+1)" }
        row(countries, us).findViewById<View>(R.id.rootLayout).performClick()
        b.selectDeviceLocationEt.performClick()
        // Picks the first location in the chooser, Main Lab, whose id 11 is later saved in
        // Locations.
        row(dialogList(), 0).findViewById<View>(R.id.chooseUserCheckBox).performClick()
        assertEquals("Main Lab", b.selectDeviceLocationEt.text.toString())
        b.newPassword.setText("Dana#2024")
        b.confirmPassword.setText("Dana#2024")
        // The user button makes the new account a plain user, so IsAdmin is saved false.
        b.userButton.performClick()
        b.celcious.performClick()
        // With the server stopped the save fails; the form must close its progress dialog and stay
        // open so the user can try again.
        StandInServer.stop()                  // no network: the dialog closes and the user is asked to try again
        b.addNewUser.performClick()
        waitFor("the failed save") { latestToast() == "Please try again after sometime" && !add.progressDialog.dialog.isShowing }
        // The server is started again before the retry, which must then save and finish the form.
        StandInServer.start()
        b.addNewUser.performClick()
        waitFor("the save") { add.isFinishing }
        assertEquals("User added successfully.", latestToast())

        val dana = user("dana@northwind.test")
        assertEquals(listOf("Dana", "Driver", "+1", "United States", "5550100199", "Dana#2024"),
            listOf("FirstName", "LastName", "CountryCode", "Country", "PhoneNumber", "Password").map { dana.s(it) })
        assertEquals(false, dana.b("IsAdmin"))
        assertEquals("[11]", dana.get("Locations").toString())
        homeCtl.pause().resume()
        waitFor("the new user in the list") { count(R.id.allUsersRv) == 3 }
    }

    @Test
    fun adminChoiceIsDisabledAtServiceLevelZero() {
        // The free owner's account is at service level zero, which the form reflects by making the
        // admin choice unclickable.
        users(FREE_OWNER, FREE_OWNER_PASSWORD)
        home.findViewById<View>(R.id.addNewDevice).performClick()
        val add = next(home, AddNewUser::class.java)
        assertFalse(add.binding.adminButton.isClickable)
        assertTrue(add.binding.userButton.isClickable)
        waitFor("the locations asked for") { served("location_All") == 1 }
        // Requests are URL-decoded first, because the comma in the list of location types may be
        // sent percent-encoded.
        assertTrue(StandInServer.requests.map { URLDecoder.decode(it, "UTF-8") }.any { it.endsWith("location_All?MasterLocationTypeStr=1,2") })
    }

    @Test
    fun userFormChecksEachFieldInTurn() {
        users()
        val add = newUserForm()
        val b = add.binding
        // Each call presses save and returns the latest toast, so every assertion below reads the
        // message for that press.
        fun save(): String? { b.addNewUser.performClick(); return latestToast() }
        assertEquals("First Name is required", save())
        b.firstName.setText("Dana")
        assertEquals("Last Name is required", save())
        b.lastName.setText("Driver")
        assertEquals("Email is required", save())
        b.email.setText("dana@northwind")
        assertEquals("Please enter a valid email address", save())
        b.email.setText("dana@northwind.test")
        b.mobileNumber.setText("55501")
        // A phone number without a country code is checked before the number's own length.
        assertEquals("Country Code is required", save())
        b.countryCode.performClick()
        row(dialogList(), 0).findViewById<View>(R.id.rootLayout).performClick()
        // Five digits is not a valid phone number once a country code is set.
        assertEquals("Please enter a valid Phone number", save())
        b.mobileNumber.setText("")
        // An empty phone number passes, so the next check reached is the password.
        assertEquals("Password is required", save())
        b.newPassword.setText("Dana#2024")
        // A password with an empty confirmation counts as a mismatch.
        assertEquals("Password & Confirm Password Does Not Match!", save())
        b.confirmPassword.setText("Dana#2025")
        assertEquals("Password & Confirm Password Does Not Match!", save())
        b.newPassword.setText("dana#2024"); b.confirmPassword.setText("dana#2024")   // no uppercase letter
        // The complexity rule is checked only after the two passwords match.
        assertEquals("Password must contain at least 8 characters, one uppercase, one lowercase, one numeric and one special character.", save())
        // None of the refused saves sent a user upsert, and the form stays open.
        assertEquals(0, served("AspNetUsers_Upsert"))
        assertFalse(add.isFinishing)
    }

    @Test
    fun openAUserChangeAndUpdate() {
        users()
        // Row 1 of the all-users list is Bob; tapping the row opens his record in the user form.
        row(rv(R.id.allUsersRv), 1).findViewById<View>(R.id.usersRelativeLayout).performClick()
        val detail = next(home, AddNewUser::class.java)
        val b = detail.binding
        // Waits for both his name and his locations, which the form loads separately.
        waitFor("the user and locations") { b.firstName.text.toString() == "Bob" && b.selectDeviceLocationEt.text.isNotEmpty() }
        // With an existing user the form's button reads Update User.
        assertEquals("Update User", b.addNewUser.text.toString())
        assertEquals(listOf("User", "user@northwind.test", "5550100102", "Vaccine Store"),
            listOf(b.lastName, b.email, b.mobileNumber, b.selectDeviceLocationEt).map { it.text.toString() })
        // Bob's stored role is user and his temperature unit is Fahrenheit.
        assertTrue(b.userButton.isChecked && b.fehrenheit.isChecked)

        b.lastName.setText("Builder")
        b.celcious.performClick()
        b.addNewUser.performClick()
        waitFor("the update") { detail.isFinishing }
        assertEquals("User updated successfully.", latestToast())
        val bob = user(USER)
        assertEquals("Builder", bob.s("LastName"))
        // The update does not send a new password, so the stored one stays as it was.
        assertEquals(USER_PASSWORD, bob.s("Password"))
        // The saved Locations list holds only Vaccine Store, whose id is 12.
        assertEquals("[12]", bob.get("Locations").toString())
    }

    @Test
    fun deactivateUserFromTheDetailScreenAndFromTheList() {
        users()
        row(rv(R.id.allUsersRv), 1).findViewById<View>(R.id.usersRelativeLayout).performClick()
        val detail = next(home, AddNewUser::class.java)
        waitFor("the user") { detail.binding.firstName.text.toString() == "Bob" }
        detail.binding.delete.performClick()
        yes()
        // Deactivating from the form also finishes the form.
        waitFor("the deactivation") { detail.isFinishing }
        assertEquals("User deactivated successfully.", latestToast())
        assertEquals(true, user(USER).b("IsDeactivated"))

        // Bob is made active again directly in the server state, so the list path can deactivate
        // him again.
        user(USER).addProperty("IsDeactivated", false)   // Bob is back, to be deactivated from the list
        homeCtl.pause().resume()
        // The second request for active users, made on resume, brings both users back.
        waitFor("both users again") { served("AspNetUsers_All") == 2 && count(R.id.allUsersRv) == 2 }
        row(rv(R.id.allUsersRv), 1).findViewById<View>(R.id.delete).performClick()
        yes()
        // The third request is the list's reload after the deactivation, after which only the
        // admin is left.
        waitFor("the list without Bob") { served("AspNetUsers_All") == 3 && count(R.id.allUsersRv) == 1 }
        assertEquals(true, user(USER).b("IsDeactivated"))
        assertEquals("Alice Admin", row(rv(R.id.allUsersRv), 0).text(R.id.usersName))
    }

    @Test
    fun inactiveUserScreenAndReactivation() {
        users()
        // Bob is deactivated from the list first: the seeded inactive user has no country code, which this
        // screen cannot show (it parses the code as a number).
        row(rv(R.id.allUsersRv), 1).findViewById<View>(R.id.delete).performClick()
        yes()
        waitFor("Bob deactivated") { served("AspNetUsers_All") == 2 && count(R.id.allUsersRv) == 1 }
        home.findViewById<View>(R.id.inActiveUsersTab).performClick()
        // With Bob deactivated, the inactive tab lists two users, and Bob is first.
        waitFor("de-activated users") { served("GetAllDeActivatedUsers") == 1 && count(R.id.allUsersRv) == 2 }
        row(rv(R.id.allUsersRv), 0).findViewById<View>(R.id.usersRelativeLayout).performClick()
        // Inactive users open in their own screen rather than in AddNewUser.
        val b = next(home, UserFromActiveInactive::class.java).binding
        waitFor("the user and locations") { b.firstName.text.toString() == "Bob" && b.selectDeviceLocationEt.text.isNotEmpty() }
        assertEquals(listOf("User", "user@northwind.test", "Vaccine Store"), listOf(b.lastName, b.email, b.selectDeviceLocationEt).map { it.text.toString() })
        // The country code picker shows Bob's code without its plus sign.
        assertEquals("1", b.ccp.selectedCountryCode)
        assertEquals(View.VISIBLE, b.delete.visibility)

        row(rv(R.id.allUsersRv), 0).findViewById<View>(R.id.active).performClick()
        // Reactivating sends one request and reloads the inactive list, which drops back to one
        // user.
        waitFor("the reactivation") { served("AspNetUsers_Active") == 1 && served("GetAllDeActivatedUsers") == 2 && count(R.id.allUsersRv) == 1 }
        assertEquals("User activated successfully.", latestToast())
        assertEquals(false, user(USER).b("IsDeactivated"))
    }

    // ---- notification settings ----

    private fun locationFlags(userId: Int, locationId: Int) =
        StandInServer.state.notificationSettings.first { it.i("UserId") == userId && it.i("LocationId") == locationId }
    /**
     * first throws if the user has no link to that device.
     */
    private fun deviceFlags(userId: Int, deviceId: Int) =
        StandInServer.state.deviceUserNotifications.first { it.i("UserID") == userId && it.i("DeviceID") == deviceId }

    /** The index of the settings row named [name]. */
    private fun rowNamed(list: RecyclerView, name: String) =
        (0 until list.adapter!!.itemCount).first { row(list, it).text(R.id.company_name) == name }

    /** Presses save on a per-device screen and types [typed] into the confirmation. */
    private fun saveTyping(screen: View, typed: String) {
        // Saving a per-device screen first opens a confirmation dialog that asks the user to type
        // a word.
        screen.findViewById<View>(R.id.saveNotificationSettings).performClick()
        // The confirmation is taken as the latest dialog, so it must be read right after save is
        // pressed.
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<EditText>(R.id.typedText).setText(typed)
        // Pressing OK compares the typed text, and only a match goes on to save.
        confirm.findViewById<View>(R.id.ok).performClick()
    }

    @Test
    fun userLocationNotificationFlagsAreSaved() {
        users()
        spinner(2)
        // Spinner position 2 shows plain users, and Bob is the only one; his notification control
        // opens the per-location settings.
        row(rv(R.id.usersRv), 0).findViewById<View>(R.id.notification).performClick()
        val settings = next(home, UserNotificationSettings::class.java)
        waitFor("Bob's locations") { count(R.id.settingsList, settings) == 1 }
        val vaccine = row(rv(R.id.settingsList, settings), 0)
        assertEquals("Vaccine Store", vaccine.text(R.id.company_name))
        // SMS is clickable for this account, unlike the free owner's account in
        // smsFlagsArePremiumOnly.
        assertTrue(vaccine.findViewById<View>(R.id.smsSwitch).isClickable)
        vaccine.findViewById<View>(R.id.emailSwitch).performClick()
        vaccine.findViewById<View>(R.id.pushSwitch).performClick()
        // The two taps toggle email and push, and the saved result is email on and push off.
        settings.findViewById<View>(R.id.save).performClick()
        waitFor("the save") { served("AspNetUsers_UpdateNotificationSettings") == 1 && latestToast() == "Notification Settings Saved Successfully" }
        val saved = locationFlags(102, 12)
        assertEquals(listOf(true, false, false), listOf("EmailEnabled", "SmsEnabled", "PushEnabled").map { saved.b(it) })
    }

    @Test
    fun smsFlagsArePremiumOnly() {
        signIn(FREE_OWNER, FREE_OWNER_PASSWORD)
        // The free owner first adds a location, so the settings screen has a row to show.
        val add = start(AddLocation::class.java, Intent().putExtra("from", "new"))
        add.findViewById<EditText>(R.id.locationName).setText("Dispensary")
        add.findViewById<View>(R.id.addNewLocation).performClick()
        waitFor("the location") { add.isFinishing }
        val owner = user(FREE_OWNER)
        // The screen is started directly with the owner's id and name as extras, rather than from
        // the user list.
        val settings = start(UserNotificationSettings::class.java, Intent().putExtra("user_id", owner.s("Id")).putExtra("name", "Dan Owner"))
        waitFor("the owner's locations") { count(R.id.settingsList, settings) == 1 }
        val dispensary = row(rv(R.id.settingsList, settings), 0)
        // At this service level the SMS switch cannot be toggled, while email can.
        assertFalse(dispensary.findViewById<View>(R.id.smsSwitch).isClickable)
        assertTrue(dispensary.findViewById<View>(R.id.emailSwitch).isClickable)
    }

    @Test
    fun userDeviceNotificationFlagsAreSavedOnlyAfterYes() {
        users()
        row(rv(R.id.allUsersRv), 1).findViewById<View>(R.id.notification).performClick()
        val settings = next(home, UserDeviceNotificationSettings::class.java)
        // Bob is linked to both seeded devices, so the list has two rows.
        waitFor("Bob's devices") { count(R.id.settingsList, settings) == 2 }
        assertEquals("Bob User", settings.binding.selectUsersEt.text.toString())
        assertEquals(View.GONE, settings.binding.upgrade.visibility)
        val list = rv(R.id.settingsList, settings)
        row(list, rowNamed(list, "Lab Freezer")).findViewById<View>(R.id.emailSwitch).performClick()

        saveTyping(settings.window.decorView, "yes")
        // The check is case-sensitive: a lowercase "yes" is refused and nothing is sent.
        assertEquals("Confirmation failed", latestToast())
        assertEquals(0, served("DeviceVsUserNotification_Upsert"))
        // The uppercase word passes the check, and one upsert is sent.
        saveTyping(settings.window.decorView, "YES")
        waitFor("the save") { served("DeviceVsUserNotification_Upsert") == 1 && latestToast() == "Notification settings saved successfully." }
        assertEquals(true, deviceFlags(102, 301).b("EmailEnabled"))
        // Only email was toggled, so SMS is saved unchanged as off.
        assertEquals(false, deviceFlags(102, 301).b("SmsEnabled"))
    }

    @Test
    fun myOwnNotificationSettingsFromTheDrawer() {
        open(R.id.notificationSettings)
        // The settings are shown inside the home screen's frame, so the save button is looked up
        // there.
        val screen = home.findViewById<View>(R.id.frameLayoutMain)
        waitFor("my devices") { count(R.id.settingsList) == 2 }
        // Opened from the drawer, the screen shows the signed-in admin as the chosen user.
        assertEquals("Alice Admin", home.findViewById<EditText>(R.id.selectUsersEt).text.toString())
        val list = rv(R.id.settingsList)
        row(list, rowNamed(list, "Vaccine Fridge")).findViewById<View>(R.id.pushSwitch).performClick()
        saveTyping(screen, "YES")
        waitFor("the save") { served("DeviceVsUserNotification_Upsert") == 1 && latestToast() == "Notification settings saved successfully." }
        assertEquals(false, deviceFlags(101, 302).b("PushEnabled"))
        // Only the Vaccine Fridge row was toggled, so push on the other device stays on.
        assertEquals(true, deviceFlags(101, 301).b("PushEnabled"))
    }
}
