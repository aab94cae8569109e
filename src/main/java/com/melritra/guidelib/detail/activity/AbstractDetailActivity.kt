/*
 * Shows one species, found by the scientific name in the EXTRA_NAME extra, which Species.named
 * looks up by reading the species file again. onCreate fills the fixed fields once, while onResume
 * rebuilds the IOC names each time the screen returns, so a change made in the settings screen
 * opened from this menu shows on coming back. A tap on the image opens the gallery with the same
 * extras.
 */
package com.melritra.guidelib.detail.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritra.guidelib.R
import com.melritra.guidelib.common.Species
import com.melritra.guidelib.common.activity.AbstractActivity
import com.melritra.guidelib.common.activity.ActivityType
import com.melritra.guidelib.main.activity.AbstractMainActivity
import com.melritra.guidelib.main.activity.AbstractMainActivity.RegionDisplayType
import com.melritra.guidelib.settings.activity.AbstractSettingsActivity

// The species named in the extras: its names, maximum age, regions, IOC names and first image.
abstract class AbstractDetailActivity : AbstractActivity() {

    override val menuResource = R.menu.detail
    override val menuTargets = mapOf(
            R.id.action_settings to ActivityType.SETTINGS_DETAIL,
            R.id.action_help to ActivityType.HELP_DETAIL)

    private lateinit var species: Species

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detail)
        species = Species.named(this, intent.getStringExtra(EXTRA_NAME))
        title = species.commonName
        requireViewById<TextView>(R.id.scientific_name).text = species.scientificName
        requireViewById<TextView>(R.id.max_age).text = getString(R.string.max_age, species.maxAge)
        // Each region becomes one line such as "Spain: resident": the country name from the code,
        // then the distribution type in lower case.
        requireViewById<TextView>(R.id.regions).text = species.regions.joinToString("\n") { (code, type) ->
            AbstractMainActivity.region(code, RegionDisplayType.NAME) + ": " + type.name.lowercase()
        }
        requireViewById<ImageView>(R.id.image).apply {
            setImageResource(species.imageId(context, 0))
            // Passing intent.extras on hands the gallery the same EXTRA_NAME.
            setOnClickListener { startActivity(ActivityType.GALLERY, intent.extras) }
        }
    }

    /** Shows the IOC names while the setting says so; read again when the settings close. */
    override fun onResume() {
        super.onResume()
        val name = species.scientificName
        // The species' altNames come first, then each exempt subspecies written after the species
        // name; for Erithacus rubecula that makes seven names, repeats kept.
        val names = activityHelper.altNames[name].orEmpty() +
                activityHelper.exemptSubspecies[name].orEmpty().map { "$name $it" }
        val show = preferences.getInt(AbstractSettingsActivity.IOC_NAMES, 0) == 0 && names.isNotEmpty()
        requireViewById<TextView>(R.id.ioc_names).apply {
            // The text is set even when the view is hidden, so it always holds the current list.
            text = getString(R.string.ioc_names, names.joinToString(", "))
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
