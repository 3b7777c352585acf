/*
 * Drives an interview-live page through picture matching: opening the matcher activity, typing a
 * text, choosing a picture and sending it back to the page. It then checks that the page's editor
 * holds a picture file that decodes, the baobao flag and the typed text, posts the reply, and
 * polls until a list row shows that picture. The helper `shows` scans the page's rows for an image
 * whose source ends with the file's name, scrolls to that row and compares the width of the image
 * shown with the width of the decoded file.
 */
package com.baidu.tieba.interviewlive;

import static com.baidu.tieba.interviewlive.InterviewLiveTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.ListView;

import cn.peldarel.baobao.sdk.MatcherActivity;
import cn.peldarel.baobao.sdk.widget.SubmitMultiSelectImgView;

import com.baidu.tbadk.widget.richText.TbRichTextData;
import com.baidu.tieba.pluginInterviewLive.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import start.Host;

/**
 * The reply editor's picture match: the host asks the picture-match plug-in, whose picture comes back to the editor
 * and goes with the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureMatchTest {
    @Before
    public void loadParts() {
        // Runs before each test, so every test starts from freshly loaded parts.
        Host.loadParts();
    }

    @Test
    public void aPictureMatchedToATextComesBackToTheReplyWithTheTextAndIsPostedWithIt() throws Exception {
        InterviewLiveActivity page = open();
        // The activity this click returns is the one whose decor view is searched for the reply
        // button and the picture picker.
        Activity matcher = Host.click("Baobao");
        assertTrue(matcher instanceof MatcherActivity);
        assertTrue(Host.tree(matcher.getWindow().getDecorView()).contains("TextView \"Send reply\""));
        // This text is what the write data's content must equal once the picture is back.
        Host.type("海上的月亮");
        Host.click("配图");
        // Clicks the picker view inside the matcher's own window; `settle` then lets the choice
        // take effect before sending.
        Host.find(matcher.getWindow().getDecorView(), SubmitMultiSelectImgView.class).performClick();
        Host.settle();
        // The send click must return to the very same page instance, not to a new one.
        assertEquals(page, Host.click("发送"));
        // `get(0)` needs at least one chosen file; with none the test fails here.
        File picture = new File(page.editorManager.getBaobaoImagesInfo().getChosedFiles().get(0).getFilePath());
        // `decodeFile` returns null for a file that is not an image, so a bad file fails with an
        // exception before the width check.
        assertTrue(BitmapFactory.decodeFile(picture.getPath()).getWidth() > 0);
        assertTrue(page.editorManager.getWriteData().getIsBaobao());
        assertEquals("海上的月亮", page.editorManager.getWriteData().getBaobaoContent());
        Host.click("Send");
        Host.waitFor(3000);
        // Polls `shows` until the posted reply's row displays the picture the server serves.
        Host.await(() -> shows(page, picture));
    }

    /** True when a row of the page shows the picture of this file as the server serves it (the row scrolled into view). */
    private static boolean shows(InterviewLiveActivity page, File picture) {
        ListView list = page.view.getListView();
        for (int row = 0; row < InterviewLiveTest.rows(page); row++) {
            for (TbRichTextData part : InterviewLiveTest.item(page, row).getAnswer().getRichContent().getItems()) {
                // The leading slash makes the match exact on the file name: for `a.jpg`, a source
                // ending in `/ba.jpg` does not match.
                if (part.getImage() != null && part.getImage().getSrc().endsWith("/" + picture.getName())) {
                    // Scrolls to list position row + 1 so its child view exists. The child index
                    // subtracts the first visible position: for row 4 with first visible position
                    // 5, that is child 0.
                    list.setSelection(row + 1);
                    Host.settle();
                    return InterviewLiveTest.width(list.getChildAt(row + 1 - list.getFirstVisiblePosition())
                            .findViewById(R.id.tail_image_view)) == BitmapFactory.decodeFile(picture.getPath()).getWidth();
                }
            }
        }
        // No row carries the picture yet, so the poll tries again.
        return false;
    }
}
