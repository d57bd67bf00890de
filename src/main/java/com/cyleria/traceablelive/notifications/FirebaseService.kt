/*
 * Receives Firebase Cloud Messaging messages and turns each one into a high-priority system
 * notification that opens HomeActivity when tapped. onMessageReceived picks the text, either the
 * notification body or the first data value, and hands it to sendNotification. sendNotification
 * builds the notification and posts it on the channel that the companion's
 * createChannelAndHandleNotifications registers. On API 26 and later that channel has to exist
 * before anything is posted, so the companion function must be called first.
 */
package com.cyleria.traceablelive.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.UUID

class FirebaseService: FirebaseMessagingService() {

    /**
     * Looked up again on every sendNotification call before it is used.
     */
    private var mNotificationManager: NotificationManager? = null
    private val TAG = "FirebaseService"
    companion object {
        const val NOTIFICATION_CHANNEL_NAME = "Notification TraceableLIVE Channel"
        const val NOTIFICATION_CHANNEL_ID = "nh-traceable-channel-id"
        const val NOTIFICATION_CHANNEL_DESCRIPTION = "Notification TraceableLIVE Channel"

        /**
         * On API 26+ a notification posted to a channel ID that was never created is not shown, so
         * this must run before sendNotification. Below 26 channels do not exist and the call does
         * nothing. Calling it again with the same ID does not add a second channel.
         */
        fun createChannelAndHandleNotifications(context: Context) {
            if (Build.VERSION.SDK_INT >= 26) { // Build.VERSION_CODES.O
                val channel =
                    NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        NOTIFICATION_CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_HIGH
                    )

                channel.description = NOTIFICATION_CHANNEL_DESCRIPTION
                channel.setShowBadge(true)
                val manager = context.getSystemService(NotificationManager::class.java)
                manager.createNotificationChannel(channel)
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var msg: String? = ""
        Log.d(TAG, "From: " + remoteMessage.from)
        // The notification payload takes priority; when a message carries both a notification and
        // data, the data is not used here.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage?.notification!!.body)
            msg = remoteMessage?.notification!!.body
        } else {// data-only message: use its first value
             // When the data map has several keys, the map's iteration order decides which value
             // becomes the text.
             msg = remoteMessage.data.values.iterator().next()
        }
            Log.d(TAG, "onMessageReceived: " + msg)
            sendNotification(msg)

    }

    private fun sendNotification(msg: String?) {
        val notificationIntent = Intent(applicationContext, HomeActivity::class.java)
        notificationIntent.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
        mNotificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = PendingIntent.getActivity(
            applicationContext,
            UUID.randomUUID().hashCode(), notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.setBigContentTitle("TraceableLIVE")
        bigStyle.bigText(msg)
        val mBuilder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.mipmap.notification_icon_logo)
            .setContentTitle("TraceableLIVE").setContentText(msg)
            .setPriority(Notification.PRIORITY_HIGH)
            .setVibrate(longArrayOf(100, 250))
            .setAutoCancel(true)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            .setStyle(bigStyle)
        mBuilder.setContentIntent(intent)
        // Converting the millisecond clock to Int keeps its low 32 bits. A different ID per
        // message stops a new notification from replacing the previous one.
        val notificationID = System.currentTimeMillis().toInt()
        mNotificationManager!!.notify(notificationID, mBuilder.build())
    }

}
