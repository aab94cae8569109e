/*
 * Binds the library key entry screen to the app's shared ActivityHelper object and adds no other
 * behavior.
 */
package com.melritra.guide.birdsfree.activity

import com.melritra.guidelib.common.activity.ActivityHelperInterface
import com.melritra.guidelib.key.activity.AbstractKeyEntryActivity

class KeyEntryActivity : AbstractKeyEntryActivity() {
    override val activityHelper: ActivityHelperInterface = ActivityHelper
}
