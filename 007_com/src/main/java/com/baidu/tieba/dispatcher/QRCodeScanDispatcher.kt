/*
 * Routes a request to the QR code scanner, asking for camera permission first. dispatch acts only
 * on an Activity context: it reuses one PermissionJudgePolicy per dispatcher, resets its request
 * list, asks for CAMERA and gives the grant callback to QRCodeScanPermissionListener. The static
 * sendQRCodeScanMessage logs a statistic and posts a message carrying the scanner's activity
 * config. Each method lets a non-null $ic take the call first.
 */
package com.baidu.tieba.dispatcher

import android.Manifest
import android.app.Activity
import android.content.Context

import com.baidu.adp.framework.MessageManager
import com.baidu.adp.framework.message.CustomMessage
import com.baidu.pyramid.annotation.Service
import com.baidu.tbadk.core.atomData.QRCodeScanActivityConfig
import com.baidu.tbadk.core.util.StatisticItem
import com.baidu.tbadk.core.util.TiebaStatic
import com.baidu.tbadk.core.util.permission.PermissionJudgePolicy
import com.baidu.tieba.QRCodeScanPermissionListener
import com.baidu.tieba.RouteDispatcher
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

import org.json.JSONObject

/** * Des:扫一扫拉起前的权限请求 */
@Service
class QRCodeScanDispatcher : RouteDispatcher {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null
    @JvmField
    var mPermissionJudgement: PermissionJudgePolicy? = null

    init {
        // Titan hotfix hook for the constructor
        val interceptable = `$ic`
        if (interceptable != null) {
            val initContext = TitanRuntime.newInitContext()
            interceptable.invokeUnInit(65536, initContext)
            val flag = initContext.flag
            // The constructor body goes to the interceptor only when bit 1 of the flag is set.
            if (flag and 1 != 0) {
                initContext.thisArg = this
                interceptable.invokeInitBody(65536, initContext)
            }
        }
    }

    companion object{
        @JvmField
        var `$ic`: Interceptable? = null

        @JvmStatic
        fun sendQRCodeScanMessage(context: Context?) {
            // A non-null result means the interceptor handled the call, so logging and sending are
            // skipped.
            if (`$ic` != null && `$ic`!!.invokeL(65537, null, context) != null) return

            TiebaStatic.log(StatisticItem("c12706"))
            MessageManager.getInstance().sendMessage(CustomMessage(2002001, QRCodeScanActivityConfig(context)))
        }
    }
    override fun dispatch(params: JSONObject , pageContext: Context) {
        if (`$ic` != null && `$ic`!!.invokeLL(1048576, this, params, pageContext) != null) return

        val context = pageContext

        // Other context types are dropped silently, because the permission request needs an
        // Activity.
        if (context !is Activity) return

        if (mPermissionJudgement == null) {
            mPermissionJudgement = PermissionJudgePolicy()
        }
        mPermissionJudgement?.apply {
            // The policy is reused across calls, so clearing it stops permissions from earlier
            // dispatches from piling up.
            this.clearRequestPermissionList()
            this.appendRequestPermission(context, Manifest.permission.CAMERA)
            this.setOnPermissionsGrantedListener(QRCodeScanPermissionListener(pageContext))
            this.startRequestPermission(context)
        }

    }

    override fun getName(): String {
        val interceptable = `$ic`
        if (interceptable != null) {
            val result = interceptable.invokeV(1048577, this)
            if (result != null) {
                // An interceptor result replaces the route name below.
                return result.objValue as String
            }
        }
        return "mine/qrCodeScan"
    }


}
