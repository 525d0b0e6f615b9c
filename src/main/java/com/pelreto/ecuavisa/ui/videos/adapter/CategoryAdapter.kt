/*
 * Renders a vertical list of categories, each row holding its own horizontal list of show cards.
 * Every bind gives the row's inner RecyclerView a new horizontal layout manager and a new
 * ProgramItemAdapter over that category's shows. A tap on a card is passed up together with the
 * category title.
 */
package com.pelreto.ecuavisa.ui.videos.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.videos.RudoEntry
import com.pelreto.ecuavisa.api.network.videos.RudoShow
import com.pelreto.ecuavisa.databinding.VdtCategoryBinding

class CategoryAdapter(
    private val categories: List<RudoEntry>, private val itemTappedHandler: (category: String, show: RudoShow) -> Unit
) : RecyclerView.Adapter<CategoryAdapter.VideoCategoryViewHolder>() {

    inner class VideoCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = VdtCategoryBinding.bind(view)

        fun bind(item: RudoEntry) {
            binding.categoryTitle.text = item.title
        }

        /**
         * Property initializers run in declaration order, so binding is already set when this line
         * reads it.
         */
        val rvPrograms = binding.rvListCategoryCards
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vdt_category, parent, false)
        return VideoCategoryViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: VideoCategoryViewHolder, position: Int) {
        val item = categories[position]
        holder.bind(item)

        val rv = holder.rvPrograms
        // A new layout manager is set on every bind, including rebinds of recycled rows.
        rv.layoutManager =  LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)

        // A null programs list gives an empty row, and null entries are dropped, so the inner
        // adapter never sees null shows.
        val programs: List<RudoShow> = item.programs?.filterNotNull() ?: emptyList()

        // The lambda captures this bind's item, and a null title is passed on as an empty string.
        rv.adapter = ProgramItemAdapter(programs) { program ->
            itemTappedHandler.invoke(item.title ?: "", program)
        }
    }
}
