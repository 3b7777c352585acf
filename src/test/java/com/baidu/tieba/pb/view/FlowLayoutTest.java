/*
 * Lays out four 300x40 children in a flow layout with 10-pixel spacing, gives the last child
 * params built from XML-style attributes that request a new line and 20-pixel spacing, then
 * measures with an AT_MOST width of 700 and lays out. The asserts check where each child wraps and
 * the layout's measured size.
 */
package com.baidu.tieba.pb.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.baidu.tieba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {
    @Test
    public void childrenFlowAlongALineAndWrapWhenTheyNoLongerFitOrAskForANewLine() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayout flow = new FlowLayout(page);
        flow.setHorizontalSpacing(10);
        View[] tags = new View[4];
        for (int i = 0; i < tags.length; i++) {
            tags[i] = new View(page);
            // Each child is 300 wide and 40 high, so with 10 pixels of spacing two fit on a
            // 700-wide line (300 + 10 + 300 = 610) and a third does not (620 + 300 = 920).
            flow.addView(tags[i], new FlowLayout.FlowLayoutParams(300, 40));
        }
        // These params are parsed from an attribute set rather than set by field, so they go
        // through the attribute-reading constructor, including the new-line flag and the per-child
        // spacing.
        FlowLayout.FlowLayoutParams newLine = new FlowLayout.FlowLayoutParams(page, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.layout_width, "300px").addAttribute(android.R.attr.layout_height, "40px")
                .addAttribute(R.attr.layout_flowNewLine, "true").addAttribute(R.attr.layout_flowHorizontalSpacing, "20px").build());
        tags[3].setLayoutParams(newLine);
        flow.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());

        // Trace: child 0 sits at 0 and child 1 at 300 + 10 = 310; child 2 would end at 920, past
        // 700, so it wraps to left 0, top 40; child 3 would fit after child 2 but its new-line
        // flag puts it at top 80.
        assertEquals(310, tags[1].getLeft());
        assertEquals(0, tags[2].getLeft());
        assertEquals(40, tags[2].getTop());
        assertEquals(80, tags[3].getTop());
        // The measured width is the widest line (310 + 300 = 610), not the 700 limit, and the
        // height is three 40-pixel lines, 120.
        assertEquals(610, flow.getMeasuredWidth());
        assertEquals(120, flow.getMeasuredHeight());
    }
}
