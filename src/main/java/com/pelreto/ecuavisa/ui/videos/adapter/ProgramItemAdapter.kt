/*
 * Shows one category's programs as portrait cards, each sized from the screen width. A tap on a
 * card reports that card's show to the listener.
 */
package com.pelreto.ecuavisa.ui.videos.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.videos.RudoShow

class ProgramItemAdapter(private val programs: List<RudoShow>, private val onClickItemListener: (item: RudoShow) -> Unit): RecyclerView.Adapter<ProgramItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ProgramItemViewHolder(layoutInflater.inflate(R.layout.vdt_card, parent, false))
    }

    override fun getItemCount(): Int {
        return programs.size
    }

    override fun onBindViewHolder(holder: ProgramItemViewHolder, position: Int) {
        // The card is 52% of the screen width and 1.5 times as tall; for example, a 1080 px screen
        // gives a card 561 px wide and 841 px tall.
        val portraitWidth = (holder.itemView.context.resources.displayMetrics.widthPixels * 0.52).toInt()
        val portraitHeight = (portraitWidth * 6f/4f).toInt()
        // These layout params exist because the view was inflated against its parent.
        holder.itemView.layoutParams.width = portraitWidth
        holder.itemView.layoutParams.height = portraitHeight
        holder.itemView.layoutParams.width = portraitWidth

        val item = programs[position]
        holder.render(item)
        // The listener is set again on each bind, so a recycled card reports its current show.
        holder.itemView.setOnClickListener { onClickItemListener(item) }
    }
}
