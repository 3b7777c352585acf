/*
 * Shows a transparent sidebar screen with a profile header and a shared web view that is taken
 * from SideBarWebHolder and loads the page from SideBarWebConfig. onCreate builds the views,
 * attaches and loads the web view, fills the header, broadcasts an opened state and then registers
 * listeners. The screen finishes on an H5 close message, on a CloseSideBarEvent, or on a tap on
 * the content view. A UserDataChangedEvent redraws the header. onDestroy unregisters the H5
 * receiver, recycles the web view, destroys the notify helper and broadcasts a closed state.
 */
package com.baidu.tieba.sidebar

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.WindowCompat

import com.baidu.adp.framework.MessageManager
import com.baidu.adp.framework.message.CustomResponsedMessage
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.tbadk.ActivityPendingTransitionFactory
import com.baidu.tbadk.core.BaseFragmentActivity
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.util.SkinManager
import com.baidu.tbadk.data.UserData
import com.baidu.tieba.R
import com.baidu.tieba.SideBarWebConfig
import com.baidu.tieba.SideBarWebHolder
import com.baidu.tieba.UserDataChangedEvent
import com.baidu.tieba.H5NotifyHelper
import com.baidu.tieba.SideBarStatHelper
import com.baidu.tieba.H5MessageCenter
import com.baidu.tieba.recommendfrs.databinding.ActivityHomeSideBarBinding
import com.baidu.tieba.CloseSideBarEvent
import com.baidu.tieba.EventSubscriber
import com.baidu.tieba.EventCenter
import com.baidu.tieba.EventHandler

class HomeSideBarActivity : BaseFragmentActivity() {
    private lateinit var binding: ActivityHomeSideBarBinding

    private lateinit var sideBarWeb: SideBarWebView

    private lateinit var h5NotifyHelper: H5NotifyHelper
    private var userData: UserData? = null
    /**
     * Fraction of the device width given to the content view.
     */
    private val scale = 0.24442379f
    private val closeListener = CloseListener(this)
    private val lock = Any()

    /**
     * Both the enter and the close animation ask the factory for the same transition type, so
     * opening and closing stay paired.
     */
    override fun enterExitAnimation() = ActivityPendingTransitionFactory.enterExitAnimation(pageContext, 6)

    override fun closeAnimation() = ActivityPendingTransitionFactory.closeAnimation(pageContext, 6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeSideBarBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        setActivityBgTransparent()
        initViews()
        initSideBarWeb()
        // Swipe-to-left is set only when the base class supplies a swipe-back layout, because of
        // the null-safe call.
        mSwipeBackLayout?.setSwipeToLeft(true)
        setupNavigationBar()
        refreshUserData()
        // Sends state 2 (open). onDestroy later sends 1 (closed).
        notifyStateChanged(false)
        SideBarStatHelper.log("c15697")
        registerListeners()
    }

    override fun onChangeSkinType(i: Int) {
        SkinManager.setBackgroundResource(binding.container, R.color.CAM_X0402)
        SkinManager.setBackgroundResource(binding.personInfo, R.drawable.side_bar_background)
        binding.personInfo.onChangeSkinType()
        sideBarWeb.onChangeSkinType()
    }

    private fun initViews() {
        // For example, 1080 px × 0.24442379 ≈ 263.98, which toInt truncates to 263 px.
        val screenWidth = BdUtilHelper.getEquipmentWidth(this) * scale
        binding.contentView.layoutParams.width = screenWidth.toInt()
        binding.contentView.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops H5 close messages from reaching this activity after it is
        // destroyed.
        H5MessageCenter.Companion.getInstance().unregister(closeListener)
        SideBarWebHolder.Companion.recycle()
        h5NotifyHelper.destroy()
        notifyStateChanged(true)
    }

    private fun notifyStateChanged(isClosed: Boolean) {
        // Listeners for message id 2921810 receive this Int as the message data: 1 when closed, 2
        // when open.
        val state = if (isClosed) 1 else 2
        MessageManager.getInstance().dispatchResponsedMessage(CustomResponsedMessage(2921810, state))
    }

    private fun setupNavigationBar() {
        // From Android Q onward the system may draw a contrast scrim over a transparent navigation
        // bar, so the scrim is turned off to let the clear color show.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
        // 设置NavigationBar颜色
        window.navigationBarColor = Color.TRANSPARENT

        // 沉浸式设置
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    private fun registerListeners() {
        H5MessageCenter.Companion.getInstance().register(closeListener)
        // Each listener holds a reference to this activity so it can update the header or finish
        // the screen. Both subscriptions are made with pageContext.
        EventCenter.getInstance().subscribe(EventSubscriber<UserDataChangedEvent>(pageContext, UserDataChangedEvent::class.java), UserEventListener(this, UserDataChangedEvent::class.java))
        // This subscriber takes the lock object where the user-data subscriber takes an event
        // class.
        EventCenter.getInstance().subscribe(EventSubscriber<CloseSideBarEvent>(pageContext, lock), FinishEventListener(this, CloseSideBarEvent::class.java))
    }

    private fun initSideBarWeb() {
        // A web view from the holder may still be attached to an earlier parent. Adding a view
        // that already has a parent throws IllegalStateException, so it is detached first.
        sideBarWeb = SideBarWebHolder.Companion.obtain(this)
        (sideBarWeb.parent as? ViewGroup)?.removeView(sideBarWeb)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.frameContainer.addView(sideBarWeb, layoutParams)
        // The helper is created only here, so onDestroy relies on this method having run.
        h5NotifyHelper = H5NotifyHelper(sideBarWeb.webView)
        sideBarWeb.loadPage(SideBarWebConfig.getPage())
    }

    private fun refreshUserData() {
        // When logged out, the header gets null and the data manager is not asked.
        if (!TbadkCoreApplication.isLogin()) {
            userData = null
            binding.personInfo.setUserData(userData)
            return
        }
        userData = SideBarDataManager.Companion.getInstance().getUserData()
        if (userData == null) {
            // Fall back to the logged-in account's basic info
            val currentAccountInfo = TbadkCoreApplication.getCurrentAccountInfo()
            if (currentAccountInfo != null) {
                userData = UserData().apply {
                    setIsBigV(currentAccountInfo.isBigV)
                    setPortrait(currentAccountInfo.portrait)
                    setName_show(currentAccountInfo.getAccountNameShow())
                    setIsMem(currentAccountInfo.getMemberType())
                }
            }
        }
        binding.personInfo.setUserData(userData)
    }

    private class CloseListener(private val activity: HomeSideBarActivity) : H5MessageCenter.Receiver {
        override fun onCloseSidebarMessage(data: String) {
            activity.finish()
        }

        /**
         * Only H5 messages carrying this key reach onCloseSidebarMessage.
         */
        override fun getKey(): String = "mainSidebar.closeMainSidebar"
    }

    /**
     * Ignores the event's contents and reads the current user data from SideBarDataManager again.
     */
    private class UserEventListener(private val activity: HomeSideBarActivity, clazz: Class<UserDataChangedEvent>) : EventHandler<UserDataChangedEvent>(clazz) {
        override fun onEvent(accountChangedEvent: UserDataChangedEvent) {
            val newUserData = SideBarDataManager.Companion.getInstance().getUserData()
            // Redraws only when the manager's data is not equal to the value last shown.
            if (activity.userData != newUserData) {
                activity.userData = newUserData
                activity.binding.personInfo.setUserData(newUserData)
            }
        }
    }

    private class FinishEventListener(private val activity: HomeSideBarActivity, aClass: Class<CloseSideBarEvent>) : EventHandler<CloseSideBarEvent>(aClass) {
        /**
         * Any CloseSideBarEvent finishes the screen, whatever its contents.
         */
        override fun onEvent(event: CloseSideBarEvent) {
            activity.finish()
        }
    }

}
