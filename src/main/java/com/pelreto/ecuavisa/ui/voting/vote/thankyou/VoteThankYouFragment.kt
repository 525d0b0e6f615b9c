/*
 * Shows a thank-you screen after voting whose only action, the back button, pops the navigation
 * back stack; the binding is held only between onCreateView and onDestroyView.
 */
package com.pelreto.ecuavisa.ui.voting.vote.thankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelreto.ecuavisa.databinding.FragmentVoteThankYouBinding

class VoteThankYouFragment : Fragment() {
    var binding: FragmentVoteThankYouBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = FragmentVoteThankYouBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.buttonBack?.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be collected while the fragment itself
        // can stay on the back stack.
        binding = null
    }

}
