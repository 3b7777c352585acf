/*
 * Holds one button of an overlay layer: type is one of the ActionType constants 0 to 5, rect is
 * its bounds and title and img are its label; toString leaves out align.
 */
package cn.selvilix.streaming.data;

import java.util.Arrays;

public class ActionData {
    public static final int ActionTypeOk = 0;
    public static final int ActionTypeCancel = 1;
    public static final int ActionTypeContinue = 2;
    public static final int ActionTypeDownload = 3;
    public static final int ActionTypeQualtiy = 4;
    public static final int ActionTypeExit = 5;

    public int type;
    public int[] rect;
    public String title;
    public String img;
    public int align;

    @Override
    public String toString() {
        return "ActionData{" +
                "type=" + type +
                ", rect=" + Arrays.toString(rect) +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                '}';
    }
}
