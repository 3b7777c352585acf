/*
 * Describes one overlay window listed in AppInfo.layers: its type, bounds, title, message and
 * timing, the buttons in actions, and optional time text in timeText.
 */
package cn.selvilix.streaming.data;

import java.util.Arrays;
import java.util.List;

public class LayerData {
    /**
     * Type values 1 to 6 equal ClickStatisticalData's LAYER_TYPE_STATIC to LAYER_TYPE_PICTURE, so
     * a server layer's type can be reported unchanged.
     */
    public static final int LayerTypeFixed = 1;
    public static final int LayerTypeStartup = 2;
    public static final int LayerTypeAdditional = 3;
    public static final int LayerTypeDownload = 4;
    public static final int LayerTypeEnd = 5;
    public static final int LayerTypeImage = 6;

    public static final int AlignLeft = 0;
    public static final int AlignRight = 1;
    public static final int AlignCenter = 2;

    public int id;
    public int type;//1	固定悬浮窗,2	游戏开始悬浮窗,3	辅助悬浮窗,4	下载引导悬浮窗,5	游戏结束悬浮窗,6 图片悬浮窗
    public List<ActionData> actions;
    public int align;//0 靠左,1 靠右,2 居中
    public String message;
//    color:悬浮窗边框色
//    timeText:时间窗口

    public int[] rect;
//    appearTime:出现时间
//    duration:出现持续时间
//    rect:悬浮窗坐标, 长度为4的一维数组,x 悬浮窗x坐标,y 悬浮窗坐标,w 悬浮窗宽,h 悬浮窗高
    public String title;//title:悬浮窗标题
    public long appearTime;
    public long duration;//出现持续时间;
    public long color;//悬浮窗边框色
    public boolean movable;
    public TimeText timeText;

    @Override
    public String toString() {
        return "LayerData{" +
                "type=" + type +
                ", align=" + align +
                ", rect=" + Arrays.toString(rect) +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", movable=" + movable +
                ", actions=" + actions +
                ", appearTime=" + appearTime +
                ", duration=" + duration +
                '}';
    }
}
