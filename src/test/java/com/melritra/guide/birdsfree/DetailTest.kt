/*
 * Robolectric tests of the detail and gallery screens, opened from the main list at the European
 * Robin row, and of the two IOC name maps. The screen tests drive real activities through the
 * Screens helpers and check text, drawables and visibility. The map tests call the factories
 * directly and compare their results with the maps ActivityHelper keeps.
 */
package com.melritra.guide.birdsfree

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melritra.guide.birdsfree.Screens.back
import com.melritra.guide.birdsfree.Screens.choose
import com.melritra.guide.birdsfree.Screens.launch
import com.melritra.guide.birdsfree.Screens.next
import com.melritra.guide.birdsfree.Screens.rows
import com.melritra.guide.birdsfree.Screens.tap
import com.melritra.guide.birdsfree.activity.*
import com.melritra.guidelib.databinding.GalleryImageBinding
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    /**
     * Taps the row whose common name is European Robin and returns the screen that the tap
     * started.
     */
    private fun openRobin() = launch().let { main ->
        tap(main, rows(main).indexOfFirst { it.first == "European Robin" })
        next(main)
    }

    @Test
    fun detailShowsTheSpeciesAndItsIocNamesWhileTheSettingSaysSo() {
        val detail = openRobin()
        assertTrue(detail is DetailActivity)
        assertEquals("European Robin", detail.title)
        assertEquals("Erithacus rubecula", detail.requireViewById<TextView>(R.id.scientific_name).text)
        assertEquals("Maximum age: 19 years", detail.requireViewById<TextView>(R.id.max_age).text)
        assertEquals("United Kingdom: resident\nSpain: resident\nSweden: breeding\nMorocco: wintering",
                detail.requireViewById<TextView>(R.id.regions).text)
        val ioc = detail.requireViewById<TextView>(R.id.ioc_names)
        // Seven names: the robin's four altNames entries, then its three exempt subspecies, each
        // after the species name, repeats kept.
        assertEquals("IOC names: Erithacus rubecula superbus, Erithacus rubecula melophilus, " +
                "Erithacus rubecula witherbyi, Erithacus rubecula superbus, Erithacus rubecula superbus, " +
                "Erithacus rubecula witherbyi, Erithacus rubecula superbus", ioc.text)
        // The detail shows the species' first image, bird_brown.
        assertEquals(R.drawable.bird_brown, shadowOf(detail.requireViewById<ImageView>(R.id.image).drawable).createdFromResId)

        shadowOf(detail).clickMenuItem(R.id.action_help)
        assertTrue(next(detail) is HelpDetailActivity)
        shadowOf(detail).clickMenuItem(R.id.action_settings)
        val settings = next(detail)
        assertTrue(settings is SettingsDetailActivity)
        // Row 1 is the IOC names setting and option 1 hides the names; after going back, the
        // detail has read the new value.
        tap(settings, 1)
        choose(1)
        back(detail)
        assertEquals(View.GONE, ioc.visibility)
        shadowOf(settings).clickMenuItem(R.id.settings_action_help)
        assertTrue(next(settings) is HelpSettingsDetailActivity)
    }

    @Test
    fun galleryShowsAPageAPictureAndATapTogglesTheCard() {
        val detail = openRobin()
        detail.requireViewById<ImageView>(R.id.image).performClick()
        val gallery = next(detail)
        assertTrue(gallery is GalleryActivity)
        val pager = gallery.requireViewById<ViewPager2>(R.id.view_pager)
        // The robin has two images, so the pager has two pages.
        assertEquals(2, pager.adapter!!.itemCount)
        pager.currentItem = 1
        // Idling lets the pager lay out page 1 before its holder is looked up.
        Screens.idle()
        // The code takes the pager's first child as its RecyclerView.
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!
        val page = GalleryImageBinding.bind(holder.itemView)
        assertEquals("European Robin", page.texts.title.text)
        assertEquals("Erithacus rubecula, 2/2", page.texts.subtitle.text)
        assertEquals(R.drawable.bird_yellow, shadowOf(page.image.drawable).createdFromResId)
        // The card starts shown, so one tap hides it and a second tap shows it again.
        page.main.performClick()
        assertEquals(View.GONE, page.infoCard.visibility)
        page.main.performClick()
        assertEquals(View.VISIBLE, page.infoCard.visibility)
    }

    @Test
    fun altNamesGroupEveryTableInOrderKeepRepeatsAndAreFreshEachCall() {
        // The expected lists follow the tables in order and keep superbus twice.
        assertEquals(listOf("Erithacus rubecula superbus", "Erithacus rubecula melophilus",
                "Erithacus rubecula witherbyi", "Erithacus rubecula superbus"), AltNamesFactory()["Erithacus rubecula"])
        assertEquals(listOf("Pica serica", "Pica mauritanica", "Pica asirensis", "Pica pica fennorum"),
                AltNamesFactory()["Pica pica"])
        // Clearing one returned list leaves the next call's list at four names, so each call
        // builds fresh lists.
        AltNamesFactory()["Pica pica"]!!.clear()
        assertEquals(4, AltNamesFactory()["Pica pica"]!!.size)
        // Repeated reads of the lazy property give one instance, equal to a fresh factory result.
        assertSame(ActivityHelper.altNames, ActivityHelper.altNames)
        assertEquals(AltNamesFactory(), ActivityHelper.altNames)
    }

    @Test
    fun exemptSubspeciesTakeOnlyThreeWordNamesOfTheNonTaxonomicTables() {
        val exempt = ExemptSubspeciesFactory()
        // Only three-word names from the species and subspecies tables count. So melophilus, from
        // a taxonomic table, is absent, and Pica pica, whose only three-word name is in a
        // taxonomic table, is not a key.
        assertEquals(listOf("superbus", "witherbyi", "superbus"), exempt["Erithacus rubecula"])
        assertEquals(listOf("vulpinus"), exempt["Buteo buteo"])
        assertEquals(listOf("azorensis"), exempt["Turdus merula"])
        assertEquals(setOf("Erithacus rubecula", "Parus major", "Buteo buteo", "Ardea cinerea",
                "Hirundo rustica", "Cyanistes caeruleus", "Turdus merula"), exempt.keys)
        assertNotSame(exempt, ExemptSubspeciesFactory())
        assertEquals(exempt, ActivityHelper.exemptSubspecies)
    }
}
