/*
 * Follows the same resolve-and-cache flow as the first search page experiment, with its own key
 * and its own ABTestStaticData getter and setter.
 */
package com.baidu.tbadk.abtest

/**
 * 搜索页面测试2
 */
object SearchPageTest2 {
    const val KEY_SEARCH_PAGE_TEST2 = "12_81_search_page_test2"

    val isSearchPageTest: Boolean
        get() {
            // Any stored value other than -1 skips the sid checks, and only 1 reads as true.
            if (ABTestStaticData.isSearchPageTest2() == -1) {
                if (UbsABTestHelper.isExistSid(KEY_SEARCH_PAGE_TEST2 + "_origin")) {
                    ABTestStaticData.setSearchPageTest2(0)
                } else {
                    ABTestStaticData.setSearchPageTest2(if (UbsABTestHelper.isExistSid(KEY_SEARCH_PAGE_TEST2)) {
                        1
                    } else {
                        0
                    })
                }
            }
            return ABTestStaticData.isSearchPageTest2() == 1
        }
}
