/*
 * Builds a new map on each call from the first element of each pair in thirteen update lists held
 * by ActivityHelper to the list of second elements paired with it. The capacity sum and the array
 * name the same thirteen lists, so a list added to one should be added to the other.
 */
package com.melritra.guide.birdsfree.activity

// Groups the IOC update names by the name they replace.
internal object AltNamesFactory : () -> HashMap<String, MutableList<String>> {

    override operator fun invoke(): HashMap<String, MutableList<String>> {
        // Presized to the total pair count, which is the largest possible number of distinct keys.
        val altNamesMap: HashMap<String, MutableList<String>> = HashMap(
                ActivityHelper.IOC_12_1_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_12_1_TAXONOMIC_UPDATES.size +
                        ActivityHelper.IOC_12_2_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_12_2_SUBSPECIES_UPDATES.size +
                        ActivityHelper.IOC_12_2_TAXONOMIC_UPDATES.size +
                        ActivityHelper.IOC_13_1_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_13_1_SUBSPECIES_UPDATES.size +
                        ActivityHelper.IOC_13_1_TAXONOMIC_UPDATES.size +
                        ActivityHelper.IOC_13_2_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_13_2_TAXONOMIC_UPDATES.size +
                        ActivityHelper.IOC_14_1_SPECIES_UPDATES.size +
                        ActivityHelper.IOC_14_1_TAXONOMIC_UPDATES.size +
                        ActivityHelper.IOC_14_1_SUBSPECIES_UPDATES.size
        )
        val updatesArray = arrayOf(
                ActivityHelper.IOC_12_1_SPECIES_UPDATES,
                ActivityHelper.IOC_12_1_TAXONOMIC_UPDATES,
                ActivityHelper.IOC_12_2_SPECIES_UPDATES,
                ActivityHelper.IOC_12_2_SUBSPECIES_UPDATES,
                ActivityHelper.IOC_12_2_TAXONOMIC_UPDATES,
                ActivityHelper.IOC_13_1_SPECIES_UPDATES,
                ActivityHelper.IOC_13_1_SUBSPECIES_UPDATES,
                ActivityHelper.IOC_13_1_TAXONOMIC_UPDATES,
                ActivityHelper.IOC_13_2_SPECIES_UPDATES,
                ActivityHelper.IOC_13_2_TAXONOMIC_UPDATES,
                ActivityHelper.IOC_14_1_SPECIES_UPDATES,
                ActivityHelper.IOC_14_1_TAXONOMIC_UPDATES,
                ActivityHelper.IOC_14_1_SUBSPECIES_UPDATES
        )
        // Pairs are visited list by list in array order, so each value list keeps that order; for
        // example ("A","X") then ("A","Y") gives A -> [X, Y].
        updatesArray.flatten().forEach {
            val birdsfree = it.first
            val ioc = it.second
            // A pair repeated across the lists is added again, so a value list can hold
            // duplicates.
            if (altNamesMap.containsKey(birdsfree)) {
                altNamesMap[birdsfree]!!.add(ioc)
            } else {
                altNamesMap[birdsfree] = mutableListOf(ioc)
            }
        }
        return altNamesMap
    }
}
