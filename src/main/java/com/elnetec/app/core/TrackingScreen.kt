/*
 * Fixed set of screens, each mapped to the lowercase screen-name string a tracker can log. The
 * strings are spelled out one by one and do not always follow the constant names, so read the
 * string rather than building it from the constant.
 */
package com.elnetec.app.core

enum class TrackingScreen(val screenName: String) {
    Home("home_screen"),
    MatchDetail("match_detail_screen"),
    NewsDetail("news_detail_screen"),
    VideoFullscreen("youtube_video_screen"),
    Perico("perico_screen"),
    Wallpapers("wallpapers_screen"),
    WallpaperDetail("wallpaper_detail_screen"),
    Calendar("calendar_screen"),
    Club("club_screen"),
    PlayerDetail("player_detail_screen"),
    Squad("squad_screen"),
    Matches("matches_screen"),
    Ranking("ranking_screen"),
    Teams("teams_screen"),
    Settings("settings_screen"),
    PolicyPrivacy("policy_privacy_screen"),
    LegalAdv("legal_adv_screen"),
    Cashless("cashless_screen");
}
