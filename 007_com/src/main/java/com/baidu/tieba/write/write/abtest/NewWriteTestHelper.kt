/*
 * Decides whether the new write flow is on by checking one A/B test sid, and shares that answer
 * through one lazily built instance.
 */
package com.baidu.tieba.write.write.abtest

import com.baidu.tbadk.abtest.UbsABTestHelper
import kotlin.LazyThreadSafetyMode

class NewWriteTestHelper private constructor() {

    // Chosen once from the A/B test group the user belongs to
    private var writeType: WriteType =
        if (UbsABTestHelper.isExistSid("12_62_new_write_test")) {
            WriteType.NEW
        } else {
            WriteType.ORIGINAL
        }

    fun isNewWriteType(): Boolean = writeType == WriteType.NEW

    companion object {

        @JvmStatic
        val Instance: NewWriteTestHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NewWriteTestHelper()
        }

    }
}
