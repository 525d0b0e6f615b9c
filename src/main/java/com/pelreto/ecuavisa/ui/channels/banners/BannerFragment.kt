/*
 * Shows one banner of the carousel. newInstance stores the banner as JSON in the fragment
 * arguments, and the banner property parses it back on each read, so the banner survives
 * recreation through the arguments. onViewCreated loads the image with Picasso and wires a tap to
 * an ACTION_VIEW intent. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelreto.ecuavisa.ui.channels.banners

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.pelreto.ecuavisa.api.network.banners.EcusavisaBanner
import com.pelreto.ecuavisa.databinding.FragmentBannerBinding
import com.google.gson.Gson
import com.squareup.picasso.Picasso

/**
 * One page of the home banners carousel: the banner's image, which opens its link when tapped.
 */
class BannerFragment : Fragment() {
    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment keeps no
     * reference to destroyed views.
     */
    private var binding: FragmentBannerBinding? = null

    /**
     * Null when the arguments hold no banner.
     */
    private val banner: EcusavisaBanner?
        get() = arguments?.getString(ARG_BANNER)?.let {
            // Each read parses the JSON again, so onViewCreated reads the property once into a
            // local.
            Gson().fromJson(it, EcusavisaBanner::class.java)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBannerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a banner, the image view stays as the layout left it and has no click listener.
        val banner = banner ?: return

        binding?.imageviewBanner?.apply {
            // A null or blank image URL skips loading and leaves the view's current content.
            banner.imagen?.takeIf { it.isNotBlank() }?.let { image ->
                Picasso.get().load(image).into(this)
            }
            // A banner without a link is only shown.
            banner.link?.takeIf { it.isNotBlank() }?.let { link ->
                setOnClickListener {
                    // The intent is handled by whatever app handles the link's scheme, for example
                    // a browser for an http link.
                    startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    companion object {
        private const val ARG_BANNER = "banner"

        fun newInstance(banner: EcusavisaBanner): Fragment = BannerFragment().apply {
            arguments = Bundle().apply {
                // Same key that the banner getter reads back; the JSON is produced and parsed by
                // Gson on both sides.
                putString(ARG_BANNER, Gson().toJson(banner))
            }
        }
    }
}
