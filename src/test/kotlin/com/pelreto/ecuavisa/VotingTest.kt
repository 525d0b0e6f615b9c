/*
 * Robolectric tests drive the voting screens of MainActivity against the test service: the poll
 * list and its retry, the sign-in gate for signed-out users, casting a vote and reading the
 * results, the thank-you path for a poll without results, and votes the server refuses. Each test
 * first sets the stored session through signOut or signInNewUser. It then calls openPolls, which
 * launches MainActivity and waits for the poll list adapter, and taps a row, after which
 * openedVote waits for the vote screen. The UI loads asynchronously, so every check that follows a
 * click goes through waitFor. percentages reads the service's vote shares directly, so a test can
 * compare them before and after voting.
 */
package com.pelreto.ecuavisa

import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonParser
import com.pelreto.ecuavisa.ui.user.DPSInfoDialog
import com.pelreto.ecuavisa.ui.user.UserActivity
import com.pelreto.ecuavisa.ui.voting.VotingFragment
import com.pelreto.ecuavisa.ui.voting.vote.VoteFragment
import com.pelreto.ecuavisa.ui.voting.vote.results.VotingResultsFragment
import com.pelreto.ecuavisa.ui.voting.vote.thankyou.VoteThankYouFragment
import com.pelreto.ecuavisa.ui.voting.vote.userrequired.UserRequiredFragment
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * Relies on launch, waitFor, users and app from AppTest for activities, polling and account calls.
 */
class VotingTest : AppTest() {

    @Test
    fun pollsListShowsHeaderCardListAndRetry() {
        val main = openPolls()
        val polls = main.shown() as VotingFragment
        val list = polls.binding!!.recyclerView
        // Position 0 is the header for the featured poll and position 1 a card for another poll,
        // so a count of 2 means exactly one other poll.
        assertEquals(2, list.adapter!!.itemCount)
        val header = list.row(0)
        assertEquals("La mejor jugada de la fecha", header.text(R.id.textview_voting_title))
        assertEquals("Otras votaciones", header.text(R.id.textview_more_voting))
        val row = list.row(1)
        assertEquals("Tu programa favorito", row.text(R.id.textview_voting_title))
        assertEquals("VOTACIÓN", row.text(R.id.textview_poll_category))

        // Setting displayingError on the view model shows the retry button without needing a
        // failing request.
        polls.viewModel.displayingError.value = true
        val retry = polls.binding!!.buttonRetry
        assertEquals(View.VISIBLE, retry.visibility)
        // The current adapter is kept so the wait below can tell, by identity, that the retry
        // installed a new one.
        val shownList = list.adapter
        retry.performClick()
        assertEquals(View.GONE, retry.visibility)
        // Both conditions are needed: a new adapter and loading back to false mean the retried
        // load has finished.
        waitFor { list.adapter !== shownList && polls.viewModel.isLoading.value == false }
    }

    @Test
    fun signedOutVoteOpensTheSignInGate() {
        // With no stored session, tapping a poll must route to UserRequiredFragment.
        signOut()
        val main = openPolls()
        // Runs twice, pairing each gate button with the intent action UserActivity should get; row
        // 0 is tapped again each pass because the gate returns to the poll list after a button
        // press.
        for ((button, action) in listOf(R.id.textview_sign_up to "signUp", R.id.textview_sign_in to "signIn")) {
            (main.shown() as VotingFragment).binding!!.recyclerView.row(0).performClick()
            waitFor { main.shown() is UserRequiredFragment }
            val gate = main.shown() as UserRequiredFragment
            val subtitle = gate.binding!!.textviewSubtitle.text as Spanned
            // single() fails unless the subtitle carries exactly one TypefaceSpan, so only the
            // bold phrase is checked.
            val bold = subtitle.getSpans(0, subtitle.length, TypefaceSpan::class.java).single()
            assertEquals("inicia sesión o regístrate",
                subtitle.substring(subtitle.getSpanStart(bold), subtitle.getSpanEnd(bold)))

            // Clears earlier started activities so nextStartedActivity returns the one this tap
            // launched, not one from the previous pass.
            shadowOf(app).clearNextStartedActivities()
            gate.requireView().findViewById<View>(button).performClick()
            waitFor { main.shown() is VotingFragment }
            val started = shadowOf(app).nextStartedActivity
            assertEquals(UserActivity::class.java.name, started.component!!.className)
            assertEquals(action, started.action)
        }
    }

    @Test
    fun voteIsCountedAndShowsResults() {
        // A new account per test keeps its vote allowance unused.
        signInNewUser()
        // Poll 7's shares are read before voting; they are keyed by option id, 71 to 73.
        val before = percentages(7)
        val main = openPolls()
        (main.shown() as VotingFragment).binding!!.recyclerView.row(0).performClick()
        val vote = openedVote(main)
        val list = vote.binding!!.recyclerView
        // Row 0 holds the poll description and rows 1 to 3 the candidates.
        waitFor { list.adapter!!.itemCount == 4 }
        assertEquals("Elige el gol de la semana", list.row(0).text(R.id.textview_voting_description))
        assertEquals("Gol de cabeza", list.row(3).text(R.id.textview_candidate_name))
        // The vote button stays hidden until a candidate is picked; this poll offers its results
        // link from the start.
        assertEquals(View.GONE, vote.binding!!.buttonVote.visibility)
        assertEquals(View.VISIBLE, vote.binding!!.buttonNavigateToResults.visibility)

        list.row(3).performClick()
        waitFor { list.row(3).findViewById<RadioButton>(R.id.button_selected).isChecked }
        assertEquals(View.VISIBLE, vote.binding!!.buttonVote.visibility)
        vote.binding!!.buttonVote.performClick()
        waitFor { main.shown() is VotingResultsFragment }

        val after = percentages(7)
        // The shares arrive as strings, so they are compared as numbers; the vote on row 3 must
        // raise option 73's share.
        assertTrue(after.getValue(73).toDouble() > before.getValue(73).toDouble())
        val results = main.shown() as VotingResultsFragment
        // The results screen must sit directly above the poll list, so the vote screen is not left
        // in the back stack.
        assertEquals(R.id.navigation_voting, results.findNavController().previousBackStackEntry!!.destination.id)
        val rows = results.binding!!.recyclerView
        waitFor { rows.adapter!!.itemCount == 4 }
        // Result positions 1 to 3 map to option ids 71 to 73; each row must show the service's
        // share followed by "%", e.g. "40" shows as "40%", and must hide the selection button.
        for ((position, id) in listOf(1 to 71, 2 to 72, 3 to 73)) {
            val row = rows.row(position)
            assertEquals("${after.getValue(id)}%", row.text(R.id.textview_result_percentage))
            assertEquals(View.GONE, row.findViewById<View>(R.id.button_selected).visibility)
        }
    }

    @Test
    fun voteWithoutPercentagesThanksAndResultsRetry() {
        // Row 1 is the other poll, which has no results link.
        signInNewUser()
        val main = openPolls()
        (main.shown() as VotingFragment).binding!!.recyclerView.row(1).performClick()
        val vote = openedVote(main)
        assertEquals(View.GONE, vote.binding!!.buttonNavigateToResults.visibility)
        val list = vote.binding!!.recyclerView
        waitFor { list.adapter!!.itemCount == 3 }
        list.row(1).performClick()
        vote.binding!!.buttonVote.performClick()
        // Without results, a vote ends on the thank-you screen instead.
        waitFor { main.shown() is VoteThankYouFragment }
        (main.shown() as VoteThankYouFragment).binding!!.buttonBack.performClick()
        waitFor { main.shown() is VotingFragment }

        // A poll the stand-in has no options for: the results page offers a retry that asks again.
        main.navigate(R.id.navigation_voting_results, bundleOf("voting" to """{"id":99,"title":"Sin datos"}"""))
        waitFor { main.shown() is VotingResultsFragment }
        val results = main.shown() as VotingResultsFragment
        waitFor { results.binding!!.buttonRetry.visibility == View.VISIBLE }
        val errors = mutableListOf<Boolean>()
        // observeForever delivers the current value at once and then each change: true before the
        // retry, false while it runs, true when it fails again.
        results.viewModel.displayingError.observeForever { errors += it }
        results.binding!!.buttonRetry.performClick()
        // Exactly three values are expected, as listed below.
        waitFor { errors.size == 3 }
        assertEquals(listOf(true, false, true), errors)
        assertEquals(View.VISIBLE, results.binding!!.buttonRetry.visibility)
    }

    @Test
    fun refusedVoteShowsTheServerMessage() {
        // The token is kept to cast a vote directly, outside the UI.
        val token = signInNewUser()
        val main = openPolls()
        (main.shown() as VotingFragment).binding!!.recyclerView.row(0).performClick()
        val vote = openedVote(main)
        val list = vote.binding!!.recyclerView
        waitFor { list.adapter!!.itemCount == 4 }
        // A candidate is picked but the vote is not sent yet.
        list.row(1).performClick()

        // votes_max is 1 in this poll: a second vote is refused.
        runBlocking { users.sendVote(token, 72).first() }
        vote.binding!!.buttonVote.performClick()
        // warning() dismisses the dialog, so the next tap's dialog is found fresh.
        assertEquals("Advertencia: Ya usaste todos tus votos en esta votación", vote.warning())

        // An unknown token makes the server answer with the expired-session warning.
        runBlocking { users.saveToken("caducado") }
        vote.binding!!.buttonVote.performClick()
        assertEquals("Advertencia: Sesión expirada", vote.warning())

        // Signed out meanwhile: nothing is sent and nothing is shown.
        signOut()
        vote.binding!!.buttonVote.performClick()
        // When sending ends with no result and no dialog while the vote screen stays, no request
        // was made.
        waitFor { vote.viewModel.isSendingVote.value == false }
        assertNull(vote.viewModel.sendVoteResult.value)
        assertTrue(vote.childFragmentManager.fragments.none { it is DPSInfoDialog })
        assertTrue(main.shown() === vote)
    }

    /**
     * Taps the bottom navigation item; the safe casts keep waitFor polling while another fragment
     * is still shown or the adapter is unset.
     */
    private fun openPolls(): MainActivity {
        val main = launch(MainActivity::class.java)
        main.findViewById<View>(R.id.navigation_voting).performClick()
        waitFor { (main.shown() as? VotingFragment)?.binding?.recyclerView?.adapter != null }
        return main
    }

    private fun openedVote(main: MainActivity): VoteFragment {
        waitFor { main.shown() is VoteFragment }
        return main.shown() as VoteFragment
    }

    /** The warning dialog's title and message, once it shows; it is closed after. */
    private fun VoteFragment.warning(): String {
        // The lambda reassigns dialog on each poll; a DialogFragment creates its Dialog after
        // being added, so both must exist.
        var dialog: DPSInfoDialog? = null
        waitFor { dialog = childFragmentManager.fragments.filterIsInstance<DPSInfoDialog>().firstOrNull(); dialog?.dialog != null }
        val view = dialog!!.dialog!!
        // Joins title and message, e.g. "Advertencia" + ": " + "Sesión expirada".
        val text = view.findViewById<TextView>(R.id.textview_dialog_info_title).text.toString() + ": " +
            view.findViewById<TextView>(R.id.textview_dialog_info_message).text
        // dismissNow removes the dialog synchronously, so a later call cannot find this one again.
        dialog!!.dismissNow()
        return text
    }

    /** The stand-in's share of the votes for each option of a poll, as it serves them. */
    private fun percentages(poll: Int) = JsonParser.parseString(URL("http://service.example/files/concursos_$poll.json").readText())
        .asJsonArray.associate { it.asJsonObject["id"].asInt to it.asJsonObject["percentage"].asString }

    /** Registers and confirms a new account (its own vote allowance), and stores its token as the app does. */
    private fun signInNewUser(): String = runBlocking {
        // nanoTime makes each address unique, so accounts never collide across tests.
        val email = "votante${System.nanoTime()}@example.com"
        users.signUp(email, PASSWORD, "Votante", null, null, null, "Ecuador").first()
        // The last mail is the newest; fetching its link confirms the account so that sign-in
        // succeeds.
        val mails = JsonParser.parseString(URL("http://service.example/mail?to=$email").readText()).asJsonArray
        URL(mails.last().asJsonObject["link"].asString).readText()
        // signIn yields pairs whose first element carries the session token.
        val token = users.signIn(email, PASSWORD).first().first.token!!
        users.deleteUser()
        users.saveToken(token)
        token
    }
}
