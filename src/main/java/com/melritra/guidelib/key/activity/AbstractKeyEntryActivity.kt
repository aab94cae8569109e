/*
 * Lets the user pick one value or "any" for each key feature, storing each choice in the
 * preferences under Species.KEY plus the feature. refresh rebuilds the rows from those preferences
 * and sets the subtitle to the count that Species.shown gives. It runs again after each choice, so
 * both stay current.
 */
package com.melritra.guidelib.key.activity

import android.os.Bundle
import android.widget.ListView
import com.melritra.guidelib.R
import com.melritra.guidelib.common.Species
import com.melritra.guidelib.common.activity.AbstractActivity
import com.melritra.guidelib.common.activity.ActivityType

// The key: a row a feature with its chosen value; the subtitle counts the matching species.
abstract class AbstractKeyEntryActivity : AbstractActivity() {

    override val menuResource = R.menu.help
    override val menuTargets = mapOf(R.id.action_help to ActivityType.HELP_KEY_ENTRY)

    private lateinit var list: ListView
    private lateinit var species: List<Species>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = ListView(this).apply { id = android.R.id.list }
        setContentView(list)
        species = Species.read(this)
        refresh()
    }

    private fun refresh() {
        val features = Species.features(species)
        val chosen = features.map { preferences.getString(Species.KEY + it, null) }
        showRows(list, features.zip(chosen) { feature, value -> feature to (value ?: getString(R.string.any)) }) {
            val feature = features[it]
            // The options are the distinct values that the species give this feature, sorted;
            // "any" is put before them in the dialog.
            val values = species.mapNotNull { species -> species.key[feature] }.distinct().sorted()
            // The checked index shifts by one for the leading "any". An unset value, or one no
            // longer among the values, gives indexOf -1 and so checks "any". With values brown and
            // grey and grey chosen, index 2 is checked.
            choose(feature, listOf(getString(R.string.any)) + values, values.indexOf(chosen[it]) + 1) { index ->
                val editor = preferences.edit()
                // Index 0 is "any": removing the preference, rather than storing a value, is what
                // Species.shown reads as no filter.
                if (index == 0) editor.remove(Species.KEY + feature)
                else editor.putString(Species.KEY + feature, values[index - 1])
                editor.apply()
                refresh()
            }
        }
        supportActionBar?.subtitle = getString(R.string.species_count, Species.shown(species, preferences).size)
    }
}
