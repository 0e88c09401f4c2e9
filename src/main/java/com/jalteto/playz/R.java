package com.jalteto.playz;

public final class R {
  private R() {}

  public static final class animator {
    private animator() {}

    public static int tv_card_focus_zoom = 0x7f020041;

    public static int tv_card_scale = 0x7f020042;

    public static int tv_focus_zoom = 0x7f020043;
  }

  public static final class attr {
    private attr() {}

    public static int blurOverlayColor = 0x7f04008d;

    public static int bnc_mode = 0x7f04008e;

    public static int bottomLeftRadius = 0x7f040095;

    public static int bottomRightRadius = 0x7f040097;

    public static int bt_active = 0x7f0400b2;

    public static int bt_badgeBackgroundColor = 0x7f0400b3;

    public static int bt_badgeText = 0x7f0400b4;

    public static int bt_badgeTextColor = 0x7f0400b5;

    public static int bt_badgeTextSize = 0x7f0400b6;

    public static int bt_colorActive = 0x7f0400b7;

    public static int bt_colorInactive = 0x7f0400b8;

    public static int bt_duration = 0x7f0400b9;

    public static int bt_icon = 0x7f0400ba;

    public static int bt_iconHeight = 0x7f0400bb;

    public static int bt_iconWidth = 0x7f0400bc;

    public static int bt_padding = 0x7f0400bd;

    public static int bt_shape = 0x7f0400be;

    public static int bt_shapeColor = 0x7f0400bf;

    public static int bt_showShapeAlways = 0x7f0400c0;

    public static int bt_title = 0x7f0400c1;

    public static int bt_titlePadding = 0x7f0400c2;

    public static int bt_titleSize = 0x7f0400c3;

    public static int center_point_color = 0x7f0400f1;

    public static int ear_color = 0x7f04021a;

    public static int edge_color = 0x7f04021b;

    public static int foot_color = 0x7f0402ac;

    public static int head_color = 0x7f0402fa;

    public static int hour_hand_color = 0x7f04031a;

    public static int minute_hand_color = 0x7f040463;

    public static int radius = 0x7f04052f;

    public static int scale_color = 0x7f04055f;

    public static int second_hand_color = 0x7f040573;

    public static int topLeftRadius = 0x7f0406b9;

    public static int topRightRadius = 0x7f0406ba;
  }

  public static final class color {
    private color() {}

    public static int black = 0x7f060021;

    public static int blue_active = 0x7f060022;

    public static int blue_bg_light = 0x7f060023;

    public static int blue_grey_active = 0x7f060024;

    public static int blue_grey_bg_light = 0x7f060025;

    public static int blue_grey_inactive = 0x7f060026;

    public static int blue_inactive = 0x7f060027;

    public static int btnActive1 = 0x7f06002e;

    public static int colorAccent = 0x7f060037;

    public static int colorPrimary = 0x7f060038;

    public static int colorPrimaryDark = 0x7f060039;

    public static int custom1 = 0x7f060045;

    public static int default_badge_background_color = 0x7f060046;

    public static int default_badge_text_color = 0x7f060047;

    public static int default_inactive = 0x7f060048;

    public static int default_inactive_color = 0x7f060049;

    public static int default_inactive_shape_color = 0x7f06004a;

    public static int default_shape_inactive_color = 0x7f06004b;

    public static int gery_inactive = 0x7f060081;

    public static int green_active = 0x7f060082;

    public static int green_bg_light = 0x7f060083;

    public static int green_inactive = 0x7f060084;

    public static int grey_active = 0x7f060085;

    public static int grey_bg_light = 0x7f060086;

    public static int orange_active = 0x7f060403;

    public static int orange_bg_light = 0x7f060404;

    public static int orange_inactive = 0x7f060405;

    public static int purple_active = 0x7f06040e;

    public static int purple_bg_light = 0x7f06040f;

    public static int purple_inactive = 0x7f060410;

    public static int red_active = 0x7f060411;

    public static int red_bg_light = 0x7f060412;

    public static int red_inactive = 0x7f060413;

    public static int remote_bg = 0x7f060414;

    public static int remote_card_stroke = 0x7f060415;

    public static int remote_circle_btn_bg = 0x7f060416;

    public static int remote_circle_btn_pressed = 0x7f060417;

    public static int remote_dot_blue = 0x7f060418;

    public static int remote_dot_green = 0x7f060419;

    public static int remote_dot_red = 0x7f06041a;

    public static int remote_dpad_center_bg = 0x7f06041b;

    public static int remote_dpad_center_pressed = 0x7f06041c;

    public static int remote_dpad_ring_bg = 0x7f06041d;

    public static int remote_icon_secondary = 0x7f06041e;

    public static int remote_icon_tint = 0x7f06041f;

    public static int remote_pill_bg = 0x7f060420;

    public static int remote_pill_pressed = 0x7f060421;

    public static int remote_power_red = 0x7f060422;

    public static int remote_surface = 0x7f060423;

    public static int remote_text_primary = 0x7f060424;

    public static int remote_text_secondary = 0x7f060425;

    public static int sel_appstore_search_text = 0x7f06042c;

    public static int sel_eq_switch_thumb = 0x7f06042d;

    public static int sel_tv_chip_text = 0x7f06042e;

    public static int sel_tv_clear_history_text = 0x7f06042f;

    public static int sel_tv_fav_btn_text = 0x7f060430;

    public static int sel_tv_sidebar_icon = 0x7f060431;

    public static int sel_youtube_item_text = 0x7f060432;

    public static int selector_bottom_nav = 0x7f060433;

    public static int textOverlay = 0x7f06043a;

    public static int white = 0x7f06043d;

    public static int yellow_active = 0x7f06043e;

    public static int yellow_bg_light = 0x7f06043f;

    public static int yellow_inactive = 0x7f060440;
  }

  public static final class dimen {
    private dimen() {}

    public static int bottom_nav_corner_radius = 0x7f070052;

    public static int bottom_nav_margin = 0x7f070053;

    public static int clock_section_height = 0x7f070058;

    public static int clock_section_width = 0x7f070059;

    public static int default_badge_corner_radii = 0x7f070062;

    public static int default_corner_radii = 0x7f070063;

    public static int default_icon_size = 0x7f070064;

    public static int default_nav_item_badge_padding = 0x7f070065;

    public static int default_nav_item_badge_text_size = 0x7f070066;

    public static int default_nav_item_padding = 0x7f070067;

    public static int default_nav_item_text_padding = 0x7f070068;

    public static int default_nav_item_text_size = 0x7f070069;

    public static int default_nav_item_title_max_width = 0x7f07006a;

    public static int drawer_width = 0x7f07009f;

    public static int home_card_height = 0x7f0700cd;

    public static int home_card_margin = 0x7f0700ce;

    public static int home_section_margin = 0x7f0700cf;

    public static int layout_margin_standard = 0x7f0700d3;

    public static int sidebar_icon_padding = 0x7f070527;

    public static int sidebar_icon_size = 0x7f070528;

    public static int sidebar_padding = 0x7f070529;

    public static int start_button_w_h_fullscreen = 0x7f07052b;

    public static int start_button_w_h_normal = 0x7f07052c;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_volume = 0x7f080078;

    public static int ahmedseyamfull = 0x7f080079;

    public static int ahmedseyamsqure = 0x7f08007a;

    public static int android_app_logo_1 = 0x7f08007b;

    public static int app_banner_disney = 0x7f08007c;

    public static int app_banner_netflix = 0x7f08007d;

    public static int app_banner_spotify = 0x7f08007e;

    public static int app_banner_youtube = 0x7f08007f;

    public static int appss = 0x7f080080;

    public static int back_normal = 0x7f080083;

    public static int back_pressed = 0x7f080084;

    public static int back_tiny_normal = 0x7f080085;

    public static int back_tiny_pressed = 0x7f080086;

    public static int backward_icon = 0x7f080087;

    public static int badge_background_white = 0x7f080088;

    public static int banner_appstore_touchtv = 0x7f080089;

    public static int banner_last_of_us = 0x7f08008a;

    public static int banner_youtube_touchtv = 0x7f08008b;

    public static int baseline_cast_24 = 0x7f08008c;

    public static int baseline_search_24 = 0x7f08008d;

    public static int battery_level_10 = 0x7f08008e;

    public static int battery_level_100 = 0x7f08008f;

    public static int battery_level_30 = 0x7f080090;

    public static int battery_level_50 = 0x7f080091;

    public static int battery_level_70 = 0x7f080092;

    public static int battery_level_90 = 0x7f080093;

    public static int bg_album_glow_ring = 0x7f080094;

    public static int bg_appstore_hex = 0x7f080095;

    public static int bg_appstore_main_card = 0x7f080096;

    public static int bg_appstore_nav_apps = 0x7f080097;

    public static int bg_appstore_nav_blue = 0x7f080098;

    public static int bg_appstore_nav_explore = 0x7f080099;

    public static int bg_appstore_nav_settings = 0x7f08009a;

    public static int bg_appstore_nav_source = 0x7f08009b;

    public static int bg_appstore_search = 0x7f08009c;

    public static int bg_appstore_yellow_corner = 0x7f08009d;

    public static int bg_appstore_yellow_strip = 0x7f08009e;

    public static int bg_banner_scrim = 0x7f08009f;

    public static int bg_bottom_sheet = 0x7f0800a0;

    public static int bg_btn_bkash_selector = 0x7f0800a1;

    public static int bg_btn_download_gradient = 0x7f0800a2;

    public static int bg_btn_secondary_selector = 0x7f0800a3;

    public static int bg_btn_update_selector = 0x7f0800a4;

    public static int bg_button_gradient_active = 0x7f0800a5;

    public static int bg_card_focus_white_stroke = 0x7f0800a6;

    public static int bg_card_focused = 0x7f0800a7;

    public static int bg_channel_number_badge = 0x7f0800a8;

    public static int bg_circle_button = 0x7f0800a9;

    public static int bg_connected_pill = 0x7f0800aa;

    public static int bg_device_card_selector = 0x7f0800ab;

    public static int bg_dialog_dark_card = 0x7f0800ac;

    public static int bg_dot_green = 0x7f0800ad;

    public static int bg_dot_grey = 0x7f0800ae;

    public static int bg_dot_red = 0x7f0800af;

    public static int bg_download_option_normal = 0x7f0800b0;

    public static int bg_download_option_selected = 0x7f0800b1;

    public static int bg_download_pill_active = 0x7f0800b2;

    public static int bg_download_pill_inactive = 0x7f0800b3;

    public static int bg_download_progress_card = 0x7f0800b4;

    public static int bg_download_sheet = 0x7f0800b5;

    public static int bg_dpad_ring = 0x7f0800b6;

    public static int bg_duration_badge = 0x7f0800b7;

    public static int bg_eq_chip_active = 0x7f0800b8;

    public static int bg_eq_panel_card = 0x7f0800b9;

    public static int bg_eq_seekbar_progress = 0x7f0800ba;

    public static int bg_eq_seekbar_thumb = 0x7f0800bb;

    public static int bg_fav_badge = 0x7f0800bc;

    public static int bg_glass_card = 0x7f0800bd;

    public static int bg_glass_circle_btn = 0x7f0800be;

    public static int bg_glass_circle_btn_active = 0x7f0800bf;

    public static int bg_glass_icon_btn = 0x7f0800c0;

    public static int bg_glass_mini_player = 0x7f0800c1;

    public static int bg_glass_search = 0x7f0800c2;

    public static int bg_group_item_mobile = 0x7f0800c3;

    public static int bg_group_normal = 0x7f0800c4;

    public static int bg_group_selected = 0x7f0800c5;

    public static int bg_hero_banner_focus = 0x7f0800c6;

    public static int bg_history_scrim = 0x7f0800c7;

    public static int bg_lyrics_curve_tab = 0x7f0800c8;

    public static int bg_mini_player_first = 0x7f0800c9;

    public static int bg_music_chip_selected = 0x7f0800ca;

    public static int bg_music_chip_unselected = 0x7f0800cb;

    public static int bg_music_gradient = 0x7f0800cc;

    public static int bg_music_play_gradient = 0x7f0800cd;

    public static int bg_music_play_gradient_small = 0x7f0800ce;

    public static int bg_nav_bar = 0x7f0800cf;

    public static int bg_nav_item_selected = 0x7f0800d0;

    public static int bg_power_circle = 0x7f0800d1;

    public static int bg_profile_active_badge = 0x7f0800d2;

    public static int bg_qr_card = 0x7f0800d3;

    public static int bg_remote_btn = 0x7f0800d4;

    public static int bg_remote_center_ring = 0x7f0800d5;

    public static int bg_remote_circle_btn = 0x7f0800d6;

    public static int bg_remote_circle_center_btn = 0x7f0800d7;

    public static int bg_remote_dpad = 0x7f0800d8;

    public static int bg_remote_dpad_gradient_ring = 0x7f0800d9;

    public static int bg_remote_ok_btn = 0x7f0800da;

    public static int bg_remote_pill = 0x7f0800db;

    public static int bg_remote_pill_bottom = 0x7f0800dc;

    public static int bg_remote_pill_container = 0x7f0800dd;

    public static int bg_remote_pill_top = 0x7f0800de;

    public static int bg_remote_surface = 0x7f0800df;

    public static int bg_sheet_drag_handle = 0x7f0800e0;

    public static int bg_splash_logo_glow = 0x7f0800e1;

    public static int bg_splash_minimal = 0x7f0800e2;

    public static int bg_spotify_mini_player = 0x7f0800e3;

    public static int bg_spotify_search = 0x7f0800e4;

    public static int bg_tile_disney = 0x7f0800e5;

    public static int bg_tile_divan = 0x7f0800e6;

    public static int bg_tile_netflix = 0x7f0800e7;

    public static int bg_tile_playz = 0x7f0800e8;

    public static int bg_tile_prime = 0x7f0800e9;

    public static int bg_tile_samsung = 0x7f0800ea;

    public static int bg_tile_xbox = 0x7f0800eb;

    public static int bg_tile_youtube = 0x7f0800ec;

    public static int bg_trackpad_ring = 0x7f0800ed;

    public static int bg_tv_badge_gold = 0x7f0800ee;

    public static int bg_tv_chip_count = 0x7f0800ef;

    public static int bg_tv_ctrl_btn = 0x7f0800f0;

    public static int bg_tv_detail_scrim = 0x7f0800f1;

    public static int bg_tv_donation_card = 0x7f0800f2;

    public static int bg_tv_glass_action_button = 0x7f0800f3;

    public static int bg_tv_glass_panel = 0x7f0800f4;

    public static int bg_tv_glass_pill = 0x7f0800f5;

    public static int bg_tv_glass_sidebar = 0x7f0800f6;

    public static int bg_tv_grid_sheet = 0x7f0800f7;

    public static int bg_tv_group_chip = 0x7f0800f8;

    public static int bg_tv_history_card = 0x7f0800f9;

    public static int bg_tv_install_button = 0x7f0800fa;

    public static int bg_tv_livingroom = 0x7f0800fb;

    public static int bg_tv_meta_chip = 0x7f0800fc;

    public static int bg_tv_mic_pill = 0x7f0800fd;

    public static int bg_tv_pill_ctrl = 0x7f0800fe;

    public static int bg_tv_play_circle = 0x7f0800ff;

    public static int bg_tv_rail_item = 0x7f080100;

    public static int bg_tv_screenshot_card = 0x7f080101;

    public static int bg_tv_search_pill = 0x7f080102;

    public static int bg_tv_sidebar_home_active = 0x7f080103;

    public static int bg_tv_sidebar_item = 0x7f080104;

    public static int bg_tv_tab_active = 0x7f080105;

    public static int bg_tv_tile_focus = 0x7f080106;

    public static int bg_tv_upnext_pill = 0x7f080107;

    public static int bg_update_card = 0x7f080108;

    public static int bg_version_pill = 0x7f080109;

    public static int bg_yt_chip_selected = 0x7f08010a;

    public static int bg_yt_chip_unselected = 0x7f08010b;

    public static int bg_yt_tv_meta_badge = 0x7f08010c;

    public static int bg_yt_tv_search_bar = 0x7f08010d;

    public static int bkash_donation_qr = 0x7f08010e;

    public static int blue_noise = 0x7f08010f;

    public static int blur_glass = 0x7f080110;

    public static int bottom_bg = 0x7f080111;

    public static int bottom_progress = 0x7f080112;

    public static int bottom_seek_progress = 0x7f080113;

    public static int bottom_seek_thumb = 0x7f080114;

    public static int brightness_video = 0x7f080115;

    public static int call_background_stroke = 0x7f08011e;

    public static int check = 0x7f08011f;

    public static int clarity_popwindow_bg = 0x7f080120;

    public static int click_back_selector = 0x7f080121;

    public static int click_back_tiny_selector = 0x7f080122;

    public static int click_pause_selector = 0x7f080123;

    public static int click_play_selector = 0x7f080124;

    public static int click_replay_selector = 0x7f080125;

    public static int clock24 = 0x7f080126;

    public static int close_volume = 0x7f080127;

    public static int cloudy = 0x7f080128;

    public static int dark_glass_bg = 0x7f08013c;

    public static int dark_wall_1 = 0x7f08013d;

    public static int default_background_oval = 0x7f08013e;

    public static int default_background_rounded_rect = 0x7f08013f;

    public static int default_icon = 0x7f080140;

    public static int dialog_progress = 0x7f080146;

    public static int dialog_progress_bg = 0x7f080147;

    public static int download24 = 0x7f080148;

    public static int drawer_bg = 0x7f080149;

    public static int eng1 = 0x7f08014a;

    public static int enlarge = 0x7f08014b;

    public static int episodes = 0x7f08014c;

    public static int focus_movie = 0x7f08019e;

    public static int forward_icon = 0x7f08019f;

    public static int generalsettings = 0x7f0801a0;

    public static int google_play_store = 0x7f0801a1;

    public static int gradient_bottom_overlay = 0x7f0801a4;

    public static int group_strke_linear = 0x7f0801a5;

    public static int history = 0x7f0801a6;

    public static int home = 0x7f0801a7;

    public static int home_background_oval = 0x7f0801a8;

    public static int home_background_stroke = 0x7f0801a9;

    public static int home_btn_1 = 0x7f0801aa;

    public static int humidity = 0x7f0801ab;

    public static int ic_add = 0x7f0801ac;

    public static int ic_arrow_back = 0x7f0801ad;

    public static int ic_aspect_ratio = 0x7f0801af;

    public static int ic_audio_headphones = 0x7f0801b0;

    public static int ic_audiotrack = 0x7f0801b1;

    public static int ic_background_play = 0x7f0801b2;

    public static int ic_call = 0x7f0801b3;

    public static int ic_check = 0x7f0801ba;

    public static int ic_check_circle = 0x7f0801bb;

    public static int ic_chevron_down = 0x7f0801bc;

    public static int ic_chevron_left = 0x7f0801bd;

    public static int ic_chevron_right = 0x7f0801be;

    public static int ic_chevron_up = 0x7f0801bf;

    public static int ic_close = 0x7f0801c2;

    public static int ic_close_mini = 0x7f0801c3;

    public static int ic_collapse_down = 0x7f0801c4;

    public static int ic_device_mobile = 0x7f0801c5;

    public static int ic_device_speaker = 0x7f0801c6;

    public static int ic_device_tv = 0x7f0801c7;

    public static int ic_dot_bullseye = 0x7f0801c8;

    public static int ic_download = 0x7f0801c9;

    public static int ic_equalizer = 0x7f0801ca;

    public static int ic_fiber_manual_record = 0x7f0801cd;

    public static int ic_filter = 0x7f0801ce;

    public static int ic_folder_downloads = 0x7f0801cf;

    public static int ic_fullscreen = 0x7f0801d0;

    public static int ic_grid_menu = 0x7f0801d1;

    public static int ic_happy = 0x7f0801d2;

    public static int ic_heart_filled = 0x7f0801d3;

    public static int ic_heart_outline = 0x7f0801d4;

    public static int ic_home = 0x7f0801d5;

    public static int ic_launcher_background = 0x7f0801d7;

    public static int ic_launcher_foreground = 0x7f0801d8;

    public static int ic_like = 0x7f0801d9;

    public static int ic_more_dots = 0x7f0801dd;

    public static int ic_music_next = 0x7f0801e3;

    public static int ic_music_prev = 0x7f0801e4;

    public static int ic_music_repeat = 0x7f0801e5;

    public static int ic_music_search = 0x7f0801e6;

    public static int ic_music_shuffle = 0x7f0801e7;

    public static int ic_option_selected = 0x7f0801e8;

    public static int ic_option_unselected = 0x7f0801e9;

    public static int ic_pause = 0x7f0801ea;

    public static int ic_pause_black = 0x7f0801eb;

    public static int ic_pause_vector = 0x7f0801ec;

    public static int ic_person = 0x7f0801ed;

    public static int ic_photos = 0x7f0801ee;

    public static int ic_play = 0x7f0801ef;

    public static int ic_play_black = 0x7f0801f0;

    public static int ic_play_vector = 0x7f0801f1;

    public static int ic_player_fastforward = 0x7f0801f2;

    public static int ic_player_rewind = 0x7f0801f3;

    public static int ic_playlist = 0x7f0801f4;

    public static int ic_playlist_add = 0x7f0801f5;

    public static int ic_power = 0x7f0801f6;

    public static int ic_qr_code_scanner = 0x7f0801f7;

    public static int ic_refresh = 0x7f0801f8;

    public static int ic_remote_cast_wifi = 0x7f0801f9;

    public static int ic_remote_chevron_down = 0x7f0801fa;

    public static int ic_remote_chevron_left = 0x7f0801fb;

    public static int ic_remote_chevron_right = 0x7f0801fc;

    public static int ic_remote_chevron_up = 0x7f0801fd;

    public static int ic_remote_dropdown = 0x7f0801fe;

    public static int ic_remote_menu = 0x7f0801ff;

    public static int ic_remote_mute = 0x7f080200;

    public static int ic_remote_nav_back = 0x7f080201;

    public static int ic_remote_nav_home = 0x7f080202;

    public static int ic_remote_nav_settings = 0x7f080203;

    public static int ic_remote_power = 0x7f080204;

    public static int ic_remote_settings = 0x7f080205;

    public static int ic_restaurant = 0x7f080206;

    public static int ic_rewind = 0x7f080207;

    public static int ic_room = 0x7f080208;

    public static int ic_search_white = 0x7f08020a;

    public static int ic_settings = 0x7f08020b;

    public static int ic_shop = 0x7f08020c;

    public static int ic_soundwave_mini = 0x7f08020d;

    public static int ic_star_filled = 0x7f08020e;

    public static int ic_star_outline = 0x7f08020f;

    public static int ic_subtitles = 0x7f080210;

    public static int ic_theme_toggle = 0x7f080211;

    public static int ic_touchtv_movie = 0x7f080212;

    public static int ic_touchtv_music = 0x7f080213;

    public static int ic_touchtv_video = 0x7f080214;

    public static int ic_user_avatar = 0x7f080215;

    public static int ic_wallpaper_nav = 0x7f080216;

    public static int ic_wifi = 0x7f080217;

    public static int ic_yt_external = 0x7f080218;

    public static int ic_yt_forward_10 = 0x7f080219;

    public static int ic_yt_fullscreen_enter = 0x7f08021a;

    public static int ic_yt_fullscreen_exit = 0x7f08021b;

    public static int ic_yt_lock_closed = 0x7f08021c;

    public static int ic_yt_lock_open = 0x7f08021d;

    public static int ic_yt_pause = 0x7f08021e;

    public static int ic_yt_play = 0x7f08021f;

    public static int ic_yt_replay = 0x7f080220;

    public static int ic_yt_replay_10 = 0x7f080221;

    public static int ic_yt_share = 0x7f080222;

    public static int ic_yt_speed = 0x7f080223;

    public static int ic_yt_tv_badge = 0x7f080224;

    public static int ic_yt_tv_home = 0x7f080225;

    public static int ic_yt_tv_library = 0x7f080226;

    public static int ic_yt_tv_mic = 0x7f080227;

    public static int ic_yt_tv_movies = 0x7f080228;

    public static int ic_yt_tv_playlist = 0x7f080229;

    public static int ic_yt_tv_subs = 0x7f08022a;

    public static int ic_yt_tv_trophy = 0x7f08022b;

    public static int icons8download48 = 0x7f08022c;

    public static int icons8home48 = 0x7f08022d;

    public static int icons8play24 = 0x7f08022e;

    public static int icons8play48 = 0x7f08022f;

    public static int icons8retrotv48 = 0x7f080230;

    public static int icons8search48 = 0x7f080231;

    public static int icons8tv30 = 0x7f080232;

    public static int icons8tv48 = 0x7f080233;

    public static int icons8user48 = 0x7f080234;

    public static int img = 0x7f080235;

    public static int img_1 = 0x7f080236;

    public static int like_background_oval = 0x7f080269;

    public static int list_background_oval = 0x7f08026a;

    public static int live_tv = 0x7f08026b;

    public static int loading = 0x7f08026c;

    public static int loading_bg = 0x7f08026d;

    public static int m3u = 0x7f08027a;

    public static int m3u_dialog_item_selector = 0x7f08027b;

    public static int m3u_edittext_bg_1 = 0x7f08027c;

    public static int menu_btn_1_normal = 0x7f080288;

    public static int menu_btn_1_selected = 0x7f080289;

    public static int minimize = 0x7f08028a;

    public static int movie1 = 0x7f08028b;

    public static int movie_thumb_action = 0x7f08028c;

    public static int movie_thumb_recent = 0x7f08028d;

    public static int movie_thumb_thriller = 0x7f08028e;

    public static int no_image = 0x7f0802b5;

    public static int no_user_profile = 0x7f0802b6;

    public static int notification = 0x7f0802b7;

    public static int outline_arrow_back_24 = 0x7f0802c5;

    public static int pause_normal = 0x7f0802c6;

    public static int pause_pressed = 0x7f0802c7;

    public static int person_background_oval = 0x7f0802c8;

    public static int photo = 0x7f0802c9;

    public static int photos_background_stroke = 0x7f0802ca;

    public static int play24 = 0x7f0802cb;

    public static int play_normal = 0x7f0802cc;

    public static int play_pressed = 0x7f0802cd;

    public static int playnew1 = 0x7f0802ce;

    public static int poster1 = 0x7f0802cf;

    public static int profile = 0x7f0802d0;

    public static int profile_selector_tv = 0x7f0802d1;

    public static int progress_download_gradient = 0x7f0802d2;

    public static int progress_history = 0x7f0802d3;

    public static int restart_normal = 0x7f0802d4;

    public static int restart_pressed = 0x7f0802d5;

    public static int retry_bg = 0x7f0802d6;

    public static int rotate = 0x7f0802d7;

    public static int rounded_button = 0x7f0802d8;

    public static int rounded_rect = 0x7f0802d9;

    public static int rounded_rect_white = 0x7f0802da;

    public static int search_background_oval = 0x7f0802db;

    public static int search_background_stroke = 0x7f0802dc;

    public static int search_bg_1 = 0x7f0802dd;

    public static int search_item_selector_1 = 0x7f0802de;

    public static int search_white = 0x7f0802df;

    public static int seek_thumb_normal = 0x7f0802e0;

    public static int seek_thumb_pressed = 0x7f0802e1;

    public static int seekbar_mini_first_progress = 0x7f0802e2;

    public static int seekbar_mini_first_thumb = 0x7f0802e3;

    public static int sel_tv_category_pill = 0x7f0802e4;

    public static int sel_tv_clear_history_btn = 0x7f0802e5;

    public static int sel_tv_dialog_btn_cancel = 0x7f0802e6;

    public static int sel_tv_dialog_btn_danger = 0x7f0802e7;

    public static int sel_tv_fav_btn = 0x7f0802e8;

    public static int sel_tv_tab_active = 0x7f0802e9;

    public static int sel_tv_tab_inactive = 0x7f0802ea;

    public static int setting = 0x7f0802eb;

    public static int settings = 0x7f0802ec;

    public static int shape_noraml = 0x7f0802ed;

    public static int shape_point_normal = 0x7f0802ee;

    public static int shape_point_select = 0x7f0802ef;

    public static int shape_selected = 0x7f0802f0;

    public static int shop_background_stroke = 0x7f0802f1;

    public static int shorts = 0x7f0802f2;

    public static int showbg1 = 0x7f0802f3;

    public static int shrink = 0x7f0802f4;

    public static int sidebar_button_selector = 0x7f0802f5;

    public static int star48 = 0x7f0802f6;

    public static int sun = 0x7f0802f7;

    public static int sunrise = 0x7f0802f8;

    public static int tab2min = 0x7f0802f9;

    public static int telegram = 0x7f0802fa;

    public static int test11 = 0x7f0802fb;

    public static int test22 = 0x7f0802fc;

    public static int text_bg_vertical_color_1 = 0x7f0802fe;

    public static int title_bg = 0x7f0802ff;

    public static int transition_background_drawable = 0x7f080302;

    public static int transition_background_drawable_call = 0x7f080303;

    public static int transition_background_drawable_default = 0x7f080304;

    public static int transition_background_drawable_home = 0x7f080305;

    public static int transition_background_drawable_like = 0x7f080306;

    public static int transition_background_drawable_list = 0x7f080307;

    public static int transition_background_drawable_person = 0x7f080308;

    public static int transition_background_drawable_photos = 0x7f080309;

    public static int transition_background_drawable_search = 0x7f08030a;

    public static int transition_background_drawable_shop = 0x7f08030b;

    public static int tv = 0x7f08030c;

    public static int tv_banner_1 = 0x7f08030d;

    public static int tv_item_bg = 0x7f08030e;

    public static int tv_item_selector = 0x7f08030f;

    public static int tv_item_selector_chanels = 0x7f080310;

    public static int tv_sidebar_menu_selector = 0x7f080311;

    public static int tvwatching = 0x7f080312;

    public static int undo = 0x7f080313;

    public static int user_photo = 0x7f080314;

    public static int video = 0x7f080315;

    public static int wallpaper = 0x7f080316;

    public static int white_bg = 0x7f080317;

    public static int white_selected_tton = 0x7f080318;

    public static int wifi_signal = 0x7f080319;

    public static int youtub_item_selector = 0x7f08031a;

    public static int youtube = 0x7f08031b;

    public static int yt_action_chip_bg = 0x7f08031c;

    public static int yt_btn_play_main_bg = 0x7f08031d;

    public static int yt_btn_round_bg = 0x7f08031e;

    public static int yt_gradient_bottom = 0x7f08031f;

    public static int yt_gradient_top = 0x7f080320;

    public static int yt_seekbar_progress = 0x7f080321;

    public static int yt_seekbar_thumb = 0x7f080322;
  }

  public static final class font {
    private font() {}

    public static int alarm_clock = 0x7f090000;

    public static int ice_drink = 0x7f090001;

    public static int orange = 0x7f090002;

    public static int welcome_december = 0x7f090004;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 0x7f0b000d;

    public static int SecondFragment = 0x7f0b0021;

    public static int action_FirstFragment_to_SecondFragment = 0x7f0b0051;

    public static int action_SecondFragment_to_FirstFragment = 0x7f0b0052;

    public static int action_search = 0x7f0b0066;

    public static int actorName = 0x7f0b006b;

    public static int actorProfile = 0x7f0b006c;

    public static int adsweb1 = 0x7f0b0070;

    public static int allAppBtnHome = 0x7f0b0075;

    public static int allMovieThumb = 0x7f0b0076;

    public static int allMovieTitle = 0x7f0b0077;

    public static int allMoviesGird1 = 0x7f0b0078;

    public static int allmainBaseClickItem = 0x7f0b007a;

    public static int appStoreBtnHome = 0x7f0b0081;

    public static int back = 0x7f0b008e;

    public static int backBtn1 = 0x7f0b008f;

    public static int back_tiny = 0x7f0b0090;

    public static int backgroundImg1 = 0x7f0b0092;

    public static int backgroundImg1MAin = 0x7f0b0093;

    public static int badge4k = 0x7f0b0097;

    public static int badgeFavorite = 0x7f0b0098;

    public static int badgeProfileGuest = 0x7f0b0099;

    public static int badgeProfileKids = 0x7f0b009a;

    public static int badgeProfileMe = 0x7f0b009b;

    public static int badgeWallpaperActive = 0x7f0b009c;

    public static int badgeYt = 0x7f0b009d;

    public static int battery_level = 0x7f0b00a3;

    public static int battery_time_layout = 0x7f0b00a4;

    public static int blur1 = 0x7f0b00aa;

    public static int blur2 = 0x7f0b00ab;

    public static int blur4 = 0x7f0b00ac;

    public static int bottomBar = 0x7f0b00ae;

    public static int bottomNavBar = 0x7f0b00af;

    public static int bottom_progress = 0x7f0b00b0;

    public static int bottom_seek_progress = 0x7f0b00b1;

    public static int brightness_progressbar = 0x7f0b00b7;

    public static int btnAppStoreBack = 0x7f0b00c1;

    public static int btnAppStoreSearch = 0x7f0b00c2;

    public static int btnAspect = 0x7f0b00c3;

    public static int btnAudio = 0x7f0b00c4;

    public static int btnAudioAppLaunch = 0x7f0b00c5;

    public static int btnBack = 0x7f0b00c6;

    public static int btnBackFromDownloads = 0x7f0b00c7;

    public static int btnBackToPlaylists = 0x7f0b00c8;

    public static int btnBackgroundAudio = 0x7f0b00c9;

    public static int btnCancelClearHistory = 0x7f0b00ca;

    public static int btnCancelDownload = 0x7f0b00cb;

    public static int btnCancelName = 0x7f0b00cc;

    public static int btnCastToTv = 0x7f0b00cd;

    public static int btnChDown = 0x7f0b00ce;

    public static int btnChUp = 0x7f0b00cf;

    public static int btnClearHistory = 0x7f0b00d0;

    public static int btnClearSearch = 0x7f0b00d1;

    public static int btnClose = 0x7f0b00d2;

    public static int btnCloseRemote = 0x7f0b00d3;

    public static int btnCloseTvQr = 0x7f0b00d4;

    public static int btnConfirmClearHistory = 0x7f0b00d5;

    public static int btnCreateFirstPlaylist = 0x7f0b00d6;

    public static int btnCreateNewPlaylist = 0x7f0b00d7;

    public static int btnDetailBack = 0x7f0b00d8;

    public static int btnDetailInstall = 0x7f0b00d9;

    public static int btnDetailWishlist = 0x7f0b00da;

    public static int btnDialogClose = 0x7f0b00db;

    public static int btnDisconnectTv = 0x7f0b00dc;

    public static int btnDonationClose = 0x7f0b00dd;

    public static int btnDone = 0x7f0b00de;

    public static int btnDontShowToday = 0x7f0b00df;

    public static int btnDontShowWeek = 0x7f0b00e0;

    public static int btnDownloadMedia = 0x7f0b00e1;

    public static int btnDownloadVideo = 0x7f0b00e2;

    public static int btnEqReset = 0x7f0b00e3;

    public static int btnFavorite = 0x7f0b00e4;

    public static int btnFilterFavorites = 0x7f0b00e5;

    public static int btnForward = 0x7f0b00e6;

    public static int btnForward10 = 0x7f0b00e7;

    public static int btnFullscreen = 0x7f0b00e8;

    public static int btnGridAppInstall = 0x7f0b00e9;

    public static int btnItemPlay = 0x7f0b00ea;

    public static int btnItemRemove = 0x7f0b00eb;

    public static int btnLater = 0x7f0b00ec;

    public static int btnLike = 0x7f0b00ed;

    public static int btnLock = 0x7f0b00ee;

    public static int btnMediaOptions = 0x7f0b00ef;

    public static int btnMediaPlay = 0x7f0b00f0;

    public static int btnMenuGrid = 0x7f0b00f1;

    public static int btnMobileFilterFavorites = 0x7f0b00f2;

    public static int btnNewPlaylistTop = 0x7f0b00f3;

    public static int btnNext = 0x7f0b00f4;

    public static int btnNextVideo = 0x7f0b00f5;

    public static int btnNpCollapse = 0x7f0b00f6;

    public static int btnNpDownload = 0x7f0b00f7;

    public static int btnNpEqualizer = 0x7f0b00f8;

    public static int btnNpMore = 0x7f0b00f9;

    public static int btnOpenExternal = 0x7f0b00fa;

    public static int btnPip = 0x7f0b00fb;

    public static int btnPlayAll = 0x7f0b00fc;

    public static int btnPlayPause = 0x7f0b00fd;

    public static int btnPlaylistOptions = 0x7f0b00fe;

    public static int btnPrev = 0x7f0b00ff;

    public static int btnPrevVideo = 0x7f0b0100;

    public static int btnProfileGuest = 0x7f0b0101;

    public static int btnProfileKids = 0x7f0b0102;

    public static int btnProfileMe = 0x7f0b0103;

    public static int btnRailGaming = 0x7f0b0104;

    public static int btnRailHome = 0x7f0b0105;

    public static int btnRailLibrary = 0x7f0b0106;

    public static int btnRailMovies = 0x7f0b0107;

    public static int btnRailPlaylist = 0x7f0b0108;

    public static int btnRailSettings = 0x7f0b0109;

    public static int btnRailSubs = 0x7f0b010a;

    public static int btnRefreshDownloads = 0x7f0b010b;

    public static int btnRemoteBack = 0x7f0b010c;

    public static int btnRemoteCenterRing = 0x7f0b010d;

    public static int btnRemoteDown = 0x7f0b010e;

    public static int btnRemoteHome = 0x7f0b010f;

    public static int btnRemoteLeft = 0x7f0b0110;

    public static int btnRemoteMenu = 0x7f0b0111;

    public static int btnRemoteOk = 0x7f0b0112;

    public static int btnRemotePlayPause = 0x7f0b0113;

    public static int btnRemotePower = 0x7f0b0114;

    public static int btnRemoteRight = 0x7f0b0115;

    public static int btnRemoteSettings = 0x7f0b0116;

    public static int btnRemoteUp = 0x7f0b0117;

    public static int btnRemoteVolDown = 0x7f0b0118;

    public static int btnRemoteVolUp = 0x7f0b0119;

    public static int btnRescanDownloads = 0x7f0b011a;

    public static int btnRetry = 0x7f0b011b;

    public static int btnRetryStreams = 0x7f0b011c;

    public static int btnRewind = 0x7f0b011d;

    public static int btnRewind10 = 0x7f0b011e;

    public static int btnRotate = 0x7f0b011f;

    public static int btnSave = 0x7f0b0120;

    public static int btnSaveName = 0x7f0b0121;

    public static int btnSavePlaylist = 0x7f0b0122;

    public static int btnScanQr = 0x7f0b0123;

    public static int btnSearchClose = 0x7f0b0124;

    public static int btnShare = 0x7f0b0125;

    public static int btnSpeed = 0x7f0b0126;

    public static int btnStartDownload = 0x7f0b0127;

    public static int btnSubtitle = 0x7f0b0128;

    public static int btnTrackDownload = 0x7f0b0129;

    public static int btnTrackPlay = 0x7f0b012a;

    public static int btnTvMic = 0x7f0b012b;

    public static int btnTvPicker = 0x7f0b012c;

    public static int btnTvSearch = 0x7f0b012d;

    public static int btnTvSidebarHome = 0x7f0b012e;

    public static int btnTvSidebarProfile = 0x7f0b012f;

    public static int btnTvSidebarSearch = 0x7f0b0130;

    public static int btnTvSidebarSettings = 0x7f0b0131;

    public static int btnUnlockScreen = 0x7f0b0132;

    public static int btnUpdateNow = 0x7f0b0133;

    public static int btnUserProfileAvatar = 0x7f0b0134;

    public static int btnVolDown2 = 0x7f0b0135;

    public static int btnVolume = 0x7f0b0136;

    public static int btn_audio = 0x7f0b0137;

    public static int btn_audio_track = 0x7f0b0138;

    public static int btn_rotate = 0x7f0b0139;

    public static int btn_subtitle = 0x7f0b013a;

    public static int button_first = 0x7f0b013d;

    public static int button_second = 0x7f0b013e;

    public static int cardAboutApp = 0x7f0b0144;

    public static int cardAppItem = 0x7f0b0145;

    public static int cardDownloadProgress = 0x7f0b0146;

    public static int cardDownloadsFolder = 0x7f0b0147;

    public static int cardGridApp = 0x7f0b0148;

    public static int cardLogoGlow = 0x7f0b0149;

    public static int cardOptionMobile = 0x7f0b014a;

    public static int cardOptionTv = 0x7f0b014b;

    public static int cardPlayerItem = 0x7f0b014c;

    public static int cardProfileGuest = 0x7f0b014d;

    public static int cardProfileKids = 0x7f0b014e;

    public static int cardProfileMe = 0x7f0b014f;

    public static int cardThumb = 0x7f0b0150;

    public static int cardTvDeviceApp = 0x7f0b0151;

    public static int cardTvLiveMatch = 0x7f0b0152;

    public static int cardTvMovie = 0x7f0b0153;

    public static int cardTvScreenshot = 0x7f0b0154;

    public static int cardUpdate = 0x7f0b0155;

    public static int cardView = 0x7f0b0156;

    public static int cardview5 = 0x7f0b0157;

    public static int categoryRecycler = 0x7f0b0159;

    public static int categoryRecyclerMobile = 0x7f0b015a;

    public static int centerControls = 0x7f0b015c;

    public static int channelAvatarInitial = 0x7f0b0164;

    public static int channelRecycler = 0x7f0b0165;

    public static int channelSearchBarContainer = 0x7f0b0166;

    public static int channelTitle = 0x7f0b0167;

    public static int checkUpdateButton = 0x7f0b0168;

    public static int chipContainer = 0x7f0b016b;

    public static int clarity = 0x7f0b016e;

    public static int clock = 0x7f0b0172;

    public static int companionQrBtn = 0x7f0b0177;

    public static int confirmButton = 0x7f0b0179;

    public static int content = 0x7f0b017e;

    public static int contentContainer = 0x7f0b017f;

    public static int controlsContainer = 0x7f0b0188;

    public static int controlsOverlay = 0x7f0b0189;

    public static int current = 0x7f0b0192;

    public static int customBlurView1 = 0x7f0b0196;

    public static int customCloseBtn = 0x7f0b0197;

    public static int customImg1 = 0x7f0b0198;

    public static int customImg2 = 0x7f0b0199;

    public static int customRootView = 0x7f0b019b;

    public static int customSeekBar = 0x7f0b019c;

    public static int detailTopBar = 0x7f0b01ad;

    public static int deviceAppsRecycler = 0x7f0b01b9;

    public static int dialogBackBtn = 0x7f0b01ba;

    public static int dialogDonationRoot = 0x7f0b01bb;

    public static int dialogMessage = 0x7f0b01bc;

    public static int dialogTitle = 0x7f0b01bd;

    public static int dotStatus = 0x7f0b01c7;

    public static int downMovieName = 0x7f0b01c8;

    public static int downStatus = 0x7f0b01c9;

    public static int downloadBlur1 = 0x7f0b01ca;

    public static int downloadEmptyState = 0x7f0b01cb;

    public static int downloadRec1 = 0x7f0b01cc;

    public static int downloadSize = 0x7f0b01cd;

    public static int downloadThumbImag1 = 0x7f0b01ce;

    public static int downloadsTopBar = 0x7f0b01cf;

    public static int drawerSpinner1 = 0x7f0b01d8;

    public static int drawer_layout = 0x7f0b01d9;

    public static int duration_image_tip = 0x7f0b01dc;

    public static int duration_progressbar = 0x7f0b01dd;

    public static int etAppStoreSearch = 0x7f0b01f3;

    public static int etChannelSearch = 0x7f0b01f4;

    public static int etDownloadFileName = 0x7f0b01f5;

    public static int etMobileChannelSearch = 0x7f0b01f6;

    public static int etName = 0x7f0b01f7;

    public static int etProfileName = 0x7f0b01f8;

    public static int etSearch = 0x7f0b01f9;

    public static int etSearchQuery = 0x7f0b01fa;

    public static int etTvSearch = 0x7f0b01fb;

    public static int etUrl = 0x7f0b01fc;

    public static int exo_duration = 0x7f0b020a;

    public static int exo_play = 0x7f0b021c;

    public static int exo_position = 0x7f0b021f;

    public static int exo_progress = 0x7f0b0221;

    public static int fileBtnHome = 0x7f0b0238;

    public static int fullscreen = 0x7f0b024c;

    public static int gestureHud = 0x7f0b024e;

    public static int gird1 = 0x7f0b0251;

    public static int groupFilterRecycler = 0x7f0b0257;

    public static int groupFilterRecyclerMobile = 0x7f0b0258;

    public static int groupRecycler = 0x7f0b0259;

    public static int headerRecentlyPlayed = 0x7f0b0277;

    public static int headerYouMightLike = 0x7f0b0278;

    public static int historyForTv = 0x7f0b027d;

    public static int historyRecycler = 0x7f0b027e;

    public static int homeTabScrollView = 0x7f0b0281;

    public static int hudIcon = 0x7f0b0286;

    public static int hudProgress = 0x7f0b0287;

    public static int hudText = 0x7f0b0288;

    public static int imageView1slider = 0x7f0b0291;

    public static int imageViewPoster = 0x7f0b0292;

    public static int imageViewPostert = 0x7f0b0293;

    public static int imgAppIcon = 0x7f0b0294;

    public static int imgFeatured = 0x7f0b0295;

    public static int imgLikeIcon = 0x7f0b0296;

    public static int imgLogo = 0x7f0b0297;

    public static int imgMatchThumb = 0x7f0b0298;

    public static int imgMoviePoster = 0x7f0b0299;

    public static int imgPlayerCardPoster = 0x7f0b029a;

    public static int imgThumb = 0x7f0b029b;

    public static int inside = 0x7f0b02a5;

    public static int item0 = 0x7f0b02aa;

    public static int item1 = 0x7f0b02ab;

    public static int item2 = 0x7f0b02ac;

    public static int item3 = 0x7f0b02ad;

    public static int ivAppBannerThumb = 0x7f0b02af;

    public static int ivAppIcon = 0x7f0b02b0;

    public static int ivAudioAppLogo = 0x7f0b02b1;

    public static int ivCheckmark = 0x7f0b02b2;

    public static int ivDetailBanner = 0x7f0b02b3;

    public static int ivDetailIcon = 0x7f0b02b4;

    public static int ivDonationQr = 0x7f0b02b5;

    public static int ivDownloadEmptyIcon = 0x7f0b02b6;

    public static int ivDownloadProgressIcon = 0x7f0b02b7;

    public static int ivDownloadThumb = 0x7f0b02b8;

    public static int ivFavFilterIcon = 0x7f0b02b9;

    public static int ivFullScreenHeaderIcon = 0x7f0b02ba;

    public static int ivGridAppIcon = 0x7f0b02bb;

    public static int ivGridAppThumb = 0x7f0b02bc;

    public static int ivHeroBannerImage = 0x7f0b02bd;

    public static int ivInstallIcon = 0x7f0b02be;

    public static int ivItemPlayIcon = 0x7f0b02bf;

    public static int ivItemThumb = 0x7f0b02c0;

    public static int ivMediaThumb = 0x7f0b02c1;

    public static int ivMobileFavFilterIcon = 0x7f0b02c2;

    public static int ivMovieThumb = 0x7f0b02c3;

    public static int ivMusicAvatar = 0x7f0b02c4;

    public static int ivMusicPlay = 0x7f0b02c5;

    public static int ivNpEqualizerIcon = 0x7f0b02c6;

    public static int ivOptionRadio = 0x7f0b02c7;

    public static int ivPlaylistCover = 0x7f0b02c8;

    public static int ivPlaylistIcon = 0x7f0b02c9;

    public static int ivRecentThumb = 0x7f0b02ca;

    public static int ivScreenshot = 0x7f0b02cb;

    public static int ivSearchMoviePoster = 0x7f0b02cc;

    public static int ivSplashLogo = 0x7f0b02cd;

    public static int ivTabMoviesIcon = 0x7f0b02ce;

    public static int ivTabMusicIcon = 0x7f0b02cf;

    public static int ivTabVideosIcon = 0x7f0b02d0;

    public static int ivTrackPlayIcon = 0x7f0b02d1;

    public static int ivTvDevice = 0x7f0b02d2;

    public static int ivTvQrCode = 0x7f0b02d3;

    public static int ivUpdateLogo = 0x7f0b02d4;

    public static int ivWallpaperThumb = 0x7f0b02d5;

    public static int layoutActions = 0x7f0b02db;

    public static int layoutAlbumArtContainer = 0x7f0b02dc;

    public static int layoutBottomFloatingStack = 0x7f0b02dd;

    public static int layoutBottomFooter = 0x7f0b02de;

    public static int layoutCenterBrand = 0x7f0b02df;

    public static int layoutCenterControls = 0x7f0b02e0;

    public static int layoutChannelFilterBar = 0x7f0b02e1;

    public static int layoutCompanionStatusBadge = 0x7f0b02e2;

    public static int layoutControlsRow = 0x7f0b02e3;

    public static int layoutDownloadProgress = 0x7f0b02e4;

    public static int layoutDownloadProgressRight = 0x7f0b02e5;

    public static int layoutDpadDisc = 0x7f0b02e6;

    public static int layoutEmptyState = 0x7f0b02e7;

    public static int layoutEqBands = 0x7f0b02e8;

    public static int layoutEqPresetChips = 0x7f0b02e9;

    public static int layoutEqualizerPanel = 0x7f0b02ea;

    public static int layoutErrorStreams = 0x7f0b02eb;

    public static int layoutForwardFeedback = 0x7f0b02ec;

    public static int layoutFullScreenHeaderRow = 0x7f0b02ed;

    public static int layoutFullScreenLiveChannels = 0x7f0b02ee;

    public static int layoutHeroBanner = 0x7f0b02ef;

    public static int layoutHistoryEmpty = 0x7f0b02f0;

    public static int layoutHistoryHeader = 0x7f0b02f1;

    public static int layoutLeftRail = 0x7f0b02f2;

    public static int layoutLoadingStreams = 0x7f0b02f3;

    public static int layoutMainGlassPanel = 0x7f0b02f4;

    public static int layoutMatureSwitch = 0x7f0b02f5;

    public static int layoutMatureSwitchProfile = 0x7f0b02f6;

    public static int layoutMobileChannelFilterBar = 0x7f0b02f7;

    public static int layoutMobileLiveChannelsContainer = 0x7f0b02f8;

    public static int layoutMobileMatureSwitch = 0x7f0b02f9;

    public static int layoutNavButtons = 0x7f0b02fa;

    public static int layoutRewindFeedback = 0x7f0b02fb;

    public static int layoutSearchHint = 0x7f0b02fc;

    public static int layoutTopHeader = 0x7f0b02fd;

    public static int layoutTopTitle = 0x7f0b02fe;

    public static int layoutTrackpadContainer = 0x7f0b02ff;

    public static int layoutTvConnectedBadge = 0x7f0b0300;

    public static int layoutTvTabs = 0x7f0b0301;

    public static int layoutYtBrand = 0x7f0b0302;

    public static int layout_bottom = 0x7f0b0303;

    public static int layout_top = 0x7f0b0304;

    public static int lin2xx = 0x7f0b0329;

    public static int liveMatchesRecycler = 0x7f0b032f;

    public static int liveTVForTv = 0x7f0b0330;

    public static int llAllContent = 0x7f0b0331;

    public static int llCategoryRows = 0x7f0b0332;

    public static int loading = 0x7f0b0333;

    public static int loading1 = 0x7f0b0334;

    public static int loading2 = 0x7f0b0335;

    public static int loading3 = 0x7f0b0336;

    public static int loading4 = 0x7f0b0337;

    public static int loading5 = 0x7f0b0338;

    public static int loading6 = 0x7f0b0339;

    public static int loadingProgress = 0x7f0b033a;

    public static int loadingRelated = 0x7f0b033b;

    public static int logo = 0x7f0b033e;

    public static int logoHistory = 0x7f0b033f;

    public static int lottieView = 0x7f0b0340;

    public static int m3uForTv = 0x7f0b0344;

    public static int main = 0x7f0b0345;

    public static int mainBaseClickItem = 0x7f0b0346;

    public static int mainTvDashboardScroll = 0x7f0b0348;

    public static int miniPlayerArtCard = 0x7f0b0373;

    public static int miniPlayerArtist = 0x7f0b0374;

    public static int miniPlayerCurrentTime = 0x7f0b0375;

    public static int miniPlayerHeadphonesBtn = 0x7f0b0376;

    public static int miniPlayerNextBtn = 0x7f0b0377;

    public static int miniPlayerPlayBtn = 0x7f0b0378;

    public static int miniPlayerPlayIcon = 0x7f0b0379;

    public static int miniPlayerPrevBtn = 0x7f0b037a;

    public static int miniPlayerRemainingTime = 0x7f0b037b;

    public static int miniPlayerSeekBar = 0x7f0b037c;

    public static int miniPlayerSoundwave = 0x7f0b037d;

    public static int miniPlayerStarBtn = 0x7f0b037e;

    public static int miniPlayerThumb = 0x7f0b037f;

    public static int miniPlayerTitle = 0x7f0b0380;

    public static int mobileMenu1 = 0x7f0b0381;

    public static int mobileMovies = 0x7f0b0382;

    public static int movieCategory = 0x7f0b038b;

    public static int movieDownloadBtn1 = 0x7f0b038c;

    public static int movieGenre = 0x7f0b038d;

    public static int movieImage = 0x7f0b038e;

    public static int movieName = 0x7f0b038f;

    public static int moviePoster = 0x7f0b0390;

    public static int movieRatings = 0x7f0b0391;

    public static int movieRuntime = 0x7f0b0392;

    public static int movieStory = 0x7f0b0393;

    public static int moviesContentContainer = 0x7f0b0394;

    public static int moviesForTv = 0x7f0b0395;

    public static int musicEmptyState = 0x7f0b03ad;

    public static int musicLoadMoreProgress = 0x7f0b03ae;

    public static int musicLoading = 0x7f0b03af;

    public static int musicNestedScroll = 0x7f0b03b0;

    public static int musicResultsList = 0x7f0b03b1;

    public static int musicSearchBar = 0x7f0b03b2;

    public static int musicSearchBtn = 0x7f0b03b3;

    public static int musicSearchCloseBtn = 0x7f0b03b4;

    public static int musicSearchInput = 0x7f0b03b5;

    public static int musicSwipeRefresh = 0x7f0b03b6;

    public static int musicTopBar = 0x7f0b03b7;

    public static int name = 0x7f0b03b8;

    public static int navHome = 0x7f0b03b9;

    public static int navHomeIcon = 0x7f0b03ba;

    public static int navHomeLabel = 0x7f0b03bb;

    public static int navHomePill = 0x7f0b03bc;

    public static int navIcon = 0x7f0b03bd;

    public static int navItemRoot = 0x7f0b03be;

    public static int navLabel = 0x7f0b03bf;

    public static int navMusic = 0x7f0b03c0;

    public static int navMusicIcon = 0x7f0b03c1;

    public static int navMusicLabel = 0x7f0b03c2;

    public static int navMusicPill = 0x7f0b03c3;

    public static int navProfile = 0x7f0b03c4;

    public static int navProfileIcon = 0x7f0b03c5;

    public static int navProfileLabel = 0x7f0b03c6;

    public static int navProfilePill = 0x7f0b03c7;

    public static int navSaved = 0x7f0b03c8;

    public static int navSavedIcon = 0x7f0b03c9;

    public static int navSavedLabel = 0x7f0b03ca;

    public static int navSavedPill = 0x7f0b03cb;

    public static int navYoutube = 0x7f0b03cc;

    public static int navYoutubeIcon = 0x7f0b03cd;

    public static int navYoutubeLabel = 0x7f0b03ce;

    public static int navYoutubePill = 0x7f0b03cf;

    public static int nav_graph = 0x7f0b03d1;

    public static int nav_graph2 = 0x7f0b03d2;

    public static int nav_home = 0x7f0b03d3;

    public static int nav_host_fragment_content_tv_shows_details = 0x7f0b03d5;

    public static int nav_music = 0x7f0b03d6;

    public static int nav_profile = 0x7f0b03d7;

    public static int nav_saved = 0x7f0b03d8;

    public static int nav_youtube = 0x7f0b03d9;

    public static int navigation_view = 0x7f0b03e4;

    public static int noDown = 0x7f0b03e9;

    public static int notificationBtn = 0x7f0b03ef;

    public static int npAlbumArt = 0x7f0b03f3;

    public static int npArtistName = 0x7f0b03f4;

    public static int npBtnDevice = 0x7f0b03f5;

    public static int npBtnFavorite = 0x7f0b03f6;

    public static int npBtnNext = 0x7f0b03f7;

    public static int npBtnPlayPause = 0x7f0b03f8;

    public static int npBtnPrevious = 0x7f0b03f9;

    public static int npBtnRepeat = 0x7f0b03fa;

    public static int npBtnShuffle = 0x7f0b03fb;

    public static int npCurrentTime = 0x7f0b03fc;

    public static int npIvPlayPauseIcon = 0x7f0b03fd;

    public static int npStatusBarSpacer = 0x7f0b03fe;

    public static int npTopBar = 0x7f0b03ff;

    public static int npTotalTime = 0x7f0b0400;

    public static int npTrackTitle = 0x7f0b0401;

    public static int npWaveformSeeker = 0x7f0b0402;

    public static int optionRoot = 0x7f0b0419;

    public static int overlayContainer = 0x7f0b041c;

    public static int packed = 0x7f0b041e;

    public static int pbDownloadProgress = 0x7f0b042a;

    public static int pbLoadingStreams = 0x7f0b042b;

    public static int pbSplashLoading = 0x7f0b042c;

    public static int pillChannel = 0x7f0b0430;

    public static int pillVolume = 0x7f0b0431;

    public static int playerBottomPanel = 0x7f0b0437;

    public static int playerChannelList = 0x7f0b0438;

    public static int playerContainer = 0x7f0b0439;

    public static int playerErrorView = 0x7f0b043a;

    public static int playerLoading = 0x7f0b043b;

    public static int playerRelatedList = 0x7f0b043c;

    public static int playerRoot = 0x7f0b043d;

    public static int playerSeekBar = 0x7f0b043e;

    public static int playerView = 0x7f0b043f;

    public static int playlistEmptyState = 0x7f0b0441;

    public static int profileBtn = 0x7f0b0446;

    public static int profileName = 0x7f0b0447;

    public static int profileQrView = 0x7f0b0448;

    public static int progress = 0x7f0b0449;

    public static int progressBarDownload = 0x7f0b044a;

    public static int progressWallpapers = 0x7f0b044b;

    public static int recView1 = 0x7f0b0450;

    public static int recView2 = 0x7f0b0451;

    public static int recView3 = 0x7f0b0452;

    public static int recView4 = 0x7f0b0453;

    public static int recView5 = 0x7f0b0454;

    public static int recView6 = 0x7f0b0455;

    public static int recentMoviesRecycler = 0x7f0b0456;

    public static int recentlyPlayedContainer = 0x7f0b0457;

    public static int recyclerCategories = 0x7f0b0459;

    public static int recyclerCategory = 0x7f0b045a;

    public static int recyclerRelated = 0x7f0b045b;

    public static int recyclerView = 0x7f0b045c;

    public static int recyclerWallpapers = 0x7f0b045d;

    public static int replay_text = 0x7f0b045e;

    public static int retry_btn = 0x7f0b0462;

    public static int retry_layout = 0x7f0b0463;

    public static int rootTvYoutube = 0x7f0b046b;

    public static int rootView = 0x7f0b046c;

    public static int root_layout = 0x7f0b046d;

    public static int rvAppStoreApps = 0x7f0b0474;

    public static int rvDetailScreenshots = 0x7f0b0475;

    public static int rvDownloadItems = 0x7f0b0476;

    public static int rvDownloadOptions = 0x7f0b0477;

    public static int rvMobileChannelsGrid = 0x7f0b0478;

    public static int rvMusicGenres = 0x7f0b0479;

    public static int rvPlaylistItems = 0x7f0b047a;

    public static int rvPlaylists = 0x7f0b047b;

    public static int rvPopularMovies = 0x7f0b047c;

    public static int rvRecentlyPlayed = 0x7f0b047d;

    public static int rvRecommendedMovies = 0x7f0b047e;

    public static int rvSearchResults = 0x7f0b047f;

    public static int rvSectionVideos = 0x7f0b0480;

    public static int rvTvSections = 0x7f0b0481;

    public static int rvYtCategories = 0x7f0b0482;

    public static int savedEmptyState = 0x7f0b0486;

    public static int savedTopBar = 0x7f0b0487;

    public static int sbBassBoost = 0x7f0b0489;

    public static int sbVirtualizer = 0x7f0b048a;

    public static int scrollDetail = 0x7f0b048f;

    public static int scrollDetails = 0x7f0b0490;

    public static int seaEpCount = 0x7f0b0495;

    public static int searchBtn = 0x7f0b0496;

    public static int searchLoading = 0x7f0b0497;

    public static int searchMoviesRoot = 0x7f0b0498;

    public static int seekBar = 0x7f0b04a5;

    public static int showSearchDialogBtn = 0x7f0b04b0;

    public static int sidebarTvMenu = 0x7f0b04b2;

    public static int sidebar_container = 0x7f0b04b3;

    public static int spotifyArtist = 0x7f0b04c5;

    public static int spotifyDuration = 0x7f0b04c6;

    public static int spotifyMiniPlayer = 0x7f0b04c7;

    public static int spotifyMoreBtn = 0x7f0b04c8;

    public static int spotifyPlayingOverlay = 0x7f0b04c9;

    public static int spotifyThumb = 0x7f0b04ca;

    public static int spotifyTitle = 0x7f0b04cb;

    public static int spread = 0x7f0b04cc;

    public static int start = 0x7f0b04d4;

    public static int start_layout = 0x7f0b04d9;

    public static int surface_container = 0x7f0b04e2;

    public static int switchEqEnable = 0x7f0b04e4;

    public static int switchMatureContent = 0x7f0b04e5;

    public static int switchMobileMatureContent = 0x7f0b04e6;

    public static int tabApps = 0x7f0b04e7;

    public static int tabAudio = 0x7f0b04e8;

    public static int tabDownloadMovies = 0x7f0b04e9;

    public static int tabDownloadMusic = 0x7f0b04ea;

    public static int tabDownloadVideos = 0x7f0b04eb;

    public static int tabForYou = 0x7f0b04ec;

    public static int tabLive = 0x7f0b04ed;

    public static int tabVideo = 0x7f0b04ef;

    public static int telegramSupport = 0x7f0b04ff;

    public static int textview_first = 0x7f0b0511;

    public static int textview_second = 0x7f0b0512;

    public static int thumb = 0x7f0b0513;

    public static int tileAppStore = 0x7f0b0515;

    public static int tileSamsung = 0x7f0b0516;

    public static int tileYoutube = 0x7f0b0517;

    public static int time = 0x7f0b0518;

    public static int time1 = 0x7f0b0519;

    public static int title = 0x7f0b051a;

    public static int topAppBar = 0x7f0b0522;

    public static int topBar = 0x7f0b0523;

    public static int total = 0x7f0b0526;

    public static int touchCenter = 0x7f0b0528;

    public static int touchLeft = 0x7f0b0529;

    public static int touchRight = 0x7f0b052a;

    public static int trackContainer = 0x7f0b052c;

    public static int tvAppCardCategory = 0x7f0b053a;

    public static int tvAppCardPrice = 0x7f0b053b;

    public static int tvAppCardRating = 0x7f0b053c;

    public static int tvAppCardTitle = 0x7f0b053d;

    public static int tvAppLabel = 0x7f0b053e;

    public static int tvAppName = 0x7f0b053f;

    public static int tvAppSubtitle = 0x7f0b0540;

    public static int tvAudioAppCategory = 0x7f0b0541;

    public static int tvAudioAppRating = 0x7f0b0542;

    public static int tvAudioAppTitle = 0x7f0b0543;

    public static int tvBadge4K = 0x7f0b0544;

    public static int tvBassBoostVal = 0x7f0b0545;

    public static int tvCategoryCount = 0x7f0b0546;

    public static int tvCategoryFolderLocation = 0x7f0b0547;

    public static int tvCategoryName = 0x7f0b0548;

    public static int tvCategoryTitle = 0x7f0b0549;

    public static int tvChannel = 0x7f0b054a;

    public static int tvChannelNumber = 0x7f0b054b;

    public static int tvChipEmoji = 0x7f0b054c;

    public static int tvChipTitle = 0x7f0b054d;

    public static int tvConnectedDeviceId = 0x7f0b054e;

    public static int tvConnectedPillLabel = 0x7f0b054f;

    public static int tvCurrentTime = 0x7f0b0550;

    public static int tvCurrentVersion = 0x7f0b0551;

    public static int tvDetailDescription = 0x7f0b0552;

    public static int tvDetailDeveloper = 0x7f0b0553;

    public static int tvDetailInstallBtnText = 0x7f0b0554;

    public static int tvDetailPlaylistCount = 0x7f0b0555;

    public static int tvDetailPlaylistTitle = 0x7f0b0556;

    public static int tvDetailShortDesc = 0x7f0b0557;

    public static int tvDetailSize = 0x7f0b0558;

    public static int tvDetailTitle = 0x7f0b0559;

    public static int tvDetailUpdatedDate = 0x7f0b055a;

    public static int tvDetailVersion = 0x7f0b055b;

    public static int tvDetailWhatsNew = 0x7f0b055c;

    public static int tvDeviceDialogTitle = 0x7f0b055d;

    public static int tvDeviceId = 0x7f0b055e;

    public static int tvDialogTitle = 0x7f0b055f;

    public static int tvDownloadActionText = 0x7f0b0560;

    public static int tvDownloadChannel = 0x7f0b0561;

    public static int tvDownloadEmptyHint = 0x7f0b0562;

    public static int tvDownloadEmptyTitle = 0x7f0b0563;

    public static int tvDownloadProgressPercent = 0x7f0b0564;

    public static int tvDownloadProgressSub = 0x7f0b0565;

    public static int tvDownloadProgressTitle = 0x7f0b0566;

    public static int tvDownloadsFolderSub = 0x7f0b0567;

    public static int tvDownloadsPathSub = 0x7f0b0568;

    public static int tvDrawerTitle = 0x7f0b0569;

    public static int tvDuration = 0x7f0b056a;

    public static int tvEmptyMessage = 0x7f0b056b;

    public static int tvEqPanelTitle = 0x7f0b056c;

    public static int tvErrorStreamsMessage = 0x7f0b056d;

    public static int tvFavFilterText = 0x7f0b056e;

    public static int tvFileExtLabel = 0x7f0b056f;

    public static int tvFormatBadge = 0x7f0b0570;

    public static int tvFullScreenHeaderSubtitle = 0x7f0b0571;

    public static int tvFullScreenHeaderTitle = 0x7f0b0572;

    public static int tvGenreEmoji = 0x7f0b0573;

    public static int tvGenreTitle = 0x7f0b0574;

    public static int tvGridAppCategory = 0x7f0b0575;

    public static int tvGridAppDownloads = 0x7f0b0576;

    public static int tvGridAppPrice = 0x7f0b0577;

    public static int tvGridAppRating = 0x7f0b0578;

    public static int tvGridAppTitle = 0x7f0b0579;

    public static int tvHeroBannerBadge = 0x7f0b057a;

    public static int tvHeroBannerSubtitle = 0x7f0b057b;

    public static int tvHeroBannerTitle = 0x7f0b057c;

    public static int tvHeroBannerYear = 0x7f0b057d;

    public static int tvItemArtist = 0x7f0b057e;

    public static int tvItemDuration = 0x7f0b057f;

    public static int tvItemTitle = 0x7f0b0580;

    public static int tvItemTypeBadge = 0x7f0b0581;

    public static int tvLikeCount = 0x7f0b0582;

    public static int tvLoadingText = 0x7f0b0583;

    public static int tvMatchBadge = 0x7f0b0584;

    public static int tvMatchTitle = 0x7f0b0585;

    public static int tvMediaInfo = 0x7f0b0586;

    public static int tvMediaTitle = 0x7f0b0587;

    public static int tvMetaInfo = 0x7f0b0588;

    public static int tvMobileFavFilterText = 0x7f0b0589;

    public static int tvMovieBadge = 0x7f0b058a;

    public static int tvMovieTitle = 0x7f0b058b;

    public static int tvMusicArtist = 0x7f0b058c;

    public static int tvMusicDuration = 0x7f0b058d;

    public static int tvMusicTitle = 0x7f0b058e;

    public static int tvName = 0x7f0b058f;

    public static int tvNewVersion = 0x7f0b0590;

    public static int tvNowPlayingBadge = 0x7f0b0591;

    public static int tvNpHeaderTitle = 0x7f0b0592;

    public static int tvOptionBadge = 0x7f0b0593;

    public static int tvOptionSubtitle = 0x7f0b0594;

    public static int tvOptionTitle = 0x7f0b0595;

    public static int tvPlayerCardTitle = 0x7f0b0596;

    public static int tvPlayerListLabel = 0x7f0b0597;

    public static int tvPlayerTitle = 0x7f0b0598;

    public static int tvPlaylistItemCount = 0x7f0b0599;

    public static int tvPlaylistName = 0x7f0b059a;

    public static int tvPlaylistSub = 0x7f0b059b;

    public static int tvPlaylistTitle = 0x7f0b059c;

    public static int tvProfileName = 0x7f0b059d;

    public static int tvProgressStatus = 0x7f0b059e;

    public static int tvRecentTitle = 0x7f0b059f;

    public static int tvRecentlyPlayedTitle = 0x7f0b05a0;

    public static int tvReleaseDate = 0x7f0b05a1;

    public static int tvReleaseNotes = 0x7f0b05a2;

    public static int tvSavedSubtitle = 0x7f0b05a3;

    public static int tvSearchHint = 0x7f0b05a4;

    public static int tvSearchHintMsg = 0x7f0b05a5;

    public static int tvSearchMovieTitle = 0x7f0b05a6;

    public static int tvSectionHeaderSubtitle = 0x7f0b05a7;

    public static int tvSectionHeaderTitle = 0x7f0b05a8;

    public static int tvSectionTitle = 0x7f0b05a9;

    public static int tvShowName = 0x7f0b05aa;

    public static int tvShowWatchBtn = 0x7f0b05ab;

    public static int tvShowloading1 = 0x7f0b05ac;

    public static int tvShowloading2 = 0x7f0b05ad;

    public static int tvShowrec6 = 0x7f0b05ae;

    public static int tvShowrec7 = 0x7f0b05af;

    public static int tvSplashFooter = 0x7f0b05b0;

    public static int tvSplashTagline = 0x7f0b05b1;

    public static int tvSplashTitle = 0x7f0b05b2;

    public static int tvTabAudioText = 0x7f0b05b3;

    public static int tvTabMoviesLabel = 0x7f0b05b4;

    public static int tvTabMusicLabel = 0x7f0b05b5;

    public static int tvTabVideoText = 0x7f0b05b6;

    public static int tvTabVideosLabel = 0x7f0b05b7;

    public static int tvTime = 0x7f0b05b8;

    public static int tvTitle = 0x7f0b05b9;

    public static int tvTotalDuration = 0x7f0b05ba;

    public static int tvTvCompanionStatus = 0x7f0b05bb;

    public static int tvTvDeviceId = 0x7f0b05bc;

    public static int tvTypeBadge = 0x7f0b05bd;

    public static int tvUpNext = 0x7f0b05be;

    public static int tvUpdateHeader = 0x7f0b05bf;

    public static int tvUrl = 0x7f0b05c0;

    public static int tvViews = 0x7f0b05c1;

    public static int tvVirtualizerVal = 0x7f0b05c2;

    public static int tvWallpaperError = 0x7f0b05c3;

    public static int tvWallpaperName = 0x7f0b05c4;

    public static int tvYouMightLikeTitle = 0x7f0b05c5;

    public static int tvYtLoading = 0x7f0b05c6;

    public static int tv_brightness = 0x7f0b05c7;

    public static int tv_current = 0x7f0b05c8;

    public static int tv_duration = 0x7f0b05c9;

    public static int tv_volume = 0x7f0b05ca;

    public static int txtCategoryTitle = 0x7f0b05cb;

    public static int txtChannel = 0x7f0b05cc;

    public static int txtErrorMessage = 0x7f0b05cd;

    public static int txtGroup = 0x7f0b05ce;

    public static int txtGroupCount = 0x7f0b05cf;

    public static int txtName = 0x7f0b05d0;

    public static int txtTitle = 0x7f0b05d1;

    public static int txtViews = 0x7f0b05d2;

    public static int vAppCardFocus = 0x7f0b05d8;

    public static int vGridAppFocusBorder = 0x7f0b05d9;

    public static int vScreenshotFocusBorder = 0x7f0b05da;

    public static int video_current_time = 0x7f0b05dd;

    public static int viewAllBtn1 = 0x7f0b05e1;

    public static int viewAllBtn2 = 0x7f0b05e2;

    public static int viewAllBtn3 = 0x7f0b05e3;

    public static int viewAllBtn4 = 0x7f0b05e4;

    public static int viewBottomScrim = 0x7f0b05e5;

    public static int viewDownloadsDetail = 0x7f0b05e6;

    public static int viewNowPlaying = 0x7f0b05e7;

    public static int viewNowPlayingOverlay = 0x7f0b05e8;

    public static int viewPlaylistDetail = 0x7f0b05e9;

    public static int viewPlaylistsOverview = 0x7f0b05ea;

    public static int viewTopScrim = 0x7f0b05eb;

    public static int viewTrackpadGradientRing = 0x7f0b05ec;

    public static int volume_image_tip = 0x7f0b05f7;

    public static int volume_progressbar = 0x7f0b05f8;

    public static int wall1x = 0x7f0b05f9;

    public static int wall2x = 0x7f0b05fa;

    public static int wall3x = 0x7f0b05fb;

    public static int wall4x = 0x7f0b05fc;

    public static int wall5x = 0x7f0b05fd;

    public static int wall6x = 0x7f0b05fe;

    public static int wallpaperBtn = 0x7f0b05ff;

    public static int watchBtn = 0x7f0b0600;

    public static int webplayer = 0x7f0b0601;

    public static int webx1 = 0x7f0b0602;

    public static int xbanner = 0x7f0b060e;

    public static int youtubeBtnHome = 0x7f0b0610;

    public static int youtubePlayerView = 0x7f0b0611;

    public static int ytChannel = 0x7f0b0612;

    public static int ytChannelAvatar = 0x7f0b0613;

    public static int ytChannelInitial = 0x7f0b0614;

    public static int ytDuration = 0x7f0b0615;

    public static int ytEmptyState = 0x7f0b0616;

    public static int ytLoadMoreProgress = 0x7f0b0617;

    public static int ytLoading = 0x7f0b0618;

    public static int ytLoadingProgress = 0x7f0b0619;

    public static int ytResultsList = 0x7f0b061a;

    public static int ytSearchBar = 0x7f0b061b;

    public static int ytSearchBtn = 0x7f0b061c;

    public static int ytSearchCloseBtn = 0x7f0b061d;

    public static int ytSearchInput = 0x7f0b061e;

    public static int ytSubtitle = 0x7f0b061f;

    public static int ytSwipeRefresh = 0x7f0b0620;

    public static int ytThumb = 0x7f0b0621;

    public static int ytTitle = 0x7f0b0622;

    public static int ytTopBar = 0x7f0b0623;
  }

  public static final class layout {
    private layout() {}

    public static int activity_app_detail = 0x7f0e001c;

    public static int activity_app_store = 0x7f0e001d;

    public static int activity_companion_remote = 0x7f0e001e;

    public static int activity_home = 0x7f0e001f;

    public static int activity_main = 0x7f0e0020;

    public static int activity_player = 0x7f0e0021;

    public static int activity_tv_youtube = 0x7f0e0022;

    public static int activity_tv_youtube_player = 0x7f0e0023;

    public static int activity_update = 0x7f0e0024;

    public static int activity_welcome = 0x7f0e0025;

    public static int activity_youtube = 0x7f0e0026;

    public static int activity_youtubeplayer = 0x7f0e0027;

    public static int actress_profile_items_layout = 0x7f0e0028;

    public static int content_tv_shows_details = 0x7f0e0029;

    public static int custom_ads_layout = 0x7f0e002a;

    public static int details_activity_1 = 0x7f0e003b;

    public static int dialog_add_to_playlist = 0x7f0e003c;

    public static int dialog_change_name = 0x7f0e003d;

    public static int dialog_clear_history_tv = 0x7f0e003e;

    public static int dialog_companion_remote = 0x7f0e003f;

    public static int dialog_device_selection = 0x7f0e0040;

    public static int dialog_now_playing = 0x7f0e0041;

    public static int dialog_options = 0x7f0e0042;

    public static int dialog_search = 0x7f0e0043;

    public static int dialog_search_movies = 0x7f0e0044;

    public static int dialog_tv_companion_qr = 0x7f0e0045;

    public static int dialog_tv_donation = 0x7f0e0046;

    public static int dialog_wallpaper_selector = 0x7f0e0047;

    public static int dialog_youtube_download = 0x7f0e0048;

    public static int downoad_rec_layout = 0x7f0e0049;

    public static int drawer_content = 0x7f0e004a;

    public static int exo_player_control_view = 0x7f0e0050;

    public static int fragment_downloas = 0x7f0e0056;

    public static int fragment_first = 0x7f0e0057;

    public static int fragment_home_tab = 0x7f0e0058;

    public static int fragment_movies = 0x7f0e0059;

    public static int fragment_music = 0x7f0e005a;

    public static int fragment_profile_tab = 0x7f0e005b;

    public static int fragment_saved = 0x7f0e005c;

    public static int fragment_search = 0x7f0e005d;

    public static int fragment_second = 0x7f0e005e;

    public static int fragment_tv_show = 0x7f0e005f;

    public static int fragment_youtube = 0x7f0e0060;

    public static int frs_1 = 0x7f0e0061;

    public static int frs_2 = 0x7f0e0062;

    public static int frs_3 = 0x7f0e0063;

    public static int item_app_store_app = 0x7f0e0066;

    public static int item_appstore_app_card = 0x7f0e0067;

    public static int item_appstore_audio_app = 0x7f0e0068;

    public static int item_appstore_grid_app = 0x7f0e0069;

    public static int item_appstore_movie = 0x7f0e006a;

    public static int item_appstore_music = 0x7f0e006b;

    public static int item_bottom_nav = 0x7f0e006c;

    public static int item_category_row_header = 0x7f0e006d;

    public static int item_channel_group = 0x7f0e006e;

    public static int item_channel_group_mobile = 0x7f0e006f;

    public static int item_dialog_playlist = 0x7f0e0070;

    public static int item_download_media = 0x7f0e0071;

    public static int item_download_option = 0x7f0e0072;

    public static int item_history = 0x7f0e0073;

    public static int item_movie = 0x7f0e0074;

    public static int item_music_genre_chip = 0x7f0e0075;

    public static int item_music_recently_played = 0x7f0e0076;

    public static int item_music_track = 0x7f0e0077;

    public static int item_playlist_card = 0x7f0e0078;

    public static int item_playlist_detail_item = 0x7f0e0079;

    public static int item_search_movie = 0x7f0e007a;

    public static int item_spotify_track = 0x7f0e007b;

    public static int item_tv_device_app = 0x7f0e007c;

    public static int item_tv_group_filter = 0x7f0e007d;

    public static int item_tv_live_match = 0x7f0e007e;

    public static int item_tv_movie = 0x7f0e007f;

    public static int item_tv_player_card = 0x7f0e0080;

    public static int item_tv_screenshot = 0x7f0e0081;

    public static int item_tv_youtube_card = 0x7f0e0082;

    public static int item_tv_youtube_category = 0x7f0e0083;

    public static int item_tv_youtube_section = 0x7f0e0084;

    public static int item_wallpaper_preview = 0x7f0e0085;

    public static int item_youtube = 0x7f0e0086;

    public static int item_youtube_feed = 0x7f0e0087;

    public static int item_youtube_result = 0x7f0e0088;

    public static int item_yt_category_chip = 0x7f0e0089;

    public static int loading_dialog_1 = 0x7f0e00c6;

    public static int m3u_dialog_layout_1 = 0x7f0e00cf;

    public static int m3u_items_layout = 0x7f0e00d0;

    public static int mobile_main_laayout = 0x7f0e00df;

    public static int mobileactivity_main = 0x7f0e00e0;

    public static int mobileactivity_player = 0x7f0e00e1;

    public static int movie_fragment_slider1 = 0x7f0e00e2;

    public static int notification_dialog_layout_1 = 0x7f0e0105;

    public static int profile_dialog_layout_1 = 0x7f0e0113;

    public static int rec_1_item_layout = 0x7f0e0114;

    public static int row_category = 0x7f0e0115;

    public static int row_category_youtube = 0x7f0e0116;

    public static int row_channel = 0x7f0e0117;

    public static int search_item_text = 0x7f0e0118;

    public static int sidebar_home_layout = 0x7f0e011c;

    public static int sidebar_movies_layout = 0x7f0e011d;

    public static int sidebar_settins_layout = 0x7f0e011e;

    public static int tv_player_controls = 0x7f0e0120;

    public static int tv_show_custom_item_details = 0x7f0e0121;

    public static int tv_show_gridview_custom_layout = 0x7f0e0122;

    public static int tv_shows_details = 0x7f0e0123;

    public static int tv_sidebar_menu = 0x7f0e0124;

    public static int video_player_activity = 0x7f0e0125;

    public static int view_all_movies = 0x7f0e0127;

    public static int web_activity = 0x7f0e0128;

    public static int webplayer_dialog_brightness = 0x7f0e0129;

    public static int webplayer_dialog_progress = 0x7f0e012a;

    public static int webplayer_dialog_volume = 0x7f0e012b;

    public static int webplayer_layout_clarity = 0x7f0e012c;

    public static int webplayer_layout_clarity_item = 0x7f0e012d;

    public static int webplayer_layout_std = 0x7f0e012e;

    public static int youtube_category_item = 0x7f0e0130;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f100000;

    public static int home_menu1 = 0x7f100001;

    public static int top_app_bar_menu = 0x7f100002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f110000;

    public static int ic_launcher_round = 0x7f110001;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f120000;

    public static int nav_graph2 = 0x7f120001;
  }

  public static final class raw {
    private raw() {}

    public static int homeani1 = 0x7f140002;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7f15001c;

    public static int click_to_restart = 0x7f15002e;

    public static int drawer_close = 0x7f150042;

    public static int drawer_open = 0x7f150043;

    public static int firebase_database_url = 0x7f15007d;

    public static int first_fragment_label = 0x7f15007e;

    public static int gcm_defaultSenderId = 0x7f15007f;

    public static int google_api_key = 0x7f150080;

    public static int google_app_id = 0x7f150081;

    public static int google_crash_reporting_api_key = 0x7f150082;

    public static int google_storage_bucket = 0x7f150083;

    public static int hello_blank_fragment = 0x7f150084;

    public static int lorem_ipsum = 0x7f1500af;

    public static int next = 0x7f150121;

    public static int no_url = 0x7f150122;

    public static int previous = 0x7f150129;

    public static int project_id = 0x7f15012a;

    public static int replay = 0x7f15012b;

    public static int second_fragment_label = 0x7f150130;

    public static int terms_and_conditions = 0x7f150134;

    public static int tips_not_wifi = 0x7f150135;

    public static int tips_not_wifi_cancel = 0x7f150136;

    public static int tips_not_wifi_confirm = 0x7f150137;

    public static int video_loading_failed = 0x7f150138;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f16000b;

    public static int Base_Theme_PlayZ = 0x7f160078;

    public static int Theme_PlayZ = 0x7f16033f;

    public static int webplayer_popup_toast_anim = 0x7f1605a5;

    public static int webplayer_style_dialog_progress = 0x7f1605a6;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] BlurView = { 0x7f04008d };

    public static int BlurView_blurOverlayColor = 0;

    public static int[] BubbleNavigationConstraintView = { 0x7f04008e };

    public static int BubbleNavigationConstraintView_bnc_mode = 0;

    public static int[] BubbleToggleView = { 0x7f0400b2, 0x7f0400b3, 0x7f0400b4, 0x7f0400b5,
        0x7f0400b6, 0x7f0400b7, 0x7f0400b8, 0x7f0400b9, 0x7f0400ba, 0x7f0400bb, 0x7f0400bc, 0x7f0400bd,
        0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1, 0x7f0400c2, 0x7f0400c3 };

    public static int BubbleToggleView_bt_active = 0;

    public static int BubbleToggleView_bt_badgeBackgroundColor = 1;

    public static int BubbleToggleView_bt_badgeText = 2;

    public static int BubbleToggleView_bt_badgeTextColor = 3;

    public static int BubbleToggleView_bt_badgeTextSize = 4;

    public static int BubbleToggleView_bt_colorActive = 5;

    public static int BubbleToggleView_bt_colorInactive = 6;

    public static int BubbleToggleView_bt_duration = 7;

    public static int BubbleToggleView_bt_icon = 8;

    public static int BubbleToggleView_bt_iconHeight = 9;

    public static int BubbleToggleView_bt_iconWidth = 10;

    public static int BubbleToggleView_bt_padding = 11;

    public static int BubbleToggleView_bt_shape = 12;

    public static int BubbleToggleView_bt_shapeColor = 13;

    public static int BubbleToggleView_bt_showShapeAlways = 14;

    public static int BubbleToggleView_bt_title = 15;

    public static int BubbleToggleView_bt_titlePadding = 16;

    public static int BubbleToggleView_bt_titleSize = 17;

    public static int[] ClockView = { 0x7f0400f1, 0x7f04021a, 0x7f04021b, 0x7f0402ac, 0x7f0402fa,
        0x7f04031a, 0x7f040463, 0x7f04055f, 0x7f040573 };

    public static int ClockView_center_point_color = 0;

    public static int ClockView_ear_color = 1;

    public static int ClockView_edge_color = 2;

    public static int ClockView_foot_color = 3;

    public static int ClockView_head_color = 4;

    public static int ClockView_hour_hand_color = 5;

    public static int ClockView_minute_hand_color = 6;

    public static int ClockView_scale_color = 7;

    public static int ClockView_second_hand_color = 8;

    public static int[] RoundedImageView = { 0x0101011e, 0x7f040095, 0x7f040097, 0x7f04052f,
        0x7f0406b9, 0x7f0406ba };

    public static int RoundedImageView_android_adjustViewBounds = 0;

    public static int RoundedImageView_bottomLeftRadius = 1;

    public static int RoundedImageView_bottomRightRadius = 2;

    public static int RoundedImageView_radius = 3;

    public static int RoundedImageView_topLeftRadius = 4;

    public static int RoundedImageView_topRightRadius = 5;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f190000;

    public static int data_extraction_rules = 0x7f190001;

    public static int file_paths = 0x7f190002;
  }
}
