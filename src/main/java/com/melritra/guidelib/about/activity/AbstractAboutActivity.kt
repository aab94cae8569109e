/*
 * Fills the about layout with the icon resource that the subclass returns, the app label from the
 * package manager and the version string. Subclasses supply only the icon.
 */
package com.melritra.guidelib.about.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.melritra.guidelib.R
import com.melritra.guidelib.common.activity.AbstractActivity

// The icon that getIconResource() gives, the app's name and its version.
abstract class AbstractAboutActivity : AbstractActivity() {

    abstract fun getIconResource(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about)
        requireViewById<ImageView>(R.id.icon).setImageResource(getIconResource())
        requireViewById<TextView>(R.id.name).text = applicationInfo.loadLabel(packageManager)
        // getPackageInfo with flags 0 reads this app's own installed package, and its versionName
        // fills the version string.
        requireViewById<TextView>(R.id.version).text =
                getString(R.string.version, packageManager.getPackageInfo(packageName, 0).versionName)
    }
}
