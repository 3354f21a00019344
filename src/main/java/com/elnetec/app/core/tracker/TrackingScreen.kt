package com.elnetec.app.core.tracker

/**
 * Screen identifiers for analytics; trackScreen sends a constant's value as screen_name in a
 * screen_view event. A name and its value can differ: VideoFullscreen sends youtube_video_screen.
 */
enum class TrackingScreen(val value: String) {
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
    Teams("teams_screen"),
    Settings("settings_screen"),
    PolicyPrivacy("policy_privacy_screen"),
    LegalAdv("legal_adv_screen")
}
