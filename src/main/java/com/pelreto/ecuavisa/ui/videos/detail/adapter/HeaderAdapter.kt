/*
 * Renders one header row for a show: its description, cover image and a play button that passes
 * the show's first episode to a registered callback. setProgram stores the show and rebinds the
 * row. Until a show is set, binding only sets the row height, and the button and chapter label
 * keep their layout defaults. Binding writes through the binding kept by the latest
 * onCreateViewHolder, so it relies on that call having run first.
 */
package com.pelreto.ecuavisa.ui.videos.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.videos.RudoEpisode
import com.pelreto.ecuavisa.api.network.videos.RudoShow
import com.pelreto.ecuavisa.databinding.HeaderChaptersBinding
import com.squareup.picasso.Picasso

import javax.inject.Inject

class HeaderAdapter @Inject constructor() : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {

    private var program: RudoShow? = null

    private lateinit var binding: HeaderChaptersBinding

    inner class HeaderViewHolder( val binding: HeaderChaptersBinding) : RecyclerView.ViewHolder(binding.root){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        binding = HeaderChaptersBinding.inflate(LayoutInflater.from( parent.context), parent, false)
        return HeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {

        val aspectRatio = 6.5f / 4.0f


        val displayMetrics = holder.itemView.context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels

        // Height is the screen width times 1.625, so on a 1080 px wide screen the row is 1755 px
        // tall, taller than it is wide.
        val height = (widthPixels * aspectRatio).toInt()
        holder.itemView.layoutParams.height = height

        program?.let { show ->
            binding.programDescription.text = show.description
            // A null cover leaves the image as it was. An empty cover shows the app logo centered,
            // and any other value is loaded by Picasso and cropped to fill.
            show.caratula?.let { caratula ->
                if (caratula.isEmpty()) {
                    binding.programImageHeader.scaleType = ImageView.ScaleType.CENTER
                    binding.programImageHeader.setImageResource(R.drawable.ic_app_logo)
                } else {
                    binding.programImageHeader.scaleType = ImageView.ScaleType.CENTER_CROP
                    Picasso.get()
                        .load(caratula)
                        .into(binding.programImageHeader)
                }
            }

            binding.btnProgramHeader.visibility = View.VISIBLE
            binding.chapter.visibility = View.VISIBLE
            binding.btnProgramHeader.setOnClickListener {
                // The episode list is read at click time. A null or empty list, or no listener,
                // makes the tap do nothing.
                show.capitulos?.firstOrNull()?.let {
                    onClickItemHeader?.invoke(it)
                }
            }
        }

    }

    private var onClickItemHeader: ((RudoEpisode) -> Unit)? = null

    fun setProgram(newProgram: RudoShow?) {
        program = newProgram
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (RudoEpisode) -> Unit){
        onClickItemHeader = listener
    }

    override fun getItemCount(): Int {
        return 1
    }
}
