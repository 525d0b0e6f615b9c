/*
 * Shows the live-TV screen: a portrait player on top, a vertical channel list whose rows each hold
 * a horizontally snapping strip of programme events, and a swipeable banner carousel. The
 * ChannelsViewModel owns all data; this fragment observes its LiveData and uiState, and it pushes
 * the chosen channel back into viewModel.playlist, which then drives the player and MainActivity.
 * Channel and banner fetches restart every time the view resumes, and a repository
 * default-playlist sync runs once per view creation. Row and event adapters are nested here so the
 * channel rows can read the view model to find the current channel.
 */
package com.pelreto.ecuavisa.ui.channels

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.pelreto.ecuavisa.MainActivity
import com.pelreto.ecuavisa.R
import com.pelreto.ecuavisa.api.network.banners.EcusavisaBanner
import com.pelreto.ecuavisa.api.network.playlists.ChannelEpg
import com.pelreto.ecuavisa.api.network.playlists.EpgEvent
import com.pelreto.ecuavisa.api.network.playlists.PlaylistsRepository
import com.pelreto.ecuavisa.api.network.playlists.RudoPlaylist
import com.pelreto.ecuavisa.databinding.FragmentChannelsBinding
import com.pelreto.ecuavisa.ui.channels.banners.BannerFragment
import com.pelreto.ecuavisa.ui.channels.player.PortraitPlayerFragment
import com.pelreto.ecuavisa.ui.channels.vm.ChannelsViewModel
import com.pelreto.ecuavisa.ui.channels.vm.PlaylistsUiState
import com.pelreto.ecuavisa.utils.USER_TIMEZONE
import com.pelreto.ecuavisa.utils.logScreenView
import com.pelreto.ecuavisa.utils.parseHexColor
import com.google.android.material.tabs.TabLayoutMediator
import com.marfeel.compass.tracker.CompassTracking
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.PeriodType

@AndroidEntryPoint
class ChannelsFragment : Hilt_ChannelsFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so code outside that span reaches the
     * views through a safe call.
     */
    private var binding: FragmentChannelsBinding? = null

    @Inject
    lateinit var repository: PlaylistsRepository
    private val viewModel: ChannelsViewModel by viewModels()

    /**
     * Looked up again on each access, so it yields null when the child player is not attached or
     * has another type, and each call site skips silently.
     */
    val fragmentPlayer: PortraitPlayerFragment?
        get() = childFragmentManager.findFragmentById(R.id.fragment_portrait_player) as? PortraitPlayerFragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChannelsBinding.inflate(inflater, container, false)
        // The `!!` cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logScreenView("En vivo", "En vivo")
        CompassTracking.getInstance().trackScreen("En vivo", "En vivo")

        binding?.apply {
            // Both this spinner and the retry button below are for the channel list, while the
            // banner ones are driven by uiState further down.
            viewModel.isLoading.observe(viewLifecycleOwner) {
                progressbarEpg.visibility = if (it) View.VISIBLE else View.GONE
            }
            // Every non-null channel change, from a row tap or the first-channel default, reaches
            // here. It hands the channel to MainActivity, asks for notification permission again
            // and loads it into the player.
            viewModel.playlist.observe(viewLifecycleOwner) {
                if (it != null) {
                    (activity as? MainActivity)?.channel = it
                    (activity as? MainActivity)?.askNotificationPermission()
                    fragmentPlayer?.setMedia(it)
                }
            }
            // A new list builds a fresh EpgAdapter, so earlier rows and their nested event
            // adapters are thrown away.
            viewModel.channels.observe(viewLifecycleOwner) { channels ->
                if (channels != null) {
                    recyclerEpg.apply {
                        layoutManager = LinearLayoutManager(context)
                        adapter = EpgAdapter(channels) {
                            it?.let {
                                // Setting the LiveData also triggers the playlist observer above,
                                // which calls setMedia again. The direct call here starts playback
                                // without waiting for that dispatch.
                                viewModel.playlist.value = it
                                fragmentPlayer?.setMedia(it)
                                // A full refresh is needed because each row works out whether it
                                // is the current channel during binding, and that drives its
                                // border and wave animation.
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                // Picks a default only when nothing is selected yet, so a reload of the list keeps
                // the user's channel. With an empty or null list no channel is chosen.
                if (viewModel.playlist.value == null) {
                    channels?.firstOrNull()?.let { viewModel.playlist.value = it }
                }
            }
            // Programme data arrives apart from the channel list. If it comes before any adapter
            // exists, the cast fails and only the clock label is updated.
            viewModel.globalEpg.observe(viewLifecycleOwner) { epg ->
                (recyclerEpg.adapter as? EpgAdapter)?.apply {
                    this.globalEpg = epg
                    this.notifyDataSetChanged()
                }
                // The label shows the time in USER_TIMEZONE at the moment the schedule was last
                // refreshed.
                textviewEpgTime.text = DateTime.now(USER_TIMEZONE).toString("HH:mm")
            }
            viewModel.banners.observe(viewLifecycleOwner) { banners ->
                try {
                    if (banners.isNullOrEmpty()) {
                        viewPagerBanners.visibility = View.GONE
                        tabLayoutBanners.visibility = View.GONE
                    } else {
                        viewPagerBanners.visibility = View.VISIBLE
                        tabLayoutBanners.visibility = View.VISIBLE
                        // The adapter and the tab mediator are created once. Later lists swap the
                        // adapter's banners instead, so the mediator is never attached twice.
                        if (viewPagerBanners.adapter == null) {
                            viewPagerBanners.adapter = BannersPagerAdapter(
                                childFragmentManager,
                                lifecycle,
                                banners
                            )
                            // The tab strip only acts as a page indicator, so the tabs get no
                            // text. The mediator follows the adapter's later changes itself.
                            TabLayoutMediator(tabLayoutBanners, viewPagerBanners) { _, _ -> }.attach()
                        } else {
                            (viewPagerBanners.adapter as? BannersPagerAdapter)?.apply {
                                this.banners = banners
                                this.notifyDataSetChanged()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while building or refreshing the carousel hides it rather than
                    // leaving a broken pager on screen.
                    Log.e(TAG, "Could not reload banners: ${e.message}")
                    viewPagerBanners.visibility = View.GONE
                    tabLayoutBanners.visibility = View.GONE
                }
            }
            // The retry button appears only when an error is flagged and no channels are loaded,
            // so an error during a refresh does not cover a list that is already shown.
            viewModel.displayingError.observe(viewLifecycleOwner) {
                buttonRetryEpg.visibility = View.GONE
                if (viewModel.channels.value.isNullOrEmpty()) {
                    buttonRetryEpg.visibility =
                        if (it) View.VISIBLE else View.GONE
                }
            }
            buttonRetryEpg.setOnClickListener { viewModel.getChannels() }
            buttonRetryBanners.setOnClickListener { viewModel.getBanners() }
            viewModel.nowPlayingItem.observe(viewLifecycleOwner) {
                fragmentPlayer?.updateNowPlaying(it)
            }
            // flowWithLifecycle stops collecting while the view is below STARTED and resumes
            // afterwards, so the banner spinner and retry button track the latest state.
            lifecycleScope.launch {
                viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { state: PlaylistsUiState ->
                        progressbarBanners.visibility = if (state.isLoading) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        buttonRetryBanners.visibility =
                            if (!state.displayingError) View.GONE else View.VISIBLE
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block runs again on every return to RESUMED, so both fetches repeat each time
            // the user comes back to this screen.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getChannels()
                viewModel.getBanners()
            }
        }
        lifecycleScope.launch {
            // The result is only logged. A failure is caught and logged as well, so it never
            // reaches the UI.
            repository.syncDefaultPlaylist()
                .catch {
                    Log.d(TAG, "Default playlist not available")
                }
                .collect { playlist ->
                    Log.d(TAG, "Default playlist is ${playlist.name_live}")
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree while it
        // sits on the back stack.
        this.binding = null
    }

    /**
     * Each page is a BannerFragment built from one banner. banners is mutable so the observer can
     * replace the list and then call notifyDataSetChanged.
     */
    class BannersPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        var banners: List<EcusavisaBanner>
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount() = banners.size
        override fun createFragment(position: Int): Fragment {
            return BannerFragment.newInstance(banners[position])
        }

        /**
         * Ids come from the banner's hashCode, so after a list swap FragmentStateAdapter keeps the
         * fragments of banners that are still present and drops the rest. An out-of-range position
         * gets id 0.
         */
        override fun getItemId(position: Int) =
            banners.getOrNull(position)?.hashCode()?.toLong() ?: 0L

        /**
         * This must agree with getItemId, because FragmentStateAdapter uses it to decide whether a
         * saved page fragment is still valid after notifyDataSetChanged.
         */
        override fun containsItem(itemId: Long) = banners.map { it.hashCode().toLong() }.contains(itemId)
    }

    /**
     * Inner so that binding can read the fragment's viewModel to mark the current channel.
     * globalEpg is replaced in place by the EPG observer.
     */
    inner class EpgAdapter(
        private val playlists: List<RudoPlaylist>,
        var globalEpg: List<ChannelEpg>? = null,
        val itemTappedHandler: ((RudoPlaylist?) -> Unit)? = null
    ) : RecyclerView.Adapter<EpgViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EpgViewHolder(parent)
        override fun getItemCount() = playlists.size
        override fun onBindViewHolder(holder: EpgViewHolder, position: Int) {
            holder.itemView.apply {
                // getOrNull leaves a row unbound instead of throwing if the position is outside
                // the list.
                playlists.getOrNull(position)?.let { playlist ->
                    playlist.logo?.takeIf { it.isNotBlank() }?.let { logo ->
                        findViewById<ImageView>(R.id.imageview_epg_channel_icon)?.let {
                            Picasso.get().load(logo).into(it)
                        }
                    }
                    playlist.color?.parseHexColor()?.let { color ->
                        findViewById<CardView>(R.id.cardview_container)?.setCardBackgroundColor(
                            color
                        )
                    }
                    // A row counts as current when its key_live equals that of the selected
                    // playlist.
                    val isCurrentChannel =
                        this@ChannelsFragment.viewModel.playlist.value?.key_live == playlist.key_live
                    findViewById<RecyclerView>(R.id.recycler_epg_events)?.apply {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        // A recycled row's nested list may already have a snap helper. Attaching a
                        // second one would throw, so a listener that is already set is taken to
                        // mean it is attached.
                        if (null == onFlingListener) {
                            PagerSnapHelper().attachToRecyclerView(this)
                        }
                        // A new event adapter is built on every bind, so rows never show a stale
                        // schedule. Tapping an event selects the whole channel and ignores which
                        // event it was.
                        adapter =
                            EpgEventAdapter(globalEpg?.eventsFor(playlist),
                                // Tapping the chevron scrolls to the next event
                                chevronTappedHandler = {
                                    runCatching { smoothScrollToPosition(it + 1) }
                                },
                                itemTappedHandler = {
                                    itemTappedHandler?.invoke(playlist)
                                })
                        this.setBackgroundResource(
                            if (isCurrentChannel) R.drawable.epg_border_selected else R.drawable.epg_border_default
                        )
                    }
                    // The separator is hidden on every row.
                    findViewById<View>(R.id.view_separator).visibility = View.GONE
                    findViewById<ImageView>(R.id.imageview_bars_anim)?.apply {
                        // INVISIBLE rather than GONE keeps the space for the bars, so rows stay
                        // aligned whether or not they are current.
                        visibility = if (isCurrentChannel) View.VISIBLE else View.INVISIBLE
                        if (isCurrentChannel) {
                            Glide.with(context).asGif()
                                .load(R.raw.wave).into(this)
                        }
                    }
                    // A tap anywhere on the row selects the channel, just like a tap on one of its
                    // events.
                    this.setOnClickListener { itemTappedHandler?.invoke(playlist) }
                }
            }
        }
    }

    class EpgViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.recycler_epg_channel, parent, false))

    /**
     * A null event list gives zero items, and both handlers are optional.
     */
    class EpgEventAdapter(val events: List<EpgEvent>?, val chevronTappedHandler: ((position: Int) -> Unit)?, val itemTappedHandler: ((event: EpgEvent?) -> Unit)?) :
        RecyclerView.Adapter<EpgEventViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EpgEventViewHolder(parent)

        override fun getItemCount() = this.events?.size ?: 0
        override fun onBindViewHolder(holder: EpgEventViewHolder, position: Int) {
            holder.itemView.apply{
                events?.getOrNull(position)?.let { event ->
                    findViewById<TextView>(R.id.textview_epg_event_title)?.apply{
                        text = event.title
                        // Setting isSelected lets a marquee-ellipsized TextView scroll long
                        // titles.
                        isSelected = true
                    }
                    findViewById<TextView>(R.id.textview_epg_event_subtitle)?.apply {
                        if (!event.episodeTitle.isNullOrBlank()) {
                            visibility = View.VISIBLE
                            text = event.episodeTitle
                            isSelected = true
                        } else {
                            visibility = View.GONE
                        }
                    }
                    // The chevron reports its bound position, and the channel row scrolls its
                    // strip to the next event.
                    val chevron = findViewById<View>(R.id.imageview_chevron_right).also { chevron ->
                        chevron.setOnClickListener {
                            chevronTappedHandler?.invoke(position)
                        }
                    }
                    findViewById<TextView>(R.id.textview_epg_event_time)?.apply {
                        val startTime = event.beginTime?.let {
                            DateTime(it, USER_TIMEZONE)
                        }
                        // The end time is parsed only when a start time exists. Without a start,
                        // timeStr stays null and the time label is hidden.
                        val endTime = startTime?.let {
                            event.endTime?.let {
                                DateTime(it, USER_TIMEZONE)
                            }
                        }
                        val timeStr = startTime?.let {
                            "${it.toString("HH:mm")} - ${endTime?.toString("HH:mm")}"
                        }
                        timeStr?.let {
                            visibility = View.VISIBLE
                            text = it
                            chevron.visibility = View.VISIBLE
                        } ?: run{
                            visibility = View.GONE
                            chevron.visibility = View.VISIBLE
                        }
                    }
                    findViewById<ProgressBar>(R.id.progressbar_epg_event)?.apply {
                        // The bar is hidden when begin or end is missing or the event has not
                        // started yet.
                        val progress = event.endTime?.let { end ->
                            event.beginTime?.let { begin ->
                                val startDate = DateTime(begin)
                                val endDate = DateTime(end)
                                val currentDate = DateTime.now()
                                if (startDate.isAfterNow) {
                                    null
                                } else {
                                    val elapsed = Period(startDate, currentDate, PeriodType.seconds())
                                    val duration = Period(startDate, endDate, PeriodType.seconds())
                                    // Integer percent of the event that has elapsed. For example,
                                    // with a start of 10:00, an end of 11:00 and the time now
                                    // 10:15, this gives 900 * 100 / 3600 = 25. After the end the
                                    // value goes past 100, and the ProgressBar clamps it to its
                                    // maximum.
                                    // An event with no length that has started is over, so its bar is full.
                                    if (duration.seconds == 0) 100 else elapsed.seconds * 100 / duration.seconds
                                }
                            }
                        }
                        progress?.let {
                            setVisibility(View.VISIBLE)
                            setProgress(it)
                        } ?: run {
                            visibility = View.GONE
                        }
                    }
                    // The event is passed up, where EpgAdapter turns it into a selection of its
                    // channel.
                    this.setOnClickListener { itemTappedHandler?.invoke(event) }
                }
            }
        }
    }

    class EpgEventViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.recycler_epg_event, parent, false))

    companion object{
        const val TAG = "ChannelsFragment"
        const val KEY_ADS_LOADER_STATE = "ads_loader_state"
    }
}
