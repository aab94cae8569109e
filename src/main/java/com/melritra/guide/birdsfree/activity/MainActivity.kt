/*
 * Configures the library main screen with the shared ActivityHelper, a KEY floating action button,
 * and flag display of regions for every distribution type, since that argument is not read.
 */
package com.melritra.guide.birdsfree.activity

import com.melritra.guidelib.common.activity.ActivityHelperInterface
import com.melritra.guidelib.main.activity.AbstractMainActivity
import com.melritra.guidelib.main.activity.DistributionType
import com.melritra.guidelib.main.activity.MainFabType

class MainActivity : AbstractMainActivity() {

    private val isFreeVersion = true

    override val activityHelper: ActivityHelperInterface = ActivityHelper

    override fun getFabType(): MainFabType {
        return MainFabType.KEY
    }

    override fun getRegionDisplayType(distributionType: DistributionType): RegionDisplayType {
        return RegionDisplayType.FLAG
    }

    /**
     * Returns isFreeVersion, which is fixed at true.
     */
    override fun F(): Boolean {
        return isFreeVersion
    }
}
