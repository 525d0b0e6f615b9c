/*
 * Shows a list of episodes as rows built from the chapter item layout, each filled in by
 * EpisodesViewHolder. The caller replaces the whole list through updateEpisodes and registers one
 * click callback, which receives the tapped row's episode.
 */
package com.pelreto.ecuavisa.ui.videos.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.databinding.VdtItemChapterBinding

import javax.inject.Inject

class EpisodesAdapter @Inject constructor(): RecyclerView.Adapter<EpisodesViewHolder>() {

    private val episodes : MutableList<RudoEpisode> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodesViewHolder {
        val binding = VdtItemChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return episodes.size
    }

    override fun onBindViewHolder(holder: EpisodesViewHolder, position: Int) {
        val episode = episodes[position]
        holder.bind(episode)
        // The lambda reads onClickItem when tapped, not when bound, so a listener set after rows
        // are shown still fires; with none set the tap does nothing.
        holder.itemView.setOnClickListener { onClickItem?.invoke(episode) }
    }

    private var onClickItem: ((RudoEpisode) -> Unit)? = null
    /**
     * Copies the items into the adapter's own list, so later edits to the caller's list do not
     * show until the next call, which redraws every row.
     */
    fun updateEpisodes(newEpisodes: List<RudoEpisode>){
        episodes.clear()
        episodes.addAll(newEpisodes)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (RudoEpisode) -> Unit){
        onClickItem = listener
    }
}
