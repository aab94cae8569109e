/*
 * Supplies the library about screen with the shared ActivityHelper object and with the app's
 * launcher mipmap as its icon resource.
 */
package com.melritra.guide.birdsfree.activity

import com.melritra.guide.birdsfree.R
import com.melritra.guidelib.about.activity.AbstractAboutActivity
import com.melritra.guidelib.common.activity.ActivityHelperInterface

class AboutActivity : AbstractAboutActivity() {

    override val activityHelper: ActivityHelperInterface = ActivityHelper

    override fun getIconResource(): Int {
        return R.mipmap.ic_launcher
    }
}
