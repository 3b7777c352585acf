/*
 * Opens a host screen to act as the editor and fills a span manager with two mentions. It asks the
 * utility to open the picker, then reads the extras of the screen that settles on top.
 */
package com.baidu.tbadk.editortools.pb;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.core.view.spanGroup.SpanGroupManager;
import com.baidu.tbadk.data.AtSelectData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Host;

/** The @-mention picker (J25): the post editor opens the web popup with the users mentioned and the thread's ids. */
@RunWith(RobolectricTestRunner.class)
public class JumpToAtPanelUtilsTest {
    @Test
    public void theEditorOpensThePickerWithTheMentionedUsersThatHaveAPortrait() throws Exception {
        Host.loadParts();
        Activity editor = Host.open(HostScreenActivity.class.getName());
        SpanGroupManager spans = new SpanGroupManager();
        spans.getAtSelectDataList().add(new AtSelectData("user", "Alice", "p1"));
        spans.getAtSelectDataList().add(new AtSelectData("user", "Nobody", ""));
        // Passes forum id 52, thread id 7, no post id and the tag pb, as the extras below show.
        JumpToAtPanelUtils.openAtPanel(editor, spans, "52", "7", null, "pb");

        Intent popup = Host.settle().getIntent();
        assertEquals("https://forum.example/mo/q/hybrid-main-post/select-user-popup", popup.getStringExtra("url"));
        // Only the mention with a non-empty portrait is serialized; the one with an empty portrait
        // is dropped.
        assertEquals("[{\"atType\":\"user\",\"uName\":\"Alice\",\"uPortrait\":\"p1\"}]", popup.getStringExtra("atList"));
        // The null post id comes out as an empty string, which leaves two spaces. The source is
        // the simple class name of the calling screen.
        assertEquals("52 7  pb HostScreenActivity", String.join(" ", popup.getStringExtra("fid"), popup.getStringExtra("tid"),
                popup.getStringExtra("pid"), popup.getStringExtra("naFrom"), popup.getStringExtra("source")));
        assertEquals("open_full_screen_opacity_web_page", popup.getStringExtra("tag_page_translucent"));
    }
}
