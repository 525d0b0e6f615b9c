package com.pelreto.ecuavisa.ui.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelreto.ecuavisa.AppTest
import com.pelreto.ecuavisa.R
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** What the account-area tests share: UserActivity, its shown fragment, its dialogs and the stand-in's mailbox. */
abstract class UserAreaTest : AppTest() {

    fun launchUser(action: String?): UserActivity =
        launch(UserActivity::class.java, Intent(app, UserActivity::class.java).setAction(action))

    fun UserActivity.shown(): Fragment? = supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_user)?.childFragmentManager?.primaryNavigationFragment

    /** Waits until the user navigation host shows a new F with its bindings applied. */
    inline fun <reified F : Fragment> UserActivity.await(not: Fragment? = null): F {
        var shown: F? = null
        waitFor {
            shown = (shown() as? F)?.takeIf { it !== not && it.view != null }
            shown?.let { DataBindingUtil.getBinding<ViewDataBinding>(it.requireView())?.hasPendingBindings() != true } == true
        }
        return shown!!
    }

    fun <V : View> Fragment.view(id: Int): V = requireView().findViewById(id)

    /** The messages of the info dialogs this fragment shows, oldest first. */
    fun Fragment.messages(): List<String> = childFragmentManager.fragments.filterIsInstance<DPSInfoDialog>()
        .mapNotNull { it.dialog?.findViewById<TextView>(R.id.textview_dialog_info_message)?.text?.toString() }

    /** The mails the stand-in sent to an address, oldest first. */
    fun mails(to: String): List<JsonObject> =
        JsonParser.parseString(URL("http://service.example/mail?to=" + URLEncoder.encode(to, "UTF-8")).readText())
            .asJsonArray.map { it.asJsonObject }

    fun JsonObject.text(key: String): String = get(key).asString

    /** Registers a new account with PASSWORD through the app's repository, confirmed from its mail when asked. */
    fun newUser(confirmed: Boolean = false): String {
        val email = "u${System.nanoTime()}@example.com"
        runBlocking { users.signUp(email, PASSWORD, "Nuevo Usuario", "0990000000", "0911111111", "01-01-2000", "Ecuador").first() }
        if (confirmed) URL(mails(email).last().text("link")).readText()
        return email
    }
}
