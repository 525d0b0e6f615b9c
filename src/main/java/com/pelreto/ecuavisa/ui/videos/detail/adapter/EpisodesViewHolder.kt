package com.pelreto.ecuavisa.ui.videos.detail.adapter

import androidx.recyclerview.widget.RecyclerView

import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.databinding.VdtItemChapterBinding
import com.squareup.picasso.Picasso

class EpisodesViewHolder(val binding: VdtItemChapterBinding): RecyclerView.ViewHolder(binding.root){

    /**
     * When the image is null or blank no load is started, and a recycled holder's pending load and
     * picture are cleared.
     */
    fun bind(episode: RudoEpisode) {
        binding.chapterTitle.text = episode.title
        if (!episode.image.isNullOrBlank()) {
            Picasso.get().load(episode.image).into(binding.imageviewPoll)
        } else {
            Picasso.get().cancelRequest(binding.imageviewPoll)
            binding.imageviewPoll.setImageDrawable(null)
        }
    }
}
