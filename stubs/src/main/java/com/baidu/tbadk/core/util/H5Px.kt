package com.baidu.tbadk.core.util

import com.baidu.tbadk.core.TbadkCoreApplication

/**
 * Stand-in for the host's conversion of a web page's size (CSS px, the device's dp) to the screen's px.
 */
fun dp2H5Px(dp: Float): Float = dp * TbadkCoreApplication.getInst().resources.displayMetrics.density
