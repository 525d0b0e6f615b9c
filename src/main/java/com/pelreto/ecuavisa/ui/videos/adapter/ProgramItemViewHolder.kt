/*
 * Fills a show card's image from its caratula URL through Picasso, or shows the app logo when
 * there is no URL.
 */
package com.pelreto.ecuavisa.ui.videos.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.videos.RudoShow
import com.pelreto.ecuavisa.databinding.VdtCardBinding
import com.squareup.picasso.Picasso

class ProgramItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding = VdtCardBinding.bind(view)

    fun render(program: RudoShow) {
        // A null, empty or whitespace-only URL counts as no image.
        val imageUrl = program.caratula?.takeIf { it.isNotBlank() }

        if (imageUrl != null) {
            // CENTER_CROP fills the card with the artwork, while the logo branch uses CENTER
            // without scaling.
            binding.imageCard.scaleType = ImageView.ScaleType.CENTER_CROP
            Picasso.get()
                .load(imageUrl)
                .into(binding.imageCard)
        } else {
            binding.imageCard.scaleType = ImageView.ScaleType.CENTER
            // Holders are recycled, so a load started for an earlier show is cancelled here;
            // otherwise it could finish later and replace the logo.
            Picasso.get().cancelRequest(binding.imageCard)
            binding.imageCard.setImageResource(R.drawable.ic_app_logo)
        }
    }
}
