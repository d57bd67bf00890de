/*
 * Finds the launcher activity through the package manager instead of naming a class, and takes it
 * through Robolectric's full create-start-resume lifecycle. It then draws the decor view into a
 * bitmap and walks the view tree for text, without starting any other screen.
 */
package com.cyleria.traceablelive

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.StandInServer

/**
 * The start example (README): starts the stand-in server, launches the manifest's launcher activity
 * as Android would (the Application from the manifest runs first), writes a screenshot to
 * target/start-screen.png and prints the screen's visible text. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        // This is null, and fails here, if the manifest declares no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val name = context.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, launch).setup().get()
        val root = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height, that is, if layout did
        // not run during setup.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        File("target").mkdirs()
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${context.javaClass.simpleName} / ${activity.javaClass.simpleName}; screenshot: target/start-screen.png")
        println("Visible text:")
        visibleText(root).forEach { println("  $it") }
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        // The EditText case has to come before TextView, because EditText is a TextView. An empty
        // field shows its hint instead, and a field with no hint adds nothing.
        view is EditText -> listOfNotNull((view.text?.takeIf { it.isNotEmpty() } ?: view.hint)?.toString())
        // Blank texts are left out, so empty labels do not fill the printout.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        else -> emptyList()
    }
}
