package com.melritra.guidelib.common.activity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.melritra.guidelib.databinding.DialogRadioButtonBinding
import com.melritra.guidelib.databinding.DialogScrollBinding

// The base of every screen: the app's helper, the settings, up navigation, the menu and the choice dialog.
abstract class AbstractActivity : AppCompatActivity() {

    abstract val activityHelper: ActivityHelperInterface

    /** Whether the action bar shows up. */
    protected open val up = true

    /** The menu that the screen inflates (0 for none), and the screen that each of its items opens. */
    protected open val menuResource = 0
    protected open val menuTargets = emptyMap<Int, ActivityType>()

    /** Holds the settings and the key's choices. */
    val preferences: SharedPreferences get() = getSharedPreferences(PREFERENCES, MODE_PRIVATE)

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(up)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (menuResource != 0) menuInflater.inflate(menuResource, menu)
        return menuResource != 0
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val type = menuTargets[item.itemId] ?: return super.onOptionsItemSelected(item)
        startActivity(type, null)
        return true
    }

    fun startActivity(type: ActivityType, extras: Bundle?) {
        val intent = Intent(this, activityHelper.getActivityClass(type))
        extras?.let(intent::putExtras)
        startActivity(intent)
    }

    /** Shows two-line rows in list; a tap on one hands its position to click. */
    fun showRows(list: ListView, rows: List<Pair<CharSequence, CharSequence>>, click: (Int) -> Unit) {
        list.adapter = object : ArrayAdapter<Pair<CharSequence, CharSequence>>(
                this, android.R.layout.simple_list_item_2, android.R.id.text1, rows) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                    super.getView(position, convertView, parent).apply {
                        requireViewById<TextView>(android.R.id.text1).text = rows[position].first
                        requireViewById<TextView>(android.R.id.text2).text = rows[position].second
                    }
        }
        list.setOnItemClickListener { _, _, position, _ -> click(position) }
    }

    /** The choice dialog: one radio button an option, the checked one on; a tap hands on its index and closes. */
    fun choose(title: CharSequence, options: List<CharSequence>, checked: Int, chosen: (Int) -> Unit) {
        val scroll = DialogScrollBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(this).setTitle(title).setView(scroll.root).create()
        options.forEachIndexed { index, option ->
            DialogRadioButtonBinding.inflate(layoutInflater, scroll.scrollContent, true).radioButton.apply {
                text = option
                isChecked = index == checked
                setOnClickListener {
                    chosen(index)
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    companion object {
        const val PREFERENCES = "guide"
        const val EXTRA_NAME = "name"
    }
}
