/*
 * Pages through every image of the species named by EXTRA_NAME in a ViewPager2, one page for each
 * entry of species.images. Each bound page shows its image, the common name, and a subtitle with
 * the scientific name and the page's place. A tap on the page's main view flips its info card
 * between shown and gone.
 */
package com.melritra.guidelib.gallery.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritra.guidelib.common.Species
import com.melritra.guidelib.common.activity.AbstractActivity
import com.melritra.guidelib.databinding.GalleryBinding
import com.melritra.guidelib.databinding.GalleryImageBinding

// One page a picture of the species named in the extras; a tap shows or hides its info card.
abstract class AbstractGalleryActivity : AbstractActivity() {

    private class Page(val binding: GalleryImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gallery = GalleryBinding.inflate(layoutInflater)
        setContentView(gallery.root)
        val species = Species.named(this, intent.getStringExtra(EXTRA_NAME))
        title = species.commonName
        gallery.viewPager.adapter = object : RecyclerView.Adapter<Page>() {
            override fun getItemCount() = species.images.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    Page(GalleryImageBinding.inflate(layoutInflater, parent, false))

            override fun onBindViewHolder(holder: Page, position: Int) = with(holder.binding) {
                image.setImageResource(species.imageId(this@AbstractGalleryActivity, position))
                texts.title.text = species.commonName
                // The position is zero-based, so the second of two pages reads "Erithacus
                // rubecula, 2/2".
                texts.subtitle.text = "${species.scientificName}, ${position + 1}/${species.images.size}"
                main.setOnClickListener {
                    // The card's own visibility is the only state kept: the first tap on a shown
                    // card hides it, the next shows it again.
                    infoCard.visibility = if (infoCard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
