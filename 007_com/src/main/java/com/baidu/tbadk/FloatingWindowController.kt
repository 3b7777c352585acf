/*
 * A process-wide singleton that shows a small overlay bar through WindowManager, with an icon and
 * title taken from query parameters of mUri, and opens that uri's backUrl when tapped.
 * grantWindowPermissionAndShow stores the uri and asks the current activity for overlay
 * permission. Its callback runs init(), which inflates the view once, then calls showFloatingView,
 * which attaches the view and registers four message listeners. Those listeners hide the bar or
 * bring it back as messages arrive, but only while isShowCommonBackFloat is set. Losing overlay
 * permission or hitting a SecurityException nulls manager and floatingView so the next show starts
 * fresh.
 */
package com.baidu.tbadk

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.baidu.adp.framework.MessageManager
import com.baidu.adp.framework.listener.CustomMessageListener
import com.baidu.adp.framework.message.CustomResponsedMessage
import com.baidu.adp.lib.util.BdUtilHelper
import com.baidu.adp.lib.util.StringUtils
import com.baidu.tbadk.core.BaseFragmentActivity
import com.baidu.tbadk.core.TbadkCoreApplication
import com.baidu.tbadk.core.elementsMaven.view.EMTextView
import com.baidu.tbadk.core.message.BackgroundSwitchMessage
import com.baidu.tbadk.core.message.ConfigChangeMessage
import com.baidu.tbadk.core.message.KeyBoardSwitchMessage
import com.baidu.tbadk.core.message.WindowSwitchMessage
import com.baidu.tbadk.widget.TbImageView
import com.baidu.tieba.R
import com.baidu.tieba.BackFloatStatistic
import com.baidu.tieba.WindowPermissionCallback
import com.baidu.tieba.WindowTypeCompat

/**
 * 悬浮窗管理类
 */
class FloatingWindowController() {

    /**
     * Holds the backIcon, backTitle and backUrl query parameters read on show and on tap; it is
     * also passed to BackFloatStatistic.report.
     */
    var mUri: Uri? = null
        get() = field
        set(value) {
            field = value
        }
    /**
     * Recreated in showFloatingView when null; nulled together with floatingView whenever overlay
     * permission is missing or a SecurityException occurs.
     */
    private var manager: WindowManager? = null
    /**
     * Inflated once by init and then reused; a non-null parent means the view is currently added
     * to the window manager.
     */
    private var floatingView: View? = null
    private var titleView: EMTextView? = null
    private var floatingIcon: TbImageView? = null
    /**
     * Set true after addView and false after removeView.
     */
    var currentStatus: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Each listener hides the view when its Boolean data is true. When the data is false, it shows
     * the view again only if init() succeeds (the view is detached) and isShowCommonBackFloat is
     * still set.
     */
    private val mBackgroundListener: CustomMessageListener = object : CustomMessageListener(2001011) {
        override fun onMessage(message: CustomResponsedMessage<*>?) {
            if (message is BackgroundSwitchMessage) {
                if(message.data as Boolean) {
                    hideFloatingView()
                }else{
                    if(init()&& isShowCommonBackFloat) {
                        showFloatingView()
                    }
                }
            }
        }
    }
    private val mKeyBoardSwitchListener = object : CustomMessageListener(2001013) {
        override fun onMessage(msg: CustomResponsedMessage<*>?) {
            val message = msg ?: return
            if (message !is KeyBoardSwitchMessage) return
            val keyBoardOpen = message.data ?: return
            if (keyBoardOpen) {
                hideFloatingView()
            } else {
                if(init()&& isShowCommonBackFloat) {
                    showFloatingView()
                }
            }
        }
    }

    private val mDialogListener = object : CustomMessageListener(2001014) {
        override fun onMessage(msg: CustomResponsedMessage<*>?) {
            val message = msg ?: return
            if (message !is WindowSwitchMessage) return
            val hasDialog = message.data ?: return
            if (hasDialog) {
                hideFloatingView()
            } else {
                if(init()&& isShowCommonBackFloat) {
                    showFloatingView()
                }
            }

        }
    }

    /**
     * Only true data is handled, by removing and re-adding the view, so showFloatingView
     * recomputes params.y from the new screen height; false does nothing.
     */
    private val mConfigChange = object : CustomMessageListener(2001015) {
        override fun onMessage(msg: CustomResponsedMessage<*>?) {
            val message = msg ?: return
            if (message !is ConfigChangeMessage) return
            val isChangeScreen = message.data ?: return
            if (isChangeScreen) {
                hideFloatingView()
                if(init()&& isShowCommonBackFloat) {
                    showFloatingView()
                }
            }
        }
    }

    companion object {
        var isWillShow: Boolean = false
            get() = field
            set(value) {
                field = value
            }
        /**
         * Gates the listeners' re-show path: set after the permission callback, and cleared when
         * the user taps the view.
         */
        var isShowCommonBackFloat: Boolean = false
            get() = field
            set(value) {
                field = value
            }
        /**
         * Lazy holder singleton; the instance is built on first access, and its init block fetches
         * the WindowManager from the application.
         */
        fun getInstance(): FloatingWindowController = Holder.INSTANCE
    }

    private object Holder {
        val INSTANCE: FloatingWindowController = FloatingWindowController()
    }

    init {
        manager = TbadkCoreApplication.getInst().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Stores the uri first so showFloatingView in the callback can read it; nothing else happens
     * if the current activity is neither BaseFragmentActivity nor BaseActivity.
     */
    fun grantWindowPermissionAndShow(uri: Uri?) {
        mUri = uri
        val activity = TbadkCoreApplication.getInst().getCurGlobalActivity()

        if (activity is BaseFragmentActivity) {
            activity.grantWindowPermission(object : WindowPermissionCallback {
                override fun onPermissionResult(isGranted: Boolean) {
                    // A refusal only clears isWillShow; showing is still attempted, and
                    // showFloatingView returns early when canDrawOverlays is false.
                    if (isGranted == false) {
                        isWillShow = false
                    }

                    // init() is false when the view is already attached, so a repeated grant
                    // leaves the visible view and the flag as they are.
                    if (init()) {
                        isShowCommonBackFloat = true
                        showFloatingView()
                    }
                }
            }, true)
        } else if (activity is BaseActivity<*>) {
            activity.grantWindowPermission(object : WindowPermissionCallback {
                override fun onPermissionResult(isGranted: Boolean) {
                    if (!isGranted) {
                        isWillShow = false
                    }

                    if (init()) {
                        isShowCommonBackFloat = true
                        showFloatingView()
                    }
                }


            })
        }
    }

    fun showFloatingView() {
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.type = WindowTypeCompat.getType(WindowManager.LayoutParams.TYPE_PHONE)
        // 设置Window flag
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        params.format = PixelFormat.TRANSLUCENT
        params.x = 0
        // Gravity is TOP|LEFT, so y is measured from the top: on a 2000 px screen with a 416 px
        // tbds416 value, y = 1584, putting the top edge 416 px above the bottom.
        params.y = BdUtilHelper.getEquipmentHeight(TbadkCoreApplication.getInst()) - BdUtilHelper.getDimens(TbadkCoreApplication.getInst(), R.dimen.tbds416)
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = BdUtilHelper.getDimens(TbadkCoreApplication.getInst(), R.dimen.tbds84)
        params.gravity = Gravity.TOP or Gravity.LEFT

        if(manager == null) {
            manager = TbadkCoreApplication.getInst().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
        try {
            // Overlay permission can be revoked in settings at any time; dropping the references
            // makes the next call recreate the manager and makes init inflate a new view.
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(TbadkCoreApplication.getInst().getContext())) {
                    manager = null
                    floatingView = null
                    return
                }
            }

            // If the view is already attached, init returns false and both the UI update and
            // listener registration are skipped.
            if (init()) {
                // updateUI
                floatingView?.let {
                    mUri?.apply {
                        floatingIcon?.loadUrl(this.getQueryParameter("backIcon"))
                        titleView?.text = this.getQueryParameter("backTitle")
                    }

                    // The parent check keeps addView from running on an attached view; statistic
                    // code 0 is reported only on an actual add.
                    if(it.getParent() == null) {
                        manager?.addView(floatingView, params);
                        currentStatus = true
                        mUri?.apply {
                            BackFloatStatistic.report(this, 0)
                        }
                    }
                }

                // Runs on every successful show pass, using the same listener objects each time.
                MessageManager.getInstance().registerListener(mKeyBoardSwitchListener);
                MessageManager.getInstance().registerListener(mDialogListener);
                MessageManager.getInstance().registerListener(mConfigChange);
                MessageManager.getInstance().registerListener(mBackgroundListener)
            }
        }catch (e:SecurityException){
            manager = null
            floatingView = null
        }
    }

    fun hideFloatingView() {
        // Only an attached view is removed; a detached or null view leaves every flag unchanged.
        if(floatingView != null && floatingView!!.getParent() != null) {
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!Settings.canDrawOverlays(TbadkCoreApplication.getInst().getContext())) {
                        manager = null
                        floatingView = null
                        return
                    }
                }
                manager?.removeView(floatingView)
                currentStatus = false
                // Cleared on every removal, including the temporary one done by the config-change
                // listener.
                isWillShow = false
            }catch (e: SecurityException){
                manager = null
                floatingView = null
            }
        }
    }

    fun init(): Boolean {
        // Returns true when a view is ready to add, either freshly inflated or existing but
        // detached; returns false only when it is already attached.
        if (floatingView != null) {
            if (floatingView?.getParent() != null)
                return false;
        } else {
            val inflater = LayoutInflater.from(TbadkCoreApplication.getInst())
            floatingView = inflater.inflate(R.layout.layout0306, null)
            titleView = floatingView?.findViewById(R.id.id037e)
            floatingIcon = floatingView?.findViewById(R.id.id037b)
            floatingView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Cleared before hiding so later listener messages cannot show the view again
                    // until the permission flow sets the flag.
                    isShowCommonBackFloat = false
                    hideFloatingView()
                    mUri?.apply {
                        // Without a backUrl the tap only hides the view.
                        if(StringUtils.isNotNull(this.getQueryParameter("backUrl"))) {
                            try {
                                val url = Uri.parse(this.getQueryParameter("backUrl"))
                                val intent = Intent("android.intent.action.VIEW", url)
                                // Needed because the activity is started from the application
                                // context rather than from an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                TbadkCoreApplication.getInst().startActivity(intent)
                                BackFloatStatistic.report(this, 1)
                            }catch (e: Exception) {
                                // In debug mode the failure is rethrown from the click handler;
                                // otherwise it is only printed and the view stays hidden.
                                if (TbadkCoreApplication.getInst().isDebugMode) {
                                    throw e
                                }
                                e.printStackTrace()
                            }
                        }
                    }
                }
            });
        }
        return true;
    }
}
