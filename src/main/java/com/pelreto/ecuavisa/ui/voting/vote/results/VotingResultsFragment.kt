/*
 * Shows the results of one voting. The voting arrives as a JSON fragment argument, is parsed, and
 * is handed to VoteViewModel. A list then shows a header for that voting, with the poll candidates
 * below once the view model publishes them. setVoting runs in onCreateView so viewModel.voting is
 * already set when onViewCreated builds the header.
 */
package com.pelreto.ecuavisa.ui.voting.vote.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreto.ecuavisa.api.network.user.Voting
import com.pelreto.ecuavisa.databinding.FragmentVotingResultsBinding
import com.pelreto.ecuavisa.ui.voting.vote.VoteFragment
import com.pelreto.ecuavisa.ui.voting.vote.vm.VoteViewModel
import com.pelreto.ecuavisa.utils.logScreenView
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VotingResultsFragment : Hilt_VotingResultsFragment() {

    val viewModel: VoteViewModel by viewModels()

    var binding: FragmentVotingResultsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing "voting" argument and JSON that Gson cannot parse both reach setVoting as
        // null, because runCatching turns the parse exception into null.
        viewModel.setVoting(arguments?.getString("voting")?.let {
            runCatching {
                Gson().fromJson(it, Voting::class.java)
            }.getOrNull()
        })

        // The binding is non-null only between onCreateView and onDestroyView.
        return FragmentVotingResultsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("Resultado de votos", "Resultado de votos")

        binding?.let {
            val context = it.recyclerView.context
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            // The ConcatAdapter starts with just the header, so a candidate adapter added later
            // appears below it.
            it.recyclerView.adapter = ConcatAdapter(VoteFragment.VoteHeaderAdapter(viewModel.voting))

            // Observing with viewLifecycleOwner stops these callbacks when the view is destroyed,
            // before the captured binding goes stale.
            viewModel.pollCandidates.observe(viewLifecycleOwner) { candidates ->
                val concatAdapter = it.recyclerView.adapter as? ConcatAdapter
                concatAdapter?.addAdapter(VoteFragment.CandidateAdapter(candidates, true, null))
            }

            viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
                it.progressbar.visibility = if (loading) View.VISIBLE else View.GONE
            }

            viewModel.displayingError.observe(viewLifecycleOwner) { errorVisible ->
                it.buttonRetry.visibility = if (errorVisible) View.VISIBLE else View.GONE
            }
        }

        binding?.buttonRetry?.setOnClickListener {
            viewModel.getDetail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops view references once the view is gone, while the fragment
        // itself may outlive it.
        binding = null
    }
}
