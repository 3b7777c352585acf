/*
 * Declares an indicator for a ViewFlow: it listens for view switches, is given its ViewFlow, and
 * receives scroll positions.
 */
package com.baidu.hao123sdk.common.control.viewflow;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

    /**
     * 该方法用于设置指示器所相对应的ViewFlow控件
     */
    void setViewFlow(ViewFlow viewFlow);

    /**
     * 该方法用于在ViewFlow滚动的时候接收相关的事件信息
     */
    void onScrolled(int h, int v, int oldh, int oldv);
}
