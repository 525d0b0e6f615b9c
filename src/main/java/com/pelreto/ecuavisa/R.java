package com.pelreto.ecuavisa;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int loop = 2131952105;
        public static int wave = 2131952106;
        public static int welcome_video = 2131952107;

        private raw() {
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

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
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
        public static int black_transparent = 2131099683;
        public static int blue_dark = 2131099684;
        public static int blue_dark_chapter = 2131099685;
        public static int blue_forms = 2131099686;
        public static int blue_news = 2131099687;
        public static int channels_background_color = 2131099725;
        public static int dark_gray = 2131099754;
        public static int dark_gray_light = 2131099755;
        public static int epg_event_background = 2131099798;
        public static int gray = 2131099812;
        public static int ic_launcher_background = 2131099815;
        public static int launcher = 2131099816;
        public static int light_gray = 2131099817;
        public static int link = 2131099818;
        public static int pink = 2131100468;
        public static int primary = 2131100470;
        public static int purple_200 = 2131100479;
        public static int purple_500 = 2131100480;
        public static int purple_700 = 2131100481;
        public static int red = 2131100482;
        public static int sky_blue = 2131100492;
        public static int sky_blue_dark = 2131100493;
        public static int teal_200 = 2131100503;
        public static int teal_700 = 2131100504;
        public static int white = 2131100508;
        public static int window_background = 2131100510;
        public static int window_color = 2131100511;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int ecuavisa_button_radius = 2131165384;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int activity_launcher_background = 2131230840;
        public static int bg_launcher_rounded = 2131230846;
        public static int chevron_right = 2131230911;
        public static int default_dot = 2131230954;
        public static int ecuavisa_button_background_default = 2131230960;
        public static int ecuavisa_button_background_disabled = 2131230961;
        public static int ecuavisa_button_background_selector = 2131230962;
        public static int ecuavisa_button_signup_method_background = 2131230963;
        public static int ecuavisa_category_background = 2131230964;
        public static int ecuavisa_image_white_placeholder = 2131230965;
        public static int ecuavisa_launch_background = 2131230966;
        public static int ecuavisa_nav_logo = 2131230967;
        public static int ecuavisa_separator_center = 2131230968;
        public static int ecuavisa_show_background = 2131230969;
        public static int ecuavisa_textfield_background_default = 2131230970;
        public static int ecuavisa_textfield_background_focused = 2131230971;
        public static int ecuavisa_textfield_background_selector = 2131230972;
        public static int ecuavisa_textfield_user_config_background = 2131230973;
        public static int epg_border_default = 2131230974;
        public static int epg_border_selected = 2131230975;
        public static int gradient_black = 2131231072;
        public static int gradient_black_blue = 2131231073;
        public static int gradient_shadow_bottom = 2131231074;
        public static int gradient_shadow_end = 2131231075;
        public static int gradient_shadow_top = 2131231076;
        public static int ic_app_logo = 2131231077;
        public static int ic_app_logo_full = 2131231078;
        public static int ic_cast_dummy = 2131231083;
        public static int ic_chevron_left = 2131231085;
        public static int ic_close_padded = 2131231088;
        public static int ic_completed = 2131231089;
        public static int ic_dashboard_black_24dp = 2131231090;
        public static int ic_ecuavisa_play = 2131231093;
        public static int ic_home_black_24dp = 2131231126;
        public static int ic_home_channel_live = 2131231127;
        public static int ic_infiny_playback_skip_15_seconds_backward = 2131231128;
        public static int ic_infiny_playback_skip_15_seconds_forward = 2131231129;
        public static int ic_launcher = 2131231131;
        public static int ic_launcher_background = 2131231132;
        public static int ic_launcher_foreground = 2131231133;
        public static int ic_menu_channels = 2131231143;
        public static int ic_menu_news = 2131231144;
        public static int ic_menu_videos = 2131231145;
        public static int ic_menu_votings = 2131231146;
        public static int ic_notification_bell = 2131231280;
        public static int ic_notifications_black_24dp = 2131231281;
        public static int ic_playback_close = 2131231283;
        public static int ic_round_fullscreen = 2131231284;
        public static int ic_round_fullscreen_exit = 2131231285;
        public static int ic_round_picture_in_picture = 2131231286;
        public static int ic_round_volume_off = 2131231287;
        public static int ic_round_volume_up = 2131231288;
        public static int ic_share = 2131231290;
        public static int ic_stat_default = 2131231291;
        public static int ic_update_user_placeholder = 2131231293;
        public static int ic_user = 2131231294;
        public static int ic_warning = 2131231303;
        public static int infiny_playback_pause = 2131231304;
        public static int infiny_playback_play = 2131231305;
        public static int infiny_playback_reload = 2131231306;
        public static int selected_dot = 2131231470;
        public static int tab_selector = 2131231475;
        public static int time_line_background_rounded = 2131231477;
        public static int time_line_circle = 2131231478;

        private drawable() {
        }
    }

    public static final class id {
        public static int appbar_layout = 2131361883;
        public static int btn_program_header = 2131361915;
        public static int button_back = 2131361922;
        public static int button_close_drawer = 2131361923;
        public static int button_email = 2131361924;
        public static int button_google = 2131361925;
        public static int button_info_cancel = 2131361926;
        public static int button_info_dialog_primary_action = 2131361927;
        public static int button_meta = 2131361928;
        public static int button_mini_player_close = 2131361929;
        public static int button_mini_player_playback = 2131361930;
        public static int button_navigate_to_results = 2131361931;
        public static int button_play_or_pause = 2131361932;
        public static int button_resent_email = 2131361934;
        public static int button_reset_password = 2131361935;
        public static int button_retry = 2131361936;
        public static int button_retry_banners = 2131361937;
        public static int button_retry_epg = 2131361938;
        public static int button_save = 2131361939;
        public static int button_selected = 2131361940;
        public static int button_sign_in = 2131361941;
        public static int button_sign_in_facebook = 2131361942;
        public static int button_sign_in_google = 2131361943;
        public static int button_sign_up = 2131361944;
        public static int button_toolbar_user = 2131361945;
        public static int button_vote = 2131361946;
        public static int cardview_container = 2131361951;
        public static int cardview_image_container = 2131361952;
        public static int category_title = 2131361978;
        public static int chapter = 2131361987;
        public static int chapter_date = 2131361988;
        public static int chapter_title = 2131361989;
        public static int container_now_playing = 2131362019;
        public static int container_time_line = 2131362020;
        public static int container_toggle_play_pause = 2131362021;
        public static int description_time_line = 2131362044;
        public static int drawer_layout = 2131362068;
        public static int edittext_cedula = 2131362076;
        public static int edittext_dob = 2131362077;
        public static int edittext_email = 2131362078;
        public static int edittext_name = 2131362079;
        public static int edittext_password = 2131362080;
        public static int edittext_phone = 2131362081;
        public static int exit_fullscreen = 2131362099;
        public static int exo_bitrate = 2131362104;
        public static int exo_cast = 2131362107;
        public static int exo_close = 2131362110;
        public static int exo_ffwd = 2131362119;
        public static int exo_fullscreen = 2131362121;
        public static int exo_fullscreen_test = 2131362122;
        public static int exo_pip = 2131362132;
        public static int exo_progress = 2131362139;
        public static int exo_rew = 2131362142;
        public static int exo_toggle_volume = 2131362153;
        public static int fragment_container_view = 2131362177;
        public static int fragment_mini_player_container = 2131362179;
        public static int fragment_pip_player = 2131362180;
        public static int fragment_portrait_player = 2131362181;
        public static int guideline_horizontal_bottom = 2131362193;
        public static int guideline_horizontal_bottom_medium = 2131362194;
        public static int guideline_vertical_center = 2131362195;
        public static int guideline_vertical_end = 2131362196;
        public static int guideline_vertical_start = 2131362197;
        public static int hour_time_line = 2131362204;
        public static int image_card = 2131362214;
        public static int imageview_author = 2131362215;
        public static int imageview_background = 2131362216;
        public static int imageview_background_shadow = 2131362217;
        public static int imageview_banner = 2131362218;
        public static int imageview_bars_anim = 2131362219;
        public static int imageview_candidate = 2131362220;
        public static int imageview_chevron_right = 2131362221;
        public static int imageview_completed = 2131362222;
        public static int imageview_epg_channel_icon = 2131362223;
        public static int imageview_logo = 2131362224;
        public static int imageview_navigation_logo = 2131362225;
        public static int imageview_poll = 2131362226;
        public static int imageview_poll_background = 2131362227;
        public static int imageview_user = 2131362228;
        public static int layout_banner_container = 2131362244;
        public static int layout_content = 2131362245;
        public static int layout_fields = 2131362246;
        public static int layout_pip_video_container = 2131362247;
        public static int layout_result_percentage = 2131362248;
        public static int layout_video_container = 2131362249;
        public static int layout_vod_thumb_content = 2131362250;
        public static int llArrowDopDown = 2131362263;
        public static int login_button = 2131362266;
        public static int main = 2131362269;
        public static int media_route_button = 2131362297;
        public static int mobile_navigation = 2131362302;
        public static int mobile_user = 2131362303;
        public static int nav_host_fragment_activity_main = 2131362389;
        public static int nav_host_fragment_activity_user = 2131362390;
        public static int nav_view = 2131362392;
        public static int navigation_account = 2131362393;
        public static int navigation_help = 2131362401;
        public static int navigation_home = 2131362402;
        public static int navigation_news = 2131362403;
        public static int navigation_news_detail = 2131362404;
        public static int navigation_news_detail_native = 2131362405;
        public static int navigation_notifications = 2131362406;
        public static int navigation_reset_password = 2131362407;
        public static int navigation_sign_out = 2131362408;
        public static int navigation_user_config = 2131362409;
        public static int navigation_user_news = 2131362410;
        public static int navigation_user_required = 2131362411;
        public static int navigation_user_sign_in = 2131362412;
        public static int navigation_user_sign_up = 2131362413;
        public static int navigation_user_sign_up_completed = 2131362414;
        public static int navigation_user_sign_up_method = 2131362415;
        public static int navigation_videos = 2131362416;
        public static int navigation_vote = 2131362417;
        public static int navigation_vote_thank_you = 2131362418;
        public static int navigation_voting = 2131362419;
        public static int navigation_voting_results = 2131362420;
        public static int navview_drawer = 2131362421;
        public static int newsDetailScrollView = 2131362426;
        public static int playerview = 2131362466;
        public static int playerview_mini = 2131362467;
        public static int programDescription = 2131362472;
        public static int programHour = 2131362473;
        public static int program_chapter = 2131362474;
        public static int program_image_header = 2131362475;
        public static int progress_bar = 2131362477;
        public static int progressbar = 2131362480;
        public static int progressbar_active_now_playing_item = 2131362481;
        public static int progressbar_banners = 2131362482;
        public static int progressbar_epg = 2131362483;
        public static int progressbar_epg_event = 2131362484;
        public static int progressbar_live_video = 2131362485;
        public static int progressbar_mini_player = 2131362486;
        public static int progressbar_webview_loading = 2131362487;
        public static int progressview_dialog_loading = 2131362488;
        public static int recyclerView_chapters = 2131362492;
        public static int recycler_epg = 2131362493;
        public static int recycler_epg_events = 2131362494;
        public static int recycler_view = 2131362495;
        public static int recyclerview_categories = 2131362496;
        public static int recyclerview_news = 2131362497;
        public static int rv_list_category_cards = 2131362507;
        public static int tab_layout_banners = 2131362612;
        public static int text_dashboard = 2131362635;
        public static int text_home = 2131362636;
        public static int text_notifications = 2131362641;
        public static int textinputlayout_password = 2131362648;
        public static int textview_ad = 2131362650;
        public static int textview_app_version = 2131362651;
        public static int textview_author = 2131362652;
        public static int textview_candidate_description = 2131362653;
        public static int textview_candidate_name = 2131362654;
        public static int textview_category = 2131362655;
        public static int textview_created_at = 2131362656;
        public static int textview_delete_user = 2131362657;
        public static int textview_dialog_info_message = 2131362658;
        public static int textview_dialog_info_title = 2131362659;
        public static int textview_disclaimer = 2131362660;
        public static int textview_duration = 2131362661;
        public static int textview_epg_event_subtitle = 2131362662;
        public static int textview_epg_event_time = 2131362663;
        public static int textview_epg_event_title = 2131362664;
        public static int textview_epg_time = 2131362665;
        public static int textview_greeting = 2131362666;
        public static int textview_mini_player_subtitle = 2131362667;
        public static int textview_mini_player_title = 2131362668;
        public static int textview_more_voting = 2131362669;
        public static int textview_next = 2131362670;
        public static int textview_now_playing_subtitle = 2131362671;
        public static int textview_now_playing_title = 2131362672;
        public static int textview_password = 2131362673;
        public static int textview_poll_category = 2131362674;
        public static int textview_related_news = 2131362675;
        public static int textview_result_percentage = 2131362676;
        public static int textview_sign_in = 2131362677;
        public static int textview_sign_up = 2131362678;
        public static int textview_subtitle = 2131362679;
        public static int textview_title = 2131362680;
        public static int textview_vod_subtitle = 2131362681;
        public static int textview_vod_title = 2131362682;
        public static int textview_vote = 2131362683;
        public static int textview_voting_description = 2131362684;
        public static int textview_voting_title = 2131362685;
        public static int title_time_line = 2131362690;
        public static int toolbar = 2131362693;
        public static int vdtDetailFragment = 2131362713;
        public static int video_view = 2131362716;
        public static int view_banner_container = 2131362717;
        public static int view_google_cast = 2131362718;
        public static int view_loading_progressbar_background = 2131362719;
        public static int view_pager_banners = 2131362721;
        public static int view_placeholder = 2131362722;
        public static int view_progress = 2131362723;
        public static int view_running_in_pip = 2131362724;
        public static int view_selected_background = 2131362725;
        public static int view_separator = 2131362726;
        public static int view_tab_layout_helper = 2131362727;
        public static int view_top_border = 2131362728;
        public static int vod_play_pause = 2131362736;
        public static int webview = 2131362739;
        public static int webview_html_content = 2131362740;

        private id() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131820544;
        public static int mobile_user = 2131820545;

        private navigation() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int activity_playback = 2131558429;
        public static int activity_playground = 2131558430;
        public static int activity_user = 2131558431;
        public static int activity_welcome_video = 2131558432;
        public static int custom_mini_controller = 2131558449;
        public static int dialog_info = 2131558465;
        public static int dialog_loading = 2131558466;
        public static int fragment_banner = 2131558482;
        public static int fragment_base_player = 2131558483;
        public static int fragment_channels = 2131558484;
        public static int fragment_dashboard = 2131558485;
        public static int fragment_exo_player = 2131558487;
        public static int fragment_home = 2131558488;
        public static int fragment_mini_player = 2131558489;
        public static int fragment_news = 2131558490;
        public static int fragment_news_detail = 2131558491;
        public static int fragment_news_detail_native = 2131558492;
        public static int fragment_notifications = 2131558493;
        public static int fragment_portrait_player = 2131558494;
        public static int fragment_reset_password = 2131558495;
        public static int fragment_sign_in = 2131558496;
        public static int fragment_sign_up = 2131558497;
        public static int fragment_sign_up_completed = 2131558498;
        public static int fragment_sign_up_method = 2131558499;
        public static int fragment_user_config = 2131558502;
        public static int fragment_user_required = 2131558503;
        public static int fragment_vdt_detail = 2131558504;
        public static int fragment_videos = 2131558505;
        public static int fragment_vod_player = 2131558506;
        public static int fragment_vote = 2131558507;
        public static int fragment_vote_thank_you = 2131558508;
        public static int fragment_voting = 2131558509;
        public static int fragment_voting_results = 2131558510;
        public static int header_chapters = 2131558512;
        public static int infiny_exo_player_control_view = 2131558514;
        public static int infiny_exo_player_control_view_fullscreen = 2131558515;
        public static int infiny_exo_player_control_view_mini = 2131558516;
        public static int infiny_exo_player_control_view_vod = 2131558517;
        public static int layout_article_author = 2131558518;
        public static int layout_related_news = 2131558519;
        public static int layout_view_time_line = 2131558520;
        public static int layout_vod_thumb = 2131558521;
        public static int recycler_candidate = 2131558627;
        public static int recycler_epg_channel = 2131558628;
        public static int recycler_epg_event = 2131558629;
        public static int recycler_news_category = 2131558630;
        public static int recycler_news_header = 2131558631;
        public static int recycler_news_item = 2131558632;
        public static int recycler_show = 2131558633;
        public static int recycler_videos_header = 2131558634;
        public static int recycler_vote_header = 2131558635;
        public static int recycler_voting = 2131558636;
        public static int recycler_voting_header = 2131558637;
        public static int vdt_card = 2131558646;
        public static int vdt_category = 2131558647;
        public static int vdt_item_chapter = 2131558648;
        public static int view_news_detail_native_header = 2131558649;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 2131689472;
        public static int drawer_menu = 2131689473;
        public static int drawer_user_menu = 2131689474;

        private menu() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;

        private xml() {
        }
    }

    public static final class string {
        public static int already_have_an_account = 2132017179;
        public static int app_name = 2132017181;
        public static int cast_app_id = 2132017192;
        public static int chapter = 2132017244;
        public static int debug_preroll = 2132017292;
        public static int default_notification_channel_id = 2132017293;
        public static int default_notification_channel_name = 2132017294;
        public static int default_web_client_id = 2132017295;
        public static int facebook_app_id = 2132017358;
        public static int facebook_client_token = 2132017359;
        public static int fb_login_protocol_scheme = 2132017364;
        public static int gcm_defaultSenderId = 2132017366;
        public static int google_ads_app_id = 2132017367;
        public static int google_api_key = 2132017368;
        public static int google_app_id = 2132017369;
        public static int google_crash_reporting_api_key = 2132017370;
        public static int google_storage_bucket = 2132017371;
        public static int hello_blank_fragment = 2132017372;
        public static int id_tracking = 2132017375;
        public static int password = 2132017536;
        public static int project_id = 2132017546;
        public static int retry = 2132017547;
        public static int share = 2132017559;
        public static int signup_disclaimer = 2132017562;
        public static int test_ad_unit = 2132017573;
        public static int test_ad_unit_interstitial = 2132017574;
        public static int title_dashboard = 2132017575;
        public static int title_home = 2132017576;
        public static int title_notifications = 2132017577;
        public static int user_required_message = 2132017578;
        public static int watch_last_episode = 2132017581;
        public static int web_client_id = 2132017583;

        private string() {
        }
    }

    public static final class style {
        public static int Ecuavisa_Button = 2132082978;
        public static int Ecuavisa_Button_Retry = 2132082979;
        public static int Ecuavisa_Button_Retry_Playback = 2132082980;
        public static int Ecuavisa_Button_SignUpMethod = 2132082981;
        public static int Ecuavisa_EditText = 2132082982;
        public static int Ecuavisa_EditText_UserConfig = 2132082983;
        public static int Ecuavisa_NewsDetail_TextView_HtmlContent = 2132082984;
        public static int Ecuavisa_NewsDetail_TextView_Subtitle = 2132082985;
        public static int Ecuavisa_TextView_InputLabel = 2132082986;
        public static int Ecuavisa_TextView_Subtitle = 2132082987;
        public static int Ecuavisa_TextView_Subtitle_Light = 2132082988;
        public static int Ecuavisa_TextView_Tag = 2132082989;
        public static int Ecuavisa_TextView_Title = 2132082990;
        public static int Ecuavisa_TextView_Title_Poll = 2132082991;
        public static int Theme_Ecuavisa = 2132083362;
        public static int Theme_Ecuavisa_Form = 2132083363;
        public static int Theme_Ecuavisa_Fullscreen = 2132083364;
        public static int Theme_Ecuavisa_Launcher = 2132083365;
        public static int Theme_Ecuavisa_News = 2132083366;
        public static int Theme_Ecuavisa_Voting = 2132083367;
        public static int nav_text_style = 2132083946;

        private style() {
        }
    }
}
