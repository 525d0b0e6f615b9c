package com.pelreto.ecuavisa

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.modules.user.UserModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import stubs.api.ApiServer
import stubs.host.Host
import stubs.host.HostRunner

/** What the app's tests share: the host (HostRunner, Host) and the API stand-in as the server. */
@RunWith(HostRunner::class)
abstract class AppTest {
    companion object {
        const val EMAIL = "usuario@example.com"
        const val PASSWORD = "clave123"

        @BeforeClass
        @JvmStatic
        fun startApi() = ApiServer.startOnce()
    }

    val app: EcuavisaApplication get() = ApplicationProvider.getApplicationContext()

    /** The app's own repository, as UserModule provides it. */
    val users by lazy { UserRepository(app, UserModule.provideUserService()) }

    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /** Runs the main looper (and the stand-in's answers) until done holds. */
    fun waitFor(timeoutMs: Long = 20_000, done: () -> Boolean) = Host.until(timeoutMs) { done() }

    /** Signs the seeded user in against the stand-in and stores the token as the app does. */
    fun signIn(): String = runBlocking {
        users.deleteUser()
        val token = users.signIn(EMAIL, PASSWORD).first().first.token!!
        users.saveToken(token)
        token
    }

    fun signOut() = runBlocking { users.deleteUser() }

    fun MainActivity.navigate(destination: Int, args: Bundle? = null) {
        findNavController(R.id.nav_host_fragment_activity_main).navigate(destination, args)
        waitFor { shown() != null }
    }

    /** The list's row at position, once the list holds it and has laid it out. */
    fun RecyclerView.row(position: Int): View {
        waitFor { (adapter?.itemCount ?: 0) > position }
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The fragment the main navigation host shows. */
    fun MainActivity.shown(): Fragment? = supportFragmentManager
        .findFragmentById(R.id.nav_host_fragment_activity_main)?.childFragmentManager?.primaryNavigationFragment
}
