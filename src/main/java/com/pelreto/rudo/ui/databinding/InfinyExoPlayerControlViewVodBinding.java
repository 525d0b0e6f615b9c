package com.pelreto.rudo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelreto.rudo.ui.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;

/**
 * Holds typed references to the child views of the VOD player control layout. Every field is
 * non-null once an instance exists.
 */
public final class InfinyExoPlayerControlViewVodBinding implements ViewBinding {
    public final Button exoBitrate;
    public final TextView exoDuration;
    public final ImageButton exoFfwd;
    public final ImageButton exoPause;
    public final ImageButton exoPlay;
    public final TextView exoPosition;
    public final DefaultTimeBar exoProgress;
    public final ImageButton exoRew;
    public final FrameLayout containerTogglePlayPause;
    /**
     * The root view of this {@link InfinyExoPlayerControlViewVodBinding} and it may also be accessed
     * directly using {@link #getRoot()}.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so instances only come from bind(), which checks every child view first.
     */
    private InfinyExoPlayerControlViewVodBinding(ConstraintLayout rootView,
                                                 FrameLayout containerTogglePlayPause, Button exoBitrate,
                                                 TextView exoDuration, ImageButton exoFfwd, ImageButton exoPause,
                                                 ImageButton exoPlay, TextView exoPosition,
                                                 DefaultTimeBar exoProgress, ImageButton exoRew) {
        this.rootView = rootView;
        this.containerTogglePlayPause = containerTogglePlayPause;
        this.exoBitrate = exoBitrate;
        this.exoDuration = exoDuration;
        this.exoFfwd = exoFfwd;
        this.exoPause = exoPause;
        this.exoPlay = exoPlay;
        this.exoPosition = exoPosition;
        this.exoProgress = exoProgress;
        this.exoRew = exoRew;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new {@link InfinyExoPlayerControlViewVodBinding} instance from the {@link LayoutInflater} provided.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the new instance.
     * @return The new {@link InfinyExoPlayerControlViewVodBinding} instance from the layout file.
     */
    public static InfinyExoPlayerControlViewVodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@link InfinyExoPlayerControlViewVodBinding} instance from the {@link LayoutInflater} provided.
     *
     * @param inflater The {@link LayoutInflater} used to inflate the new instance.
     * @param parent   Optional parent to attach the new inflated view to.
     * @param attachToParent Whether or not the inflated layout should be attached as a child of the
     *                       parent.
     * @return The new {@link InfinyExoPlayerControlViewVodBinding} instance from the layout file.
     */
    public static InfinyExoPlayerControlViewVodBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflates against parent without attaching, so layout params come from parent. Attaching
        // then happens only if requested.
        final View root = inflater.inflate(R.layout.infiny_exo_player_control_view_vod, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            //noinspection ConstantConditions
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind a new {@link InfinyExoPlayerControlViewVodBinding} to the child views of the given root view.
     *
     * @param rootView The view used to bind the new instance.
     * @return The new {@link InfinyExoPlayerControlViewVodBinding} instance.
     * @throws NullPointerException if a required child view is missing.
     */
    public static InfinyExoPlayerControlViewVodBinding bind(View rootView) {
        // id always holds the view currently being looked up, so the error below can name the one
        // that was missing.
        int id;
        // Any missing child breaks out of this block to the exception. Reaching the return means
        // all nine views were found. Lookups run in this order, so only the first missing ID is
        // reported.
        missingId:
        {
            id = R.id.container_toggle_play_pause;
            FrameLayout containerTogglePlayPause = ViewBindings.findChildViewById(rootView, id);
            if (containerTogglePlayPause == null) {
                break missingId;
            }

            id = R.id.exo_bitrate;
            Button exoBitrate = ViewBindings.findChildViewById(rootView, id);
            if (exoBitrate == null) {
                break missingId;
            }

            // Duration and position IDs come from the instream SDK's R class, not this module's R.
            // The layout must declare those exact IDs.
            id = com.smartadserver.android.instreamsdk.R.id.exo_duration;
            TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
            if (exoDuration == null) {
                break missingId;
            }

            id = R.id.exo_ffwd;
            ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
            if (exoFfwd == null) {
                break missingId;
            }

            id = R.id.exo_pause;
            ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
            if (exoPause == null) {
                break missingId;
            }

            id = R.id.exo_play;
            ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
            if (exoPlay == null) {
                break missingId;
            }

            // Uses the SDK's R class, like exo_duration above.
            id = com.smartadserver.android.instreamsdk.R.id.exo_position;
            TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
            if (exoPosition == null) {
                break missingId;
            }

            id = R.id.exo_progress;
            DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
            if (exoProgress == null) {
                break missingId;
            }

            id = R.id.exo_rew;
            ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
            if (exoRew == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a ConstraintLayout. Otherwise it
            // throws a ClassCastException.
            return new InfinyExoPlayerControlViewVodBinding((ConstraintLayout) rootView,
                    containerTogglePlayPause, exoBitrate, exoDuration, exoFfwd, exoPause, exoPlay,
                    exoPosition, exoProgress, exoRew);
        }
        // Turns the numeric ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
