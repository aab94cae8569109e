/*
 * Robolectric tests that drive the free guide through Screens: launching the main screen, tapping
 * list rows and choosing options in dialogs. They also use back, which pauses and resumes an
 * earlier screen so that it picks up changes made on the screen above it. The tests check the
 * species list, the lock on species outside the free edition, the key entry filters, the sort
 * setting and the menu items that open help, about and settings. One test calls Species.shown
 * directly on the "guide" preferences to check sorting and filtering without any screen. Only
 * screens opened through Screens can be brought back, since it keeps their controllers.
 */
package com.melritra.guide.birdsfree

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.melritra.guide.birdsfree.Screens.back
import com.melritra.guide.birdsfree.Screens.choose
import com.melritra.guide.birdsfree.Screens.launch
import com.melritra.guide.birdsfree.Screens.next
import com.melritra.guide.birdsfree.Screens.rows
import com.melritra.guide.birdsfree.Screens.tap
import com.melritra.guide.birdsfree.activity.*
import com.melritra.guidelib.common.Species
import com.melritra.guidelib.main.activity.AbstractMainActivity.Companion.region
import com.melritra.guidelib.main.activity.AbstractMainActivity.RegionDisplayType
import com.melritra.guidelib.settings.activity.AbstractSettingsActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainTest {

    /**
     * Each row is a Pair; the first part is the shown common name.
     */
    private fun names(activity: Activity) = rows(activity).map { it.first.toString() }

    /**
     * apply returns main itself after the click, so next reads the intent the floating button
     * queued on main.
     */
    private fun openKey(main: Activity) =
            next(main.apply { requireViewById<ExtendedFloatingActionButton>(R.id.fab).performClick() })

    @Test
    fun startListsTheSpeciesLocksTheNotFreeAndOpensScreens() {
        // launch uses the manifest's launcher intent, so this confirms MainActivity is the entry
        // screen.
        val main = launch()
        assertTrue(main is MainActivity)
        // The latest dialog is the loading progress; it is already closed after idling, but still
        // shows its final counts.
        val progress = ShadowDialog.getLatestDialog()
        assertFalse(progress.isShowing)
        assertEquals("8/8", progress.requireViewById<TextView>(R.id.progress_ratio).text)
        assertEquals("100%", progress.requireViewById<TextView>(R.id.progress_percentage).text)
        assertEquals("Barn Swallow", names(main)[0])
        // The second part holds the scientific name, then one flag per region, each separated by
        // two spaces.
        assertEquals("Hirundo rustica  🇬🇧  🇵🇱  🇿🇦  🇳🇬", rows(main)[0].second)

        // Great Tit is locked in the free edition: tapping it shows a toast and starts nothing, so
        // nextStartedActivity stays null.
        tap(main, names(main).indexOf("Great Tit"))
        assertEquals("Great Tit is in the full edition only", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        tap(main, 0)
        // peek leaves the intent queued, so next(main) can still start the detail screen from it.
        val detail = shadowOf(main).peekNextStartedActivity()
        assertEquals("Hirundo rustica", detail.getStringExtra("name"))
        assertTrue(next(main) is DetailActivity)
        assertEquals("Key", main.requireViewById<ExtendedFloatingActionButton>(R.id.fab).text)
        assertTrue(openKey(main) is KeyEntryActivity)
        shadowOf(main).clickMenuItem(R.id.action_help)
        assertTrue(next(main) is HelpMainActivity)
        shadowOf(main).clickMenuItem(R.id.action_about)
        assertTrue(next(main) is AboutActivity)
    }

    @Test
    fun regionsShowAsFlagOrCountryName() {
        // region turns a two-letter country code into either its flag or its English name.
        assertEquals("🇿🇦", region("ZA", RegionDisplayType.FLAG))
        assertEquals("South Africa", region("ZA", RegionDisplayType.NAME))
    }

    @Test
    fun shownSpeciesFollowTheSortAndEveryKeyChoice() {
        val context = RuntimeEnvironment.getApplication()
        // Preferences written here are passed straight to Species.shown; commit writes them before
        // the next call reads them.
        val preferences = context.getSharedPreferences("guide", Context.MODE_PRIVATE)
        val all = Species.read(context)
        assertEquals("Barn Swallow", Species.shown(all, preferences)[0].commonName)
        // Sort value 1 orders by scientific name, and the large size keeps only two species, both
        // in that order.
        preferences.edit().putInt(AbstractSettingsActivity.SORT_BY, 1).putString("key_size", "large").commit()
        assertEquals(listOf("Ardea cinerea", "Buteo buteo"), Species.shown(all, preferences).map { it.scientificName })
        // Choices combine: black added to large matches no species, so the result is empty rather
        // than falling back to all.
        preferences.edit().putString("key_colour", "black").commit()
        assertEquals(emptyList<Species>(), Species.shown(all, preferences))
    }

    @Test
    fun keyChoicesNarrowTheListAndAnyWidensIt() {
        val main = launch()
        val key = openKey(main)
        // Every key choice starts at "any", which filters nothing.
        assertEquals(listOf("size" to "any", "colour" to "any"), rows(key))
        tap(key, 0)
        val options = ShadowDialog.getLatestDialog().requireViewById<LinearLayout>(R.id.scroll_content)
        // "any" is always option 0, followed by the sizes, and it is checked by default.
        assertEquals(listOf("any", "large", "medium", "small"), (0 until options.childCount).map { (options.getChildAt(it) as RadioButton).text })
        assertTrue((options.getChildAt(0) as RadioButton).isChecked)
        // Option 3 is small; for colour, option 2 turns out to be blue, as the next assertion
        // shows.
        choose(3)
        tap(key, 1)
        choose(2)
        assertEquals(listOf("size" to "small", "colour" to "blue"), rows(key))
        // The key screen's subtitle counts the species that still match.
        assertEquals("2 species", (key as AppCompatActivity).supportActionBar!!.subtitle)
        // Resuming main makes it rebuild its list with the current key choices.
        back(main)
        assertEquals(listOf("Barn Swallow", "Eurasian Blue Tit"), names(main))

        // Setting both choices back to option 0 ("any") restores all eight species.
        tap(key, 0)
        choose(0)
        tap(key, 1)
        choose(0)
        back(main)
        assertEquals(8, names(main).size)
        // The key screen stays open under the main screen, so its menu still works.
        shadowOf(key).clickMenuItem(R.id.action_help)
        assertTrue(next(key) is HelpKeyEntryActivity)
    }

    @Test
    fun settingsChangeTheOrderAndOpenTheirHelp() {
        val main = launch()
        shadowOf(main).clickMenuItem(R.id.action_settings)
        val settings = next(main)
        assertTrue(settings is SettingsMainActivity)
        // The settings start with the common-name sort and IOC names shown.
        assertEquals(listOf("Sort by" to "common name", "IOC names" to "show"), rows(settings))
        tap(settings, 0)
        choose(1)
        assertEquals("scientific name", rows(settings)[0].second)
        back(main)
        // With the scientific-name sort, Ardea cinerea comes first, and the list shows its common
        // name.
        assertEquals("Grey Heron", names(main)[0])
        shadowOf(settings).clickMenuItem(R.id.settings_action_help)
        assertTrue(next(settings) is HelpSettingsMainActivity)
    }
}
