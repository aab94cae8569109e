package com.melritra.guidelib.main.activity

// What the main screen's floating button opens.
enum class MainFabType { KEY }
