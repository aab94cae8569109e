package com.melritra.guidelib.settings.activity

import android.os.Bundle
import android.widget.ListView
import com.melritra.guidelib.R
import com.melritra.guidelib.common.activity.AbstractActivity

// The settings, each a row with its value; the app's subclasses handle settings_action_help.
abstract class AbstractSettingsActivity : AbstractActivity() {

    override val menuResource = R.menu.settings

    /** Each setting: its preference, its title and its values, stored by index. */
    private val settings = listOf(
            Triple(SORT_BY, R.string.sort_by, listOf(R.string.common_name, R.string.scientific_name)),
            Triple(IOC_NAMES, R.string.ioc_names_setting, listOf(R.string.show, R.string.hide)))

    private lateinit var list: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        list = ListView(this).apply { id = android.R.id.list }
        setContentView(list)
        refresh()
    }

    private fun refresh() {
        val current = settings.map { preferences.getInt(it.first, 0) }
        showRows(list, settings.zip(current) { (_, title, values), value ->
            getString(title) to getString(values[value])
        }) { index ->
            val (key, title, values) = settings[index]
            choose(getString(title), values.map(::getString), current[index]) {
                preferences.edit().putInt(key, it).apply()
                refresh()
            }
        }
    }

    companion object {
        /** 0 sorts the species list by common name, 1 by scientific name. */
        const val SORT_BY = "sort_by"

        /** 0 shows the IOC names on the detail, 1 hides them. */
        const val IOC_NAMES = "ioc_names"
    }
}
