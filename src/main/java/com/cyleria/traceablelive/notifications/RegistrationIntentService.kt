/*
 * Background job that registers this device with an Azure Notification Hub. It obtains the
 * Firebase messaging token and registers it with the hub under a tag built from the stored user
 * Id. It then stores the returned registration ID and the token in AppPreferences. Any exception
 * along the way is caught and logged.
 */
package com.cyleria.traceablelive.notifications

import android.app.IntentService
import android.content.Intent
import android.util.Log

import com.cyleria.traceablelive.utils.AppPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.windowsazure.messaging.NotificationHub

import com.google.android.gms.tasks.Tasks

class RegistrationIntentService : IntentService("RegIntentService")
{
    private val tag = "RegistrationIntentServi"
    /**
     * Volatile because both the completion listener and the worker thread write this field.
     */
    @Volatile
    var FCM_token: String? = null

    override fun onHandleIntent(intent: Intent?) {
        var resultString: String
        try {
            // This listener only logs and stores the token; the value used below comes from the
            // blocking wait that follows.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task -> if (!task.isSuccessful) {
                    Log.w(tag, "Fetching FCM registration token failed" , task.exception)
                   return@addOnCompleteListener
                }
                    // Get new FCM registration token
                    val token = "${task.result}"
                    FCM_token = token
                    Log.d(tag, "onCreate: FCM token : $token")
                }

            // Wait for the token request to complete
            FCM_token = Tasks.await(FirebaseMessaging.getInstance().token)

            val nh = NotificationHub(
                "YOUR_HUB_NAME",
                "Endpoint=sb://notificationhub-ns.example/;SharedAccessKeyName=DefaultFullSharedAccessSignature;SharedAccessKey=YOUR_SHARED_ACCESS_KEY", this)


            Log.d(tag, "Attempting a new registration with NH using FCM token : " + FCM_token)
            // The tag joins the stored user Id and the platform; for example, user 42 gives
            // "42,Android".
            val regID = nh.register(FCM_token,"${AppPreferences.getUserData("Id")},Android").registrationId

            resultString = "New NH Registration Successfully - RegId : $regID"
            Log.d(tag, "blank fcm => $resultString")
            Log.d(tag, resultString)

            // Save the registration ID and FCM token in app preferences
            AppPreferences.setUserData("registrationID", regID!!)
            AppPreferences.setUserData("FCMtoken",
                FCM_token!!)

        } catch (e: Exception) {
            // A null registration ID or token (via !!) lands here as well.
            Log.d(tag, "Failed to complete registration", e)
            resultString = "Failed to complete registration"
        }

        Log.d(tag, "onHandleIntent: Notification => $resultString")

    }

    companion object {
        private const val TAG = "RegIntentService"
    }
}
