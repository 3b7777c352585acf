package com.facebook.drawee.generic;

/**
 * Stand-in for Fresco's rounding parameters (the image library is an AAR of a library no part otherwise uses): the
 * border and the radii of the four corners (top-left, top-right, bottom-right, bottom-left).
 */
public class RoundingParams {
    private int borderColor;
    private float borderWidth;
    private final float[] cornersRadii = new float[4];

    public RoundingParams setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public RoundingParams setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public RoundingParams setCornersRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornersRadii[0] = topLeft;
        cornersRadii[1] = topRight;
        cornersRadii[2] = bottomRight;
        cornersRadii[3] = bottomLeft;
        return this;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public float[] getCornersRadii() {
        return cornersRadii;
    }
}
