/*
 * Binds the library detail screen to the app's shared ActivityHelper object and adds no other
 * behavior.
 */
package com.melritra.guide.birdsfree.activity

import com.melritra.guidelib.common.activity.ActivityHelperInterface
import com.melritra.guidelib.detail.activity.AbstractDetailActivity

class DetailActivity : AbstractDetailActivity() {
    override val activityHelper: ActivityHelperInterface = ActivityHelper
}
