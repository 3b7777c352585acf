/*
 * Reads the feed option once from the activity-scoped ForumViewModel and uses it to choose how the
 * plain and picture tab views are built: from one shared FrsTabFactory when it is on, or by direct
 * construction when it is off. When the option is on, onViewBound also asks the factory to preload
 * after the base binding runs.
 */
package com.baidu.tieba.forum.controller

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.baidu.tieba.FrsBaseViewController
import com.baidu.tieba.FrsTabFactory
import com.baidu.tieba.forum.databinding.ActivityForumBinding
import com.baidu.tieba.forum.view.FrsPicTabView
import com.baidu.tieba.forum.view.FrsTabView
import com.baidu.tieba.forum.viewmodel.ForumViewModel

/**
 * Supplies the forum tab views, taking them from [FrsTabFactory] when the view model enables it.
 */
class FrsPreCacheViewController(private val activity: FragmentActivity) : FrsBaseViewController() {

    /**
     * Resolved on first use and then cached, so every later check returns that first answer even
     * if the view model's flag changes afterwards.
     */
    private val flagLazy = lazy {
        ViewModelProvider(activity)[ForumViewModel::class.java].isFeedOptV2()
    }
    private val tabViewFactory = FrsTabFactory()

    fun isPicTabEnabled(): Boolean = flagLazy.value

    fun createTabView(): FrsTabView = if (isPicTabEnabled()) tabViewFactory.getTabView(activity) else FrsTabView(activity)

    fun createPicTabView(): FrsPicTabView = if (isPicTabEnabled()) tabViewFactory.getPicTabView(activity) else FrsPicTabView(activity)

    override fun onViewBound(savedInstanceState: Bundle?, binding: ActivityForumBinding) {
        super.onViewBound(savedInstanceState, binding)
        if (isPicTabEnabled()) {
            tabViewFactory.preload(activity)
        }
    }
}
