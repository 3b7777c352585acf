package cn.selvilix.streaming.data;

/**
 * rect holds x, y, w, h, like LayerData.rect.
 */
public class TimeText {
    public long color;
    public int[] rect;
    public int align;
    public float size;

//    color:时间字体颜色
//    rect:时间窗口坐标, 长度为4的一维数组,x 时间窗口x坐标,y 时间窗口坐标,w 时间窗口宽,h 时间窗口高
//    align:时间字体对齐方式
//    size:时间字体大小
}
