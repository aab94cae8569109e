/*
 * Lists the species that match the key, sorted as the settings say, and opens a species' detail on
 * a tap. onCreate sets up the floating button and starts read, which parses the species file in
 * posted steps behind a progress dialog. species stays null until the last step, so a refresh that
 * onResume calls before then does nothing. Once species is set, each refresh rebuilds the rows
 * from the current preferences.
 */
package com.melritra.guidelib.main.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ListView
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.melritra.guidelib.R
import com.melritra.guidelib.common.Species
import com.melritra.guidelib.common.activity.AbstractActivity
import com.melritra.guidelib.common.activity.ActivityType
import com.melritra.guidelib.databinding.DialogProgressBarBinding
import java.util.Locale

// The species list: read from the species file, filtered by the key, sorted by the settings.
abstract class AbstractMainActivity : AbstractActivity() {

    enum class RegionDisplayType { FLAG, NAME }

    /** What the floating button opens. */
    abstract fun getFabType(): MainFabType

    /** How a row shows the regions of each distribution type. */
    abstract fun getRegionDisplayType(distributionType: DistributionType): RegionDisplayType

    /** Whether this is the free edition, which opens only the free species. */
    abstract fun F(): Boolean

    override val up = false
    override val menuResource = R.menu.main
    override val menuTargets = mapOf(
            R.id.action_settings to ActivityType.SETTINGS_MAIN,
            R.id.action_help to ActivityType.HELP_MAIN,
            R.id.action_about to ActivityType.ABOUT)

    private lateinit var list: ListView
    /**
     * Null while the file is still being parsed.
     */
    private var species: List<Species>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
        list = requireViewById(android.R.id.list)
        val fab = requireViewById<ExtendedFloatingActionButton>(R.id.fab)
        when (getFabType()) {
            MainFabType.KEY -> {
                fab.setText(R.string.key)
                fab.setOnClickListener { startActivity(ActivityType.KEY_ENTRY, null) }
            }
        }
        read()
    }

    /** Reads the species file a line at a time on the main looper, showing the progress. */
    private fun read() {
        val lines = Species.lines(this)
        val progress = DialogProgressBarBinding.inflate(layoutInflater)
        progress.progressBar.max = lines.size
        // The dialog cannot be cancelled, so it stays until the final posted step dismisses it.
        val dialog = MaterialAlertDialogBuilder(this).setView(progress.root).setCancelable(false).show()
        val parsed = ArrayList<Species>()
        val handler = Handler(Looper.getMainLooper())
        // One runnable is posted for each line. They run on the main thread after onCreate
        // returns, in posting order, so the dialog can redraw between lines.
        lines.forEach { line ->
            handler.post {
                parsed.add(Species(line))
                progress.progressBar.progress = parsed.size
                progress.progressRatio.text = "${parsed.size}/${lines.size}"
                // Integer division: 3 of 8 lines shows 37%. With no lines, no step here runs, so
                // the division never sees zero.
                progress.progressPercentage.text = "${parsed.size * 100 / lines.size}%"
            }
        }
        // Posted after all the line steps, this runs last, so species is set only to the full
        // list.
        handler.post {
            dialog.dismiss()
            species = parsed
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun refresh() {
        // The elvis return skips the refresh while parsing is under way.
        val shown = Species.shown(species ?: return, preferences)
        // A row's second line is the scientific name followed by each region, two spaces before
        // each, shown as a flag or a name as the subclass picks for that distribution type. A tap
        // opens the species at that position of this same shown list.
        showRows(list, shown.map { species ->
            species.commonName to species.scientificName + species.regions.joinToString("") { (code, type) ->
                "  " + region(code, getRegionDisplayType(type))
            }
        }) { open(shown[it]) }
    }

    private fun open(species: Species) {
        // When F() returns true, a species whose free flag is off gets a toast instead of its
        // detail.
        if (F() && !species.free) {
            Toast.makeText(this, getString(R.string.full_only, species.commonName), Toast.LENGTH_SHORT).show()
        } else {
            startActivity(ActivityType.DETAIL, Bundle().apply { putString(EXTRA_NAME, species.scientificName) })
        }
    }

    companion object {
        /** A region's ISO 3166 code as a flag emoji or as the country's name. */
        fun region(code: String, display: RegionDisplayType): String = when (display) {
            // Each letter becomes a regional indicator symbol counted from 0x1F1E6 for A, and two
            // in a row draw a flag: G is 6 past A and gives 0x1F1EC. Letters outside A to Z fall
            // outside that range.
            RegionDisplayType.FLAG -> code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
            // A Locale with only a country gives that country's name in the device's language,
            // e.g. GB as United Kingdom in English.
            RegionDisplayType.NAME -> Locale("", code).displayCountry
        }
    }
}
