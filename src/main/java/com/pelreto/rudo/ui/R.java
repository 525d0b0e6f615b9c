package com.pelreto.rudo.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 2130771996;
        public static int fade_out = 2130771997;

        private anim() {
        }
    }

    public static final class color {
        public static int accent = 2131099673;
        public static int black = 2131099682;
        public static int primary = 2131100470;
        public static int white = 2131100508;

        private color() {
        }
    }

    public static final class drawable {
        public static int gradient_shadow_bottom = 2131231074;
        public static int gradient_shadow_end = 2131231075;
        public static int gradient_shadow_top = 2131231076;
        public static int ic_home_channel_live = 2131231127;
        public static int ic_infiny_playback_skip_15_seconds_backward = 2131231128;
        public static int ic_infiny_playback_skip_15_seconds_forward = 2131231129;
        public static int ic_round_fullscreen = 2131231284;
        public static int ic_round_fullscreen_exit = 2131231285;
        public static int ic_round_picture_in_picture = 2131231286;
        public static int ic_round_volume_off = 2131231287;
        public static int ic_round_volume_up = 2131231288;
        public static int infiny_playback_pause = 2131231304;
        public static int infiny_playback_play = 2131231305;
        public static int infiny_playback_reload = 2131231306;

        private drawable() {
        }
    }

    public static final class font {
        public static int montserrat_black = 2131296256;
        public static int montserrat_bold = 2131296257;
        public static int montserrat_medium = 2131296258;
        public static int montserrat_regular = 2131296259;
        public static int montserrat_semi_bold = 2131296260;
        public static int montserrat_thin = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static int button_retry = 2131361936;
        public static int container_now_playing = 2131362019;
        public static int container_toggle_play_pause = 2131362021;
        public static int exo_bitrate = 2131362104;
        public static int exo_cast = 2131362107;
        public static int exo_ffwd = 2131362119;
        public static int exo_fullscreen = 2131362121;
        public static int exo_pause = 2131362131;
        public static int exo_pip = 2131362132;
        public static int exo_play = 2131362133;
        public static int exo_progress = 2131362139;
        public static int exo_rew = 2131362142;
        public static int exo_toggle_volume = 2131362153;
        public static int fragment_container_view = 2131362177;
        public static int imageview_background = 2131362216;
        public static int imageview_background_shadow = 2131362217;
        public static int media_route_button = 2131362297;
        public static int playerview = 2131362466;
        public static int progressbar_active_now_playing_item = 2131362481;
        public static int progressbar_live_video = 2131362485;
        public static int textview_next = 2131362670;
        public static int textview_now_playing_subtitle = 2131362671;
        public static int textview_now_playing_title = 2131362672;
        public static int textview_vod_subtitle = 2131362681;
        public static int textview_vod_title = 2131362682;
        public static int view_google_cast = 2131362718;
        public static int view_running_in_pip = 2131362724;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_playback = 2131558429;
        public static int fragment_base_player = 2131558483;
        public static int fragment_exo_player = 2131558487;
        public static int fragment_portrait_player = 2131558494;
        public static int fragment_tv_player = 2131558500;
        public static int fragment_tv_vod_player = 2131558501;
        public static int fragment_vod_player = 2131558506;
        public static int infiny_exo_player_control_view = 2131558514;
        public static int infiny_exo_player_control_view_fullscreen = 2131558515;
        public static int infiny_exo_player_control_view_vod = 2131558517;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2132017181;
        public static int hello_blank_fragment = 2132017372;
        public static int retry = 2132017547;

        private string() {
        }
    }

    public static final class style {
        public static int Button_Retry_Playback = 2132082969;
        public static int Theme_Rudo = 2132083447;
        public static int Theme_Rudo_Fullscreen = 2132083448;

        private style() {
        }
    }
}
