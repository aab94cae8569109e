package com.melritra.guidelib.common.activity

import android.app.Activity

// What the library asks of the app.
interface ActivityHelperInterface {

    /** IOC names by the name in this guide. */
    val altNames: Map<String, List<String>>

    /** Subspecies of three-part IOC names by their species name. */
    val exemptSubspecies: Map<String, List<String>>

    fun getActivityClass(type: ActivityType): Class<out Activity>
}
