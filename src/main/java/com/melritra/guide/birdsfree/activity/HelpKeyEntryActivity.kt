/*
 * Shows the library help screen for the HELP_KEY_ENTRY type, reporting that type through
 * getHelpType and using the shared ActivityHelper object.
 */
package com.melritra.guide.birdsfree.activity

import com.melritra.guidelib.common.activity.ActivityHelperInterface
import com.melritra.guidelib.common.activity.ActivityType
import com.melritra.guidelib.help.activity.AbstractHelpActivity

class HelpKeyEntryActivity : AbstractHelpActivity() {

    override val activityHelper: ActivityHelperInterface = ActivityHelper

    override fun getHelpType(): ActivityType {
        return ActivityType.HELP_KEY_ENTRY
    }
}
