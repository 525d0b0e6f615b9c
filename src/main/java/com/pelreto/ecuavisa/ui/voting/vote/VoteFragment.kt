/*
 * Shows one voting. The fragment reads a Voting serialized as JSON from its arguments and hands it
 * to VoteViewModel. It lists a header row plus one row per candidate in a RecyclerView backed by a
 * ConcatAdapter. LiveData observers on the view model drive the loading, retry, selection and
 * vote-sending state: candidate rows are appended when pollCandidates emits, and the vote button
 * appears once an option is selected. A successful send navigates to the results screen when
 * show_percentage is true and to a thank-you screen otherwise, passing the voting on as JSON.
 */
package com.pelreto.ecuavisa.ui.voting.vote

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.user.VoteOption
import com.pelreto.ecuavisa.api.network.user.Voting
import com.pelreto.ecuavisa.api.network.user.safeErrorMessage
import com.pelreto.ecuavisa.databinding.FragmentVoteBinding
import com.pelreto.ecuavisa.ui.user.DPSDialogType
import com.pelreto.ecuavisa.ui.user.hideProgressDialog
import com.pelreto.ecuavisa.ui.user.showMessage
import com.pelreto.ecuavisa.ui.user.showProgressDialog
import com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoteFragment : Hilt_VoteFragment() {

    companion object {
        /**
         * Argument key under which the voting travels as a Gson JSON string, both into this
         * fragment and into the destination chosen by navigateToResults.
         */
        const val EXTRA_VOTING = "voting"
    }

    val viewModel: VoteViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; callbacks reach it through
     * binding?.let, so they do nothing once the view is gone.
     */
    var binding: FragmentVoteBinding? = null
    /**
     * Voting title used in the analytics screen names; it is filled in onViewCreated and reused by
     * navigateToResults.
     */
    var title = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val json = arguments?.getString(EXTRA_VOTING)
        // A missing argument or malformed JSON makes fromJson fail or return null, and runCatching
        // turns either case into a null voting instead of a crash.
        val voting: Voting? = runCatching {
            Gson().fromJson(json, Voting::class.java)
        }.getOrNull()
        // This must run before onViewCreated, which reads viewModel.voting for the header adapter
        // and the results button.
        viewModel.setVoting(voting)

        binding = FragmentVoteBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // analytics
        val id = arguments?.getString(EXTRA_VOTING)?.let { json ->
            runCatching {
                Gson().fromJson(json, Voting::class.java)
            }.getOrNull()?.id
        }
        // The arguments are parsed again here. If the argument is absent, the JSON does not parse,
        // or the title is null, the title falls back to the literal "vacio".
        title = arguments?.getString(EXTRA_VOTING)?.let { json ->
            runCatching {
                Gson().fromJson(json, Voting::class.java)
            }.getOrNull()?.title ?: "vacio"
        } ?: "vacio"
        logScreenView("Votaciones Detalle", "Votaciones - $title")


        // binding
        binding?.let { localBinding ->
            // initialize recylcer view
            with (localBinding.recyclerView) {
                layoutManager = LinearLayoutManager(this.context)
                // The ConcatAdapter starts with only the header, so the header stays at position 0
                // and the pollCandidates observer appends candidate rows after it.
                adapter = ConcatAdapter(VoteHeaderAdapter(viewModel.voting))
            }

            // set up observers
            viewModel.pollCandidates.observe(viewLifecycleOwner) { items ->
                // add the data to the concat adapter.
                val adapter = localBinding.recyclerView.adapter
                (adapter as? ConcatAdapter)?.addAdapter(CandidateAdapter(items, itemTappedHandler = { option ->
                    viewModel.selectedOption.value = option
                }))
            }

            // The progress bar and the retry button follow the view model's flags; GONE means a
            // hidden view takes no space in the layout.
            viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
                localBinding.progressbar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }

            viewModel.displayingError.observe(viewLifecycleOwner) { displayingError ->
                localBinding.buttonRetry.visibility = if (displayingError) View.VISIBLE else View.GONE
            }

            // The results link shows up front only when show_percentage is exactly true; a null
            // value counts as false.
            localBinding.buttonNavigateToResults.visibility = if (viewModel.voting.show_percentage == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // A tap calls itemTappedHandler, which writes selectedOption. This observer then pushes
        // the value into the CandidateAdapter and rebinds every row, so only the matching radio
        // button stays checked.
        viewModel.selectedOption.observe(viewLifecycleOwner) { option ->
            binding?.let { localBinding ->
                val adapter = localBinding.recyclerView.adapter
                val concatAdapter = adapter as? ConcatAdapter
                // The candidate adapter is found by type, not by position, inside the
                // ConcatAdapter; if candidates have not arrived yet, it is null and nothing is
                // updated.
                val candidateAdapter = concatAdapter?.adapters?.filterIsInstance<CandidateAdapter>()?.firstOrNull()
                candidateAdapter?.apply {
                    this.selectedOption = option
                    this.notifyDataSetChanged()
                }

                // The vote button is only ever made visible here; a null option leaves its
                // visibility as it was.
                if (option != null) {
                    localBinding.buttonVote.visibility = View.VISIBLE
                }
            }
        }

        viewModel.isSendingVote.observe(viewLifecycleOwner) { isSendingVote ->
            if (isSendingVote) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }
        }

        // result is a Kotlin Result. Success leads to navigateToResults with the default pop, and
        // a failure shows a warning dialog built from safeErrorMessage of its exception.
        viewModel.sendVoteResult.observe(viewLifecycleOwner) { result ->
            if (result?.isSuccess == true) {
                navigateToResults()
            }

            result?.exceptionOrNull()?.let { exception ->
                showMessage(DPSDialogType.WARNING, message = exception.safeErrorMessage())
            }
        }

        binding?.let { localBinding ->
            localBinding.buttonVote.setOnClickListener {
                // The outcome of vote() arrives through the isSendingVote and sendVoteResult
                // observers above.
                viewModel.vote()
            }

            localBinding.buttonRetry.setOnClickListener {
                viewModel.getDetail()
            }

            localBinding.buttonNavigateToResults.setOnClickListener {
                // Opening results from this button keeps the vote screen on the back stack, unlike
                // the navigation after a successful vote.
                navigateToResults(popVoteView = false)
            }
        }
    }

    /**
     * When popVoteView is true, the current entry is removed before navigating, so Back from the
     * next screen skips this vote screen.
     */
    private fun navigateToResults(popVoteView: Boolean = true) {

        // navigate
        with(findNavController()) {
            if (popVoteView) {
                popBackStack()
            }

            // The destination is chosen again from show_percentage: true goes to results, while
            // false or null goes to the thank-you page.
            val destination = if (viewModel.voting.show_percentage == true) {
                R.id.navigation_voting_results
            } else {
                R.id.navigation_vote_thank_you
            }

            navigate(
                destination,
                Bundle().apply {
                    // The voting is serialized again under the same key, so the next screen can
                    // parse it the same way this one did.
                    putString(EXTRA_VOTING, Gson().toJson(viewModel.voting))
                }
            )

            // This analytics event is logged whichever destination was chosen.
            logScreenView("Votaciones ThankYouPage", "Votaciones - $title - ThankYouPage")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment itself may stay
        // alive.
        binding = null
    }

    /**
     * Single-row adapter that binds the voting's title and description; the nullable findViewById
     * lookups let the layout omit either view.
     */
    class VoteHeaderAdapter(private val voting: Voting): RecyclerView.Adapter<VoteHeaderViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoteHeaderViewHolder {
            return VoteHeaderViewHolder(parent)
        }

        override fun onBindViewHolder(holder: VoteHeaderViewHolder, position: Int) {
            with(holder.itemView) {
                this.findViewById<TextView?>(R.id.textview_voting_title)?.let { textView ->
                    textView.text = voting.title
                }

                this.findViewById<TextView?>(R.id.textview_voting_description)?.let { textView ->
                    textView.text = voting.description
                }
            }
        }

        override fun getItemCount(): Int {
            return 1
        }
    }

    class VoteHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.recycler_vote_header, parent,false)
    )

    class CandidateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.recycler_candidate, parent,false)
    )

    /**
     * If candidates is null, no rows are shown. displayResults switches each row from a selectable
     * radio button to a percentage bar, and itemTappedHandler receives the tapped option.
     */
    class CandidateAdapter(val candidates: List<VoteOption>?,
                           val displayResults: Boolean = false,
                           val itemTappedHandler: ((VoteOption) -> Unit)?): RecyclerView.Adapter<CandidateViewHolder>() {

        /**
         * Set from outside by the selection observer. Rows compare ids with it when bound, so a
         * new value shows only after notifyDataSetChanged rebinds them.
         */
        var selectedOption: VoteOption? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CandidateViewHolder {
            return CandidateViewHolder(parent)
        }

        override fun onBindViewHolder(holder: CandidateViewHolder, position: Int) {
            // getOrNull ignores out-of-range positions instead of throwing.
            candidates?.getOrNull(position)?.let { candidateItem ->

                with(holder.itemView) {
                    this.findViewById<TextView?>(R.id.textview_candidate_name)?.let { textView ->
                        textView.text = candidateItem.title
                    }

                    this.findViewById<TextView?>(R.id.textview_candidate_description)?.let { textView ->
                        textView.text = candidateItem.description
                    }

                    this.findViewById<ImageView?>(R.id.imageview_candidate)?.let { imageView ->
                        candidateItem.image?.takeIf { it.isNotBlank() }?.let {
                            Picasso.get().load(it)
                                .fit()
                                .centerCrop()
                                .into(imageView)
                        } ?: run {
                            Picasso.get().cancelRequest(imageView)
                            imageView.setImageDrawable(null)
                        }
                    }

                    val radioButton = this.findViewById<RadioButton?>(R.id.button_selected)?.apply {
                        // The checked state is derived from the id match on every bind, because
                        // row views are recycled and could otherwise keep a stale check.
                        isChecked = candidateItem.id == selectedOption?.id
                        setOnClickListener {
                            itemTappedHandler?.invoke(candidateItem)
                        }
                    }

                    this.findViewById<ViewGroup>(R.id.layout_result_percentage)?.let { layout ->
                        // hide the whole layout
                        if (!displayResults) {
                            // With results off, the whole percentage block is hidden and the radio
                            // button stays as the row's control.
                            layout.visibility = View.GONE
                            return@let
                        }

                        // or show it
                        layout.visibility = View.VISIBLE
                        radioButton?.visibility = View.GONE

                        // update the percentage
                        layout.findViewById<TextView>(R.id.textview_result_percentage)?.apply {
                            text = "${candidateItem.percentage}%"
                        }

                        // Bar width is a share of a fixed 180 dp track. On a display where 1 dp is
                        // 2 px, the track is 360 px, so 40 percent gives 144 px. A null percentage
                        // counts as 0.
                        val mLayoutWidth =
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, layout.resources.displayMetrics)
                        val total = mLayoutWidth * ((candidateItem.percentage?.toDouble() ?: 0.0) / 100)

                        // update the percentage bar
                        layout.findViewById<View>(R.id.view_progress)?.apply {
                            val layoutParams = layoutParams!!.apply {
                                // Exactly zero percent gets a 20 dp stub instead of an empty bar.
                                // A null percentage is not equal to 0.0, so it takes the other
                                // branch and gets width 0.
                                width = if (candidateItem.percentage?.toDouble() == 0.0) {
                                    // minimum width
                                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, layout.resources.displayMetrics).toInt()
                                } else {
                                    total.toInt()
                                }
                            }
                            // Assigning layoutParams back to the view makes it request a new
                            // layout with the changed width.
                            this.layoutParams = layoutParams
                        }
                    }

                    // navigate on tap
                    setOnClickListener {
                        // Tapping anywhere on the row checks its radio button at once and reports
                        // the choice; the selection observer then rebinds all rows to clear the
                        // others.
                        radioButton?.isChecked = true
                        itemTappedHandler?.invoke(candidateItem)
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            // Null candidates count as zero rows.
            return candidates?.size ?: 0
        }
    }
}
