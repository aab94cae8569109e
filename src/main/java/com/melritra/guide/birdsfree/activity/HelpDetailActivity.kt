/*
 * Shows the library help screen for the HELP_DETAIL type, reporting that type through getHelpType
 * and using the shared ActivityHelper object.
 */
package com.melritra.guide.birdsfree.activity

import com.melritra.guidelib.common.activity.ActivityHelperInterface
import com.melritra.guidelib.common.activity.ActivityType
import com.melritra.guidelib.help.activity.AbstractHelpActivity

class HelpDetailActivity : AbstractHelpActivity() {

    override val activityHelper: ActivityHelperInterface = ActivityHelper

    override fun getHelpType(): ActivityType {
        return ActivityType.HELP_DETAIL
    }
}
