/*
 * Hosts the app's single-activity shell: a bottom-tab navigation graph, a side drawer for account
 * actions, a footer banner ad, a mini player, Cast sessions and picture-in-picture playback of the
 * current live channel. `onCreate` builds the views and wires everything, in this order:
 * navigation listeners, drawer handlers, observers on the `MainViewModel`, the force-update check,
 * the back handling, the resume-time sync jobs, the PiP trigger, the launch deep link, the push
 * token sync and the banner ad. The playlist held in `viewModel.playlist` is the shared state. The
 * destination listener reads it to show the mini player, and `castLiveVideo` reads it for the
 * stream URL. Flags on the shared application object (`isCasting`, `isRunningInPiP`,
 * `userDidLeave`) decide whether the mini player or the PiP player owns playback. PiP mode
 * registers a broadcast receiver for its play/pause action and unregisters it on exit, so the two
 * mode-change branches must stay paired.
 */
package com.pelreto.ecuavisa

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.multidex.MultiDex
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.pelreto.core.api.deeplink.DeepLinkRepository
import com.pelreto.core.api.deeplink.NewsDeepLink
import com.pelreto.core.api.deeplink.VoteDeepLink
import com.pelreto.core.api.dpsid.DpsIdRepository
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import com.pelreto.ecuavisa.api.network.pushcenter.repository.PushCenterRepository
import com.pelreto.ecuavisa.api.network.user.UserRepository
import com.pelreto.ecuavisa.databinding.ActivityMainBinding
import com.pelreto.ecuavisa.playback.exo.ExoPlayerFragment
import com.pelreto.ecuavisa.ui.channels.ChannelsFragment
import com.pelreto.ecuavisa.ui.miniplayer.MiniPlayerFragment
import com.pelreto.ecuavisa.ui.user.UserActivity
import com.pelreto.ecuavisa.ui.user.bindNavigationLogo
import com.pelreto.ecuavisa.utils.logScreenView
import com.facebook.login.LoginManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.firebase.messaging.FirebaseMessaging
import com.marfeel.compass.tracker.CompassTracking
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MiniPlayerContainer,
    SessionManagerListener<CastSession> {

    /**
     * Activity-scoped view model; it survives configuration changes and holds the playlist, user
     * token, now-playing item and the mini-player closed flag.
     */
    internal val viewModel: MainViewModel by viewModels()

    /**
     * Hilt fills the injected repositories during super.onCreate, so they are usable from that
     * call onward, including inside the coroutines launched in onCreate.
     */
    @Inject
    lateinit var repositoryUser: UserRepository

    @Inject
    lateinit var repositoryPushCenter: PushCenterRepository

    @Inject
    lateinit var repositoryDpsId: DpsIdRepository

    @Inject
    lateinit var repositoryDeepLink: DeepLinkRepository

    /**
     * Setting a channel also publishes it to viewModel.playlist, which the navigation listener and
     * the cast loader read instead of this field.
     */
    var channel: RudoPlaylist? = null
        set(value) {
            viewModel.playlist.value = value
            field = value
        }

    /**
     * Set only by onSessionStarted and cleared when a session ends or fails to resume;
     * castLiveVideo does nothing while it is null.
     */
    private var castSession: CastSession? = null
    /**
     * Non-null only while in picture-in-picture mode; created on entering PiP and unregistered and
     * cleared on leaving it.
     */
    private var receiver: BroadcastReceiver? = null


    /**
     * Null until onCreate inflates it, which is why every use goes through a null-safe call or
     * let.
     */
    internal var binding: ActivityMainBinding? = null

    /**
     * The as? cast yields null when the container holds no fragment or a different type, so
     * callers simply skip the mini player.
     */
    internal fun getFragmentMiniPlayer() =
        supportFragmentManager.findFragmentById(R.id.fragment_mini_player_container) as? MiniPlayerFragment

    /**
     * Player of the PiP fragment, or null when that fragment is absent; the PiP play/pause icon
     * and toggle both read it.
     */
    private fun getExoPlayer(): ExoPlayer? {
        val fragment = getFragmentPipPlayer()
        return fragment?.player
    }

    private fun getFragmentPipPlayer() =
        supportFragmentManager.findFragmentById(R.id.fragment_pip_player) as? ExoPlayerFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the window is created with it.
        setTheme(R.style.Theme_Ecuavisa)
        super.onCreate(savedInstanceState)

        MultiDex.install(this)

        // The tracker is initialized with an ID read from resources before any screen is shown.
        val trackingId = getString(R.string.id_tracking)
        CompassTracking.initialize(this, trackingId)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController?.isAppearanceLightStatusBars = false
        window.statusBarColor = Color.BLACK
        binding = ActivityMainBinding.inflate(layoutInflater)

        binding?.let { binding ->
            WindowCompat.setDecorFitsSystemWindows(window, true)
            window.statusBarColor = Color.BLACK

            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            insetsController?.isAppearanceLightStatusBars = false

            setContentView(binding.root)

            // Pads the app bar by the status bar insets so the toolbar sits below the status bar
            // instead of under it.
            ViewCompat.setOnApplyWindowInsetsListener(binding.appbarLayout) { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.setPadding(0, statusBarInsets.top, 0, statusBarInsets.bottom)
                insets
            }

            val navController = findNavController(R.id.nav_host_fragment_activity_main)
            binding.navView.setupWithNavController(navController)

            // Runs on every navigation change and keeps the mini player, up arrow, top border,
            // banner and checked tab in step with the destination.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                if (destination.id == R.id.navigation_home) {
                    // Home shows its own player, so the mini player is hidden there, and the
                    // closed-by-user flag is reset so it can reappear on the next non-home screen.
                    binding.fragmentMiniPlayerContainer.visibility = View.GONE
                    getFragmentMiniPlayer()?.hide()
                    viewModel.miniPlayerClosedByUser = false
                } else {
                    // Elsewhere the mini player is shown with the current playlist unless the user
                    // closed it, a Cast session is active or PiP owns playback; with no playlist
                    // nothing is shown.
                    if (!viewModel.miniPlayerClosedByUser) {
                        if (EcuavisaApplication.shared.isCasting.value == false && EcuavisaApplication.shared.isRunningInPiP.value == false) {
                            viewModel.playlist.value?.let { getFragmentMiniPlayer()?.show(it) }
                        }
                    }
                }

                // The four top-level tabs get no up arrow; every nested destination shows one.
                supportActionBar?.setDisplayHomeAsUpEnabled(
                    !(
                        destination.id == R.id.navigation_home
                            || destination.id == R.id.navigation_news
                            || destination.id == R.id.navigation_voting
                            || destination.id == R.id.navigation_videos
                        )
                )

                // The thin top border is shown only on the voting flow screens listed here.
                binding.viewTopBorder.isVisible =
                    destination.id == R.id.navigation_voting
                        || destination.id == R.id.navigation_vote
                        || destination.id == R.id.navigation_voting_results
                        || destination.id == R.id.navigation_vote_thank_you
                        || destination.id == R.id.navigation_user_required

                // show banner just in home page
                binding.layoutBannerContainer.isVisible = destination.id == R.id.navigation_home

                // Keep the parent tab checked in the bottom navigation for nested destinations
                if (destination.id == R.id.navigation_news_detail
                    || destination.id == R.id.navigation_news_detail_native
                ) {
                    // findItem is wrapped in runCatching, so a failed lookup yields null and no
                    // tab is checked.
                    val item = binding.navView.menu.runCatching { findItem(R.id.navigation_news) }.getOrNull()
                    item?.isChecked = true
                } else if (destination.id == R.id.navigation_vote
                        || destination.id == R.id.navigation_vote_thank_you
                        || destination.id == R.id.navigation_voting_results
                        || destination.id == R.id.navigation_user_required
                ) {
                    val item = binding.navView.menu.runCatching { findItem(R.id.navigation_voting) }.getOrNull()
                    item?.isChecked = true
                }
            }
            binding.imageviewNavigationLogo.bindNavigationLogo()

            setSupportActionBar(binding.toolbar)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_chevron_left)

            // The user button opens the drawer from the end edge and logs a screen view for the
            // side menu.
            binding.buttonToolbarUser.setOnClickListener {
                this.binding?.drawerLayout?.openDrawer(GravityCompat.END)
                logScreenView("Menu Lateral", "Menu")
            }
            binding.textviewAppVersion.text = "Versión App: 1.15.9"
            binding.buttonCloseDrawer.setOnClickListener {
                binding.drawerLayout.closeDrawers()
            }
            // Handles drawer items; the listener always returns true, so the tapped item is marked
            // as handled even when it falls into the else branch.
            binding.navviewDrawer.setNavigationItemSelectedListener {
                when (it.itemId) {
                    R.id.navigation_account -> {
                        val intent = Intent(this, UserActivity::class.java)
                        startActivity(intent)
                    }
                    R.id.navigation_help -> {
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news-channel.example/servicios/aviso-legal"))
                        startActivity(browserIntent)
                    }
                    // Sign-out deletes the stored user first, then signs out of Google and
                    // Facebook in separate try blocks, so a failure in one provider does not skip
                    // the other.
                    R.id.navigation_sign_out -> lifecycleScope.launch {
                        repositoryUser.deleteUser()
                        try {
                            val gsi = GoogleSignIn.getClient(this@MainActivity, GoogleSignInOptions.DEFAULT_SIGN_IN)
                            gsi.signOut()
                        } catch (ex: Exception) {
                            Log.e("MainActivity", "Google sign out not available", ex)
                        }

                        try {
                            val loginManager = LoginManager.getInstance()
                            loginManager.logOut()
                        } catch (ex: Exception) {
                            Log.e("MainActivity", "Facebook sign out not available", ex)
                        }
                    }
                    else -> Log.d("MainActivity", "Nav item not handled")
                }
                true
            }
            // Links the toolbar route button to the Cast framework, which shows or hides it as
            // receivers become available.
            CastButtonFactory.setUpMediaRouteButton(this, binding.mediaRouteButton)

            // Long press on the logo copies the push token to the clipboard
            binding.imageviewLogo.setOnLongClickListener {
                lifecycleScope.launch {
                    // A failure to get the token gives null through runCatching, so nothing is
                    // copied; returning true marks the long press as consumed.
                    val token = FirebaseMessaging.getInstance().runCatching { token.await() }.getOrNull()
                    token?.let {
                        copyToClipboard(it)
                    }
                }
                true
            }
        }

        Log.d("showIntersticial", "Main onCreate --" + shouldShowInterstitial)
        // Observers are bound to this activity's lifecycle, so they only deliver while it is at
        // least started and are removed when it is destroyed.
        binding?.let { binding ->
            viewModel.userToken.observe(this) { token ->
                binding.navviewDrawer.menu.clear()
                binding.navviewDrawer.inflateMenu(
                    if (token != null) R.menu.drawer_user_menu else R.menu.drawer_menu
                )
                binding.textviewDeleteUser.isVisible = (token != null)
            }
            viewModel.nowPlayingItem.observe(this) {
                // When the now-playing item or one of its fields is null, the live name of the
                // current playlist fills both the title and the episode title.
                val nameLive = viewModel.playlist.value?.name_live
                getFragmentMiniPlayer()?.updateNowPlaying(
                    it?.title ?: nameLive,
                    it?.episodeTitle ?: nameLive
                )
            }
        }
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is started, so the dialog is
            // never shown to a stopped activity and can show again after each restart.
            viewModel.uiState.flowWithLifecycle(lifecycle).collect { state ->
                val versionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0)).versionName
                } else {
                    packageManager.getPackageInfo(packageName, 0).versionName
                }
                val currentVersion = versionName ?: "0.0.0"
                // A missing required version defaults to 0.0.0, which an ordinary installed
                // version is never lower than, so no dialog appears without server data.
                val requiredVersion = state.version?.version ?: "0.0.0"
                if (isVersionLower(currentVersion, requiredVersion)) {
                    showForceUpdateDialog(
                        this@MainActivity,
                        state.version?.link ?: "",
                        state.message ?: "",
                        state.version?.force ?: false
                    )
                }
            }
        }
        // Closes an open end drawer first; otherwise the callback disables itself, re-dispatches
        // back so the next handler or the default runs, and re-enables itself. Without the disable
        // step, the dispatch would come straight back into this callback.
        onBackPressedDispatcher.addCallback {
            binding?.let {
                if (it.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    it.drawerLayout.closeDrawer(GravityCompat.END)
                } else {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // A session that was already connected or connecting at launch marks casting, so the
        // navigation listener keeps the mini player hidden from the start.
        getCastContext()?.sessionManager?.currentCastSession?.let {
            if (it.isConnected || it.isConnecting)
                EcuavisaApplication.shared.isCasting.value = true
        }

        lifecycleScope.launch {
            // This block restarts each time the activity reaches RESUMED and is cancelled when it
            // drops below that state, so the ID sync, session check and config fetch repeat on
            // every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                repositoryDpsId.syncId()
                viewModel.validateSession()
                viewModel.getConfig()
            }
        }

        EcuavisaApplication.shared.userDidLeave.observe(this) {
            // Leaving the app starts PiP only if the user has not closed the mini player.
            if (it && !viewModel.miniPlayerClosedByUser) {
                enterInPiP()
                // enterInPiP resets the flag when the device has no PiP feature, so this return
                // skips showing the PiP container in that case.
                if (EcuavisaApplication.shared.isRunningInPiP.value != true) return@observe
                binding?.layoutPipVideoContainer?.visibility = View.VISIBLE
                val hostNavFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)
                // The media is taken from the channels screen's player when that screen is the
                // visible child of the nav host, otherwise from the mini player; with neither, the
                // PiP player gets no media.
                val fragment = hostNavFragment?.childFragmentManager?.fragments?.firstOrNull() as? ChannelsFragment
                val media = fragment?.fragmentPlayer?.media ?: this.getFragmentMiniPlayer()?.media

                if (media != null) {
                    getFragmentPipPlayer()?.setMedia(media)
                }
            }
        }

        // The launching intent goes through the same deep-link routing that onNewIntent uses for
        // later intents.
        handleIntent(intent)
        lifecycleScope.launch {
            repositoryPushCenter.syncToken()
        }
        loadAdManagerBanner()
    }

    /**
     * The banner view is kept so it can be attached to the container once the ad loads.
     */
    internal var adViewManager: AdManagerAdView? = null

    /**
     * Builds a fixed-size banner, requests an ad and attaches the view to the footer container
     * only when the ad loads. A load failure leaves the container empty and hides it, overriding
     * the visibility set by the navigation listener.
     */
    private fun loadAdManagerBanner() {
        val frameLayout = binding!!.viewBannerContainer
        // Clears any earlier banner so repeated calls never stack views in the container.
        frameLayout.removeAllViews()

        adViewManager = AdManagerAdView(this).apply {
            adUnitId = "/00000000/placeholder_ad_unit/footer2"
            setAdSizes(AdSize.BANNER)
        }

        // Load the AdManagerAdView object with an AdRequest object.
        val adRequest = AdManagerAdRequest.Builder().build()
        adViewManager!!.loadAd(adRequest)

        adViewManager!!.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d("AdLoader", "ad loaded.")
                frameLayout.removeAllViews()
                frameLayout.addView(adViewManager)
                binding?.layoutBannerContainer?.isVisible = true
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.e("AdLoader", "Ad failed to load: ${error.message}")
                frameLayout.removeAllViews()
                binding?.layoutBannerContainer?.isVisible = false
            }
        }
    }

    var mAdManagerInterstitialAd: AdManagerInterstitialAd? = null

    private var shouldShowInterstitial = true

    /**
     * The interstitial is shown as soon as it loads. isAdInterstitialVisible stays true from load
     * until the ad is dismissed or fails to show.
     */
    private fun requestInterstitial() {
        val adRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(
            this,
            "00000000/placeholder_ad_unit/itt",
            adRequest,
            object : AdManagerInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d(AD_MANAGER_TAG, adError.message)
                    mAdManagerInterstitialAd = null
                    viewModel.setAdInterstitialVisibility(false)
                }

                override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                    Log.d(AD_MANAGER_TAG, "Ad was loaded.")
                    mAdManagerInterstitialAd = interstitialAd
                    viewModel.setAdInterstitialVisibility(true)

                    mAdManagerInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                Log.d(AD_MANAGER_TAG, "Ad was dismissed.")
                                viewModel.setAdInterstitialVisibility(false)
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Log.d(AD_MANAGER_TAG, "Ad failed to show.")
                                viewModel.setAdInterstitialVisibility(false)
                            }

                            override fun onAdShowedFullScreenContent() {
                                Log.d(AD_MANAGER_TAG, "Ad showed fullscreen content.")
                                mAdManagerInterstitialAd = null
                            }
                        }
                    interstitialAd.show(this@MainActivity)
                }
            }
        )
    }

    /**
     * Compares dot-separated versions part by part, treating missing or non-numeric parts as 0.
     * Example: "1.15.9" against "1.16" compares 1 with 1, then 15 with 16, and returns true. "2.0"
     * against "2.0.0" pads the shorter list with 0, finds no difference and returns false.
     */
    internal fun isVersionLower(current: String, required: String): Boolean {
        val currentParts = current.split(".").map { it.toIntOrNull() ?: 0 }
        val requiredParts = required.split(".").map { it.toIntOrNull() ?: 0 }
        val maxLength = maxOf(currentParts.size, requiredParts.size)
        for (i in 0 until maxLength) {
            val c = currentParts.getOrNull(i) ?: 0
            val r = requiredParts.getOrNull(i) ?: 0
            if (c < r) return true
            if (c > r) return false
        }
        return false
    }

    /**
     * The positive button opens the link with ACTION_VIEW. A non-forced dialog also offers a
     * dismiss button; a forced one has no dismiss button and cannot be cancelled with back or an
     * outside tap, so it stays until the user leaves.
     */
    internal fun showForceUpdateDialog(context: Context, link: String, message: String, forceUpdate: Boolean) {
        val builder = AlertDialog.Builder(context)
            .setTitle("Actualización disponible")
            .setMessage(message)
            .setPositiveButton("Actualizar") { _, _ ->
                context.startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
            }

        if (!forceUpdate) {
            builder.setNegativeButton("Más tarde") { dialog, _ ->
                dialog.dismiss()
            }
        } else {
            builder.setCancelable(false)
        }

        builder.show()
    }

    /**
     * The launcher is registered as a field initializer because registerForActivityResult must be
     * called before the activity is started. The result is only logged.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                // El permiso ha sido concedido. Puedes mostrar notificaciones.
                Log.d("NotificationPermission", "Permiso concedido.")
            } else {
                // El permiso fue denegado. Informa al usuario o sigue adelante sin mostrar notificaciones.
                Log.d("NotificationPermission", "Permiso denegado.")
            }
        }

    /**
     * Below API 33 notifications need no runtime permission, so nothing happens there; from API 33
     * the permission is requested only when it is not already granted.
     */
    fun askNotificationPermission() {
        // Verifica si el permiso ya está concedido
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED) {
                // El permiso ya está concedido, puedes mostrar notificaciones
                Log.d("NotificationPermission", "Permiso ya concedido.")
            } else {
                // Solicita el permiso
                Log.d("NotificationPermission", "Solicitando permiso.")
                requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Intents delivered to an already running instance are routed through the same deep-link
     * handling as the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            handleIntent(it)
        }
    }

    /**
     * Routes VIEW intents by the last path segment of their URI. Intents relaunched from recents
     * are skipped, so an old deep link is not replayed.
     */
    private fun handleIntent(intent: Intent) {
        val appLinkAction = intent.action
        val appLinkData: Uri? = intent.data
        Log.d("MainActivity", "$appLinkAction")
        Log.d("MainActivity", "$appLinkData")

        if (Intent.ACTION_VIEW == appLinkAction &&
            !intent.launchedFromRecent
        ) {
            var navigationId: Int? = null
            // Example: a URI ending in /news selects the news tab and stores a NewsDeepLink built
            // from the full URI in the repository. An unknown segment leaves navigationId null,
            // and no navigation happens.
            when (appLinkData?.lastPathSegment) {
                "home" -> navigationId = R.id.navigation_home
                "news" -> {
                    navigationId = R.id.navigation_news
                    repositoryDeepLink.add(NewsDeepLink(appLinkData))
                }
                "vote" -> {
                    navigationId = R.id.navigation_voting
                    repositoryDeepLink.add(VoteDeepLink(appLinkData))
                }
                "videos" -> navigationId = R.id.navigation_videos
                else -> Log.d("MainActivity", "Navigation path not handled")
            }
            // Closes the drawer, checks the matching bottom tab, then pops the back stack down to
            // that destination if it is already on the stack.
            navigationId?.let { id ->
                binding?.let {
                    it.drawerLayout.closeDrawers()
                    it.navView.selectedItemId = id
                    val navController = findNavController(R.id.nav_host_fragment_activity_main)
                    navController.popBackStack(id, false)
                }
            }
        }
    }

    /**
     * Loads the current playlist's m3u8 on the receiver as a live HLS stream with autoplay. It
     * needs both a stored session and its remote media client; without either, nothing is loaded
     * and the casting flag is left as it is.
     */
    private fun castLiveVideo() {
        castSession?.let { castSession ->
            castSession.remoteMediaClient?.let {
                val builder = MediaLoadRequestData.Builder()
                val mediaInfo = MediaInfo.Builder(viewModel.playlist.value?.m3u8 ?: "")
                mediaInfo.setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                mediaInfo.setContentType("application/x-mpegURL")
                builder.setMediaInfo(mediaInfo.build())
                builder.setAutoplay(true)
                it.load(builder.build())
                EcuavisaApplication.shared.isCasting.value = true
            }
        }
    }

    /**
     * getSharedInstance can throw when the Cast framework cannot start; runCatching turns that
     * into null, so every caller just skips Cast.
     */
    private fun getCastContext(): CastContext? = runCatching {
        CastContext.getSharedInstance(this)
    }.getOrNull()

    override fun onResume() {
        super.onResume()
        // The session listener is added here and removed in onStop, so Cast callbacks are received
        // only while the activity is visible.
        getCastContext()?.sessionManager?.addSessionManagerListener(this, CastSession::class.java)
        // Back in full screen, the PiP player drops its media and its container is hidden, so it
        // stops playing behind the regular UI.
        if (!isInPictureInPictureMode) {
            val frPipPlayer = getFragmentPipPlayer()
            frPipPlayer?.setMedia(null)
            binding?.layoutPipVideoContainer?.visibility = View.GONE
            if (shouldShowInterstitial) {
                shouldShowInterstitial = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        shouldShowInterstitial = true
        getCastContext()?.sessionManager?.removeSessionManagerListener(this, CastSession::class.java)
    }

    /**
     * Called by the mini player when the user closes it; the flag keeps the mini player hidden and
     * blocks PiP until the home destination resets it.
     */
    override fun miniPlayerClosed() {
        viewModel.miniPlayerClosedByUser = true
    }

    override fun updateNowPlaying() {
        lifecycleScope.launch {
            viewModel.updateNowPlaying()
        }
    }

    /**
     * A new session stores the session and starts the live stream on the receiver right away.
     */
    override fun onSessionStarted(session: CastSession, sessionId: String) {
        Log.d("MainActivity", "onSessionStarted: $sessionId")
        castSession = session
        castLiveVideo()
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        Log.e("MainActivity", "onSessionStartFailed: $error")
    }

    override fun onSessionStarting(session: CastSession) {
    }

    /**
     * The toolbar up arrow goes through the back dispatcher, so it closes an open drawer first,
     * like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Ending the session clears the stored session and the casting flag, so the mini player may
     * show again on the next navigation change.
     */
    override fun onSessionEnded(session: CastSession, error: Int) {
        Log.e("MainActivity", "onSessionEnded: $error")
        castSession = null
        EcuavisaApplication.shared.isCasting.value = false
    }

    /**
     * A resumed session marks casting but does not store the session, so castLiveVideo is started
     * only from onSessionStarted.
     */
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        Log.d("MainActivity", "onSessionResumed $wasSuspended")
        EcuavisaApplication.shared.isCasting.value = true
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        Log.d("MainActivity", "onSessionResumeFailed $error")
        castSession = null
        EcuavisaApplication.shared.isCasting.value = false
    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
    }

    override fun onSessionEnding(session: CastSession) {
    }

    override fun onSessionResuming(session: CastSession, sessionId: String) {
    }

    /**
     * The system calls this when the user leaves by choice, such as pressing home, but not when
     * another activity interrupts; the flag is stored on the shared application object.
     */
    override fun onUserLeaveHint() {
        Log.d("RudoPlaylistApplication", "Main onUserLeaveHint")
        EcuavisaApplication.shared.userLeaving = true
    }

    /**
     * The running-in-PiP flag is set before the request, and stays set until
     * onPictureInPictureModeChanged reports leaving PiP.
     */
    private fun enterInPiP() {
        EcuavisaApplication.shared.isRunningInPiP.value = true
        if (!this.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            // No window will open, so no mode change will clear the flag.
            EcuavisaApplication.shared.isRunningInPiP.value = false
            return
        }

        Log.d("PlaybackActivity", "Entering in PiP")
        // From API 26, PiP is entered with params that carry the play/pause action; older versions
        // use the call without params.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            enterPictureInPictureMode(buildPipActions())
        } else {
            enterPictureInPictureMode()
        }
    }

    /**
     * Builds PiP params with one play/pause action that fires a "mediaControl" broadcast. The icon
     * shows play only when the player exists and is paused; otherwise, even with no player, it
     * shows pause.
     */
    fun buildPipActions(): PictureInPictureParams {
        val builder = PictureInPictureParams.Builder()
        // FLAG_UPDATE_CURRENT with the fixed request code reuses one PendingIntent across
        // rebuilds, and FLAG_IMMUTABLE is required for PendingIntents from API 31.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            1,
            Intent("mediaControl"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val playPauseAction =
            RemoteAction(
                Icon.createWithResource(
                    this,
                    if (getExoPlayer()?.playWhenReady == false)
                        R.drawable.infiny_playback_play
                    else
                        R.drawable.infiny_playback_pause
                ),
                "Play/Pause",
                "Play/Pause",
                pendingIntent
            )

        builder.setActions(
            listOf(playPauseAction)
        )

        return builder.build()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        Log.d("RudoPlaylistApplication", "onPictureInPictureModeChanged $isInPictureInPictureMode $newConfig")

        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (isInPictureInPictureMode) {
            // Toggles playback when the PiP play/pause action is pressed
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent != null && intent.action == "mediaControl") {
                        getExoPlayer()?.let {
                            it.playWhenReady = !it.playWhenReady
                            syncPiPActions()
                        }
                    }
                }
            }
            // From API 33 a registration outside the app needs an explicit export flag; any
            // exception there is logged and the receiver stays unregistered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    this.registerReceiver(
                        receiver,
                        IntentFilter("mediaControl"),
                        RECEIVER_EXPORTED
                    )
                } catch (e: Exception) {
                    Log.i("PlaybackActivity", "type error --> $e")
                }
            } else {
                this.registerReceiver(receiver, IntentFilter("mediaControl"))
            }

            val frPipPlayer = getFragmentPipPlayer()
            // The player controls are hidden and kept from auto-showing, since the PiP window uses
            // the system action instead.
            frPipPlayer?.playerView?.also {
                it.hideController()
                it.controllerAutoShow = false
            }
        } else {
            // Leaving PiP clears the flag, unregisters and drops the receiver, and empties and
            // hides the PiP player, the reverse of the entering branch.
            EcuavisaApplication.shared.isRunningInPiP.value = false
            receiver?.let { this.unregisterReceiver(it) }
            receiver = null
            Log.d("RudoPlaylistApplication", "fragmentPipPlayer ${getFragmentPipPlayer()}")
            val frPipPlayer = getFragmentPipPlayer()
            frPipPlayer?.setMedia(null)
            binding?.layoutPipVideoContainer?.visibility = View.GONE
        }
    }

    /**
     * Pushes fresh params to the PiP window that is already open; it needs API 26, so older
     * versions keep their original actions.
     */
    fun syncPiPActions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setPictureInPictureParams(buildPipActions())
        }
    }

    companion object {
        const val AD_MANAGER_TAG = "AdManagerTag"
        const val TAG = "MainActivity"
    }
}

/**
 * True when the launch-from-history bit is set. The infix and binds tighter than ==, so the flags
 * are masked before the comparison.
 */
val Intent.launchedFromRecent: Boolean
    get() = flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY

fun Context.copyToClipboard(text: String) {
    // The as? cast gives null when the service is unavailable, and then nothing is copied; the
    // first argument is only the clip's label.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val clip = ClipData.newPlainText("Tag copiado al portapapeles", text)
    clipboard?.setPrimaryClip(clip)
}
