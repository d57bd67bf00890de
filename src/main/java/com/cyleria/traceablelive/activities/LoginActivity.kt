/*
 * Runs the login screen. A sign-in tap, or a successful biometric unlock, builds a password-grant
 * form and launches the request on a background coroutine scope. LoginViewModel reports back
 * through the LoginListener callbacks. A "200" result fetches user data and then chains the
 * agreement, email and mobile verification dialogs before opening HomeActivity. The remember-me
 * box encrypts the entered email with a biometric-bound cipher and stores it in shared
 * preferences, and the fingerprint button decrypts it before retrying login. All flows share one
 * progress dialog and one scope, and userDataResponse must be set before any of the popup methods
 * run.
 */
package com.cyleria.traceablelive.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.ActivityLoginBinding
import com.cyleria.traceablelive.interfaces.BiometricCallbacks
import com.cyleria.traceablelive.interfaces.CryptographyManager
import com.cyleria.traceablelive.interfaces.LoginListener
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.Item
import com.cyleria.traceablelive.notifications.RegistrationIntentService
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.BiometricPromptUtils
import com.cyleria.traceablelive.utils.LoginPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.isBioMetricAvailable
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.LoginViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginActivity : AppCompatActivity(), LoginListener, BiometricCallbacks {
    private lateinit var viewModel: LoginViewModel
    /**
     * Assigned only in the fingerprint-login click handler; setupFingerprintLock builds its own
     * local prompt instead.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    lateinit var binding: ActivityLoginBinding
    /**
     * Runs on Dispatchers.Default, so work launched here that touches views must switch to Main,
     * as getUserInformationFromToken does.
     */
    lateinit var coroutineScope: CoroutineScope
    private val cryptographyManager = CryptographyManager()
    /**
     * Set only by the userInfoModelResponse observer in onSuccess; showAgreement, showEmailPopup
     * and showMobilePopup throw UninitializedPropertyAccessException if they are called before
     * that.
     */
    lateinit var userDataResponse: Item
    lateinit var progressDialog: ProgressDialog
    /**
     * Parent of every coroutine launched through coroutineScope, so cancelling it cancels them
     * all.
     */
    lateinit var viewModelJob: Job
    /**
     * Colon separators let convertCurrentDateToHex split the output into six fields, and Locale.US
     * keeps the digits ASCII so Integer.parseInt can read them.
     */
    private val dateFormatter = SimpleDateFormat("yyyy:MM:DD:HH:mm:ss", Locale.US)
    val TAG = LoginActivity::class.java.simpleName


    /**
     * Inside onCreate, the binding, progress dialog, scope and view model are all created before
     * any listener or observer that uses them is registered.
     */
    @SuppressLint("HardwareIds")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent(LoginActivity::class.java.simpleName, null)
        convertCurrentDateToHex()

        progressDialog = ProgressDialog(this)
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)


        binding.signInButton.setOnClickListener {
            // Text made only of spaces trims to empty, so it counts as missing.
            if (binding.email.text.toString().trim().isEmpty().not() && binding.password.text.toString().trim().isEmpty().not()
            ) {
                getLoginDetails()
            } else {
                this.toast("Please enter username and password")
            }
        }
        // Exposes the view model to the data-binding layout, and setLoginListener routes
        // onStarted, onSuccess and onFailure back to this activity.
        binding.viewmodel = viewModel
        viewModel.setLoginListener(this)
        binding.forgotPasswordTv.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            // The content view is passed only as the parent for layout parameters; attachToRoot is
            // false, so the dialog view is not added to the screen.
            val viewGroup: ViewGroup = findViewById(android.R.id.content)
            val dialogView =
                LayoutInflater.from(this).inflate(R.layout.custom_forgtot_password, viewGroup, false)
            builder.setView(dialogView)

            val editTextEmail = dialogView.findViewById<EditText>(R.id.editTextEmail)
            val cancelButton = dialogView.findViewById<TextView>(R.id.cancelButton)
            val okButton = dialogView.findViewById<TextView>(R.id.okButton)

            val alertDialog = builder.create()
            alertDialog.show()

            okButton.setOnClickListener {
                if (editTextEmail.text.toString().trim().isNotEmpty()) {
                    // Shown before the launch and dismissed by the forgotPasswordResponse observer
                    // below once a response arrives.
                    progressDialog.dialog.show()
                    coroutineScope.launch {
                        forgotPasswordRequest(this@LoginActivity, editTextEmail, alertDialog)
                    }
                } else {
                    this.toast("Please enter valid Email ID")
                }
            }

            cancelButton.setOnClickListener {
                alertDialog.dismiss()
            }
        }
        binding.aboutTraceable.setOnClickListener {
            startActivity(Intent(this, AboutTraceable::class.java))
        }
        // Maps the view model's request state onto the shared progress dialog: LOADING shows it,
        // while ERROR and DONE both dismiss it.
        viewModel.showProgress.observe(this) {
            when (it) {
                ApiProcess.LOADING -> {
                    progressDialog.dialog.show()
                }
                ApiProcess.ERROR -> {
                    progressDialog.dialog.dismiss()
                }
                ApiProcess.DONE -> {
                    progressDialog.dialog.dismiss()
                }
            }
        }
        binding.needHelp.setOnClickListener {
            startActivity(Intent(this, HelpActivity::class.java))
        }
        // Both branches show the server message, and the !! calls throw if the status or message
        // is null.
        viewModel.forgotPasswordResponse.observe(this) {
            if (it.isSuccessStatusCode!!) {
                this.toast(it.message!!)
            } else {
                this.toast(it.message!!)
            }
            progressDialog.dialog.dismiss()
        }
        binding.registerButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.vendor.example/auth/registration")))
        }
        if (isBioMetricAvailable(this)) {
            // INVISIBLE keeps the checkbox's space in the layout, while GONE on the fingerprint
            // button removes it.
            binding.rememberMe.visibility = View.VISIBLE
        } else {
            binding.rememberMe.visibility = View.INVISIBLE
        }
        // Only the exact string "true" counts as enabled.
        if (LoginPreferences.getUserData("IsBioEnabled") == "true") {
            binding.rememberMe.isChecked = true
            binding.fingerPrintLogin.visibility = View.VISIBLE
        }else{
            binding.fingerPrintLogin.visibility = View.GONE
        }

        // Registered after the checkbox may have been checked above, so restoring the saved state
        // does not start a new enrollment.
        binding.rememberMe.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val email = binding.email.text.toString().trim()
                val password = binding.password.text.toString().trim()
                if (email.isEmpty().not() && password.isEmpty().not()) {
                    setupFingerprintLock()
                } else {
                    this.toast("Please username and password")
                    // Unchecking here fires this listener again with false, which writes "0" and
                    // hides the fingerprint button.
                    binding.rememberMe.isChecked = false
                }
            } else {
                LoginPreferences.setUserData("IsBioEnabled", "0")
                binding.fingerPrintLogin.visibility = View.GONE
            }

        }
        binding.fingerPrintLogin.setOnClickListener {
            // The getter reads shared preferences on each access, so a null wrapper means nothing
            // is stored, and the tap does nothing.
            val cipherTextWrapper = ciphertextWrapper
            cipherTextWrapper?.let {
                // Decryption needs the initialization vector saved with the ciphertext at
                // encryption time.
                val cipher = cryptographyManager.getInitializedCipherForDecryption(
                    getString(R.string.secret_key_name),
                    cipherTextWrapper.initializationVector
                )
                // On success the prompt calls decryptServerTokenFromStorage, and this activity
                // receives the BiometricCallbacks results.
                biometricPrompt = BiometricPromptUtils.createBiometricPrompt(
                    "splash",
                    this, ::decryptServerTokenFromStorage,
                    this
                )
                val promptInfo = BiometricPromptUtils.createPromptInfo(this)
                // Wrapping the cipher in a CryptoObject means it can only be used after the user
                // authenticates.
                biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
            }
        }
    }

    private fun decryptServerTokenFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        ciphertextWrapper?.let {
            // Uses the cipher returned by the successful authentication; if it is absent the
            // method returns without logging in.
            val cipher = authResult.cryptoObject?.cipher
            if (cipher == null)
                return
            // The decrypted text is only logged. getLoginDetails then reads the form fields and
            // falls back to the stored Email and Password preferences when they are empty.
            val plaintext =
                cryptographyManager.decryptData(
                    it.ciphertext,
                    cipher
                )
            Log.d(TAG, "decryptServerTokenFromStorage: $plaintext")
            getLoginDetails()
        }
    }

    /**
     * Builds a string from the current time and only logs it. Each colon-separated field is parsed
     * as decimal and rendered in hex without padding; for example minute "45" becomes "2d" and
     * hour "09" becomes "9". The year field is split into its first two and last two digits, and
     * the sixth field supplies endCommonHex.
     */
    fun convertCurrentDateToHex() {
        val currentDate = dateFormatter.format(Date())
        val currentDateArray =
            currentDate.splitToSequence(':').filter { it.any { c -> c.isDigit() } }.toList()
        val commonHex = "40"
        val year = Integer.toHexString(Integer.parseInt(currentDateArray[0].take(2)))
        val endYear = Integer.toHexString(Integer.parseInt(currentDateArray[0].takeLast(2)))
        val month = Integer.toHexString(Integer.parseInt(currentDateArray[1]))
        val date = Integer.toHexString(Integer.parseInt(currentDateArray[2]))
        val hour = Integer.toHexString(Integer.parseInt(currentDateArray[3]))
        val minute = Integer.toHexString(Integer.parseInt(currentDateArray[4]))
        val endCommonHex = Integer.toHexString(Integer.parseInt(currentDateArray[5]))
        Log.d(TAG, "onCreate: $year")
        Log.d(TAG, "onCreate: $endYear")
        Log.d(TAG, "log: $currentDate")
        Log.d(
            TAG,
            "convertCurrentDateToHex: $commonHex$year$endYear$month$date$hour$minute$endCommonHex" + "CC"
        )
    }

    /**
     * Must use the same preferences file, mode and key as persistCiphertextWrapperToSharedPrefs in
     * encryptAndStoreServerToken, or the stored wrapper will not be found.
     */
    private val ciphertextWrapper
        get() = cryptographyManager.getCiphertextWrapperFromSharedPrefs(
            applicationContext,
            "biometric_prefs", Context.MODE_PRIVATE, "ciphertext_wrapper"
        )


    /**
     * If biometrics cannot authenticate, no prompt appears and the checkbox stays checked.
     */
    fun setupFingerprintLock() {
        if (BiometricManager.from(applicationContext).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
            val cipher = cryptographyManager.getInitializedCipherForEncryption(
                getString(R.string.secret_key_name)
            )
            // This local prompt shadows the biometricPrompt field; on success it calls
            // encryptAndStoreServerToken.
            val biometricPrompt = BiometricPromptUtils.createBiometricPrompt(
                "login",
                this, this::encryptAndStoreServerToken,
                this
            )
            val promptInfo = BiometricPromptUtils.createPromptInfo(this)
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * Encrypts the entered email and stores the resulting CiphertextWrapper.
     */
    fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        // If authentication returns no cipher, nothing is stored.
        authResult.cryptoObject?.cipher?.apply {
            // The returned wrapper carries both the ciphertext and the initialization vector, and
            // the fingerprint-login path needs both.
            val encryptedServerTokenWrapper = cryptographyManager.encryptData(
                binding.email.text.toString().trim(),
                this
            )
            cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                encryptedServerTokenWrapper,
                applicationContext,
                "biometric_prefs", Context.MODE_PRIVATE, "ciphertext_wrapper"
            )
        }
    }

    override fun onStarted() {
        progressDialog.dialog.show()
    }

    /**
     * The view model reports the login status as a string, and only "200" is treated as success.
     */
    override fun onSuccess(loginResponse: LiveData<String>) {
        loginResponse.observe(this) {
            if (it == "200") {

                // removeObservers runs before observe so that repeated successful logins do not
                // stack observers, each of which would call showAgreement.
                progressDialog.dialog.cancel()
                viewModel.userInfoModelResponse.removeObservers(this)
                viewModel.userInfoModelResponse.observe(this) {
                    // Set before showAgreement, which reads it directly.
                    userDataResponse = it
                    showAgreement()

                }
            } else {
                progressDialog.dialog.cancel()
                this.toast("invalid email or password!")
            }
        }
    }

    /**
     * Returns a multi-line device description that includes ANDROID_ID, the hardware identifier
     * covered by the HardwareIds lint suppression on onCreate.
     */
    private fun getSystemDetail(): String {
        return "Brand: ${Build.BRAND} " +
                "\nDeviceID: ${Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)}" +
                " \nModel: ${Build.MODEL} " +
                "\nID: ${Build.ID} " +
                "\nSDK: ${Build.VERSION.SDK_INT} " +
                "\nManufacture: ${Build.MANUFACTURER} " +
                "\nBrand: ${Build.BRAND} " +
                "\nUser: ${Build.USER} " +
                "\nType: ${Build.TYPE} " +
                "\nBase: ${1} " +
                "\nIncremental: ${Build.VERSION.INCREMENTAL} " +
                "\nBoard: ${Build.BOARD} " +
                "\nHost: ${Build.HOST} " +
                "\nFingerPrint: ${Build.FINGERPRINT} " +
                "\nVersion Code: ${Build.VERSION.RELEASE}"
    }

    /**
     * Also runs after a biometric unlock. Each empty form field falls back to the value saved in
     * LoginPreferences under "Email" or "Password".
     */
    private fun getLoginDetails() {
        progressDialog.dialog.show()
        val deviceInfo =
            Build.BRAND + ", " + Build.MODEL + ", " + Build.VERSION.SDK_INT + ", " + Build.VERSION.RELEASE
        Log.d(TAG, "getLoginDetails: $deviceInfo")
        var update_email = binding.email.text.toString().trim()
        var update_password = binding.password.text.toString().trim()
        if (update_email.isEmpty()) {
            update_email = LoginPreferences.getUserData("Email")
        }
        if (update_password.isEmpty()) {
            update_password = LoginPreferences.getUserData("Password")
        }
        // Form body for a password-grant token request; IpAddress is a fixed literal, and
        // DeviceInfo is the brand, model, SDK level and release joined with commas.
        val fields: HashMap<String, String> = HashMap()
        fields["username"] = update_email
        fields["password"] = update_password
        fields["grant_type"] = "password"
        fields["IpAddress"] = "192.168.1.1"
        fields["DeviceInfo"] = deviceInfo
        // The request and its result handling run on the Default-dispatcher scope.
        coroutineScope.launch {
            fetchLoginDetails(fields, update_email, update_password)
        }
    }

    /**
     * On a successful response, copies user and account fields into AppPreferences as strings; an
     * unsuccessful response does nothing.
     */
    fun getUserInformationFromToken(authToken: String) {
        coroutineScope.launch {
            try {
                val loginResponse = ServiceApi.retrofitService.getUserByToken(
                )
                if (loginResponse.isSuccessful) {
                    // Any null body, item or account makes a !! throw, which the catch below turns
                    // into a logUserInfoError call on Main.
                    AppPreferences.setUserData("Id", loginResponse.body()!!.item!!.id.toString())
                    AppPreferences.setUserData(
                        "AccountId",
                        loginResponse.body()!!.item!!.accountId.toString()
                    )
                    AppPreferences.setUserData(
                        "PhoneNumber",
                        loginResponse.body()!!.item!!.phoneNumber.toString()
                    )
                    AppPreferences.setUserData(
                        "UserName",
                        loginResponse.body()!!.item!!.userName.toString()
                    )
                    AppPreferences.setUserData(
                        "IsAdmin",
                        loginResponse.body()!!.item!!.isAdmin.toString()
                    )
                    AppPreferences.setUserData(
                        "FirstName",
                        loginResponse.body()!!.item!!.firstName.toString()
                    )
                    AppPreferences.setUserData(
                        "LastName",
                        loginResponse.body()!!.item!!.lastName.toString()
                    )
                    AppPreferences.setUserData(
                        "ServiceLevel",
                        loginResponse.body()!!.item!!.account!!.serviceLevel.toString()
                    )
                    AppPreferences.setUserData(
                        "IsTraceableGoEnabled",
                        loginResponse.body()!!.item!!.account!!.isTraceableGoEnabled.toString()
                    )
                    // handleUserInfoResponse touches the UI, so it runs on Main and only after
                    // every preference above has been written.
                    withContext(Dispatchers.Main) {
                        handleUserInfoResponse(loginResponse)
                    }

                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { logUserInfoError(e) }
            }
        }

    }

    /**
     * Starts RegistrationIntentService with a plain Intent and no extras.
     */
    fun registerWithNotificationHubs() {
        val intent = Intent(this, RegistrationIntentService::class.java)
        startService(intent)
    }

    /**
     * The first step of the post-login chain. When isAgreementAccepted equals "1", it goes
     * straight to the email step; otherwise it shows the agreement dialog.
     */
    fun showAgreement() {

        if (userDataResponse.isAgreementAccepted == "1") {
            showEmailPopup()
        } else {
            val view = View.inflate(this, R.layout.agreement_popup, null)
            val dialog = Dialog(this, R.style.MyAlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            val downloadAgreement = view.findViewById<TextView>(R.id.downloadAgreement)
            val decline = view.findViewById<TextView>(R.id.decline)
            val agree = view.findViewById<TextView>(R.id.agree)
            val skip = view.findViewById<TextView>(R.id.skip)
            val message = view.findViewById<TextView>(R.id.message)
            // The dialog message shows the raw isAgreementAccepted value.
            message.text = userDataResponse.isAgreementAccepted
            skip.setOnClickListener {
                // Skip shows the progress dialog before launching skipAgreement; the agree button
                // launches approveAgreement without showing it.
                progressDialog.dialog.show()
                coroutineScope.launch {
                    skipAgreement(this@LoginActivity)
                }
            }
            decline.setOnClickListener {
                // Declining clears both credential fields and closes the dialog, so the user has
                // to sign in again.
                binding.email.text!!.clear()
                binding.password.text!!.clear()
                dialog.dismiss()
            }
            downloadAgreement.setOnClickListener {
                // Opens the terms document in an external viewer through ACTION_VIEW.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://docs.vendor.example/Documentation/terms_of_service.pdf")
                    )
                )
            }
            agree.setOnClickListener {
                coroutineScope.launch {
                    approveAgreement(this@LoginActivity)
                }
            }
            dialog.show()
        }

    }

    /**
     * A verified email moves on to the mobile step. Otherwise the dialog opens with the email
     * prefilled, and the !! throws if isEmailVerified is null.
     */
    fun showEmailPopup() {
        if (userDataResponse.isEmailVerified!!) {
            showMobilePopup()
        } else {
            val view = View.inflate(this, R.layout.verify_email_popup, null)
            val dialog = Dialog(this, R.style.MyAlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            val emailId = view.findViewById<EditText>(R.id.emailId)
            val otpNumber = view.findViewById<EditText>(R.id.emailOTP)
            val otpEmailLayout = view.findViewById<LinearLayout>(R.id.otpEmailLayout)
            val resentEmailOTP = view.findViewById<TextView>(R.id.resendEmailOTP)
            val skipEmailOTP = view.findViewById<TextView>(R.id.skipEmailOTP)
            val sendEmailOTP = view.findViewById<TextView>(R.id.sendEmailOTP)
            emailId.setText(userDataResponse.email)
            skipEmailOTP.setOnClickListener {
                // Skipping email verification goes straight home if SMS is already verified, and
                // otherwise opens the mobile step.
                if (userDataResponse.isSMSVerified!!) {
                    startActivity(Intent(this, HomeActivity::class.java))
                    finish()
                } else {
                    showMobilePopup()
                }
            }
            resentEmailOTP.setOnClickListener {
                coroutineScope.launch {
                    requestEmailOtp()
                }
            }
            sendEmailOTP.setOnClickListener {
                // The same button both requests and verifies. While its label is exactly "Send
                // Code" it requests an OTP, passing the button and the OTP layout along. Any other
                // label means verify, which requires a non-blank code.
                if (sendEmailOTP.text.toString() == "Send Code") {
                    coroutineScope.launch {
                        requestEmailOtpWithViews(sendEmailOTP, otpEmailLayout)
                    }
                } else {
                    if (otpNumber.text.toString().trim().isNotEmpty()) {
                        coroutineScope.launch {
                            verifyEmailOtp(otpNumber, this@LoginActivity)
                        }
                    } else {
                        this.toast("Please enter OTP")
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * The last step of the chain. A verified SMS status opens HomeActivity and finishes this
     * activity; otherwise the mobile verification dialog opens.
     */
    fun showMobilePopup() {
        if (userDataResponse.isSMSVerified!!) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            val view = View.inflate(this, R.layout.verify_mobile_popup, null)
            val dialog = Dialog(this, R.style.MyAlertDialogStyle)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            val mobileNumber = view.findViewById<EditText>(R.id.mobileNumber)
            val otpNumber = view.findViewById<EditText>(R.id.mobileOTP)
            val otpMobileLayout = view.findViewById<LinearLayout>(R.id.otpMobileLayout)
            val resendMobileOTP = view.findViewById<TextView>(R.id.resendMobileOTP)
            val skipMobileOTP = view.findViewById<TextView>(R.id.skipMobileOTP)
            val sendMobileOTP = view.findViewById<TextView>(R.id.sendMobileOTP)
            // Shows the country code and number joined by a dash; for example "1" and "5550100"
            // become "1-5550100".
            mobileNumber.setText(userDataResponse.countryCode + '-' + userDataResponse.phoneNumber)
            skipMobileOTP.setOnClickListener {
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            }
            resendMobileOTP.setOnClickListener {
                // Resend calls the sendMobileOtp overload that takes only the activity; the send
                // button below passes the button and OTP layout as well.
                coroutineScope.launch {
                    sendMobileOtp(this@LoginActivity)
                }
            }
            sendMobileOTP.setOnClickListener {
                // Same two-state button as the email dialog: the "Send Code" label requests a
                // code, and any other label verifies the entered code.
                if (sendMobileOTP.text.toString() == "Send Code") {
                    coroutineScope.launch {
                        sendMobileOtp(sendMobileOTP, otpMobileLayout,this@LoginActivity)
                    }
                } else {
                    if (otpNumber.text.toString().trim().isNotEmpty()) {
                        coroutineScope.launch {
                            verifyMobileOtp(otpNumber,dialog, this@LoginActivity)
                        }
                    } else {
                        this.toast("Please enter OTP")
                    }

                }
            }
            dialog.show()
        }
    }


    /**
     * Closes the progress dialog that onStarted or getLoginDetails opened, then shows the failure
     * message.
     */
    override fun onFailure(message: String) {
        progressDialog.dialog.cancel()
        this.toast(message)
    }

    override fun onBackPressed() {
        // finishAffinity closes every activity below this one in the task, so pressing back leaves
        // the app instead of returning to an earlier screen.
        finishAffinity()
        finish()
    }

    override fun authenticationError(isError: Boolean) {
        // Unchecking triggers the remember-me listener, which writes "0" and hides the fingerprint
        // button.
        binding.rememberMe.isChecked = false
    }

    override fun authenticationFailed(isFailed: Boolean) {
        binding.rememberMe.isChecked = false
    }

    override fun authenticationSucceeded(isSuccess: Boolean) {
        // When the box is already checked, setting it to true again does not fire the change
        // listener.
        binding.rememberMe.isChecked = true
    }
}
