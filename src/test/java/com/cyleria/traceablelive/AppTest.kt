package com.cyleria.traceablelive

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.standin.AndroidKeyStoreStandIn
import com.cyleria.traceablelive.activities.HomeActivity
import com.cyleria.traceablelive.activities.LoginActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * Base of the job tests: the stand-in server runs on this machine (BuildConfig.API_BASE_URL), its
 * state is reloaded from the seed before each test, and the Android keystore stand-in is installed.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        const val ADMIN = "admin@northwind.test"
        const val ADMIN_PASSWORD = "Admin#2024"
        const val USER = "user@northwind.test"
        const val USER_PASSWORD = "User#2024"
        const val FREE_OWNER = "owner@cornerpharmacy.test"
        const val FREE_OWNER_PASSWORD = "Owner#2024"

        /** Each sandbox loads its own server; the next class may run in another one (other graphics). */
        @AfterClass @JvmStatic fun stopServer() { StandInServer.stop() }
    }

    @Before
    fun startStandIns() {
        StandInServer.start()
        StandInServer.reset()
        AndroidKeyStoreStandIn.install()
    }

    /** Runs the main looper until [condition] holds; network calls run on other threads meanwhile. */
    fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Lets pending network answers arrive and runs what they post to the main thread. */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    private val started = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get()

    /** Makes [activity] again from its saved state, as after a rotation, and returns the new one. */
    fun <T : Activity> recreate(activity: T): T {
        @Suppress("UNCHECKED_CAST")
        val controller = started.first { it.get() === activity } as ActivityController<T>
        return controller.recreate().get().also { settle() }
    }

    /** Ends the screens a test started, so that later tests (e.g. a night-mode switch) do not act on them. */
    @After
    fun destroyStarted() {
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
    }

    /** The login screen, started as the launcher starts it. */
    fun loginScreen(): LoginActivity = start(LoginActivity::class.java)

    /**
     * Signs in through LoginActivity's own fields and button, waits until the app starts its next
     * screen, and returns that intent (HomeActivity for a verified user who accepted the agreement).
     */
    fun signIn(email: String = ADMIN, password: String = ADMIN_PASSWORD): Intent {
        val login = loginScreen()
        login.binding.email.setText(email)
        login.binding.password.setText(password)
        login.binding.signInButton.performClick()
        var next: Intent? = null
        waitFor("the screen after sign-in") { next = shadowOf(login).nextStartedActivity; next != null }
        return next!!
    }

    /** Signs in as [email] and starts HomeActivity as the login screen asked. */
    fun home(email: String = ADMIN, password: String = ADMIN_PASSWORD): HomeActivity {
        val next = signIn(email, password)
        check(next.component?.className == HomeActivity::class.java.name) { "sign-in went to ${next.component}" }
        return start(HomeActivity::class.java, next).also { settle() }
    }

    /** Texts of the TextViews shown under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** How many requests the stand-in server has had for [path]. */
    fun served(path: String) = synchronized(StandInServer.requests) { StandInServer.requests.count { it.contains(path) } }

    /** Row [pos] of [list], made and bound by the list's own adapter. */
    fun row(list: RecyclerView, pos: Int): View {
        @Suppress("UNCHECKED_CAST")
        val a = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return a.createViewHolder(list, a.getItemViewType(pos)).also { a.bindViewHolder(it, pos) }.itemView
    }

    /** Presses the positive button of the alert dialog on top. */
    fun yes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(0)
    }
}
