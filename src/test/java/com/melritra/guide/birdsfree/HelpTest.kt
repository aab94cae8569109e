/*
 * Robolectric tests that open each help screen and the about screen directly from an explicit
 * intent, then check what they show. The help test walks a table of screen class, title and body
 * strings. For each screen it checks that the toolbar and the support action bar carry the same
 * title and that the up arrow is on. It also checks that the body sits exactly one toolbar height
 * below the top and contains every expected string. The about test checks the launcher icon, the
 * app name and the version text.
 */
package com.melritra.guide.birdsfree

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.melritra.guide.birdsfree.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpTest {

    /**
     * The intent names the class directly, so the screen opens without passing through the main
     * screen, and Screens.start idles the main looper before returning.
     */
    private fun start(type: Class<*>) = Screens.start(Intent(RuntimeEnvironment.getApplication(), type))

    /**
     * Collects text depth first through nested groups; views that are neither text views nor
     * groups add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachHelpShowsItsTextBelowItsToolbar() {
        val context = RuntimeEnvironment.getApplication()
        // Each triple is screen class, title resource and the resources that must appear in its
        // body; both settings help screens share one title and one text.
        listOf(Triple(HelpMainActivity::class.java, R.string.help_main, listOf(R.string.navigation_text, R.string.key_text)),
                Triple(HelpDetailActivity::class.java, R.string.help_detail, listOf(R.string.image_text, R.string.max_age_text)),
                Triple(HelpKeyEntryActivity::class.java, R.string.help_key_entry,
                        listOf(R.string.key_entry_text, R.string.image_key_entry_text)),
                Triple(HelpSettingsMainActivity::class.java, R.string.help_settings, listOf(R.string.settings_text)),
                Triple(HelpSettingsDetailActivity::class.java, R.string.help_settings, listOf(R.string.settings_text))
        ).forEach { (type, title, strings) ->
            val help = start(type) as AppCompatActivity
            val toolbar = help.requireViewById<MaterialToolbar>(R.id.toolbar)
            assertEquals(context.getString(title), toolbar.title)
            assertEquals(toolbar.title, help.supportActionBar!!.title)
            // A nonzero result means the home-as-up flag is set, so the toolbar shows a back
            // arrow.
            assertNotEquals(0, help.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
            // The body is taken as the second child of the content view.
            val content = help.requireViewById<ViewGroup>(R.id.content).getChildAt(1)
            // The body's top margin must equal the toolbar height, so the body starts below the
            // toolbar and not under it; the cast fails if the layout params carry no margins.
            assertEquals(toolbar.layoutParams.height, (content.layoutParams as ViewGroup.MarginLayoutParams).topMargin)
            // containsAll ignores order and any extra text, so the body may hold more than the
            // listed strings.
            assertTrue(texts(content).containsAll(strings.map(context::getString)))
        }
    }

    @Test
    fun aboutShowsTheIconNameAndVersion() {
        val about = start(AboutActivity::class.java)
        // The shadow records which resource the drawable was created from, so this checks that the
        // launcher icon was loaded.
        assertEquals(R.mipmap.ic_launcher, shadowOf(about.requireViewById<ImageView>(R.id.icon).drawable).createdFromResId)
        assertEquals("Bird Guide Free", about.requireViewById<TextView>(R.id.name).text.toString())
        assertEquals("Version 1.0", about.requireViewById<TextView>(R.id.version).text)
    }
}
