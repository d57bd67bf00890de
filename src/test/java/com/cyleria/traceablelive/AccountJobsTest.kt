/*
 * Drives the sign-in flow and the account screens end to end under Robolectric, against
 * StandInServer's in-memory state. It taps views and dialogs, waits for asynchronous answers with
 * waitFor, and follows started activities through the intents each screen queues. Each test then
 * checks three things: the toast, the server-side user record and the stored preferences. The
 * private helpers read only the dialog that is currently shown.
 */
package com.cyleria.traceablelive

import android.os.Looper
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.FingerprintStandIn
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.activities.LoginActivity
import com.cyleria.traceablelive.activities.ProfileActivity
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.LoginPreferences
import com.google.android.material.navigation.NavigationView
import java.lang.ref.WeakReference
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import standin.StandInServer
import standin.b
import standin.s

/** Sign-in and its steps, the login screen's other actions, the drawer and the profile. */
class AccountJobsTest : AppTest() {

    /**
     * Looks only at the latest dialog, and only while it is showing, so a dismissed dialog gives
     * null. The waitFor conditions that check for a dialog depend on this.
     */
    private fun dialog(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
    /**
     * Fails the test at once, through !!, if the view is not in the showing dialog.
     */
    private fun click(id: Int) = dialog(id)!!.performClick()
    private fun type(id: Int, text: String) = (dialog(id) as EditText).setText(text)
    /**
     * Returns null if the view is missing or is not a TextView. A wait on a button label then just
     * keeps polling.
     */
    private fun label(id: Int) = (dialog(id) as? TextView)?.text?.toString()
    /**
     * getNextStartedActivity removes the intent it returns from the queue, so two calls on the
     * same screen return two different starts. A null result means nothing further was started.
     */
    private fun next(a: Activity): Intent? = shadowOf(a).nextStartedActivity
    private fun user(email: String) = StandInServer.state.userByEmail(email)!!

    /**
     * Uses the fresh screen that loginScreen returns, so each call starts with the field values
     * typed here.
     */
    private fun typeAndSignIn(email: String, password: String) = loginScreen().apply {
        binding.email.setText(email); binding.password.setText(password); binding.signInButton.performClick()
    }

    /** Bob has accepted the agreement; he skips both verification steps and lands on HomeActivity. */
    private fun homeAsUnverifiedUser(): HomeActivity {
        user(USER).addProperty("IsAgreementAccepted", "1")
        val login = typeAndSignIn(USER, USER_PASSWORD)
        waitFor("the email step") { dialog(R.id.skipEmailOTP) != null }
        click(R.id.skipEmailOTP)
        click(R.id.skipMobileOTP)
        // Starts home from the intent the login screen queued, then settles so its first loads
        // finish before the drawer or profile is used.
        return start(HomeActivity::class.java, next(login)).also { settle() }
    }

    /**
     * performIdentifierAction runs the menu item's action as a tap on that drawer row would.
     */
    private fun drawer(home: HomeActivity, id: Int) =
        home.findViewById<NavigationView>(R.id.navView).menu.performIdentifierAction(id, 0)

    private fun profile(home: HomeActivity): ProfileActivity {
        home.findViewById<View>(R.id.profileButton).performClick()
        val profile = start(ProfileActivity::class.java, next(home))
        // The profile fills its fields after a server answer, so the email field being non-empty
        // marks the load as done.
        waitFor("the profile") { profile.binding.email.text.toString().isNotEmpty() }
        return profile
    }

    @Test
    fun signInGoesThroughAgreementAndSkippableOtpStepsToHomeWithTheName() {
        // The steps come in order: agreement, then email step, then SMS step, then home. Each
        // dialog appears only after the previous one closes.
        val login = typeAndSignIn(USER, USER_PASSWORD)
        waitFor("the agreement") { dialog(R.id.agree) != null }
        click(R.id.agree)
        waitFor("the email step") { dialog(R.id.skipEmailOTP) != null }
        // The email and mobile fields arrive prefilled from the signed-in user's record.
        assertEquals(USER, (dialog(R.id.emailId) as EditText).text.toString())
        click(R.id.skipEmailOTP)
        assertEquals("+1-5550100102", (dialog(R.id.mobileNumber) as EditText).text.toString())
        click(R.id.skipMobileOTP)
        val home = start(HomeActivity::class.java, next(login))
        assertEquals("Bob User", home.findViewById<TextView>(R.id.username).text.toString())
        // Agreeing is saved on the server. The session user goes to AppPreferences, and the
        // password goes to LoginPreferences.
        assertEquals("1", user(USER).s("IsAgreementAccepted"))
        assertEquals(USER, AppPreferences.getUserData("Email"))
        assertEquals("102", AppPreferences.getUserData("Id"))
        assertEquals(USER_PASSWORD, LoginPreferences.getUserData("Password"))
    }

    @Test
    fun signInRulesEmptyFieldsAndTheServersAnswerToAWrongPassword() {
        // The empty field is caught on the device, so the toast is already there with no wait.
        typeAndSignIn("", USER_PASSWORD)
        assertEquals("Please enter username and password", latestToast())
        val login = typeAndSignIn(USER, "wrong")
        waitFor("the refusal") { latestToast() == "The user name or password is incorrect." }
        // After the refusal, no screen was started.
        assertEquals(null, next(login))
    }

    @Test
    fun rememberMeThenDrawerSwitchThenFingerprintButtonSignsIn() {
        val app = RuntimeEnvironment.getApplication()
        // Fingerprint hardware, one enrolled finger and a passing BiometricManager are all needed
        // for the remember-me box and the fingerprint features to show.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true); setDefaultFingerprints(1)
        }
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val login = loginScreen()
        assertEquals(View.VISIBLE, login.binding.rememberMe.visibility)
        login.binding.email.setText(ADMIN); login.binding.password.setText(ADMIN_PASSWORD)
        // Ticking remember-me opens a fingerprint prompt. The touch that follows must leave an
        // encrypted entry under ciphertext_wrapper in biometric_prefs.
        login.binding.rememberMe.performClick()
        settle(100)
        assertTrue(FingerprintStandIn.touch(login))
        assertTrue(app.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE).contains("ciphertext_wrapper"))

        val home = home()
        // The drawer's fingerprint item asks for another touch and then stores IsBioEnabled as the
        // string "true".
        drawer(home, R.id.fingerprint)
        settle(100)
        assertTrue(FingerprintStandIn.touch(home))
        assertEquals("true", LoginPreferences.getUserData("IsBioEnabled"))

        val again = loginScreen()
        // With biometrics enabled, a new login screen shows the fingerprint button, and one touch
        // leads to HomeActivity.
        assertEquals(View.VISIBLE, again.binding.fingerPrintLogin.visibility)
        again.binding.fingerPrintLogin.performClick()
        settle(100)
        assertTrue(FingerprintStandIn.touch(again))
        waitFor("home after the fingerprint") { next(again)?.component?.className == HomeActivity::class.java.name }
    }

    @Test
    fun forgottenPasswordDialogAsksForAnEmailAndShowsTheServersAnswer() {
        val login = loginScreen()
        login.binding.forgotPasswordTv.performClick()
        val box = ShadowDialog.getLatestDialog()
        // Reuses one dialog for three tries: an empty email is refused on the device, and the
        // other two get the server's answers.
        fun ask(email: String) { box.findViewById<EditText>(R.id.editTextEmail).setText(email); box.findViewById<View>(R.id.okButton).performClick() }
        ask("")
        assertEquals("Please enter valid Email ID", latestToast())
        ask("nobody@northwind.test")
        waitFor("the refusal") { latestToast() == "No user is registered with this email." }
        ask(USER)
        waitFor("the answer") { latestToast() == "A password reset link has been sent to $USER." }
        // The server keeps a reset code for the address that was accepted.
        assertNotNull(StandInServer.state.resetCodes[USER])
    }

    @Test
    fun registerOpensTheRegistrationPageInTheBrowser() {
        val login = loginScreen()
        login.binding.registerButton.performClick()
        val intent = next(login)!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Registration is an ACTION_VIEW intent for a web page ending in /auth/registration, not
        // an app screen.
        assertTrue(intent.dataString!!.endsWith("/auth/registration"))
    }

    @Test
    fun agreementDownloadDeclineAndSkip() {
        var login = typeAndSignIn(USER, USER_PASSWORD)
        waitFor("the agreement") { dialog(R.id.skip) != null }
        click(R.id.downloadAgreement)
        // Downloading the agreement opens the PDF through an intent. This next() call takes it off
        // the queue.
        assertTrue(next(login)!!.dataString!!.endsWith("terms_of_service.pdf"))
        // Declining clears both fields and closes the dialog, so the user must sign in again.
        click(R.id.decline)
        assertEquals("", login.binding.email.text.toString() + login.binding.password.text)
        assertEquals(null, dialog(R.id.skip))

        login = typeAndSignIn(USER, USER_PASSWORD)
        waitFor("the agreement") { dialog(R.id.skip) != null }
        // Skipping continues to the email step, but the agreement stays "0" on the server and a
        // bypass time is recorded.
        click(R.id.skip)
        waitFor("the email step") { dialog(R.id.skipEmailOTP) != null }
        assertEquals("0", user(USER).s("IsAgreementAccepted"))
        assertNotNull(user(USER).s("AgreementBypassedAt"))
    }

    @Test
    fun emailAndSmsCodesVerifyTheUserAndOpenHome() {
        user(USER).addProperty("IsAgreementAccepted", "1")
        val login = typeAndSignIn(USER, USER_PASSWORD)
        waitFor("the email step") { dialog(R.id.sendEmailOTP) != null }
        click(R.id.sendEmailOTP)
        // One button both sends and verifies. Its label changes to "Verify OTP" once a code has
        // been sent.
        waitFor("the email code") { label(R.id.sendEmailOTP) == "Verify OTP" }
        click(R.id.sendEmailOTP)
        assertEquals("Please enter OTP", latestToast())
        // Picks a code sure to be wrong: "000000", unless that happens to be the real code, in
        // which case "111111".
        type(R.id.emailOTP, "000000".takeIf { it != StandInServer.lastOtp(USER, "email") } ?: "111111")
        click(R.id.sendEmailOTP)
        waitFor("the refusal") { latestToast() == "Invalid OTP. Please try again." }
        type(R.id.emailOTP, StandInServer.lastOtp(USER, "email")!!)
        click(R.id.sendEmailOTP)
        waitFor("the SMS step") { dialog(R.id.sendMobileOTP) != null }
        assertEquals(true, user(USER).b("IsEmailVerified"))

        click(R.id.sendMobileOTP)
        waitFor("the SMS code") { label(R.id.sendMobileOTP) == "Verify OTP" }
        type(R.id.mobileOTP, StandInServer.lastOtp(USER, "sms")!!)
        click(R.id.sendMobileOTP)
        waitFor("home") { next(login)?.component?.className == HomeActivity::class.java.name }
        assertEquals(true, user(USER).b("IsSMSVerified"))
    }

    @Test
    fun logOutFromTheDrawerReturnsToLoginAndClearsTheSession() {
        val home = home()
        // Logging out needs a confirmation. It clears the task back to LoginActivity and empties
        // the access token, but LoginPreferences keeps the email.
        drawer(home, R.id.logout)
        yes()
        val intent = next(home)!!
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", AppPreferences.getUserData("AccessToken"))
        assertEquals(ADMIN, LoginPreferences.getUserData("Email"))
    }

    @Test
    fun editProfileSavesTheNamesOnTheServerAndTheDrawer() {
        val profile = profile(home())
        assertEquals("Alice", profile.binding.firstName.text.toString())
        profile.binding.firstName.setText("Alicia")
        profile.binding.signInButton.performClick()
        // The server saves first and the local copy updates afterwards, so the test waits for each
        // separately.
        waitFor("the save") { user(ADMIN).s("FirstName") == "Alicia" }
        waitFor("the stored name") { AppPreferences.getUserData("FirstName") == "Alicia" }
        assertEquals("Admin", user(ADMIN).s("LastName"))
    }

    @Test
    fun profileChecksNamesEmailAndPhone() {
        val profile = profile(home())
        val b = profile.binding
        // The checks run in order: first name, last name, email present, email format, phone,
        // country code. Each case fixes the previous field so only the next check fails.
        fun save(expected: String) { b.signInButton.performClick(); assertEquals(expected, latestToast()) }
        b.firstName.setText(""); save("First Name is required")
        b.firstName.setText("Alice"); b.lastName.setText(""); save("Last Name is required")
        b.lastName.setText("Admin"); b.email.setText(""); save("Email is required")
        b.email.setText("alice@"); save("Please enter a valid email address ")
        b.email.setText(ADMIN); b.mobileNumber.setText("555"); save("Please enter a valid Phone number")
        // The country code lives in selectedCountryCode, not in a text field, so the test clears
        // it directly.
        profile.selectedCountryCode = ""; b.mobileNumber.setText("5550100101"); save("Country Code is required")
    }

    @Test
    fun changePasswordChecksThenSavesAndSignsOut() {
        val profile = profile(home())
        val b = profile.binding
        fun change(p: String, c: String) { b.password.setText(p); b.confirmPassword.setText(c); b.changePasswordButton.performClick() }
        change("", ""); assertEquals("Password is required", latestToast())
        change("New#Pass1", ""); assertEquals("Confirm Password is required", latestToast())
        change("New#Pass1", "New#Pass2"); assertEquals("Password & Confirm Password does not match", latestToast())
        // A lower-case-only password of matching length still fails the complexity rule.
        change("newpass1", "newpass1")
        assertTrue(latestToast()!!.startsWith("Password must contain at least 8 characters"))
        change("New#Pass1", "New#Pass1")
        waitFor("the new password") { user(ADMIN).s("Password") == "New#Pass1" }
        // After a successful change, the app goes back to login and clears the access token.
        waitFor("the login screen") { next(profile)?.component?.className == LoginActivity::class.java.name }
        assertEquals("", AppPreferences.getUserData("AccessToken"))
    }

    @Test
    fun verifyEmailAndPhoneFromTheProfile() {
        val profile = profile(homeAsUnverifiedUser())
        profile.binding.verifyEmail.performClick()
        click(R.id.sendEmailOTP)
        waitFor("the email code") { label(R.id.sendEmailOTP) == "Verify OTP" }
        type(R.id.emailOTP, StandInServer.lastOtp(USER, "email")!!)
        click(R.id.sendEmailOTP)
        waitFor("the email verified") { user(USER).b("IsEmailVerified") == true }

        profile.binding.verifyPhone.performClick()
        click(R.id.sendMobileOTP)
        waitFor("the SMS code") { label(R.id.sendMobileOTP) == "Verify OTP" }
        type(R.id.mobileOTP, StandInServer.lastOtp(USER, "sms")!!)
        click(R.id.sendMobileOTP)
        waitFor("the phone verified") { user(USER).b("IsSMSVerified") == true }
    }

    @Test
    fun deleteAccountWithItsEmailCodeReturnsToLogin() {
        val profile = profile(home())
        profile.binding.deleteAccount.performClick()
        yes()
        // After confirming, the server sends a delete code. The code dialog refuses an empty entry
        // before calling the server.
        waitFor("the code dialog") { dialog(R.id.typedText) != null }
        click(R.id.deleteAccount)
        assertEquals("Please enter Verification Code", latestToast())
        type(R.id.typedText, StandInServer.lastOtp(ADMIN, "delete")!!)
        click(R.id.deleteAccount)
        waitFor("the login screen") { next(profile)?.component?.className == LoginActivity::class.java.name }
        assertEquals(true, user(ADMIN).b("IsDeleted"))
        assertEquals("", AppPreferences.getUserData("AccessToken"))
    }

    @Test
    fun darkModeSwitchIsStoredAndApplied() {
        val home = home()
        val item = { activity: HomeActivity -> activity.findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.darkMode) }
        val onlyScreen = { activity: HomeActivity ->
            // Let the drawer's pending frames draw first: the switch recreates the activity at once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // AppCompat recreates every screen it still knows; forget those other tests left behind.
            (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
                .get(null) as MutableCollection<*>).removeAll { (it as WeakReference<*>).get() !== activity.delegate }
        }
        // Trims AppCompat's list of screens so the switch recreates only this one.
        onlyScreen(home)
        (item(home).actionView as SwitchCompat).performClick()
        // The night mode is a process-wide static, so finally resets it to follow-system for the
        // tests that run after this one.
        try {
            assertEquals("true", LoginPreferences.getUserData("is_dark_mode_enabled"))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            val again = start(HomeActivity::class.java)
            assertTrue((item(again).actionView as SwitchCompat).isChecked)
            // Tapping the drawer row, not the switch itself, turns it off again.
            onlyScreen(again)
            // Calls the drawer's selection handler directly, with the same item the switch sits
            // in.
            again.onNavigationItemSelected(item(again))
            assertEquals("false", LoginPreferences.getUserData("is_dark_mode_enabled"))
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
