/*
 * Arranges children in lines that run left to right when orientation is 0 and top to bottom
 * otherwise, starting a new line when a child asks for one or when the next child would pass the
 * available length. onMeasure works out each visible child's position and stores it in that
 * child's FlowLayoutParams, and onLayout only places children at those stored points, so it relies
 * on a measure pass having run first. A spacing set on a child overrides the layout-wide spacing,
 * and in debug mode spacing and new-line markers are drawn over each child.
 */
package com.baidu.tieba.pb.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.tieba.ResourceIds;

public class FlowLayout extends ViewGroup {
    /**
     * When true, drawChild adds spacing arrows and new-line ticks on top of the children.
     */
    private boolean debugMode;
    /**
     * Layout-wide spacings in pixels, used for any child whose own spacing is unset.
     */
    private int horizontalSpacing;
    /**
     * 0 lays lines out as rows; any other value lays them out as columns, and onMeasure swaps the
     * axes for that case.
     */
    private int orientation;
    private int verticalSpacing;

    /**
     * This override and the two below make ViewGroup hand out FlowLayoutParams, which onMeasure
     * and onLayout cast every child's params to.
     */
    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return convertLayoutParams(layoutParams);
    }

    /**
     * Fields are reset before readAttributes; with null attributes the values come from the theme
     * or from the defaults given in readAttributes.
     */
    public FlowLayout(Context context) {
        super(context);
        this.horizontalSpacing = 0;
        this.verticalSpacing = 0;
        this.orientation = 0;
        this.debugMode = false;
        readAttributes(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.horizontalSpacing = 0;
        this.verticalSpacing = 0;
        this.orientation = 0;
        this.debugMode = false;
        readAttributes(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.horizontalSpacing = 0;
        this.verticalSpacing = 0;
        this.orientation = 0;
        this.debugMode = false;
        readAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxLength is the room one line may use: the width less horizontal padding, replaced
        // below by the height less vertical padding for columns.
        int maxLength = (MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight()) - getPaddingLeft();
        int heightSize = (MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop()) - getPaddingBottom();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int lengthMode = MeasureSpec.getMode(heightMeasureSpec);
        // "length" runs along the orientation, "thickness" across it
        if (this.orientation == 0) {
            // lengthMode is the mode of the axis lines run along; a value of 0 is
            // MeasureSpec.UNSPECIFIED, which turns wrapping off.
            lengthMode = widthMode;
        } else {
            maxLength = heightSize;
        }
        // Running state: lineLengthWithSpacing is where the next child would start on the current
        // line, prevLinePosition is the offset of the current line, and lineThicknessWithSpacing
        // is the step from this line to the next.
        int lineThicknessWithSpacing = 0;
        int lineThickness = 0;
        int lineLengthWithSpacing = 0;
        int prevLinePosition = 0;
        int controlMaxLength = 0;
        int childCount = getChildCount();
        int controlMaxThickness = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // 8 is View.GONE; such children are neither measured nor placed and take no space.
            if (child.getVisibility() != 8) {
                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
                // Each child is measured against the whole parent spec less padding, not against
                // the room left on its line.
                child.measure(getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width), getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
                int spacingLength = resolveHorizontalSpacing(lp);
                int spacingThickness = resolveVerticalSpacing(lp);
                // For rows, length is the measured width and thickness the height; the branch
                // below sets both.
                int childThickness = child.getMeasuredWidth();
                int measuredHeight = child.getMeasuredHeight();
                int childLength;
                if (this.orientation == 0) {
                    childLength = childThickness;
                    childThickness = measuredHeight;
                } else {
                    childLength = measuredHeight;
                    int swap = spacingThickness;
                    spacingThickness = spacingLength;
                    spacingLength = swap;
                }
                // posLength is where this child would end on the current line; its trailing
                // spacing only moves the start of the child after it.
                int posLength = lineLengthWithSpacing + childLength;
                lineLengthWithSpacing = posLength + spacingLength;
                int newThickness;
                // Start a new line when forced or when the child no longer fits
                if (lp.newLine || (lengthMode != 0 && posLength > maxLength)) {
                    // The child opens a new line: the line offset moves by the previous line's
                    // step (0 for the very first child), and the child starts at length 0 with its
                    // own thickness.
                    lineThickness = childThickness;
                    newThickness = childThickness + spacingThickness;
                    lineLengthWithSpacing = spacingLength + childLength;
                    prevLinePosition += lineThicknessWithSpacing;
                    posLength = childLength;
                } else {
                    newThickness = lineThicknessWithSpacing;
                }
                // A line's step and thickness are the largest among its children, so one tall
                // child pushes the next line further out.
                lineThicknessWithSpacing = Math.max(newThickness, spacingThickness + childThickness);
                lineThickness = Math.max(lineThickness, childThickness);
                int posX;
                int posY;
                if (this.orientation == 0) {
                    // posLength is the child's end, so subtracting its length gives its start.
                    posX = (getPaddingLeft() + posLength) - childLength;
                    posY = getPaddingTop() + prevLinePosition;
                } else {
                    posX = getPaddingLeft() + prevLinePosition;
                    posY = (getPaddingTop() + posLength) - measuredHeight;
                }
                lp.setPosition(posX, posY);
                // Both extents leave out trailing spacing: the longest line end, and the far edge
                // of the last line.
                controlMaxLength = Math.max(controlMaxLength, posLength);
                controlMaxThickness = prevLinePosition + lineThickness;
            }
        }
        int totalLength;
        int totalThickness;
        if (this.orientation == 0) {
            // Padding is added back before the totals are resolved.
            totalLength = getPaddingLeft() + getPaddingRight() + controlMaxLength;
            totalThickness = controlMaxThickness + (getPaddingBottom() + getPaddingTop());
        } else {
            totalLength = getPaddingBottom() + getPaddingTop() + controlMaxLength;
            totalThickness = controlMaxThickness + (getPaddingLeft() + getPaddingRight());
        }
        // resolveSize keeps each wanted size within what its spec allows; for columns the length
        // goes to the height.
        if (this.orientation == 0) {
            setMeasuredDimension(resolveSize(totalLength, widthMeasureSpec), resolveSize(totalThickness, heightMeasureSpec));
        } else {
            setMeasuredDimension(resolveSize(totalThickness, widthMeasureSpec), resolveSize(totalLength, heightMeasureSpec));
        }
    }

    /**
     * A child's own spacing wins unless it still holds the unset marker of -1.
     */
    private int resolveVerticalSpacing(FlowLayoutParams layoutParams) {
        return layoutParams.hasVerticalSpacing() ? layoutParams.verticalSpacing : this.verticalSpacing;
    }

    /**
     * Only stores the value; it takes effect at the next measure pass.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    private int resolveHorizontalSpacing(FlowLayoutParams layoutParams) {
        return layoutParams.hasHorizontalSpacing() ? layoutParams.horizontalSpacing : this.horizontalSpacing;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Positions come from the last onMeasure; the measured width and height give the far
        // corner.
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Markers are drawn after the child so they sit on top of it.
        boolean more = super.drawChild(canvas, child, drawingTime);
        drawSpacingMarkers(canvas, child);
        return more;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }

    protected FlowLayoutParams createDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new FlowLayoutParams(-2, -2);
    }

    public FlowLayoutParams createLayoutParams(AttributeSet attrs) {
        return new FlowLayoutParams(getContext(), attrs);
    }

    protected FlowLayoutParams convertLayoutParams(ViewGroup.LayoutParams lp) {
        // Only width and height carry over; spacings go back to unset and newLine to false.
        return new FlowLayoutParams(lp);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Styleable indices 0 to 3 hold horizontal spacing, vertical spacing, orientation and
        // debug mode, each defaulting to 0 or false; the array is recycled even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.FlowLayout);
        try {
            this.horizontalSpacing = a.getDimensionPixelSize(0, 0);
            this.verticalSpacing = a.getDimensionPixelSize(1, 0);
            this.orientation = a.getInteger(2, 0);
            this.debugMode = a.getBoolean(3, false);
        } finally {
            a.recycle();
        }
    }

    private void drawSpacingMarkers(Canvas canvas, View childView) {
        // Three paints are built on every call: one for a child's own spacing, one for the layout
        // default, one for new-line ticks.
        if (this.debugMode) {
            Paint horizontalSpacingPaint = createDebugPaint(-256);
            Paint verticalSpacingPaint = createDebugPaint(-16711936);
            Paint newLinePaint = createDebugPaint(-65536);
            FlowLayoutParams params = (FlowLayoutParams) childView.getLayoutParams();
            // A horizontal arrow from the child's right edge at mid-height spans the spacing, with
            // two 4-pixel strokes as its head; the child's own value is drawn when positive, else
            // the layout default.
            if (params.horizontalSpacing > 0) {
                float xStart = (float) childView.getRight();
                float top = (float) childView.getTop();
                float yLine = ((float) childView.getHeight()) / 2.0f + top;
                canvas.drawLine(xStart, yLine, xStart + params.horizontalSpacing, yLine, horizontalSpacingPaint);
                canvas.drawLine(params.horizontalSpacing + xStart - 4.0f, yLine - 4.0f, xStart + params.horizontalSpacing, yLine, horizontalSpacingPaint);
                canvas.drawLine(params.horizontalSpacing + xStart - 4.0f, yLine + 4.0f, xStart + params.horizontalSpacing, yLine, horizontalSpacingPaint);
            } else if (this.horizontalSpacing > 0) {
                float xStart = (float) childView.getRight();
                float yLine = childView.getTop() + ((float) childView.getHeight()) / 2.0f;
                canvas.drawLine(xStart, yLine, xStart + this.horizontalSpacing, yLine, verticalSpacingPaint);
                canvas.drawLine(this.horizontalSpacing + xStart - 4.0f, yLine - 4.0f, xStart + this.horizontalSpacing, yLine, verticalSpacingPaint);
                canvas.drawLine(this.horizontalSpacing + xStart - 4.0f, yLine + 4.0f, xStart + this.horizontalSpacing, yLine, verticalSpacingPaint);
            }
            // The same kind of arrow points down from the bottom edge at mid-width for the
            // vertical spacing.
            if (params.verticalSpacing > 0) {
                float left = (float) childView.getLeft();
                float xLine = ((float) childView.getWidth()) / 2.0f + left;
                float yStart = (float) childView.getBottom();
                canvas.drawLine(xLine, yStart, xLine, yStart + params.verticalSpacing, horizontalSpacingPaint);
                canvas.drawLine(xLine - 4.0f, params.verticalSpacing + yStart - 4.0f, xLine, yStart + params.verticalSpacing, horizontalSpacingPaint);
                canvas.drawLine(xLine + 4.0f, params.verticalSpacing + yStart - 4.0f, xLine, yStart + params.verticalSpacing, horizontalSpacingPaint);
            } else if (this.verticalSpacing > 0) {
                float xLine = childView.getLeft() + ((float) childView.getWidth()) / 2.0f;
                float yStart = (float) childView.getBottom();
                canvas.drawLine(xLine, yStart, xLine, yStart + this.verticalSpacing, verticalSpacingPaint);
                canvas.drawLine(xLine - 4.0f, this.verticalSpacing + yStart - 4.0f, xLine, yStart + this.verticalSpacing, verticalSpacingPaint);
                canvas.drawLine(xLine + 4.0f, this.verticalSpacing + yStart - 4.0f, xLine, yStart + this.verticalSpacing, verticalSpacingPaint);
            }
            // A 12-pixel tick across the child's leading edge marks a forced line break, vertical
            // for rows and horizontal for columns.
            if (params.newLine) {
                if (this.orientation == 0) {
                    float xLine = (float) childView.getLeft();
                    float yCenter = childView.getTop() + ((float) childView.getHeight()) / 2.0f;
                    canvas.drawLine(xLine, yCenter - 6.0f, xLine, yCenter + 6.0f, newLinePaint);
                } else {
                    float xCenter = childView.getLeft() + ((float) childView.getWidth()) / 2.0f;
                    float yLine = (float) childView.getTop();
                    canvas.drawLine(xCenter - 6.0f, yLine, 6.0f + xCenter, yLine, newLinePaint);
                }
            }
        }
    }

    private Paint createDebugPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStrokeWidth(2.0f);
        return paint;
    }

    /**
     * Per-child spacing and line-break settings, plus the position onMeasure computes for
     * onLayout.
     */
    public static class FlowLayoutParams extends android.view.ViewGroup.LayoutParams {
        /**
         * -1 marks a spacing not set on the child, so the layout default applies.
         */
        private static int UNSET_SPACING = -1;
        private int horizontalSpacing;
        private boolean newLine;
        private int verticalSpacing;
        /**
         * Offsets within the layout, padding included, written by onMeasure through setPosition
         * and read by onLayout.
         */
        private int x;
        private int y;

        public FlowLayoutParams(int width, int height) {
            super(width, height);
            this.horizontalSpacing = UNSET_SPACING;
            this.verticalSpacing = UNSET_SPACING;
            this.newLine = false;
        }

        public FlowLayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            this.horizontalSpacing = UNSET_SPACING;
            this.verticalSpacing = UNSET_SPACING;
            this.newLine = false;
            readAttributes(c, attrs);
        }

        public FlowLayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
            this.horizontalSpacing = UNSET_SPACING;
            this.verticalSpacing = UNSET_SPACING;
            this.newLine = false;
        }

        public boolean hasHorizontalSpacing() {
            return this.horizontalSpacing != UNSET_SPACING;
        }

        public boolean hasVerticalSpacing() {
            return this.verticalSpacing != UNSET_SPACING;
        }

        public void setPosition(int x, int y) {
            this.x = x;
            this.y = y;
        }

        private void readAttributes(Context context, AttributeSet attrs) {
            // Indices 0 to 2 hold newLine, horizontal spacing and vertical spacing; spacings not
            // given stay at -1.
            TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Styleables.FlowLayout_LayoutParams);
            try {
                this.horizontalSpacing = a.getDimensionPixelSize(1, UNSET_SPACING);
                this.verticalSpacing = a.getDimensionPixelSize(2, UNSET_SPACING);
                this.newLine = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
        }
    }
}
