/*
 * Builds the click handler for a card item. The handler logs a card_item_click stat with the
 * item's stats map, passes the click to ClickStatManager and opens the item's scheme URL. The Int
 * argument is ignored, and each getOnRootClick call returns a new lambda.
 */
package com.baidu.tieba.feed.component.uistate

import android.view.View
import com.baidu.tieba.CardInspirationItemUiState
import com.baidu.tieba.ClickStatHelper
import com.baidu.tieba.ClickStatManager
import com.baidu.tieba.NavigationHelper

fun getOnRootClick(): (View, CardInspirationItemUiState, Int) -> Unit = onRootClickHandler()

@Suppress("UNCHECKED_CAST")
fun onRootClickHandler(): (View, CardInspirationItemUiState, Int) -> Unit = { view, uiState, _ ->
    ClickStatHelper.logClick(
        view,
        "card_item_click",
        uiState.getStatsInfo() as MutableMap<String, Any?>,
    )
    ClickStatManager.getInstance().handleClick(view, "card_item_click")
    NavigationHelper.openScheme(view.context, uiState.getSchemeUrl())
}
