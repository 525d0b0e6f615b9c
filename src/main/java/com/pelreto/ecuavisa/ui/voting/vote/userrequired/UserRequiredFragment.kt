/*
 * Tells the user that voting needs an account and offers sign-up and sign-in links. Each link
 * closes this screen and starts UserActivity with the action "signUp" or "signIn". The subtitle is
 * read as styled resource text and passed through applyFont, so its annotated ranges get the bold
 * Montserrat font.
 */
package com.pelreto.ecuavisa.ui.voting.vote.userrequired

import android.content.Intent
import android.os.Bundle
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.databinding.FragmentUserRequiredBinding
import com.pelreto.ecuavisa.ui.user.UserActivity
import com.pelreto.ecuavisa.utils.logScreenView

class UserRequiredFragment : Fragment() {
    var binding: FragmentUserRequiredBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = FragmentUserRequiredBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        logScreenView("Registro para Votacion", "Registro para Votacion")

        binding?.run {
            // The cast requires the resource to contain markup; a plain string comes back as a
            // String and the cast would throw.
            val subtitle = getText(R.string.user_required_message) as SpannedString
            // When getFont yields null, the subtitle keeps the text the layout set.
            ResourcesCompat.getFont(
                textviewSubtitle.context, R.font.montserrat_bold
            )?.let { font ->
                textviewSubtitle.text = subtitle.applyFont(font)
            }

            textviewSignUp.setOnClickListener {
                findNavController().run {
                    // This screen is popped before the activity starts, so returning from
                    // UserActivity lands on the screen beneath it rather than here.
                    popBackStack()
                    startActivity(Intent(context, UserActivity::class.java).apply {
                        action = "signUp"
                    })
                }
            }

            textviewSignIn.setOnClickListener {
                findNavController().run {
                    popBackStack()
                    startActivity(Intent(context, UserActivity::class.java).apply {
                        action = "signIn"
                    })
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
