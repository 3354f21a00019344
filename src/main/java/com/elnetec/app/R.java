package com.elnetec.app;

/** @noinspection ALL*/
public final class R {

    /** @noinspection ALL*/
    public static final class array {
        public static int co_ab180_airbridge_custom_domains = 2130903040;
    }

    /** @noinspection ALL*/
    public static final class attr {
        public static int dampingRatio = 2130968976;
        public static int dotsColor = 2130969007;
        public static int dotsCornerRadius = 2130969008;
        public static int dotsSize = 2130969010;
        public static int dotsSpacing = 2130969011;
        public static int dotsStrokeColor = 2130969012;
        public static int dotsStrokeWidth = 2130969013;
        public static int dotsWidthFactor = 2130969014;
        public static int progressMode = 2130969615;
        public static int selectedDotsColor = 2130969659;
        public static int stiffness = 2130969746;
        public static int team = 2130969802;
    }

    /** @noinspection ALL*/
    public static final class color {
        public static int almost_white = 2131099675;
        public static int alpha_4c_black = 2131099676;
        public static int azure = 2131099679;
        public static int background_light = 2131099682;
        public static int black = 2131099685;
        public static int black_transparent = 2131099686;
        public static int blue_transparent = 2131099687;
        public static int bluey_grey = 2131099688;
        public static int bright_red = 2131099695;
        public static int brown_grey = 2131099696;
        public static int brown_grey_50 = 2131099697;
        public static int button_text_selector = 2131099704;
        public static int button_text_traslucid_dark_selector = 2131099705;
        public static int button_text_traslucid_selector = 2131099706;
        public static int card_grid_item_background = 2131099709;
        public static int cardgrid_item_default = 2131099710;
        public static int cardgrid_item_disabled = 2131099711;
        public static int cardgrid_item_pressed = 2131099712;
        public static int cardgrid_item_text = 2131099713;
        public static int cardgrid_notification_badge = 2131099714;
        public static int cardgrid_subtitle = 2131099715;
        public static int cardview_item_default = 2131099717;
        public static int cardview_item_pressed = 2131099718;
        public static int cardview_item_text = 2131099719;
        public static int cashless_black = 2131099723;
        public static int cashless_black_opacity_40 = 2131099724;
        public static int cashless_brown_grey = 2131099725;
        public static int cashless_error = 2131099726;
        public static int cashless_grey_disabled = 2131099727;
        public static int cashless_grey_light = 2131099728;
        public static int cashless_grey_light_opacity_20 = 2131099729;
        public static int cashless_grey_opacity_10 = 2131099730;
        public static int cashless_grey_opacity_40 = 2131099731;
        public static int cashless_grey_opacity_60 = 2131099732;
        public static int cashless_primary = 2131099733;
        public static int cashless_primary_opacity_10 = 2131099734;
        public static int cashless_primary_opacity_30 = 2131099735;
        public static int cashless_sec_text_grey = 2131099736;
        public static int cashless_transparent = 2131099737;
        public static int cashless_very_light_grey = 2131099738;
        public static int cashless_white = 2131099739;
        public static int cashless_white_opacity_20 = 2131099740;
        public static int cashless_white_opacity_40 = 2131099741;
        public static int cashless_white_opacity_60 = 2131099742;
        public static int cashless_white_opacity_80 = 2131099743;
        public static int cerulean = 2131099744;
        public static int cerulean_90 = 2131099745;
        public static int cherry_red = 2131099746;
        public static int colorAccent = 2131099747;
        public static int colorBackground = 2131099748;
        public static int colorPrimary = 2131099749;
        public static int colorPrimaryDark = 2131099750;
        public static int colorPrimaryLight = 2131099751;
        public static int colorText = 2131099752;
        public static int colorTextButton = 2131099753;
        public static int colorTextSecondary = 2131099754;
        public static int color_twitter = 2131099755;
        public static int dark_blue = 2131099767;
        public static int edit_text_underline_unfocused = 2131099810;
        public static int greyish_brown = 2131099815;
        public static int ic_launcher_background = 2131099818;
        public static int light_red = 2131099819;
        public static int lightish_purple = 2131099820;
        public static int neutral_grey = 2131100646;
        public static int ocean_blue = 2131100650;
        public static int pinkish_grey = 2131100651;
        public static int pinkish_grey_50 = 2131100652;

        public static int pure_red = 2131100661;
        public static int purple_blue = 2131100665;
        public static int status_bar_color = 2131100672;
        public static int sunflower_yellow = 2131100673;
        public static int sunflower_yellow_two = 2131100674;
        public static int sunny_yellow = 2131100675;
        public static int text_color_selector = 2131100684;
        public static int toolbar_icon_close_color = 2131100685;
        public static int transparent = 2131100688;
        public static int turquoise_green = 2131100689;
        public static int very_light_pink = 2131100692;
        public static int very_light_pink_0 = 2131100693;
        public static int very_light_pink_two = 2131100694;
        public static int white = 2131100695;
        public static int white_30_transparent = 2131100696;
        public static int white_transparent = 2131100697;
        public static int white_two = 2131100698;
    }

    /** @noinspection ALL*/
    public static final class dimen {
        public static int button_min_height = 2131165270;
        public static int elevation_button = 2131165337;
        public static int fix_height_status_bar = 2131165341;
        public static int font_big = 2131165342;
        public static int font_bigger = 2131165343;
        public static int font_great = 2131165344;
        public static int font_large = 2131165345;
        public static int font_medium = 2131165346;
        public static int font_min = 2131165347;
        public static int font_navigation = 2131165348;
        public static int font_regular = 2131165349;
        public static int font_small = 2131165350;
        public static int font_spacing_big = 2131165351;
        public static int font_spacing_large = 2131165352;
        public static int font_spacing_medium = 2131165353;
        public static int font_spacing_regular = 2131165354;
        public static int font_spacing_xxl = 2131165355;
        public static int font_title = 2131165356;
        public static int height_button_matches = 2131165357;
        public static int height_clickable_min = 2131165358;
        public static int height_feed = 2131165359;
        public static int height_feed_news = 2131165360;
        public static int height_feed_row = 2131165361;
        public static int height_header_button = 2131165362;
        public static int height_header_button_collapsed = 2131165363;
        public static int height_header_pager = 2131165364;
        public static int height_min_button = 2131165365;
        public static int height_new_image = 2131165366;
        public static int height_player_detail_pic = 2131165367;
        public static int height_tab = 2131165368;
        public static int height_tab_min = 2131165369;
        public static int height_toolbar = 2131165370;
        public static int height_toolbar_player_detail = 2131165371;
        public static int margin_banner = 2131165996;
        public static int margin_horizontal_button = 2131165997;
        public static int margin_one = 2131165998;
        public static int margin_splash = 2131165999;
        public static int margin_vertical_button = 2131166000;
        public static int margin_video_item = 2131166001;
        public static int padding_bottom = 2131166255;
        public static int padding_bottom_club = 2131166256;

        public static int padding_icon_text = 2131166257;
        public static int padding_large = 2131166258;
        public static int padding_new = 2131166259;
        public static int padding_normal = 2131166260;
        public static int radius_button = 2131166261;
        public static int radius_buy_button = 2131166262;
        public static int radius_header_button = 2131166263;
        public static int radius_layout = 2131166264;
        public static int radius_news_item = 2131166265;
        public static int radius_normal = 2131166266;
        public static int radius_score = 2131166267;
        public static int size_avatar = 2131166268;
        public static int size_icon_button = 2131166269;
        public static int size_icon_tab = 2131166270;
        public static int size_shield = 2131166271;
        public static int size_shield_calendar = 2131166272;
        public static int size_shield_collapse = 2131166273;
        public static int size_shield_reduced = 2131166274;
        public static int spacing_big = 2131166275;
        public static int spacing_fab_small = 2131166276;
        public static int spacing_great = 2131166277;
        public static int spacing_large = 2131166278;
        public static int spacing_min = 2131166279;
        public static int spacing_regular = 2131166280;
        public static int spacing_small = 2131166281;
        public static int spacing_xxl = 2131166282;
        public static int width_feed_image = 2131166295;

        public static int width_feed_news = 2131166296;
        public static int width_header_button = 2131166297;
        public static int width_score_divider = 2131166298;
        public static int width_score_goal = 2131166299;
    }

    /** @noinspection ALL*/
    public static final class drawable {
        public static int arrow_drop_down_24 = 2131230841;
        public static int arrow_drop_up_24 = 2131230842;
        public static int background_button = 2131230845;
        public static int background_button_active = 2131230846;
        public static int background_button_alternative = 2131230847;
        public static int background_button_feed_podcast = 2131230848;
        public static int background_button_feed_twitter = 2131230849;
        public static int background_button_feed_youtube = 2131230850;
        public static int background_button_gradient = 2131230851;
        public static int background_button_header = 2131230852;
        public static int background_button_inactive_gradient = 2131230853;
        public static int background_button_rounded = 2131230854;
        public static int background_button_secondary = 2131230855;
        public static int background_cashless = 2131230856;
        public static int background_cashless_90 = 2131230857;
        public static int background_circle = 2131230858;
        public static int background_example = 2131230859;
        public static int background_header = 2131230860;
        public static int background_horizontal_gradient = 2131230861;
        public static int background_layout_alternative = 2131230862;
        public static int background_layout_white = 2131230863;
        public static int background_layout_white_regular = 2131230864;
        public static int background_match_card_rounded_white = 2131230865;
        public static int background_next_prev = 2131230866;
        public static int background_oval_avatar = 2131230867;
        public static int background_oval_white = 2131230868;
        public static int background_rectangle = 2131230869;
        public static int background_rounded_blue = 2131230870;
        public static int background_rounded_gradient = 2131230871;
        public static int background_rounded_gradient_blue = 2131230872;
        public static int background_rounded_outline = 2131230873;
        public static int background_rounded_white = 2131230874;
        public static int background_splash = 2131230875;
        public static int background_tab_default = 2131230876;
        public static int background_tab_default_white = 2131230877;
        public static int background_tab_selected = 2131230878;
        public static int background_team_default = 2131230879;
        public static int background_team_espanyol = 2131230880;
        public static int background_team_first = 2131230881;
        public static int background_team_latest = 2131230882;
        public static int background_team_marker_bottom = 2131230883;
        public static int background_team_marker_top = 2131230884;
        public static int banner_espanyol = 2131230885;
        public static int banner_logos = 2131230886;
        public static int banner_modo_perico = 2131230887;
        public static int banner_perico = 2131230888;
        public static int banner_wallpapers = 2131230889;
        public static int baseline_play_circle_24 = 2131230890;
        public static int card_grid_background = 2131230900;
        public static int espanyol_media = 2131230927;
        public static int facebook = 2131230928;
        public static int feed_ic_podcast = 2131230929;
        public static int header_feed_ic_espanyol = 2131230932;
        public static int header_feed_ic_podcast = 2131230933;
        public static int header_feed_ic_youtube = 2131230934;
        public static int header_mas_espanyol = 2131230935;
        public static int ic_add = 2131230936;
        public static int ic_arrow_left = 2131230938;
        public static int ic_arrow_left_white = 2131230939;
        public static int ic_arrow_right = 2131230940;
        public static int ic_baseline_share_24 = 2131230941;
        public static int ic_calendar = 2131230942;
        public static int ic_calendar_selected = 2131230943;
        public static int ic_calendar_share = 2131230944;
        public static int ic_cart = 2131230951;
        public static int ic_download_wallpaper = 2131230954;
        public static int ic_espanyol = 2131230955;
        public static int ic_event_type_failed_penalty = 2131230956;
        public static int ic_event_type_goal = 2131230957;
        public static int ic_event_type_half_end = 2131230958;
        public static int ic_event_type_half_start = 2131230959;
        public static int ic_event_type_injured = 2131230960;
        public static int ic_event_type_invalid_goal = 2131230961;
        public static int ic_event_type_mvp = 2131230962;
        public static int ic_event_type_player_change = 2131230963;
        public static int ic_event_type_red_card = 2131230964;
        public static int ic_event_type_yellow_card = 2131230965;
        public static int ic_mas = 2131230972;
        public static int ic_mas_selected = 2131230973;
        public static int ic_news = 2131230979;
        public static int ic_news_selected = 2131230980;
        public static int ic_onboarding_one = 2131230981;
        public static int ic_onboarding_three = 2131230982;
        public static int ic_onboarding_two = 2131230983;
        public static int ic_pip_video = 2131230984;
        public static int ic_rcde_icon_notifications = 2131230985;
        public static int ic_team = 2131230987;
        public static int ic_team_selected = 2131230988;
        public static int ica_clear = 2131230989;
        public static int ica_clear_black = 2131230990;
        public static int icon_calendar = 2131230991;
        public static int icon_close = 2131230992;
        public static int im_background_header = 2131230993;
        public static int im_banner_patros = 2131230994;
        public static int instagram = 2131230996;
        public static int layer_list_button_clear = 2131230997;
        public static int layer_list_button_clear_black = 2131230998;
        public static int linkedin = 2131230999;
        public static int logo_live = 2131231000;
        public static int logoanimat = 2131231001;
        public static int next = 2131231062;
        public static int pip_background = 2131231076;
        public static int podcast_ic_play = 2131231077;
        public static int prev = 2131231078;
        public static int selector_dot = 2131231081;
        public static int selector_icon_calendar = 2131231082;
        public static int selector_icon_club = 2131231083;
        public static int selector_icon_feed = 2131231084;
        public static int selector_icon_settings = 2131231085;
        public static int selector_indicator = 2131231086;
        public static int selector_indicator_none = 2131231087;
        public static int selector_tab_calendar = 2131231088;
        public static int selector_tab_calendar_alt = 2131231089;
        public static int share_news = 2131231090;
        public static int splash_screen = 2131231091;
        public static int sponsors = 2131231092;
        public static int tiktok = 2131231096;
        public static int twitch = 2131231099;
        public static int whatsapp = 2131231100;
        public static int white_50_oval = 2131231101;
        public static int x_social = 2131231104;
        public static int youtube = 2131231105;
    }

    /** @noinspection ALL*/
    public static final class font {
        public static int cashless_font = 2131296256;
        public static int font_poppins = 2131296258;
        public static int poppins_bold = 2131296259;
        public static int poppins_medium = 2131296260;
        public static int poppins_regular = 2131296261;
        public static int poppins_semibold = 2131296262;
    }

    /** @noinspection ALL*/
    public static final class id {
        public static int ESPANYOL = 2131361796;
        public static int ESPANYOL_B = 2131361797;


        public static int FEMALE = 2131361798;
        public static int YOUTH_A = 2131361809;
        public static int action_main_calendar = 2131361860;

        public static int action_main_club = 2131361861;
        public static int action_main_feed = 2131361862;
        public static int action_main_hide = 2131361863;
        public static int action_main_settings = 2131361864;

        public static int appbar = 2131361887;
        public static int appbar_feed = 2131361888;
        public static int appbar_match_detail = 2131361889;
        public static int appbar_new = 2131361890;

        public static int bottom_nav_main = 2131361916;

        public static int btn_error = 2131361926;
        public static int btn_match_buy = 2131361927;
        public static int btn_match_detail_summary_read = 2131361928;

        public static int btn_merchandising_buy = 2131361929;
        public static int btn_news = 2131361930;
        public static int btn_top_next_game = 2131361931;

        public static int cl_match_date = 2131361953;
        public static int cl_match_score = 2131361954;
        public static int cl_match_teams = 2131361955;

        public static int collapse_new = 2131361964;
        public static int collapsible_header = 2131361965;
        public static int container = 2131361971;
        public static int coord_feed = 2131361976;
        public static int cv_image = 2131361985;
        public static int cv_live = 2131361986;
        public static int cv_match = 2131361987;

        public static int dot = 2131362009;

        public static int end = 2131362028;
        public static int error = 2131362034;
        public static int esp_tab_layout = 2131362036;

        public static int fab_main = 2131362040;

        public static int fl_calendar_container = 2131362052;

        public static int fl_main_container = 2131362053;
        public static int fl_match_detail = 2131362054;

        public static int fl_team_row = 2131362055;
        public static int header = 2131362071;
        public static int header_match_score = 2131362072;
        public static int include = 2131362095;
        public static int include2 = 2131362096;
        public static int ivBack = 2131362106;
        public static int ivDownload = 2131362107;
        public static int ivWallpaper = 2131362108;
        public static int iv_background = 2131362109;
        public static int iv_close_video = 2131362110;

        public static int iv_club_match_local_icon = 2131362111;
        public static int iv_club_match_visitor_icon = 2131362112;
        public static int iv_facebook = 2131362113;
        public static int iv_gif_load = 2131362114;

        public static int iv_gif_load_media = 2131362115;
        public static int iv_header_back = 2131362116;
        public static int iv_instagram = 2131362117;
        public static int iv_linkedin = 2131362118;

        public static int iv_live = 2131362119;
        public static int iv_live_minute_icon = 2131362120;
        public static int iv_local_team_icon = 2131362121;
        public static int iv_match_detail_summary_local_icon = 2131362122;
        public static int iv_match_detail_summary_visitor_icon = 2131362123;
        public static int iv_match_detail_summary_visitor_short_name = 2131362124;

        public static int iv_merchandising_image = 2131362125;
        public static int iv_nav_bar_icon = 2131362126;
        public static int iv_new = 2131362127;
        public static int iv_new_image = 2131362128;
        public static int iv_next = 2131362129;
        public static int iv_pip_video = 2131362130;
        public static int iv_play = 2131362131;
        public static int iv_player_avatar = 2131362132;
        public static int iv_player_squad_avatar = 2131362133;
        public static int iv_player_squad_next = 2131362134;
        public static int iv_podcast_play = 2131362135;
        public static int iv_prev = 2131362136;
        public static int iv_team_local_shield = 2131362137;
        public static int iv_team_shield = 2131362138;
        public static int iv_team_visitor_shield = 2131362139;
        public static int iv_teams_back = 2131362140;
        public static int iv_tiktok = 2131362141;
        public static int iv_toolbar_action = 2131362142;
        public static int iv_toolbar_navigation = 2131362143;
        public static int iv_twitch = 2131362144;
        public static int iv_video_mask = 2131362145;
        public static int iv_visitor_team_icon = 2131362146;
        public static int iv_whatsapp = 2131362147;
        public static int iv_x = 2131362148;
        public static int iv_youtube = 2131362149;
        public static int layout_error = 2131362154;
        public static int layout_progress = 2131362155;
        public static int linearLayout = 2131362163;
        public static int ll_club_match = 2131362166;
        public static int ll_club_match_score = 2131362167;
        public static int ll_columns = 2131362168;
        public static int ll_header = 2131362169;
        public static int ll_local_team = 2131362170;
        public static int ll_match_detail_last_games = 2131362171;
        public static int ll_match_detail_last_games_local = 2131362172;
        public static int ll_match_detail_last_games_visitor = 2131362173;
        public static int ll_match_detail_summary_general_stats = 2131362174;
        public static int ll_match_detail_summary_stats = 2131362175;
        public static int ll_match_score = 2131362176;
        public static int ll_team_position = 2131362177;
        public static int ll_team_stats = 2131362178;
        public static int ll_visitor_team = 2131362179;
        public static int matches = 2131362185;
        public static int media_url = 2131362208;
        public static int menu_calendar_share = 2131362209;
        public static int nonVideoLayout = 2131362263;

        public static int nsv_new = 2131362270;

        public static int progress = 2131362311;
        public static int ranking = 2131362315;

        public static int rl_match_detail_summary_chronicle = 2131362325;
        public static int rl_player_detail_container = 2131362326;
        public static int rv_classification = 2131362329;
        public static int rv_feed = 2131362330;
        public static int rv_fixture = 2131362331;
        public static int rv_list_teams = 2131362332;
        public static int rv_match_detail_minute = 2131362333;
        public static int rv_match_detail_summary_team_stats = 2131362334;
        public static int rv_matches = 2131362335;
        public static int rv_news_carousel = 2131362336;
        public static int rv_player_detail_merchandising = 2131362337;
        public static int rv_player_detail_stats = 2131362338;
        public static int rv_squad = 2131362339;
        public static int srl_feed = 2131362391;
        public static int srl_match_detail_minute = 2131362392;

        public static int start = 2131362394;
        public static int sw_club_check = 2131362407;
        public static int tabWallpapers = 2131362409;

        public static int tab_calendar = 2131362410;

        public static int tab_featured_news = 2131362411;
        public static int tab_header_match = 2131362412;
        public static int tab_match_detail = 2131362413;
        public static int tab_scrollable = 2131362414;

        public static int team_b = 2131362430;
        public static int team_default = 2131362431;
        public static int team_female = 2131362432;

        public static int team_local = 2131362433;
        public static int team_visitor = 2131362434;
        public static int team_youth_a = 2131362435;
        public static int teams_selector = 2131362436;

        public static int toolbar = 2131362458;
        public static int toolbar_layout = 2131362459;

        public static int toolbar_new = 2131362460;

        public static int toolbar_new_title = 2131362461;

        public static int tv_calendar = 2131362477;
        public static int tv_club_match_local_name = 2131362478;
        public static int tv_club_match_score_divider = 2131362479;
        public static int tv_club_match_score_local = 2131362480;
        public static int tv_club_match_score_visitor = 2131362481;
        public static int tv_club_match_visitor_name = 2131362482;
        public static int tv_club_name = 2131362483;

        public static int tv_date = 2131362484;
        public static int tv_digital_id = 2131362485;
        public static int tv_empty_result = 2131362486;
        public static int tv_error = 2131362487;

        public static int tv_food_drink = 2131362488;
        public static int tv_header_date = 2131362489;
        public static int tv_header_timestamp = 2131362490;
        public static int tv_header_timestamps = 2131362491;
        public static int tv_league_name = 2131362492;

        public static int tv_live_minute_quantity = 2131362493;
        public static int tv_live_minute_text = 2131362494;

        public static int tv_local_team_name = 2131362495;
        public static int tv_match_date = 2131362496;
        public static int tv_match_detail_last_games = 2131362497;
        public static int tv_match_detail_last_games_local = 2131362498;
        public static int tv_match_detail_last_games_visitor = 2131362499;
        public static int tv_match_detail_summary_local_short_name = 2131362500;

        public static int tv_match_journey = 2131362501;
        public static int tv_match_score_divider = 2131362502;
        public static int tv_match_score_local = 2131362503;
        public static int tv_match_score_visitor = 2131362504;
        public static int tv_match_status = 2131362505;
        public static int tv_media = 2131362506;
        public static int tv_media_title = 2131362507;
        public static int tv_membership = 2131362508;
        public static int tv_nav_bar_title = 2131362509;
        public static int tv_new_description = 2131362510;
        public static int tv_new_subtitle = 2131362511;
        public static int tv_new_title = 2131362512;
        public static int tv_news = 2131362513;
        public static int tv_player_detail_stats_assists = 2131362514;
        public static int tv_player_detail_stats_games = 2131362515;
        public static int tv_player_detail_stats_goals = 2131362516;
        public static int tv_player_name = 2131362517;
        public static int tv_player_squad_name = 2131362518;
        public static int tv_podcast_title = 2131362519;
        public static int tv_profile_birth_date = 2131362520;
        public static int tv_profile_birth_date_title = 2131362521;
        public static int tv_profile_birth_place = 2131362522;
        public static int tv_profile_birth_place_title = 2131362523;
        public static int tv_profile_height = 2131362524;
        public static int tv_profile_height_title = 2131362525;
        public static int tv_profile_weight = 2131362526;
        public static int tv_profile_weight_title = 2131362527;
        public static int tv_result = 2131362528;
        public static int tv_season_date = 2131362529;
        public static int tv_season_number = 2131362530;
        public static int tv_section = 2131362531;
        public static int tv_selected_team = 2131362532;
        public static int tv_share = 2131362533;
        public static int tv_stats_title = 2131362534;
        public static int tv_stats_value = 2131362535;
        public static int tv_team_diff_goals = 2131362536;
        public static int tv_team_games_played = 2131362537;
        public static int tv_team_local_name = 2131362538;
        public static int tv_team_name = 2131362539;
        public static int tv_team_points = 2131362540;
        public static int tv_team_position = 2131362541;
        public static int tv_team_stats_local_value = 2131362542;
        public static int tv_team_stats_title = 2131362543;
        public static int tv_team_stats_visitor_value = 2131362544;
        public static int tv_team_visitor_name = 2131362545;
        public static int tv_teams = 2131362546;
        public static int tv_teams_desc = 2131362547;
        public static int tv_tickets = 2131362548;
        public static int tv_title = 2131362549;
        public static int tv_toolbar_title = 2131362550;
        public static int tv_tour = 2131362551;
        public static int tv_twitter = 2131362552;
        public static int tv_video_text = 2131362553;
        public static int tv_visitor_team_name = 2131362554;
        public static int tv_vs = 2131362555;
        public static int tv_wallpapers = 2131362556;
        public static int tv_week_date = 2131362557;
        public static int tv_whatsapp = 2131362558;
        public static int v_club_match_divider = 2131362564;
        public static int v_minute_divider = 2131362565;

        public static int v_minute_marker = 2131362566;
        public static int v_player_squad_divider = 2131362567;
        public static int v_section_spacing_top = 2131362568;
        public static int v_stats_divider = 2131362569;
        public static int v_team_divider = 2131362570;
        public static int v_team_marker = 2131362571;

        public static int v_team_stats_divider = 2131362572;
        public static int videoLayout = 2131362575;
        public static int videoLoading = 2131362576;

        public static int view = 2131362577;

        public static int view_matches = 2131362578;
        public static int view_ranking = 2131362580;
        public static int vpWallpapers = 2131362589;

        public static int vp_featured_news = 2131362590;

        public static int vp_fixtures = 2131362591;
        public static int vp_header_match = 2131362592;

        public static int vv_live = 2131362593;
        public static int vw_transition = 2131362594;
        public static int wb_club = 2131362595;
        public static int wv_match_detail_last_games = 2131362606;
        public static int wv_match_detail_last_games_local = 2131362607;
        public static int wv_match_detail_last_games_visitor = 2131362608;
        public static int wv_match_detail_summary = 2131362609;
        public static int wv_match_detail_summary_general_stats = 2131362610;
        public static int ypv_fullscreen = 2131362613;
        public static int ypv_video = 2131362614;
    }

    /** @noinspection ALL*/
    public static final class layout {
        public static int activity_fullscreen = 2131558428;
        public static int activity_fullscreen_video = 2131558429;
        public static int activity_in_app_message = 2131558430;

        public static int activity_main = 2131558431;
        public static int activity_match_detail = 2131558432;
        public static int activity_new = 2131558433;
        public static int activity_perico = 2131558434;

        public static int activity_wallpaper = 2131558435;
        public static int dot_layout = 2131558458;
        public static int fragment_calendar = 2131558459;
        public static int fragment_calendar_fixture = 2131558460;
        public static int fragment_calendar_fixture_page = 2131558461;
        public static int fragment_calendar_matches = 2131558462;
        public static int fragment_calendar_ranking = 2131558463;
        public static int fragment_club = 2131558464;
        public static int fragment_feed = 2131558465;
        public static int fragment_match_detail_latest_games = 2131558466;
        public static int fragment_match_detail_minute = 2131558467;
        public static int fragment_match_detail_summary = 2131558468;
        public static int fragment_matches = 2131558469;
        public static int fragment_media = 2131558470;
        public static int fragment_player_detail_profile = 2131558471;
        public static int fragment_player_detail_stats = 2131558472;
        public static int fragment_ranking = 2131558473;
        public static int fragment_settings = 2131558474;
        public static int fragment_squad = 2131558475;
        public static int fragment_teams = 2131558476;
        public static int fragment_wallpapers = 2131558477;
        public static int header_match_date = 2131558478;
        public static int header_match_layout = 2131558479;
        public static int header_match_score_layout = 2131558480;
        public static int image_view_mask_gradient = 2131558482;
        public static int item_banner = 2131558485;
        public static int item_banner_flock = 2131558486;
        public static int item_club_match = 2131558487;
        public static int item_club_player = 2131558488;
        public static int item_club_squad = 2131558489;
        public static int item_clubs_check = 2131558490;

        public static int item_current_match = 2131558491;
        public static int item_feed_featured_new = 2131558492;
        public static int item_feed_footer = 2131558493;
        public static int item_feed_live = 2131558494;
        public static int item_feed_media = 2131558495;
        public static int item_feed_new = 2131558496;
        public static int item_feed_new_carousel = 2131558497;
        public static int item_feed_podcast = 2131558498;
        public static int item_feed_video = 2131558499;
        public static int item_fixture_match = 2131558500;
        public static int item_match = 2131558501;
        public static int item_media_banner = 2131558502;
        public static int item_merchandising = 2131558503;
        public static int item_minute_live = 2131558504;
        public static int item_ranking_selected_team = 2131558505;
        public static int item_ranking_team = 2131558506;
        public static int item_section_title = 2131558507;
        public static int item_squad_player = 2131558508;
        public static int item_squad_section = 2131558509;
        public static int item_statistic = 2131558510;
        public static int item_team_stats = 2131558511;
        public static int layout_collapse_toolbar = 2131558512;
        public static int layout_error = 2131558513;
        public static int layout_match = 2131558514;
        public static int layout_match_header = 2131558515;
        public static int layout_matches = 2131558516;
        public static int layout_nav_bar = 2131558517;
        public static int layout_progress = 2131558518;
        public static int layout_ranking = 2131558519;

        public static int layout_ranking_columns = 2131558520;
        public static int layout_tab_scrollable = 2131558521;

        public static int layout_team_selector = 2131558522;

        public static int layout_wallpaper_item = 2131558523;
        public static int team_local_layout = 2131558599;
        public static int team_visitor_layout = 2131558600;

        public static int text_header_timestamp = 2131558601;
    }

    /** @noinspection ALL*/
    public static final class menu {
        public static int menu_bottom_nav = 2131689472;
        public static int menu_calendar = 2131689473;
    }

    /** @noinspection ALL*/
    public static final class mipmap {
        public static int ic_launcher = 2131755008;

        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;
        public static int ic_perico = 2131755011;

        public static int ic_perico_background = 2131755012;
        public static int ic_perico_foreground = 2131755013;
        public static int ic_perico_round = 2131755014;
    }

    /** @noinspection ALL*/
    public static final class plurals {
        public static int date_header_days = 2131820544;
        public static int date_header_hours = 2131820545;
        public static int date_header_minutes = 2131820546;
        public static int date_header_weeks = 2131820547;
    }

    /** @noinspection ALL*/
    public static final class string {
        public static int access_denied_message = 2131951643;
        public static int access_denied_title = 2131951644;
        public static int alert_soon = 2131951645;
        public static int app_name = 2131951647;
        public static int button_matches_postponed = 2131951656;
        public static int calendar_classification_title = 2131951657;
        public static int calendar_fixture_title = 2131951658;
        public static int calendar_games_title = 2131951659;
        public static int calendar_share = 2131951660;
        public static int calendar_title = 2131951661;
        public static int classification_column_games_played = 2131951673;
        public static int classification_column_goals_difference = 2131951674;
        public static int classification_column_points = 2131951675;
        public static int classification_league_name = 2131951676;
        public static int club_matches_action = 2131951680;
        public static int club_matches_title = 2131951681;
        public static int club_ranking_action = 2131951682;
        public static int club_ranking_title = 2131951683;
        public static int club_see_squad = 2131951684;
        public static int club_squad_first_team = 2131951685;
        public static int club_squad_title = 2131951686;
        public static int club_title = 2131951687;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131951688;
        public static int com_google_firebase_crashlytics_version_control_info = 2131951689;
        public static int content_exclusive_cancel_button = 2131951708;
        public static int content_exclusive_login_button = 2131951709;
        public static int content_exclusive_message = 2131951710;
        public static int content_exclusive_title = 2131951711;
        public static int country_code = 2131951713;
        public static int default_web_client_id = 2131951716;
        public static int digital_id = 2131951717;
        public static int error_api_age_signals = 2131951720;
        public static int error_browser_not_found = 2131951721;
        public static int error_download_wallpaper = 2131951722;
        public static int error_firebase_token = 2131951723;
        public static int error_network = 2131951725;
        public static int error_open_notification_url = 2131951726;
        public static int error_refresh = 2131951727;
        public static int error_update_app = 2131951728;
        public static int error_update_btn = 2131951729;
        public static int feed_button_news = 2131951737;
        public static int feed_button_podcast = 2131951738;
        public static int feed_button_twitter = 2131951739;
        public static int feed_button_youtube = 2131951740;
        public static int feed_media = 2131951741;
        public static int firebase_database_url = 2131951742;
        public static int food_and_drinks = 2131951743;
        public static int gcm_defaultSenderId = 2131951744;
        public static int google_api_key = 2131951745;
        public static int google_app_id = 2131951746;
        public static int google_crash_reporting_api_key = 2131951747;
        public static int google_storage_bucket = 2131951748;
        public static int header_button_buy = 2131951749;
        public static int header_match_league_name = 2131951750;
        public static int header_match_round = 2131951751;
        public static int header_match_status_in_game = 2131951752;
        public static int header_match_status_previous = 2131951753;
        public static int header_match_status_resume = 2131951754;
        public static int header_timestamp_title = 2131951755;
        public static int intent_send_email = 2131951760;
        public static int legal_title = 2131951762;
        public static int loading = 2131951763;
        public static int match_detail_last_games = 2131951839;
        public static int match_detail_summary_available = 2131951840;
        public static int match_detail_summary_chronicle = 2131951841;
        public static int match_detail_summary_general_stats = 2131951842;
        public static int match_detail_summary_read = 2131951843;
        public static int match_detail_summary_team_stats = 2131951844;
        public static int match_detail_tab_last_games = 2131951845;
        public static int match_detail_tab_minute_to_minute = 2131951846;
        public static int match_detail_tab_summary = 2131951847;
        public static int matches_next_game = 2131951848;
        public static int matches_title = 2131951849;
        public static int menu_calendar = 2131951872;
        public static int menu_club = 2131951873;
        public static int menu_news = 2131951874;
        public static int menu_settings = 2131951875;
        public static int merchandising_button_buy = 2131951876;
        public static int more = 2131951879;
        public static int more_espanyol = 2131951880;
        public static int no_results = 2131951950;
        public static int onboarding_description_one = 2131951952;
        public static int onboarding_description_three = 2131951953;
        public static int onboarding_description_two = 2131951954;
        public static int perico_description = 2131951960;
        public static int perico_title = 2131951961;
        public static int player_detail_tab_profile = 2131951962;
        public static int player_detail_tab_stats = 2131951963;
        public static int policy_privacy_title = 2131951964;
        public static int profile_birth_date = 2131951965;
        public static int profile_birth_place = 2131951966;
        public static int profile_citizenship = 2131951967;
        public static int profile_height = 2131951968;
        public static int profile_weight = 2131951969;
        public static int project_id = 2131951970;
        public static int ranking_title = 2131951973;
        public static int rcd_espanyol = 2131951974;
        public static int remote_config_cashless_disabled_message = 2131951975;
        public static int remote_config_cashless_disabled_title = 2131951976;
        public static int role_player_detail_defense = 2131951977;
        public static int role_player_detail_forward = 2131951978;
        public static int role_player_detail_goalkeeper = 2131951979;
        public static int role_player_detail_midfield = 2131951980;
        public static int role_player_detail_technical = 2131951981;
        public static int role_squad_defense = 2131951982;
        public static int role_squad_forward = 2131951983;
        public static int role_squad_goalkeeper = 2131951984;
        public static int role_squad_midfield = 2131951985;
        public static int role_squad_technical = 2131951986;
        public static int settings_feedback = 2131951992;
        public static int settings_legal = 2131951993;
        public static int settings_policy = 2131951994;
        public static int settings_send_feedback = 2131951995;
        public static int settings_title = 2131951996;
        public static int squad_title = 2131952000;
        public static int stats_assists = 2131952004;
        public static int stats_games = 2131952005;
        public static int stats_goals = 2131952006;
        public static int support_mail_title = 2131952008;
        public static int team_selection = 2131952015;
        public static int teams_desc = 2131952016;
        public static int teams_female_a_name = 2131952017;
        public static int teams_female_b_name = 2131952018;
        public static int teams_female_name = 2131952019;
        public static int teams_soon = 2131952020;
        public static int teams_special_name = 2131952021;
        public static int teams_team_b_name = 2131952022;
        public static int teams_team_name = 2131952023;
        public static int teams_team_youth_a_name = 2131952024;
        public static int teams_title = 2131952025;
        public static int terms_conditions_first = 2131952027;
        public static int terms_conditions_first_a = 2131952028;
        public static int terms_conditions_first_b = 2131952029;
        public static int terms_conditions_fourth = 2131952030;
        public static int terms_conditions_second = 2131952031;
        public static int terms_conditions_third = 2131952032;
        public static int ticketing_buy_tickets = 2131952033;
        public static int ticketing_season = 2131952034;
        public static int tickets = 2131952035;
        public static int title_live = 2131952036;
        public static int title_membership = 2131952037;
        public static int title_multimedia = 2131952038;
        public static int title_shopping = 2131952039;
        public static int title_the_21 = 2131952040;
        public static int tour = 2131952043;
        public static int url_facebook = 2131952044;
        public static int url_instagram = 2131952045;
        public static int url_legal = 2131952046;
        public static int url_linkedin = 2131952047;
        public static int url_media = 2131952048;
        public static int url_news = 2131952049;
        public static int url_policy = 2131952050;
        public static int url_ticketing = 2131952051;
        public static int url_tiktok = 2131952052;
        public static int url_twitch = 2131952053;
        public static int url_whatsapp = 2131952054;
        public static int url_x_social = 2131952055;
        public static int url_youtube = 2131952056;
        public static int wallpapers_banner_description = 2131952057;
        public static int wallpapers_banner_title = 2131952058;
        public static int wallpapers_title = 2131952059;
    }

    /** @noinspection ALL*/
    public static final class style {
        public static int AppBarExpandable = 2132017163;
        public static int AppTabLayout = 2132017164;
        public static int AppTabLayout_Min = 2132017165;
        public static int AppTabTextAppearance = 2132017166;

        public static int Button = 2132017446;
        public static int ButtonNextGame = 2132017455;
        public static int Button_Active = 2132017447;
        public static int Button_Alternative = 2132017448;
        public static int Button_Layout = 2132017449;
        public static int Button_Layout_Podcast = 2132017450;
        public static int Button_Layout_Twitter = 2132017451;
        public static int Button_Layout_Youtube = 2132017452;
        public static int Button_Secondary = 2132017453;
        public static int Button_TextView = 2132017454;

        public static int Chip = 2132017459;
        public static int ClassificationColumn = 2132017460;
        public static int ClassificationColumn_Bold = 2132017461;
        public static int ClassificationColumn_Greyish = 2132017462;

        public static int ClubContainer = 2132017463;
        public static int CollapsedTitleTextAppearance = 2132017464;
        public static int CollapsingToolbarExpandable = 2132017465;
        public static int Container = 2132017466;
        public static int CoordinatorFragment = 2132017467;

        public static int Description = 2132017468;
        public static int Divider = 2132017470;
        public static int EspanyolTheme = 2132017473;
        public static int EspanyolTheme_AppBarOverlay = 2132017474;
        public static int EspanyolTheme_AppBarOverlayLight = 2132017475;
        public static int EspanyolTheme_FullScreen = 2132017476;
        public static int EspanyolTheme_Splash = 2132017477;
        public static int EspanyolTheme_Transparent = 2132017478;
        public static int EspanyolTheme_White = 2132017479;
        public static int ExpandedTitleTextAppearance = 2132017480;
        public static int FeedItemDate = 2132017481;
        public static int FeedItemTitle = 2132017482;
        public static int HeaderButtonText = 2132017499;
        public static int HeaderButtonText_Secondary = 2132017500;
        public static int HeaderSubTitle = 2132017501;
        public static int HeaderTimestamp = 2132017502;

        public static int MatchHeader = 2132017503;
        public static int MatchScore = 2132017504;
        public static int MatchStatus = 2132017505;
        public static int MatchTeamName = 2132017506;

        public static int Navigation = 2132017533;
        public static int NavigationContainer = 2132017535;
        public static int NavigationOptions = 2132017536;
        public static int NavigationTitle = 2132017537;
        public static int Navigation_Title = 2132017534;
        public static int NewsSubtitle = 2132017538;
        public static int NewsTitle = 2132017539;

        public static int RecyclerListHorizontalInfinite = 2132017554;
        public static int SectionFeed = 2132017572;
        public static int SectionText = 2132017573;
        public static int SettingsButton = 2132017574;
        public static int SettingsTitle = 2132017575;

        public static int StatsContainer = 2132017667;
        public static int StatsTextBold = 2132017668;
        public static int StatsTextRegular = 2132017669;

        public static int Subtitled = 2132017670;
        public static int SwitchTeam = 2132017671;
        public static int TabBarText = 2132017672;
        public static int TabBarText_Active = 2132017673;
        public static int TeamContainer = 2132017674;
        public static int TeamName = 2132017675;
        public static int TeamSelectorText = 2132017676;
        public static int TeamSelectorText_Selected = 2132017677;

        public static int TeamSoon = 2132017678;
        public static int Text = 2132017679;
        public static int TextProfileField = 2132017838;
        public static int TextProfileTitle = 2132017839;
        public static int Text_Medium = 2132017680;
        public static int Text_Semibold = 2132017681;
        public static int Text_Semibold_Black = 2132017682;
        public static int Title = 2132018067;
        public static int Title_Alternative = 2132018068;
        public static int ToolBarWithNavigationBack = 2132018069;
        public static int ToolbarTransparent = 2132018070;
        public static int VerticalFeedList = 2132018071;
        public static int VerticalList = 2132018072;
    }

    /** @noinspection ALL*/
    public static final class styleable {
        public static int DotsIndicator_dotsClickable = 0;
        public static int DotsIndicator_dotsColor = 1;
        public static int DotsIndicator_dotsCornerRadius = 2;
        public static int DotsIndicator_dotsElevation = 3;
        public static int DotsIndicator_dotsSize = 4;
        public static int DotsIndicator_dotsSpacing = 5;
        public static int DotsIndicator_dotsWidthFactor = 6;
        public static int DotsIndicator_progressMode = 7;
        public static int DotsIndicator_selectedDotColor = 8;
        public static int DotsIndicator_selectedDotsColor = 9;
        public static int[] DotsIndicator = {
                2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011,
                2130969014, 2130969615, 2130969658, 2130969659
        };
        public static int TeamSelectorText_team = 0;
        public static int[] TeamSelectorText = {2130969802};
    }

    /** @noinspection ALL*/
    public static final class xml {
        public static int provider_paths = 2132148232;
        public static int scene = 2132148233;
        public static int scene_player_detail = 2132148234;
    }
}
