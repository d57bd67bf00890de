/*
 * Walks the app's screens by sending real touch events through each window's root view. open
 * drains intents queued before a touch, touches, waits for the requested activity, starts it
 * through AppTest.start and checks it. check walks one view tree and records faults in a list
 * shared by the whole walk, so one run reports every screen's faults. It also writes a text dump
 * and a picture per screen. until draws frames while advancing the looper clock, so that drawer
 * animations can finish.
 */
package com.cyleria.traceablelive

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cyleria.traceablelive.activities.LoginActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Walks the screens within three touches of the start on a phone of 360 by 740 dp, by touch, and
 * checks on each that every control and text it shows has a size, lies on the screen (or in a list
 * or scroll view that brings it there), is the view a touch at its middle reaches, has a word or an
 * image and stands out from its background. Writes a picture and the views' places of each screen
 * to target/walk/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : AppTest() {

    /**
     * Faults from every screen, asserted empty once at the end.
     */
    private val faults = mutableListOf<String>()

    /**
     * Views without an id show their class name. Ids that have no resource entry show as "#" plus
     * the number.
     */
    private fun idName(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#${v.id}")

    /**
     * Children of these views are measured against the scroller's box, and only horizontally.
     */
    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView || v is AbsListView || v is ViewPager

    /**
     * Left, top, right, bottom in window coordinates; a 100x40 view at (20, 300) gives [20, 300,
     * 120, 340].
     */
    private fun rect(v: View): IntArray { val l = IntArray(2); v.getLocationInWindow(l); return intArrayOf(l[0], l[1], l[0] + v.width, l[1] + v.height) }

    /** A control or a text the code shows. */
    private fun used(v: View) = v.isClickable || v is CompoundButton || (v is TextView && (!v.text.isNullOrBlank() || !v.hint.isNullOrBlank()))

    /** The topmost clickable view under the point, as a touch finds it. */
    private fun hit(v: View, x: Int, y: Int): View? {
        if (!v.isShown) return null
        val r = rect(v)
        if (x < r[0] || x >= r[2] || y < r[1] || y >= r[3]) return null
        if (v is ViewGroup) {
            // Children are sorted into drawing order, z first and then index; the factor lets z
            // outweigh any index below 10000. Reversing the list tries the topmost child first.
            val kids = (0 until v.childCount).map { v.getChildAt(it) }.withIndex().sortedBy { it.value.z * 10000 + it.index }.map { it.value }
            for (k in kids.asReversed()) hit(k, x, y)?.let { return it }
        }
        // A child that holds no clickable view returns null, so the search moves on to the
        // siblings beneath it. Otherwise the nearest clickable view on the path wins.
        return v.takeIf { it.isClickable }
    }

    /**
     * [only] limits the walk to a subtree, such as the drawer's menu. [root] still sets the
     * screen's box, the touch test and the picture.
     */
    private fun check(screen: String, root: View, only: View = root) {
        // Each idle moves the looper clock 800 ms, so posted layouts and short animations finish
        // before anything is measured.
        idle(); idle()
        val sb = StringBuilder()
        fun walk(v: View, depth: Int, scroller: View?) {
            val r = rect(v)
            val text = (v as? TextView)?.let { " '" + it.text + "'" + (it.hint?.let { h -> " hint='$h'" } ?: "") } ?: ""
            sb.append("  ".repeat(depth)).append("${idName(v)} [${r[0]},${r[1]} ${v.width}x${v.height}]${if (v.isShown) "" else " hidden"}$text\n")
            // Hidden views are logged but their subtrees are skipped.
            if (!v.isShown) return
            if (used(v)) {
                val what = "$screen: ${idName(v)}$text"
                // The box is the nearest scrolling ancestor, or the whole root when there is none.
                val box = scroller?.let { rect(it) } ?: intArrayOf(0, 0, root.width, root.height)
                // The tests run in order and a view gets at most one fault: zero size, then
                // outside the box, then a clickable view showing nothing, then text contrast below
                // 1.5, then being covered. The box is checked vertically only outside scrollers,
                // since scrolling can bring a view into sight.
                if (v.width == 0 || v.height == 0) faults += "$what is ${v.width}x${v.height} px"
                else if (r[0] < box[0] || r[2] > box[2] || (scroller == null && (r[1] < box[1] || r[3] > box[3]))) faults += "$what lies off the screen at ${r.toList()}"
                else if (v.isClickable && !shows(v)) faults += "$what has no word or image"
                else if (v is TextView && !v.text.isNullOrBlank() && contrast(v) < 1.5) faults += "$what is in the colour of its background"
                else if (v.isClickable && scroller == null) {
                    // Only views outside scrollers are tested for cover, since part of a
                    // scroller's content lies off its shown area. For [20, 300, 120, 340] the
                    // touch lands at (70, 320).
                    val top = hit(root, (r[0] + r[2]) / 2, (r[1] + r[3]) / 2)
                    // The view is also fine when the touch reaches one of its own clickable
                    // children.
                    if (top != null && top !== v && !isAncestor(v, top)) faults += "$what is covered by ${idName(top)}"
                }
            }
            // A scroller passes itself to its children but is judged against its own outer
            // scroller.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1, if (scrolls(v)) v else scroller)
        }
        val before = faults.size
        walk(only, 0, null)
        // Prints only the faults this screen added.
        faults.drop(before).forEach { println("FAULT $it") }
        File("target/walk").mkdirs()
        File("target/walk/$screen.txt").writeText(sb.toString())
        // The picture is always of the whole root, even when only a subtree was walked.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/walk/$screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Whether [v] shows a word, an image or a control of its own, or holds a view that does. */
    private fun shows(v: View): Boolean = when {
        !v.isShown -> false
        // Lists count as showing something, without looking at their items.
        v is AdapterView<*> -> true
        v is ViewGroup -> (0 until v.childCount).any { shows(v.getChildAt(it)) }
        v is ImageView -> v.drawable != null || v.background != null
        // EditText and CompoundButton fall through to true, so an empty field or a checkbox counts
        // as its own control.
        v is TextView && v !is EditText && v !is CompoundButton -> !v.text.isNullOrBlank() || v.compoundDrawables.any { it != null }
        else -> true
    }

    /** Contrast of [v]'s text with what lies behind it, where that is a plain colour or a card's colour. */
    private fun contrast(v: TextView): Double {
        var p: View? = v
        while (p != null) {
            // A CardView's card colour is preferred; otherwise only a plain ColorDrawable
            // background gives a colour.
            val back = (p as? CardView)?.cardBackgroundColor?.defaultColor ?: (p.background as? ColorDrawable)?.color
            // Only an opaque colour is used, and the text colour is blended over it first. The
            // ratio runs from 1 to 21; white text on white gives 1.0, below the 1.5 limit. A
            // translucent colour is skipped and the parent is tried.
            if (back != null && Color.alpha(back) == 255) return ColorUtils.calculateContrast(ColorUtils.compositeColors(v.currentTextColor, back), back)
            // A background that is not a plain colour, such as an image or shape, cannot be
            // judged, so it is given the highest ratio and passes.
            if (p.background != null && back == null) return 21.0
            p = p.parent as? View
        }
        // With no background up to the root, the text also passes.
        return 21.0
    }

    /**
     * The loop stops at the first parent that is not a View, at the top of the window.
     */
    private fun isAncestor(a: View, v: View): Boolean { var p = v.parent; while (p is View) { if (p === a) return true; p = p.parent }; return false }

    private fun idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)) }

    /**
     * Runs the main looper, its clock moving on, and draws [root] as frames would (a drawer moves and
     * fades its scrim only when drawn), until [done] holds; network answers arrive meanwhile.
     */
    private fun until(what: String, root: View, done: () -> Boolean) {
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Allows at most 500 rounds of 20 ms of looper time. When done holds, the frame is drawn
        // once more so the final state is drawn.
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); root.draw(canvas); if (done()) { root.draw(canvas); return }; Thread.sleep(10) }
        throw AssertionError("timed out waiting for $what")
    }

    /** A touch at the middle of [v]'s shown part, through its window. */
    private fun tap(v: View) {
        // getGlobalVisibleRect gives the part not clipped by parents. When nothing is visible, the
        // view's full rect is used instead.
        val r = Rect().takeIf { v.getGlobalVisibleRect(it) } ?: rect(v).let { Rect(it[0], it[1], it[2], it[3]) }
        tapAt(v.rootView, r.exactCenterX(), r.exactCenterY())
    }

    private fun tapAt(root: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Down and up at one point 50 ms apart, well short of a long press. They go through the
        // root, so drawers and lists can intercept them as they would a finger.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A view posts its click on ACTION_UP, and this idle runs it.
        idle()
    }

    private fun tap(a: Activity, id: Int) = tap(a.findViewById<View>(id))

    /**
     * The newest dialog's decor view; it throws when no dialog was ever shown.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Touches [v] on [from] and checks the screen that the touch starts. */
    private fun open(from: Activity, v: View, name: String): Activity? = open(from, name) { tap(v) }

    private fun open(from: Activity, name: String, touch: () -> Unit): Activity? {
        // Drains intents queued earlier, so the one found after the touch is the touch's own.
        while (shadowOf(from).nextStartedActivity != null) Unit // what earlier screens asked for (permissions)
        touch()
        // A timeout is swallowed here, and the missing screen is recorded as a fault below rather
        // than thrown. peek leaves the intent in the queue.
        runCatching { waitFor("the screen $name", 5_000) { shadowOf(from).peekNextStartedActivity() != null } }
        val intent: Intent = shadowOf(from).nextStartedActivity ?: run { faults += "$name: the touch started nothing"; return null }
        @Suppress("UNCHECKED_CAST")
        val a = start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
        settle(); check(name, a.window.decorView)
        return a
    }

    /** Touches each of the bottom bar's [tabs] on [screen] and checks what it shows. */
    private fun tabs(screen: Activity, name: String, vararg tabs: Int) = tabs.forEach {
        // settle lets network answers arrive before the check. Names come out like
        // "home-device-detail-summary".
        tap(screen, it); settle(); check(name + "-" + screen.resources.getResourceEntryName(it), screen.window.decorView)
    }

    /** Touches the top of the shown part of a row of [list] (the first, or the one of [device]), above the row's own lists. */
    private fun tapRow(list: RecyclerView, device: String? = null) {
        // Only rows laid out at this moment are searched. A device is matched by the text of
        // R.id.deviceName.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { device == null || it.findViewById<TextView>(R.id.deviceName)?.text == device } ?: throw AssertionError("${idName(list)} shows no row ${device ?: ""}")
        val r = Rect().also { row.getGlobalVisibleRect(it) }
        // Touches 12 px below the row's visible top, so the touch reaches the row and not a list
        // inside it.
        tapAt(row.rootView, r.exactCenterX(), r.top + 12f)
    }

    @Test
    fun screensWithinThreeTouchesOfTheStartShowEveryControl() {
        // The change is made to the live state and lasts only until the next reset.
        StandInServer.state.account(1649)!!.addProperty("IsTraceableGoEnabled", true) // the admin's drawer has every item
        val login = start(LoginActivity::class.java)
        check("login", login.window.decorView)
        tap(login, R.id.forgotPasswordTv)
        // The dialog is checked with its own window as the root.
        check("login-forgot-password", dialog())
        tap(dialog().findViewById(R.id.cancelButton))
        open(login, login.findViewById(R.id.needHelp), "login-help")
        open(login, login.findViewById(R.id.aboutTraceable), "login-about")
        login.binding.email.setText(ADMIN)
        login.binding.password.setText(ADMIN_PASSWORD)
        // !! ends the test at once when sign-in opened nothing; the fault is still in the list.
        val home = open(login, login.findViewById(R.id.signInButton), "home-devices")!!
        val drawer = home.findViewById<DrawerLayout>(R.id.drawerLayout)
        /** Opens the drawer by its button and touches [item]; a screen that it starts is opened and checked. */
        fun drawerItem(item: Int, starts: Boolean = false) {
            val name = "home-" + home.resources.getResourceEntryName(item)
            tap(home, R.id.menu)
            // until draws frames so the drawer can slide fully open.
            until("the drawer opens", home.window.decorView) { drawer.isDrawerOpen(Gravity.START) }
            // The drawer is checked only once, on the first item, walking only its menu while the
            // whole window is drawn.
            if (item == R.id.locations) check("home-drawer", home.window.decorView, home.findViewById(R.id.navView))
            if (starts) open(home, home.findViewById(item), name) else tap(home.findViewById<View>(item))
            // isDrawerVisible stays true while the drawer slides shut, so this waits until it is
            // fully gone.
            until("the drawer closes", home.window.decorView) { !drawer.isDrawerVisible(Gravity.START) }
            settle()
            if (!starts) check(name, home.window.decorView)
        }
        // devices comes last, which leaves the device list shown for the row touches that follow.
        listOf(R.id.locations, R.id.users, R.id.inactiveDevices, R.id.monitoringReports, R.id.notificationSettings, R.id.trip,
            R.id.subscription, R.id.about, R.id.help, R.id.devices).forEach { drawerItem(it) }
        open(home, home.findViewById(R.id.addNewDevice), "home-add-device")
        // The tabs are checked only when the row opened a screen.
        open(home, "home-device-detail") { tapRow(home.findViewById(R.id.deviceRv), "Vaccine Fridge") }
            ?.let { tabs(it, "home-device-detail", R.id.summary, R.id.history, R.id.settings, R.id.more) }
        open(home, "home-7600-detail") { tapRow(home.findViewById(R.id.sevenSixDeviceRv)) }
            ?.let { tabs(it, "home-7600-detail", R.id.liveStream, R.id.doorSensors, R.id.probeReadings, R.id.dataHistory) }
        tap(home, R.id.stickySwitch); settle()
        check("home-devices-grid", home.window.decorView)
        drawerItem(R.id.configureDatalogger, starts = true)
        drawerItem(R.id.uploadDataloggerTrip, starts = true)
        // The drawer is opened and left open, so the profile button can be reached.
        tap(home, R.id.menu)
        until("the drawer opens", home.window.decorView) { drawer.isDrawerOpen(Gravity.START) }
        open(home, home.findViewById(R.id.profileButton), "home-profile")
        // Compared with "" so that a failure message lists every fault.
        assertEquals("", faults.joinToString("\n"))
    }
}
