/*
 * Plays the current media's URL as an HLS stream in an ExoPlayer, adds IMA client-side ads when
 * the media carries a VAST URL, and reports play, pause, ad and position events to a multimedia
 * tracker. The view model holds the media and the loading and error flags, and observers set up in
 * onViewCreated drive the UI from them. initializePlayer and releasePlayer are paired on the
 * lifecycle callbacks, and the player callbacks feed the loading flag and a repeating timeout job
 * that rebuilds the player while it stays loading. After a playback error on a playlist, a looping
 * local video covers the screen until the stream reaches the ready state. Track changes rebuild a
 * quality popup that pushes a track override into the player.
 */
package com.pelreto.ecuavisa.playback.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.PopupMenu
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.pelreto.core.api.dpsid.DpsIdRepository
import com.pelreto.ecuavisa.MainViewModel
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.playlists.NowPlayingItem
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import com.pelreto.ecuavisa.api.network.videos.RudoEpisodeWhitVast
import com.pelreto.ecuavisa.databinding.FragmentBasePlayerBinding
import com.google.ads.interactivemedia.v3.api.AdErrorEvent
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.marfeel.compass.core.model.multimedia.Event
import com.marfeel.compass.core.model.multimedia.MultimediaMetadata
import com.marfeel.compass.core.model.multimedia.Type
import com.marfeel.compass.tracker.multimedia.MultimediaTracking
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Acts as the player's event listener and as the IMA ad event and ad error listener, so every
 * callback below runs against the single player and ads loader held in the fields.
 */
@AndroidEntryPoint
open class BasePlayerFragment :
    Player.Listener,
    PlayerBinding,
    AdEvent.AdEventListener,
    AdErrorEvent.AdErrorListener,
    Hilt_BasePlayerFragment() {

    companion object {
        const val TAG = "BasePlayerFragment"
    }

    /**
     * Null here, so the play and pause click listener in onViewCreated is only attached when a
     * subclass overrides this.
     */
    override val buttonPlayPause: ImageButton? = null

    /**
     * Null here as well, so the exit listener only takes effect when a subclass supplies a button.
     */
    override val buttonExit: ImageButton? = null

    /**
     * Open so that a subclass can supply its own view model. Every state flag read by the
     * observers lives here.
     */
    internal open val viewModel: BasePlayerViewModel by viewModels<BasePlayerViewModel>()
    /**
     * Shared with the activity; its interstitial flag pauses and resumes the player.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so the view getters below return null
     * outside that window.
     */
    private var binding: FragmentBasePlayerBinding? = null

    /**
     * Null while released. initializePlayer builds a new player only when this is null.
     */
    var player: ExoPlayer? = null
    /**
     * Created once in onCreate, it outlives each fragment view and is re-added to every new one.
     */
    var playerViewLoop: PlayerView? = null
    /**
     * Built once in onCreate and attached to each new player. releasePlayer only detaches it;
     * onDestroy releases it.
     */
    private var adsLoader: ImaAdsLoader? = null
    /**
     * Placeholder player. It exists only from a playlist error until the next ready state or
     * release.
     */
    var exoPlayerLoop: ExoPlayer? = null
    /**
     * At most one timeout job runs at a time, because scheduling cancels the previous job.
     */
    var playerTimeoutJob: Job? = null

    override val imageviewBackground: ImageView?
        get() = binding?.imageviewBackground

    override val playerView: PlayerView?
        get() = binding?.playerview

    override val buttonRetry: Button?
        get() = binding?.buttonRetry

    override val progressbarLiveVideo: ProgressBar?
        get() = binding?.progressbarLiveVideo

    /**
     * Hidden while loading so that the spinner shows in its place.
     */
    open val exoPlaybackContainer: View?
        get() = playerView?.findViewById<View>(R.id.container_toggle_play_pause)

    override val buttonExitFullscreen: ImageButton?
        get() = playerView?.findViewById(R.id.exo_fullscreen_test)

    /**
     * Reset to false on every release.
     */
    var adManagerStarted: Boolean = false

    /**
     * didPlayPreroll sets this after its own releasePlayer call, since that call resets it. It
     * then stays true until the next release.
     */
    var didPlayImaDaiPreroll = false

    /**
     * The view model's current media, which may be null; most paths return early on null.
     */
    val media : RudoMedia?
        get() = viewModel.media.value

    @Inject
    lateinit var repositoryDpsId: DpsIdRepository

    private val exoBitrateSelector: Button?
        get() = playerView?.findViewById(R.id.exo_bitrate)

    private var qualityPopUp: PopupMenu? = null
    /**
     * Each entry's list index doubles as its popup menu item id. A null builder stands for the
     * automatic choice.
     */
    private var qualityList = arrayListOf<Pair<String, TrackSelectionParameters.Builder?>>()

    /**
     * Lazy, so this is null only if the fragment has no context on first use. It is never handed
     * to ExoPlayer.Builder; it only turns the chosen builder into parameters for the player.
     */
    private val trackSelector: DefaultTrackSelector? by lazy {
        context?.let {
            DefaultTrackSelector(it, AdaptiveTrackSelection.Factory())
        }
    }

    /**
     * The ads loader reports to this fragment. The loop view is zoomed to fill the screen, has no
     * controls and stays hidden until a playback error.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            val adsLoaderBuilder = ImaAdsLoader.Builder(it)
            adsLoaderBuilder.setAdEventListener(this)
            adsLoaderBuilder.setAdErrorListener(this)

            adsLoader = adsLoaderBuilder.build()

            playerViewLoop = PlayerView(it).apply {
                this.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                setUseController(false)
                this.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBasePlayerBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loop view survives view recreation, so it must leave its old parent first; adding a
        // view that still has a parent throws.
        playerViewLoop?.apply {
            (parent as? ViewGroup)?.removeView(this)
            (view as? ViewGroup)?.addView(this)

            // addView has just given the view layout params, so they are non-null here; they are
            // widened so the placeholder covers the whole player.
            val params = layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = params
        }

        viewModel.apply {
            loadBackgroundImage()

            isDisplayingLiveVideoError.observe(viewLifecycleOwner) {
                buttonRetry?.visibility = if (it) View.VISIBLE else View.GONE
                if (it) buttonRetry?.requestFocus()
            }
            // A non-null token starts the player; this does nothing if a player already exists.
            imaDaiToken.observe(viewLifecycleOwner) {
                it?.let {
                    initializePlayer()
                }
            }
            isPlayerLoading.observe(viewLifecycleOwner) {
                progressbarLiveVideo?.visibility = if (it) View.VISIBLE else View.GONE
                exoPlaybackContainer?.visibility = if (it) View.INVISIBLE else View.VISIBLE
            }
            // Retry only requests a new token, and the token observer above then starts the
            // player.
            buttonRetry?.setOnClickListener {
                getImaDaiToken()
            }

            // A playlist becoming unavailable tears the player down.
            isPlaylistAvailable.observe(viewLifecycleOwner){
                if(!it)
                    releasePlayer()
            }
        }

        mainViewModel.apply {
            // Playback pauses while an interstitial ad covers the screen and resumes once it
            // closes.
            isAdInterstitialVisible.observe(viewLifecycleOwner){
                if(it)
                    player?.pause()
                else
                    player?.play()
            }
        }

        exoBitrateSelector?.setOnClickListener {
            qualityPopUp?.show()
        }

        buttonExit?.setOnClickListener {
            activity?.finish()
        }

        buttonExitFullscreen?.setOnClickListener {
            activity?.finish()
        }

        // The view model's playing state is kept in step with the player on each manual toggle.
        buttonPlayPause?.setOnClickListener {
            if(player?.isPlaying == true) {
                player?.pause()
                viewModel.updatePlayingState(false)
            } else {
                player?.play()
                viewModel.updatePlayingState(true)
            }
        }

        // Reports the current playback position to the tracker every 3 seconds
        viewLifecycleOwner.lifecycleScope.launch {
            while(true) {
                delay(3000)
                // The position is sent in whole seconds, so 7450 ms becomes 7. This loop lives in
                // the view's lifecycleScope, so it ends when the view is destroyed.
                player?.let { player ->
                    if (player.isPlaying) {
                        media?.let { media ->
                            media.url?.let {
                                MultimediaTracking.getInstance().registerEvent(
                                    it,
                                    Event.UPDATE_CURRENT_TIME,
                                    (player.currentPosition / 1000).toInt()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A non-null media always gets a fresh player: the old one is released before the new media is
     * set. Null clears the media and releases the player.
     */
    fun setMedia(media: RudoMedia?){
        if(media != null) {
            viewModel.isPlaylistAvailable.value = true
            releasePlayer()
            viewModel.setMedia(media)
            initializePlayer()
        } else {
            viewModel.media.value = null
            releasePlayer()
        }
    }

    /**
     * Unlike initializePlayer, which keys the tracked item by URL, this keys it by id and falls
     * back to an empty string. Only a RudoPlaylist counts as live.
     */
    fun trackMedia(media : RudoMedia?) {
        if(media == null) return
        val metadata = MultimediaMetadata(
            isLive = media is RudoPlaylist,
            title = media.title,
            link = media.url,
            poster = media.image,
            duration = parseDurationToSeconds(media.duration)
        )

        MultimediaTracking.getInstance().initializeItem(
            item = media.id ?: "",
            organization = "ecuavisa",
            id = media.id ?: "",
            type = Type.VIDEO,
            metadata = metadata
        )
    }

    fun updateNowPlaying(info: NowPlayingItem?) {
        viewModel.updateNowPlaying(info)
    }

    /**
     * The poster shows on every load and is hidden again by onRenderedFirstFrame. A blank or
     * missing image leaves the view as it is.
     */
    private fun loadBackgroundImage(){
        imageviewBackground?.visibility = View.VISIBLE

        viewModel.media.value?.image?.let { image ->
            if(image.isNotBlank()) {
                imageviewBackground?.let {
                    Picasso.get()
                        .load(image)
                        .fit()
                        .centerCrop()
                        .into(it)
                }
            }
        }
    }

    /**
     * Builds a new popup on every call, replacing the previous one, and gives each item an id
     * equal to its index in qualityList.
     */
    private fun setUpQualityList() {
        context?.let { context -> exoBitrateSelector?.let { exoBitrateSelector ->
            qualityPopUp = PopupMenu(context, exoBitrateSelector)

            qualityList.forEachIndexed { index, item ->
                qualityPopUp?.menu?.add(0, index, 0, item.first)
            }

            qualityPopUp?.setOnMenuItemClickListener { item ->
                val selectedQuality = qualityList.get(item.itemId)
                exoBitrateSelector.text = selectedQuality.first

                trackSelector?.apply {
                    setParameters(
                        selectedQuality.second?.build() ?: DefaultTrackSelector.Parameters.DEFAULT
                    )
                    // The player has a track selector of its own, so the choice is handed on to it.
                    player?.trackSelectionParameters = parameters
                }

                true
            }
        } }
    }

    /**
     * After the delay, a player still flagged as loading is rebuilt. The job then schedules itself
     * again with the default 10 seconds, even if it began with 3, so the check repeats until
     * releasePlayer cancels it. If reloadPlayer throws, the chain stops, because the reschedule is
     * skipped.
     */
    private fun schedulePlayerTimeoutJob(seconds: Int = 10){
        cancelPlayerTimeoutJob()
        playerTimeoutJob = lifecycleScope.launch {
            delay(seconds * 1000L)
            kotlin.runCatching {
                Log.d("ExoPlayerFragment", "Player timeout called")
                if(viewModel.isPlayerLoading.value == true)
                    reloadPlayer()
                else
                    Log.d("ExoPlayerFragment", "Player timeout called but seems to be playing")
                schedulePlayerTimeoutJob()
            }.onFailure {
                Log.d("ExoPlayerFragment", "Reload player failed", it)
            }
        }
    }

    /**
     * Drops the player without the wider cleanup done by releasePlayer, so the loop player and the
     * timeout chain stay in place. playWhenReady is forced on so the rebuilt player starts at
     * once.
     */
    internal open fun reloadPlayer() {
        player?.release()
        player = null
        viewModel.playWhenReady = true
        initializePlayer(true)
    }

    private fun cancelPlayerTimeoutJob(){
        Log.d("ExoPlayerFragment", "Player timeout cancelled")
        playerTimeoutJob?.cancel()
    }

    /**
     * Returns early without media. Otherwise it waits for the first DPS id value, which it does
     * not use, and then for the started state. There is no suspension between the null check on
     * player and the assignment at the end, so two overlapping launches cannot both build a
     * player.
     */
    internal open fun initializePlayer(fromReload: Boolean = false) {
        if(media == null){
            return
        }
        lifecycleScope.launch {
            context?.let {
                repositoryDpsId.dpsId().firstOrNull()
            }
            // A fragment that is not started, or was stopped during the suspension above, waits
            // for its start, so no player is built after onStop has released it.
            lifecycle.withStarted {}
            context?.let { context ->
                if (player == null) {
                    loadBackgroundImage()
                    viewModel.media.value?.let { mediaItem ->
                        mediaItem.url?.let { url ->
                            val playerBuilder = ExoPlayer.Builder(context).apply {
                                // Seek back and seek forward each jump 15 seconds.
                                setSeekBackIncrementMs(15000)
                                setSeekForwardIncrementMs(15000)
                            }
                            val player = playerBuilder.build()

                            // A playlist's VAST URL is used first, then an episode's. A blank URL
                            // counts as absent, and no ads are then configured.
                            playerView?.let { playerView ->
                                val vastUrl: String? = (viewModel.media.value as? RudoPlaylist)?.vast
                                    ?.takeIf { it.isNotBlank() }
                                    ?: (viewModel.media.value as? RudoEpisodeWhitVast)?.vast
                                        ?.takeIf { it.isNotBlank() }
                                Log.d("initializerPlayer", "vastUrl: ${vastUrl?.trim().toString()}")
                                val dataSourceFactory = DefaultDataSource.Factory(context)
                                // The ads loader and the player view become the local ad insertion
                                // components, so IMA draws ads over this view.
                                val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                                    .setLocalAdInsertionComponents({ adsLoader }, playerView)
                                val newMediaItem = MediaItem.Builder().apply {
                                    setUri(url)
                                    // The MIME type is forced, so the URL is always loaded as HLS,
                                    // whatever its extension.
                                    setMimeType(MimeTypes.APPLICATION_M3U8)

                                    vastUrl?.let {
                                        Log.d("initializerPlayer", "vastUrlIinLet: ${it.trim()}")
                                        setAdsConfiguration(
                                            MediaItem.AdsConfiguration.Builder(it.toUri()).build()
                                        )
                                    }
                                }.build()
                                player.setMediaSource(mediaSourceFactory.createMediaSource(newMediaItem))

                                adsLoader?.setPlayer(player)
                            }
                            media?.let { media ->
                                media.url?.let { mediaUrl ->
                                    val metadata = MultimediaMetadata(
                                        isLive = media is RudoPlaylist,
                                        title = media.title,
                                        link = media.url,
                                        poster = media.image,
                                        duration = parseDurationToSeconds(media.duration)
                                    )

                                    MultimediaTracking.getInstance().initializeItem(
                                        item = mediaUrl,
                                        organization = "ecuavisa",
                                        id = media.id ?: mediaUrl,
                                        type = Type.VIDEO,
                                        metadata = metadata
                                    )

                                    player.apply {
                                        prepare()
                                        playWhenReady = true
                                        addListener(this@BasePlayerFragment)

                                        playerView?.player = player
                                    }
                                    // The loading flag is set before the first state callback,
                                    // which shows the spinner straight away.
                                    viewModel.isPlayerLoading.value = true

                                    this@BasePlayerFragment.player = player
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, "1:02:03" gives 3723, "4:05" gives 245 and "90" gives 90. A part that is not a
     * number counts as 0, and more than three parts give 0.
     */
    fun parseDurationToSeconds(duration: String?): Int {
        if (duration.isNullOrBlank()) return 0

        val parts = duration.split(":").map { it.toIntOrNull() ?: 0 }

        return when (parts.size) {
            1 -> parts[0]
            2 -> parts[0] * 60 + parts[1]
            3 -> parts[0] * 3600 + parts[1] * 60 + parts[2]
            else -> 0
        }
    }

    internal open fun releasePlayer() {
        releaseLoopPlayer()
        // playWhenReady is saved to the view model before the release.
        player?.let { player ->
            viewModel.apply {
                playWhenReady = player.playWhenReady
            }
            player.release()
        }
        player = null
        playerView?.player = null
        adManagerStarted = false
        // The ads loader is only detached: it keeps its ad state for the next player, and
        // onDestroy releases it.
        adsLoader?.let {
            // The ads loader stays usable; initializePlayer attaches it to the next player.
            it.setPlayer(null)
        }
        cancelPlayerTimeoutJob()
        didPlayImaDaiPreroll = false
    }

    private fun releaseLoopPlayer(){
        exoPlayerLoop?.release()
        exoPlayerLoop = null
        playerViewLoop?.apply {
            visibility = View.GONE
            player = null
        }
    }

    /**
     * From API 24 the player lives from onStart to onStop, so it keeps playing while visible but
     * unfocused, as in multi-window mode. Below 24 it lives from onResume to onPause.
     */
    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if ((Util.SDK_INT < 24)) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    override fun onDestroyView() {
        // Cleared so that the view getters stop returning the destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The only release of the ads loader, which every player of this fragment shares.
        adsLoader?.release()
    }

    /**
     * The spinner returns, and a new IMA DAI token is requested when the media has an asset key.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        viewModel.apply {
            isPlayerLoading.value = true
            if(assetKeyAvailable)
                getImaDaiToken(true)
        }

        // Shows a looping placeholder video while the live stream recovers
        if(media is RudoPlaylist) {
            // Only one placeholder player is created, however many errors arrive before recovery.
            if(exoPlayerLoop == null)
                context?.let { context ->
                    playerViewLoop?.visibility = View.VISIBLE
                    // Points at the loop video bundled as a raw resource of the app.
                    val uri = "android.resource://${context.packageName}/${R.raw.loop}".toUri()
                    val loopingPlayer = ExoPlayer.Builder(context).build().apply {
                        setMediaItem(MediaItem.fromUri(uri))
                        repeatMode = Player.REPEAT_MODE_ONE
                        prepare()
                        play()
                    }
                    playerViewLoop?.player = loopingPlayer
                    exoPlayerLoop = loopingPlayer
                }
        }
        // The first reload check comes after 3 seconds; later checks follow every 10 seconds.
        schedulePlayerTimeoutJob(3)
    }

    /**
     * Buffering shows the spinner and arms the timeout. Ready removes the placeholder and the
     * spinner. Any other state, such as idle or ended, only arms the timeout, which reloads only
     * while the loading flag stays true.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when(playbackState) {
            Player.STATE_BUFFERING -> {
                viewModel.isPlayerLoading.value = true
                buttonPlayPause?.visibility = View.GONE
                viewModel.updatePlayingState(false)
                schedulePlayerTimeoutJob()
            }
            Player.STATE_READY -> {
                releaseLoopPlayer()
                viewModel.isPlayerLoading.value = false
                buttonPlayPause?.visibility = View.VISIBLE
                viewModel.updatePlayingState(true)
            }
            else -> {
                schedulePlayerTimeoutJob()
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        // The quality menu offers the automatic choice, then each video rendition of the stream.
        qualityList.clear()
        qualityList.add("Automática" to null)
        // For example, a stream with 360 and 720 pixel renditions yields Automática, 360p and 720p
        // with ids 0, 1 and 2. Each override pins a single rendition of its group.
        tracks.groups.filter { it.type == C.TRACK_TYPE_VIDEO }.forEach { group ->
            for (index in 0 until group.length) {
                qualityList.add("${group.getTrackFormat(index).height}p" to TrackSelectionParameters.Builder()
                    .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, index)))
            }
        }
        setUpQualityList()
    }

    override fun onRenderedFirstFrame() {
        super.onRenderedFirstFrame()
        // The first video frame replaces the poster shown by loadBackgroundImage.
        imageviewBackground?.visibility = View.GONE
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        media?.let { media ->
            media.url?.let { mediaUrl ->
                val currentPosition = player?.currentPosition?.div(1000)?.toInt() ?: 0
                MultimediaTracking.getInstance().apply {
                    if (isPlaying) {
                        registerEvent(mediaUrl, Event.PLAY, currentPosition)
                    } else {
                        registerEvent(mediaUrl, Event.PAUSE, currentPosition)
                    }
                }
            }
        }
    }

    /**
     * Only a RudoPlaylist with an asset key is rebuilt after its ads, so playback starts over on a
     * new player. Other media keep playing as they are.
     */
    private fun didPlayPreroll() {
        viewModel.media.value?.let {
            if(it !is RudoPlaylist)
                return

            it.assetKey?.let {
                releasePlayer()

                didPlayImaDaiPreroll = true
                initializePlayer()
            }
        }
    }

    override fun onAdEvent(adEvent: AdEvent) {
        Log.d(TAG, "onAdEvent: $adEvent")

        // A STARTED event records the player's position in seconds as AD_PLAY. Without a media
        // URL, nothing is recorded.
        when (adEvent.type) {
            AdEvent.AdEventType.STARTED -> {
                val mediaUrl = media?.url ?: return

                val time = player?.currentPosition?.div(1000)?.toInt() ?: 0
                MultimediaTracking.getInstance().registerEvent(mediaUrl, Event.AD_PLAY, time)
            }
            AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                didPlayPreroll()
            }
            else -> {}
        }
    }

    /**
     * An ad error takes the same path as completed ads, so playback of the content goes on.
     */
    override fun onAdError(adErrorEvent: AdErrorEvent) {
        Log.d(TAG, "onAdError: $adErrorEvent")

        didPlayPreroll()
    }
}
