/*
 * Adds two optional cards, an interest-board card and a hot recommended-forum card, to the thread
 * list the generator is building, and only when index is 0. For listFrom 0 each card is parsed
 * from the fresh DataRes response. For listFrom 1 the card already held in listData is added
 * again. The interest card also shares the "interest_card_had_data_and_should_show" preference
 * across calls: a refresh decides whether the card shows and stores that choice, and a later
 * non-refresh build reads it back.
 */
package com.baidu.tieba.homepage.personalize.model

import com.baidu.tbadk.core.sharedPref.SharedPrefHelper
import com.baidu.tbadk.core.util.ListUtils
import com.baidu.tieba.HomePageController
import com.baidu.tieba.HomePageListGenerator
import com.baidu.tieba.HotForumChecker
import com.baidu.tieba.InterestBoardData
import com.baidu.tieba.InterestBoardDataParser
import com.baidu.tieba.InterestCardDisplayTracker
import com.baidu.tieba.InterestClassChecker
import com.baidu.tieba.ListItemData
import com.baidu.tieba.RecForumData
import com.baidu.tieba.RecForumDataParser
import com.baidu.tieba.homepagecore.data.RecForumDataCacheManager
import com.baidu.tieba.homepagecore.service.HomePageRecForumService
import com.baidu.tieba.recforum.InterestBoardCardDisplayStrategy
import tbclient.Personalized.DataRes

/**
 * Returns the first thread-list item that is an InterestBoardData, or null if listData or its
 * thread list is null or no item matches.
 */
fun HomePageListGenerator.findInterestBoardCard(): InterestBoardData? {
    return listData?.threadList?.firstNotNullOfOrNull { it as? InterestBoardData }
}

fun HomePageListGenerator.findHotRecomForumCard(): RecForumData? {
    return listData?.threadList?.firstNotNullOfOrNull { it as? RecForumData }
}

fun HomePageListGenerator.insertInterestBoardCardData(
    index: Int,
    listFrom: Int,
    isFromRefresh: Boolean,
    newThreads: DataRes.Builder,
    threadList: MutableList<ListItemData>,
    controller: HomePageController?,
    commonLogParams: Map<String, String>?
) {
    // Any index other than 0 returns without touching threadList or the preference.
    if (index != 0) return

    // A listFrom value other than 0 or 1 does nothing.
    when (listFrom) {
        0 -> {
            val interestClass = newThreads.interest_class
            if (InterestClassChecker.isValid(interestClass)) {
                val interestBoardData = InterestBoardData()
                InterestBoardDataParser.fill(interestBoardData, interestClass)
                val insertPos = interestBoardData.insertPosition()

                interestBoardData.updateFromRefresh(isFromRefresh)
                interestBoardData.updateLogParams(commonLogParams)

                if (isFromRefresh) {
                    // On refresh the card is never added to threadList here; the callback hands it
                    // to the controller. canDisplay is false when there are too few forums, the
                    // controller is null, or tryInsertInterestBoard returns false.
                    InterestBoardCardDisplayStrategy.checkEnoughForum { enoughForum ->
                        val canDisplay = if (!enoughForum) {
                            false
                        } else {
                            controller?.tryInsertInterestBoard(insertPos, interestBoardData)
                                ?: false
                        }

                        InterestCardDisplayTracker.updateShowState(canDisplay)

                        // Stores the outcome so the next non-refresh build can repeat the same
                        // decision without asking the strategy again.
                        SharedPrefHelper.getInstance().putBoolean(
                            "interest_card_had_data_and_should_show",
                            canDisplay
                        )
                    }
                } else {
                    // Reads the flag written by the last refresh, defaulting to false, so no card
                    // is shown before a refresh has stored true.
                    val hadData = SharedPrefHelper.getInstance().getBoolean(
                        "interest_card_had_data_and_should_show",
                        false
                    )

                    if (hadData) {
                        val hotRecomForumList = RecForumDataCacheManager.loadCache()
                        // A null cache still inserts the card, just without recommended-forum data
                        // attached.
                        if (hotRecomForumList != null) {
                            interestBoardData.attachRecForumData(hotRecomForumList)
                        }
                        ListUtils.add(threadList, insertPos, interestBoardData)
                        InterestCardDisplayTracker.updateShowState(true)
                    }
                }
            } else {
                // An invalid interest class clears the flag, so following non-refresh builds also
                // leave the card out.
                SharedPrefHelper.getInstance().putBoolean(
                    "interest_card_had_data_and_should_show",
                    false
                )
            }
        }

        1 -> {
            // Re-insert the card already present in the current list
            val interestBoardData = findInterestBoardCard()
            if (interestBoardData != null) {
                // Adds the same object again at the position it reports.
                ListUtils.add(threadList, interestBoardData.insertPosition(), interestBoardData)
            }
        }
    }
}

fun HomePageListGenerator.addHotRecomForumCard(
    index: Int,
    listFrom: Int,
    isFromRefresh: Boolean,
    newThreads: DataRes.Builder,
    threadList: MutableList<ListItemData>,
    commonLogParams: Map<String, String>?
) {
    if (index != 0) return

    when (listFrom) {
        0 -> {
            if (HomePageRecForumService.instance().shouldShowRecForum()) {
                val hotRecomforumTop = newThreads.hot_recomforum_top
                if (HotForumChecker.isValid(hotRecomforumTop)) {
                    val card = RecForumData()
                    RecForumDataParser.fill(card, hotRecomforumTop)
                    card.updateFromRefresh(isFromRefresh)
                    card.updateLogParams(commonLogParams)
                    ListUtils.add(threadList, card.insertPosition(), card)
                    HomePageRecForumService.instance().updateShowRecForum(false)
                }
            }
        }

        1 -> {
            // Reuses the card already in listData; when none exists, nothing is added.
            val card = findHotRecomForumCard()
            if (card != null) {
                ListUtils.add(threadList, card.insertPosition(), card)
            }
        }
    }
}
