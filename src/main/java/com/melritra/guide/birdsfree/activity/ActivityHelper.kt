/*
 * Supplies the library with the app's screen classes and with the two IOC name maps that the
 * detail screen reads. getActivityClass turns each ActivityType into an activity class for
 * AbstractActivity.startActivity. altNames and exemptSubspecies are built by their factories on
 * first read and then kept. Each update table pairs a name in this guide with an IOC name, and one
 * guide name can recur across tables: Pica pica appears in four of them.
 */
package com.melritra.guide.birdsfree.activity

import android.app.Activity
import com.melritra.guidelib.common.activity.ActivityHelperInterface
import com.melritra.guidelib.common.activity.ActivityType

// The app's side of the library: its screens and the IOC updates, as (name in this guide, IOC name).
object ActivityHelper : ActivityHelperInterface {

    /**
     * The when has no else branch, so adding an ActivityType constant stops compiling until it is
     * mapped here, and no screen type reaches startActivity without a class.
     */
    override fun getActivityClass(type: ActivityType): Class<out Activity> = when (type) {
        ActivityType.MAIN -> MainActivity::class.java
        ActivityType.DETAIL -> DetailActivity::class.java
        ActivityType.GALLERY -> GalleryActivity::class.java
        ActivityType.KEY_ENTRY -> KeyEntryActivity::class.java
        ActivityType.SETTINGS_MAIN -> SettingsMainActivity::class.java
        ActivityType.SETTINGS_DETAIL -> SettingsDetailActivity::class.java
        ActivityType.ABOUT -> AboutActivity::class.java
        ActivityType.HELP_MAIN -> HelpMainActivity::class.java
        ActivityType.HELP_DETAIL -> HelpDetailActivity::class.java
        ActivityType.HELP_KEY_ENTRY -> HelpKeyEntryActivity::class.java
        ActivityType.HELP_SETTINGS_MAIN -> HelpSettingsMainActivity::class.java
        ActivityType.HELP_SETTINGS_DETAIL -> HelpSettingsDetailActivity::class.java
    }

    /**
     * lazy runs the factory once, on first read, and every later read returns that same map; the
     * test checks this with assertSame.
     */
    override val altNames by lazy(AltNamesFactory)

    /**
     * Also built once, on first read; for Erithacus rubecula the test expects superbus, witherbyi
     * and superbus, the last words of its three-word names in the species and subspecies tables.
     */
    override val exemptSubspecies by lazy(ExemptSubspeciesFactory)

    /**
     * Each Pair reads (name in this guide, IOC name); the IOC name has two words for a species or
     * three for a subspecies, and the same guide name may recur in later tables.
     */
    val IOC_12_1_SPECIES_UPDATES = arrayOf(
            Pair("Parus major", "Parus minor"),
            Pair("Cyanistes caeruleus", "Cyanistes teneriffae"))
    val IOC_12_1_TAXONOMIC_UPDATES = arrayOf(
            Pair("Pica pica", "Pica serica"),
            Pair("Turdus merula", "Turdus simillimus"))
    val IOC_12_2_SPECIES_UPDATES = arrayOf(
            Pair("Erithacus rubecula", "Erithacus rubecula superbus"),
            Pair("Pica pica", "Pica mauritanica"))
    val IOC_12_2_SUBSPECIES_UPDATES = arrayOf(
            Pair("Turdus merula", "Turdus merula azorensis"),
            Pair("Parus major", "Parus major corsus"))
    val IOC_12_2_TAXONOMIC_UPDATES = arrayOf(
            Pair("Hirundo rustica", "Hirundo rustica gutturalis"),
            Pair("Ardea cinerea", "Ardea cinerea jouyi"))
    val IOC_13_1_SPECIES_UPDATES = arrayOf(
            Pair("Buteo buteo", "Buteo japonicus"),
            Pair("Pica pica", "Pica asirensis"))
    val IOC_13_1_SUBSPECIES_UPDATES = arrayOf(
            Pair("Buteo buteo", "Buteo buteo vulpinus"),
            Pair("Ardea cinerea", "Ardea cinerea monicae"))
    val IOC_13_1_TAXONOMIC_UPDATES = arrayOf(
            Pair("Cyanistes caeruleus", "Parus caeruleus"),
            Pair("Ardea cinerea", "Ardea cinerea firasa"))
    val IOC_13_2_SPECIES_UPDATES = arrayOf(
            Pair("Hirundo rustica", "Hirundo rustica tytleri"),
            Pair("Turdus merula", "Turdus mandarinus"))
    val IOC_13_2_TAXONOMIC_UPDATES = arrayOf(
            Pair("Erithacus rubecula", "Erithacus rubecula melophilus"),
            Pair("Buteo buteo", "Buteo buteo buteo"))
    val IOC_14_1_SPECIES_UPDATES = arrayOf(
            Pair("Erithacus rubecula", "Erithacus rubecula witherbyi"),
            Pair("Cyanistes caeruleus", "Cyanistes caeruleus ogliastrae"))
    val IOC_14_1_TAXONOMIC_UPDATES = arrayOf(
            Pair("Pica pica", "Pica pica fennorum"),
            Pair("Hirundo rustica", "Hirundo savignii"))
    val IOC_14_1_SUBSPECIES_UPDATES = arrayOf(
            Pair("Parus major", "Parus major bokharensis"),
            Pair("Erithacus rubecula", "Erithacus rubecula superbus"))
}
