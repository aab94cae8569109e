/*
 * Shows the library settings screen with the shared ActivityHelper and adds a help menu action
 * that opens the HELP_SETTINGS_DETAIL help screen with no extra data.
 */
package com.melritra.guide.birdsfree.activity

import android.view.MenuItem
import com.melritra.guide.birdsfree.R
import com.melritra.guidelib.common.activity.ActivityHelperInterface
import com.melritra.guidelib.common.activity.ActivityType
import com.melritra.guidelib.settings.activity.AbstractSettingsActivity

class SettingsDetailActivity : AbstractSettingsActivity() {

    override val activityHelper: ActivityHelperInterface = ActivityHelper

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings_action_help -> startActivity(ActivityType.HELP_SETTINGS_DETAIL, null)
        }
        // Every item, including the help one, is still passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item)
    }
}
