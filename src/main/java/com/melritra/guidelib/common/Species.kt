package com.melritra.guidelib.common

import android.content.Context
import android.content.SharedPreferences
import com.melritra.guidelib.main.activity.DistributionType
import com.melritra.guidelib.settings.activity.AbstractSettingsActivity

// One line of the species file: scientific name, common name, free (1 or 0), maximum age, regions as
// CODE:TYPE, key values as feature=value and image drawables, tab-separated.
class Species(line: String) {
    private val columns = line.split('\t')
    val scientificName = columns[0]
    val commonName = columns[1]
    val free = columns[2] == "1"
    val maxAge = columns[3]
    val regions = columns[4].split(',').map {
        it.substringBefore(':') to DistributionType.valueOf(it.substringAfter(':'))
    }
    val key = columns[5].split(',').associate { it.substringBefore('=') to it.substringAfter('=') }
    val images = columns[6].split(',')

    fun imageId(context: Context, index: Int) =
            context.resources.getIdentifier(images[index], "drawable", context.packageName)

    companion object {
        /** Prefix of the preference that holds a key feature's chosen value; none means any. */
        const val KEY = "key_"

        fun lines(context: Context) =
                context.assets.open("species.txt").bufferedReader().readLines().filter(String::isNotBlank)

        fun read(context: Context) = lines(context).map(::Species)

        fun named(context: Context, name: String?) = read(context).first { it.scientificName == name }

        fun features(all: List<Species>) = all.flatMap { it.key.keys }.distinct()

        /** The species that match every value chosen in the key, sorted as the "sort by" setting says. */
        fun shown(all: List<Species>, preferences: SharedPreferences): List<Species> {
            val chosen = features(all).mapNotNull { feature ->
                preferences.getString(KEY + feature, null)?.let { feature to it }
            }
            val byScientificName = preferences.getInt(AbstractSettingsActivity.SORT_BY, 0) == 1
            return all.filter { species -> chosen.all { (feature, value) -> species.key[feature] == value } }
                    .sortedBy { if (byScientificName) it.scientificName else it.commonName }
        }
    }
}
