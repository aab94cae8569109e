package com.melritra.guidelib.common.activity

// One constant a screen; the app maps each to its activity class.
enum class ActivityType {
    MAIN, DETAIL, GALLERY, KEY_ENTRY, SETTINGS_MAIN, SETTINGS_DETAIL, ABOUT,
    HELP_MAIN, HELP_DETAIL, HELP_KEY_ENTRY, HELP_SETTINGS_MAIN, HELP_SETTINGS_DETAIL
}
