/*
 * Collects button clicks and layer displays for statistics and hands them to Statistics. One
 * object is built per play source and receives its session and app id later through
 * setSessionAndAppId. It is then reused: the click methods overwrite layerId, layerType and btnId
 * before passing the object itself to Statistics.reportClick. Layers sent by the server carry
 * their own type, while local dialogs use the ids 100 to 105 and getLocalLayerType derives their
 * type.
 */
package cn.selvilix.streaming.data;

import android.content.Context;

import cn.selvilix.streaming.DianyunSdk;
import cn.selvilix.streaming.statistics.Statistics;

public class ClickStatisticalData {
    //本地弹出框和视频页面点击退出的操作的界面id
    public static final int LOCAL_LAYER_ID_INTERNET_ERROR = 100;
    public static final int LOCAL_LAYER_ID_NO_EQUIPMENT = 101;
    public static final int LOCAL_LAYER_ID_QUIT = 102;
    public static final int LOCAL_LAYER_ID_SLOW_SPEED = 103;
    public static final int LOCAL_LAYER_ID_PLAY_INCAPABLE = 104;
    public static final int LOCAL_LAYER_ID_ERROR_END = 105;

    /**
     * Values 1 to 6 equal LayerData's LayerType constants; 7 to 9 are the types getLocalLayerType
     * assigns to local dialogs.
     */
    public static final int LAYER_TYPE_STATIC = 1;//固定悬浮窗
    public static final int LAYER_TYPE_START = 2;//游戏开始悬浮窗
    public static final int LAYER_TYPE_FIX = 3;//辅助悬浮窗
    public static final int LAYER_TYPE_DOWNLOAD = 4;//下载引导悬浮窗
    public static final int LAYER_TYPE_END = 5;//游戏结束悬浮窗
    public static final int LAYER_TYPE_PICTURE = 6;//图片悬浮窗;
    public static final int LAYER_TYPE_QUIT = 7;
    public static final int LAYER_TYPE_ALARM = 8;
    public static final int LAYER_TYPE_ERROR = 9;

    public static final int RETRY = 6; //重连按钮

    private Context context;
    public String session;
    public int appId;
    public String channel;
    public int sourceId;
    public int btnId; //界面上按钮的id
    public int layerId; //点击按钮所在的悬浮窗id
    public int layerType;//点击按钮所在的悬浮窗类型

    /**
     * getInstance() returns null before initSdk, so the SDK must be initialised before this is
     * built. session stays null and appId stays 0 until setSessionAndAppId is called.
     */
    public ClickStatisticalData(Context context, int sourceId) {
        this.context = context;
        this.session = null;
        this.appId = 0;
        this.channel = DianyunSdk.getInstance().getChannel();
        this.sourceId = sourceId;
        this.btnId = 0;
        this.layerId = 0;
        this.layerType = 0;
    }

    public void setSessionAndAppId(String session, int appId) {
        this.session = session;
        this.appId = appId;
    }

    /**
     * The whole object is passed to reportClick, so its fields are set first; they keep these
     * values until the next report.
     */
    public void reportBtn(int layerId, int layerType, int btnId) {
        this.layerId = layerId;
        this.layerType = layerType;
        this.btnId = btnId;
        Statistics.reportClick(context, this);
    }

    /**
     * Unlike reportBtn, this passes its values straight through and leaves the stored layer fields
     * unchanged.
     */
    public void reportLayer(int layerId, int type) {
        Statistics.reportLayer(context, layerId, type, sourceId, session, appId);
    }

    /**
     * Example: reportLocalBtn(LOCAL_LAYER_ID_SLOW_SPEED, RETRY) stores layerType 8 (ALARM),
     * layerId 103 and btnId 6 before reporting.
     */
    public void reportLocalBtn(int layerId, int btnId) {
        this.layerType = getLocalLayerType(layerId);
        this.layerId = layerId;
        this.btnId = btnId;
        Statistics.reportClick(context, this);
    }

    public void reportLocalLayer(int layerId) {
        Statistics.reportLayer(context, layerId, getLocalLayerType(layerId), sourceId, session, appId);
    }

    /**
     * Ids 100, 101, 104 and 105 map to ERROR (9), 102 maps to QUIT (7) and 103 to ALARM (8). Any
     * other id yields 0, so a server layer id passed here gets no type.
     */
    public static int getLocalLayerType(int layerId) {
        int type = 0;
        switch (layerId) {
            case LOCAL_LAYER_ID_INTERNET_ERROR:
            case LOCAL_LAYER_ID_NO_EQUIPMENT:
            case LOCAL_LAYER_ID_PLAY_INCAPABLE:
            case LOCAL_LAYER_ID_ERROR_END:
                type = LAYER_TYPE_ERROR;
                break;

            case LOCAL_LAYER_ID_QUIT:
                type = LAYER_TYPE_QUIT;
                break;

            case LOCAL_LAYER_ID_SLOW_SPEED:
                type = LAYER_TYPE_ALARM;
                break;

            default:
                break;
        }

        return type;
    }
}
