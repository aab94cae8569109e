/*
 * Builds a new map on each call that sends the first two words of each three-word second element
 * in eight of ActivityHelper's update lists to the third words found with them. First elements are
 * never read, and the taxonomic lists are left out of both the presize and the scan.
 */
package com.melritra.guide.birdsfree.activity

// Groups the subspecies of three-part IOC names by their species name.
internal object ExemptSubspeciesFactory : () -> HashMap<String, MutableList<String>> {

    override operator fun invoke(): HashMap<String, MutableList<String>> {
        val exemptSubspeciesMap: HashMap<String, MutableList<String>> = HashMap(
                ActivityHelper.IOC_12_1_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_12_2_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_12_2_SUBSPECIES_UPDATES.size +
                        ActivityHelper.IOC_13_1_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_13_1_SUBSPECIES_UPDATES.size +
                        ActivityHelper.IOC_13_2_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_14_1_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_14_1_SUBSPECIES_UPDATES.size
        )
        val updatesArray = arrayOf(
                ActivityHelper.IOC_12_1_SPECIES_UPDATES,
                ActivityHelper.IOC_12_2_SPECIES_UPDATES,
                ActivityHelper.IOC_12_2_SUBSPECIES_UPDATES,
                ActivityHelper.IOC_13_1_SPECIES_UPDATES,
                ActivityHelper.IOC_13_1_SUBSPECIES_UPDATES,
                ActivityHelper.IOC_13_2_SPECIES_UPDATES,
                ActivityHelper.IOC_14_1_SPECIES_UPDATES,
                ActivityHelper.IOC_14_1_SUBSPECIES_UPDATES
        )
        updatesArray.flatten().forEach {
            // Splitting on a single space means that a doubled space yields an empty token and
            // changes the count.
            val ioc = it.second.split(" ")
            // Only exactly three tokens count, so two-word and four-word names are skipped.
            if (ioc.size != 3) {
                return@forEach
            }
            // For example "Xus yus zus" gives key "Xus yus" and value "zus".
            val key = "${ioc[0]} ${ioc[1]}"
            val value = ioc[2]
            if (exemptSubspeciesMap.containsKey(key)) {
                exemptSubspeciesMap[key]!!.add(value)
            } else {
                exemptSubspeciesMap[key] = mutableListOf(value)
            }
        }
        return exemptSubspeciesMap
    }
}
