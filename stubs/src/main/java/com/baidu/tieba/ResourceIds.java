package com.baidu.tieba;

/**
 * Stand-in for the host's table of styleable attribute arrays (each in index order, which is also id order).
 */
public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class Styleables {
        /** The flow layout's: horizontal spacing, vertical spacing, orientation, debug drawing. */
        public static final int[] FlowLayout = {R.attr.flowHorizontalSpacing, R.attr.flowVerticalSpacing, R.attr.flowOrientation, R.attr.flowDebugDraw};
        /** A flow layout child's: new line, horizontal spacing, vertical spacing. */
        public static final int[] FlowLayout_LayoutParams = {R.attr.layout_flowNewLine, R.attr.layout_flowHorizontalSpacing, R.attr.layout_flowVerticalSpacing};

        private Styleables() {
        }
    }
}
