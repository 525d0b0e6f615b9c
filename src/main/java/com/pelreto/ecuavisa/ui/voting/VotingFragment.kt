/*
 * Shows a list of polls and opens a chosen poll's voting screen. Each emission from the view
 * model's poll list rebuilds a ConcatAdapter: the first poll goes into a single-item header and
 * the remaining polls go into a plain list. Tapping a poll reads the saved token and navigates to
 * the vote screen, or to the user-required screen when there is no token. Pending vote deep links
 * are consumed either when polls arrive or when the repository reports a new pending link. The
 * binding exists only between onCreateView and onDestroyView, and the loading and error flags show
 * or hide the progress bar and the retry button.
 */
package com.pelreto.ecuavisa.ui.voting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreto.core.api.deeplink.DeepLinkRepository
import com.pelreto.core.api.deeplink.VoteDeepLink
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.api.network.user.Voting
import com.pelreto.ecuavisa.databinding.FragmentVotingBinding
import com.pelreto.ecuavisa.ui.voting.vm.VotingViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.gson.Gson
import com.marfeel.compass.tracker.CompassTracking
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class VotingFragment : Hilt_VotingFragment() {

    /**
     * Nullable so it can be released in onDestroyView; PollHeaderAdapter also reads it to size the
     * header.
     */
    var binding: FragmentVotingBinding? = null

    @Inject
    lateinit var repository: UserRepository

    @Inject
    lateinit var repositoryDeepLink: DeepLinkRepository

    val viewModel by viewModels<VotingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVotingBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("Votaciones", "Votaciones")
        CompassTracking.getInstance().trackScreen("Votaciones", "Votaciones")

        binding?.apply {
            // Every emission builds a new adapter stack and replaces the previous one.
            viewModel.polls.observe(viewLifecycleOwner) { votings ->

                recyclerView.layoutManager =
                    LinearLayoutManager(recyclerView.context)

                val concatAdapter = ConcatAdapter()

                // Runs before the list is built, so a matching link navigates straight to the poll
                // on load.
                handlePendingDeepLink(votings)

                val votingList = votings.toMutableList()
                // The first poll becomes the header, so three polls give a header plus a
                // PollAdapter of two; an empty list gives no header and an empty PollAdapter.
                val topPoll = votingList.removeFirstOrNull()
                if (topPoll !=null) {
                    concatAdapter.addAdapter(PollHeaderAdapter(topPoll) { voting ->
                        navigateToVote(voting)
                    })
                }

                concatAdapter.addAdapter(PollAdapter(votingList) { voting ->
                    navigateToVote(voting)
                })

                recyclerView.adapter = concatAdapter
            }

            viewModel.isLoading.observe(viewLifecycleOwner) {
                progressbar.visibility = if (it) View.VISIBLE else View.GONE
            }

            viewModel.displayingError.observe(viewLifecycleOwner) {
                buttonRetry.visibility = if(it) View.VISIBLE else View.GONE
            }

            // DeepLinks
            repositoryDeepLink.pendingDeepLink.asLiveData().observe(viewLifecycleOwner) {
                // A link that arrives after the polls have loaded is handled here; if polls have
                // no value yet, the polls observer handles the link once they arrive.
                viewModel.polls.value?.let { polls ->
                    handlePendingDeepLink(polls)
                }
            }
        }

        binding?.buttonRetry?.setOnClickListener {
            // Only starts a reload; the new results, loading state and error state come back
            // through the observers above.
            viewModel.getVoting()
        }
    }

    /**
     * Takes the first VoteDeepLink and removes it before matching, so the link is consumed even
     * when no poll has its id.
     */
    private fun handlePendingDeepLink(votings: List<Voting>) {

        val voteLink = repositoryDeepLink.links.filterIsInstance<VoteDeepLink>().firstOrNull() ?: return
        repositoryDeepLink.links.remove(voteLink)

        votings.firstOrNull {
            it?.id == voteLink.voteId
        }?.let { navigateToVote(it) }

    }

    /**
     * Launched in a coroutine because the token is read from a flow; only its first value is used.
     */
    private fun navigateToVote(voting: Voting) {
        lifecycleScope.launch {

            val token = repository.savedToken().firstOrNull()

            val navController = findNavController()

            // A null token, or a flow that ends without emitting, sends the user to the
            // user-required screen instead of the vote.
            if (token == null) {
                navController.navigate(R.id.navigation_user_required)
                return@launch
            }

            navController.navigate(
                R.id.navigation_vote,
                Bundle().apply {
                    // The poll is passed as a JSON string under the key "voting", so the vote
                    // destination must parse it back from Gson JSON.
                    putString("voting", Gson().toJson(voting))
                })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference after the view is destroyed; later binding reads then see null.
        binding= null
    }

    /**
     * Holds no view references; binding looks up each view by id on every bind.
     */
    class PollViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.recycler_voting, parent, false)
    )

    /**
     * A null list is treated as empty, and getOrNull skips any position outside the list.
     */
    class PollAdapter(private val votings: List<Voting>?, val itemTappedHandler: ((voting: Voting) -> Unit)?): RecyclerView.Adapter<PollViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PollViewHolder {
            return PollViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return votings?.size ?: 0
        }

        override fun onBindViewHolder(holder: PollViewHolder, position: Int) {
            votings?.getOrNull(position)?.let {
                holder.itemView.findViewById<TextView>(R.id.textview_voting_title)?.text = it.title

                // A null or blank category falls back to the "VOTACIÓN" label.
                holder.itemView
                    .findViewById<TextView>(R.id.textview_poll_category)
                    ?.text = it.category.takeIf {  !it.isNullOrBlank() } ?: "VOTACIÓN"

                // For a blank path, any pending Picasso load is cancelled and the image is
                // cleared, so a recycled holder does not keep the previous poll's image.
                it.image_path
                    .takeIf { imagePath -> !imagePath.isNullOrBlank() }
                    ?.let { imagePath ->
                        holder.itemView.findViewById<ImageView>(R.id.imageview_poll)?.let { imageView ->
                            Picasso.get()
                                .load(imagePath)
                                .fit()
                                .centerCrop()
                                .into(imageView)
                        }
                    } ?: holder.itemView.findViewById<ImageView>(R.id.imageview_poll)?.let { imageView ->
                        Picasso.get().cancelRequest(imageView)
                        imageView.setImageDrawable(null)
                    }

                // Set again on each bind so the listener captures the poll at this position.
                holder.itemView.setOnClickListener { _ ->
                    itemTappedHandler?.invoke(it)
                }
            }
        }
    }

    /**
     * Declared inner because binding needs the fragment's binding and viewModel; it always shows
     * exactly one item.
     */
    inner class PollHeaderAdapter(private val voting: Voting, val itemTappedHandler: ((voting: Voting) -> Unit)?): RecyclerView.Adapter<PollHeaderViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PollHeaderViewHolder {
            return PollHeaderViewHolder(parent)
        }

        override fun getItemCount(): Int {
            return 1
        }

        override fun onBindViewHolder(holder: PollHeaderViewHolder, position: Int) {
            holder.itemView
                .findViewById<TextView>(R.id.textview_voting_title)
                ?.text = voting.title

            // Load header image
            voting.image_path
                .takeIf { imagePath -> !imagePath.isNullOrBlank() }
                ?.let { imagePath ->
                    holder.itemView.findViewById<ImageView>(R.id.imageview_poll_background)?.let { imageView ->
                        Picasso.get()
                            .load(imagePath)
                            .fit()
                            .centerCrop()
                            .into(imageView)
                    }
                }

            // Resolve layout size
            holder.itemView.findViewById<ViewGroup>(R.id.layout_content)?.let { header ->
                header.layoutParams.also { params ->

                    // Header takes 90% of the fragment's root height once it has been measured
                    val sizeReference = binding?.root?.takeUnless { it.height == 0 } ?: return@also
                    // For example, a root height of 2000 px gives a header of 1800 px; when the
                    // root is not yet measured, its height is 0 and the existing height is kept.
                    params.height = (sizeReference.height * 0.9).toInt()
                }.let { params ->
                    header.layoutParams = params
                }
            }

            // "Otras votaciones" title text
            holder.itemView
                .findViewById<TextView>(R.id.textview_more_voting)
                ?.apply {
                    // Exactly one poll means nothing is listed below the header, so a coming-soon
                    // message replaces the section title; a null or larger list shows "Otras
                    // votaciones".
                    text = if (viewModel.polls.value?.size == 1) "Muy pronto encuentra aquí nuevas maneras de interactuar con nosotros" else "Otras votaciones"
                }

            // Handle tap callback
            holder.itemView.setOnClickListener { _ ->
                itemTappedHandler?.invoke(voting)
            }
        }

    }

    /**
     * Inflates the header layout used by PollHeaderAdapter.
     */
    class PollHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.recycler_voting_header, parent, false)
    )
}
