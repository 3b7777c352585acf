/*
 * Resolves the search page experiment from UBS sids only while the stored value is -1, then writes
 * 0 or 1 and reads that cached value.
 */
package com.baidu.tbadk.abtest

/**
 * 搜索页面测试
 */
object SearchPageTest {
    const val KEY_SEARCH_PAGE_TEST = "12_80_search_page_test"

    val isSearchPageTest: Boolean
        get() {
            if (ABTestStaticData.isSearchPageTest() == -1) {
                // The control sid wins, so a user holding both sids still gets 0.
                if (UbsABTestHelper.isExistSid(KEY_SEARCH_PAGE_TEST + "_origin")) {
                    ABTestStaticData.setSearchPageTest(0)
                } else {
                    ABTestStaticData.setSearchPageTest(if (UbsABTestHelper.isExistSid(KEY_SEARCH_PAGE_TEST)) {
                        1
                    } else {
                        0
                    })
                }
            }
            return ABTestStaticData.isSearchPageTest() == 1
        }
}
