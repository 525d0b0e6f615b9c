/*
 * Shows the sign-up method screen. onCreateView inflates the view binding, onViewCreated makes the
 * email button navigate to the sign-up destination, and onDestroyView clears the binding so the
 * fragment holds no reference to a destroyed view.
 */
package com.pelreto.ecuavisa.ui.user.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.databinding.FragmentSignUpMethodBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpMethodFragment : Hilt_SignUpMethodFragment() {

    var binding: FragmentSignUpMethodBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpMethodBinding.inflate(inflater, container, false)
        // The non-null assertion cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached only when binding is set, which onCreateView ensures before
        // this runs.
        binding?.let {bind ->
            bind.buttonEmail.setOnClickListener {
                findNavController().navigate(R.id.navigation_user_sign_up)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
