package com.melritra.guide.birdsfree

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ListView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

// Starts screens as the app does, and reads and taps what they show.
object Screens {

    private val controllers = HashMap<Activity, ActivityController<Activity>>()

    /** The manifest's launcher activity, started as a user starts the app. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        idle()
        return controller.get().also { controllers[it] = controller }
    }

    /** Starts the screen that activity opened last. */
    fun next(activity: Activity): Activity = start(shadowOf(activity).nextStartedActivity)

    /** Brings activity back to the front, as when the screen above it closes. */
    fun back(activity: Activity) {
        controllers.getValue(activity).pause().resume()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun list(activity: Activity) = activity.requireViewById<ListView>(android.R.id.list)

    fun rows(activity: Activity) = list(activity).adapter.let { adapter ->
        (0 until adapter.count).map { adapter.getItem(it) as Pair<*, *> }
    }

    fun tap(activity: Activity, row: Int) {
        list(activity).performItemClick(null, row, 0)
        idle()
    }

    /** Taps an option of the open choice dialog. */
    fun choose(option: Int) {
        ShadowDialog.getLatestDialog().requireViewById<LinearLayout>(R.id.scroll_content).getChildAt(option).performClick()
        idle()
    }
}
