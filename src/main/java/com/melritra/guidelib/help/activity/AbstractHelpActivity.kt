/*
 * Shows the help for the screen type that the subclass's getHelpType() returns, in the help layout
 * under its toolbar. The type picks one or two help layouts, which are stacked in a vertical
 * LinearLayout and added to the help content.
 */
package com.melritra.guidelib.help.activity

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.melritra.guidelib.common.activity.AbstractActivity
import com.melritra.guidelib.common.activity.ActivityType
import com.melritra.guidelib.databinding.HelpBinding
import com.melritra.guidelib.databinding.HelpDetailBinding
import com.melritra.guidelib.databinding.HelpImageKeyEntryBinding
import com.melritra.guidelib.databinding.HelpKeyEntryBinding
import com.melritra.guidelib.databinding.HelpMainBinding
import com.melritra.guidelib.databinding.HelpSettingsBinding

// The help of the screen that getHelpType() names, below the help layout's toolbar.
abstract class AbstractHelpActivity : AbstractActivity() {

    abstract fun getHelpType(): ActivityType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val help = HelpBinding.inflate(layoutInflater)
        setContentView(help.root)
        // Set here in onCreate, before the base's onPostCreate runs, so the up arrow it enables
        // goes on this toolbar.
        setSupportActionBar(help.toolbar)
        // HELP_MAIN, HELP_DETAIL and HELP_KEY_ENTRY each get their own layouts; any other type,
        // the two settings help types included, falls to the settings help.
        val views = when (getHelpType()) {
            ActivityType.HELP_MAIN -> listOf(HelpMainBinding.inflate(layoutInflater).root)
            ActivityType.HELP_DETAIL -> listOf(HelpDetailBinding.inflate(layoutInflater).root)
            ActivityType.HELP_KEY_ENTRY -> listOf(HelpKeyEntryBinding.inflate(layoutInflater).root,
                    HelpImageKeyEntryBinding.inflate(layoutInflater).root)
            else -> listOf(HelpSettingsBinding.inflate(layoutInflater).root)
        }
        val content = LinearLayout(this)
        content.orientation = LinearLayout.VERTICAL
        views.forEach(content::addView)
        help.content.addView(content, CoordinatorLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
            // The top margin equals the toolbar's layout height, so inside the CoordinatorLayout
            // the content starts below the toolbar instead of under it.
            topMargin = help.toolbar.layoutParams.height
        })
    }
}
