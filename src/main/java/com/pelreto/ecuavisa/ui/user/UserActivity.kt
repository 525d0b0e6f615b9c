/*
 * Hosts the user screens. It sets up the toolbar and logo, then chooses the navigation graph's
 * start destination from the launching intent's action. Without a known action, the choice depends
 * on whether a saved token exists. The graph is set inside a coroutine after the token is read, so
 * the nav host shows nothing until then.
 */
package com.pelreto.ecuavisa.ui.user

import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.databinding.ActivityUserBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.firstOrNull

fun ImageView.bindNavigationLogo() {
    setImageResource(R.drawable.ecuavisa_nav_logo)
}

@AndroidEntryPoint
class UserActivity : Hilt_UserActivity() {
    companion object {
        const val ACTION_SIGN_IN = "signIn"
        const val ACTION_SIGN_UP = "signUp"
    }

    @Inject
    lateinit var repository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityUserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageviewNavigationLogo.bindNavigationLogo()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_chevron_left)
        }

        // Without the nav host fragment, the activity stops here and no graph is set.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_activity_user) as? NavHostFragment
            ?: return

        navHostFragment.lifecycleScope.launch {
            // firstOrNull takes the first emitted value, or null if the flow ends without one.
            val token = repository.savedToken().firstOrNull()
            // An explicit action wins. With no action, a null token opens sign-in and any token
            // opens config.
            val startDestination = when (intent.action) {
                ACTION_SIGN_UP -> R.id.navigation_user_sign_up
                ACTION_SIGN_IN -> R.id.navigation_user_sign_in
                else -> if (token == null) R.id.navigation_user_sign_in else R.id.navigation_user_config
            }
            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.mobile_user)
                .apply { setStartDestination(startDestination) }
            // The intent extras become the start destination's arguments.
            navHostFragment.navController.setGraph(navGraph, intent.extras)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow is handled as a back press.
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
