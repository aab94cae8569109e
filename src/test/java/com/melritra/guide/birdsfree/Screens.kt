package com.melritra.guide.birdsfree

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ListView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Starts screens as the app does and reads what they show.
object Screens {

    /** The manifest's launcher activity, started as a user starts the app. */
    fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Starts the screen that activity opened last. */
    fun next(activity: Activity): Activity = start(shadowOf(activity).nextStartedActivity)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun rows(activity: Activity, list: ListView = activity.requireViewById(R.id.list)) =
            (0 until list.adapter.count).map { list.adapter.getItem(it) as Pair<*, *> }

    fun tap(activity: Activity, row: Int, list: ListView = activity.requireViewById(R.id.list)) {
        list.performItemClick(null, row, 0)
        idle()
    }

    /** Taps the option of the open choice dialog. */
    fun choose(option: Int) {
        ShadowDialog.getLatestDialog().requireViewById<LinearLayout>(R.id.scroll_content).getChildAt(option).performClick()
        idle()
    }
}
