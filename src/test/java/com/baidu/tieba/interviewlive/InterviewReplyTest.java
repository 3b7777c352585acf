/*
 * Exercises the reply editor, drafts and row actions of the interview-live page, reusing open and
 * text from InterviewLiveTest. Host types and clicks by visible text or view name. A screen the
 * page opens comes back from Host.click, Host.type or Host.settle, so a test can check its intent,
 * answer it with setResult and finish, and then settle back to the page. Before each test, earlier
 * screens are closed and the drafts and settings preferences cleared. After it, the account,
 * thread and task properties are cleared, so no draft, guide or account carries over. The helpers
 * find the editor's EditText, the model's last item and the newest matching row on screen.
 */
package com.baidu.tieba.interviewlive;

import static com.baidu.tieba.interviewlive.InterviewLiveTest.open;
import static com.baidu.tieba.interviewlive.InterviewLiveTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.Host.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.HostScreenActivity;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.widget.richText.RichTextLinkHandler;
import com.baidu.tbadk.widget.richText.TbRichTextData;
import com.baidu.tieba.R;
import com.baidu.tieba.personPolymeric.PersonPolymericActivity;
import com.baidu.tieba.tbadkCore.voice.PlayVoiceBnt;

import localserver.InterviewLive;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import start.Host;

/** The reply editor, drafts and the row actions of the interview page. */
@RunWith(RobolectricTestRunner.class)
public class InterviewReplyTest {
    @Before
    public void loadParts() {
        Host.loadParts();
        // the screens of an earlier test save into the app's stores as they close, and the stores outlive a test
        Host.close();
        // commit writes synchronously, so both stores are empty before the page opens.
        for (String store : new String[]{"drafts", "settings"}) {
            RuntimeEnvironment.getApplication().getSharedPreferences(store, 0).edit().clear().commit();
        }
    }

    @After
    public void clearSettings() {
        System.clearProperty("account");
        System.clearProperty("interview.thread");
        System.clearProperty("interview.task");
    }

    @Test
    public void aReplyTypedAndSentReachesTheServerAndComesBackInTheList() throws Exception {
        // After a send, the input is emptied and a "Sent" toast shows. After 3 s the reply comes
        // back as the model's last item, named "player".
        InterviewLiveActivity page = open();
        Host.type("Will you sing tonight?");
        Host.click("Send");
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());
        assertEquals("", input(page).getText().toString());
        Host.waitFor(3000);
        await(() -> "Will you sing tonight?".equals(text(last(page))));
        assertEquals("player", last(page).getAnswer().getMetaData().getName_show());
        // a fan's row shows the friend label, whatever row it recycles
        ImageView icon = row(page, item -> "Will you sing tonight?".equals(text(item))).findViewById(com.baidu.tieba.pluginInterviewLive.R.id.user_identity_icon);
        assertEquals(com.baidu.tieba.pluginInterviewLive.R.drawable.label_interview_friend, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void sendingAsksALoggedOutUserToLogInAndSendsOnceLoggedIn() throws Exception {
        // An empty account property stands for a logged-out user, so Send opens the login screen
        // first.
        System.setProperty("account", "");
        InterviewLiveActivity page = open();
        Host.type("Anyone from the south?");
        Activity login = Host.click("Send");
        assertEquals("LoginActivityConfig", login.getIntent().getStringExtra(HostScreenActivity.ASKED));
        System.setProperty("account", "10002");
        login.setResult(Activity.RESULT_OK);
        login.finish();
        // Login with RESULT_OK returns to the same page. The typed text is kept, so the next Send
        // goes out without typing again.
        assertSame(page, Host.settle());
        await(() -> page.view.getListView().getVisibility() == View.VISIBLE);
        Host.click("Send");
        assertEquals("Sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSameReplyTwiceIsRefusedAsSpamAndALinkAsksForTheCode() throws Exception {
        InterviewLiveActivity page = open();
        // The same text sent twice is refused with a toast and stays in the input.
        Host.type("Great show!");
        Host.click("Send");
        Host.type("Great show!");
        Host.click("Send");
        assertEquals("You said that already", ShadowToast.getTextOfLatestToast());
        assertEquals("Great show!", input(page).getText().toString());
        Host.type("My songs: www.example.com/me");
        // Text with a link opens the code screen with the text as "content"; RESULT_OK from it
        // empties the input.
        Activity code = Host.click("Send");
        assertEquals("VcodeActivityConfig", code.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals("My songs: www.example.com/me", code.getIntent().getStringExtra("content"));
        code.setResult(Activity.RESULT_OK);
        code.finish();
        assertSame(page, Host.settle());
        assertEquals("", input(page).getText().toString());
    }

    @Test
    public void anAtTypedOpensThePickerAndTheNamesChosenGoAfterIt() throws Exception {
        InterviewLiveActivity page = open();
        // Typing "@" opens the at-list picker. Each chosen name follows with "@" and a space, and
        // the typed "@" serves the first: "Hello @" becomes "Hello @zoe @leo ".
        Activity picker = Host.type("Hello @");
        assertEquals("AtListActivityConfig", picker.getIntent().getStringExtra(HostScreenActivity.ASKED));
        picker.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra("name_list", new ArrayList<>(List.of("zoe", "leo"))));
        picker.finish();
        Host.settle();
        assertEquals("Hello @zoe @leo ", input(page).getText().toString());
    }

    @Test
    public void picturesFromTheAlbumGoWithTheReplyUpToTen() throws Exception {
        InterviewLiveActivity page = open();
        // Two pictures give an answer of 3 rich-text parts, the third pointing to a2.jpg.
        pickPictures(2);
        Host.type("Two pictures");
        Host.click("Send");
        Host.waitFor(3000);
        await(() -> "Two pictures".equals(text(last(page))));
        List<TbRichTextData> parts = last(page).getAnswer().getRichContent().getItems();
        assertEquals(3, parts.size());
        assertTrue(parts.get(2).getImage().getSrc().endsWith("/a2.jpg"));
        // Eleven pictures exceed the album's max of 10, so the limit toast shows and the text
        // stays unsent.
        pickPictures(11);
        Host.type("Eleven pictures");
        Host.click("Send");
        assertEquals(page.getString(R.string.write_img_limit), ShadowToast.getTextOfLatestToast());
        assertEquals("Eleven pictures", input(page).getText().toString());
    }

    @Test
    public void aDraftIsKeptForItsThreadAndTask() throws Exception {
        open();
        // Drafts are kept per thread and task. A different thread or task 89 opens empty. Back on
        // the first thread and task, the first draft returns; the text typed on the next thread
        // does not.
        Host.type("Half a thought");
        System.setProperty("interview.thread", String.valueOf(InterviewLive.NEXT_THREAD));
        assertEquals("", input(open()).getText().toString());
        Host.type("On the next one");
        System.clearProperty("interview.thread");
        System.setProperty("interview.task", "89");
        assertEquals("", input(open()).getText().toString());
        System.clearProperty("interview.task");
        assertEquals("Half a thought", input(open()).getText().toString());
    }

    @Test
    public void theOriginalPostButtonLeavesForTheThread() throws Exception {
        InterviewLiveActivity page = open();
        // "Original post" opens the thread's page with from "from_interview_live" and finishes the
        // interview page.
        Activity thread = Host.click("Original post");
        assertEquals("PbActivityConfig", thread.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals(String.valueOf(InterviewLive.THREAD), thread.getIntent().getStringExtra("thread_id"));
        assertEquals("from_interview_live", thread.getIntent().getStringExtra("from"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theGuideToTheOriginalPostShowsOnlyOnce() throws Exception {
        open();
        // The guide tip shows 1 s after the first open but not after the second, because the
        // settings store persists between them.
        assertTrue(Host.tree(Host.waitFor(1000).getWindow().getDecorView()).contains("#guide_tip_content"));
        open();
        assertFalse(Host.tree(Host.waitFor(1000).getWindow().getDecorView()).contains("#guide_tip_content"));
    }

    @Test
    public void anAvatarOrANameOpensTheProfile() throws Exception {
        InterviewLiveActivity page = open();
        // Takes the newest row with a question. Both the avatar border and the name background
        // open the answer author's profile with that id and name.
        View row = row(page, item -> item.getQuestion() != null);
        InterviewItem item = (InterviewItem) page.view.getListView().getItemAtPosition(page.view.getListView().getPositionForView(row));
        for (int id : new int[]{R.id.at_candidate_border, R.id.user_name_bg}) {
            row.findViewById(id).performClick();
            Activity profile = Host.settle();
            assertTrue(profile instanceof PersonPolymericActivity);
            assertEquals(Long.parseLong(item.getAnswer().getMetaData().getUserId()), profile.getIntent().getLongExtra("user_id", 0));
            assertEquals(item.getAnswer().getMetaData().getName_show(), profile.getIntent().getStringExtra("user_name"));
            profile.finish();
            Host.settle();
        }
    }

    @Test
    public void aRowsReplyIconOrItsQuestionOpensItsFloor() throws Exception {
        InterviewLiveActivity page = open();
        View row = row(page, item -> item.getQuestion() != null);
        InterviewItem item = (InterviewItem) page.view.getListView().getItemAtPosition(page.view.getListView().getPositionForView(row));
        // The reply icon opens the floor of the answer's post.
        row.findViewById(R.id.more_pop_item_line_account).performClick();
        Activity floor = Host.settle();
        assertEquals("SubPbActivityConfig", floor.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals(String.valueOf(item.getAnswer().getPostId()), floor.getIntent().getStringExtra("post_id"));
        floor.finish();
        Host.settle();
        // The question container opens the floor of the question's main post, with no
        // reply_post_id.
        row.findViewById(R.id.friend_question_container).performClick();
        floor = Host.settle();
        assertEquals(String.valueOf(item.getQuestion().getMainPostId()), floor.getIntent().getStringExtra("post_id"));
        assertNull(floor.getIntent().getStringExtra("reply_post_id"));
    }

    @Test
    public void anAnswerPictureOpensTheImageViewer() throws Exception {
        InterviewLiveActivity page = open();
        // The guest's single answer picture opens the image viewer with that picture's url.
        row(page, item -> item.getType() == InterviewItem.TYPE_SINGLE_OTHER && "guest".equals(item.getAnswer().getMetaData().getUserName()))
                .findViewById(com.baidu.tieba.pluginInterviewLive.R.id.tail_image_view).performClick();
        Activity viewer = Host.settle();
        assertEquals("ImageViewerConfig", viewer.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals(List.of("interview/photo.jpg"), viewer.getIntent().getStringArrayListExtra("url"));
    }

    @Test
    public void aVoiceAnswerPlaysThroughThePagesVoicePlayerUntilTappedAgain() throws Exception {
        InterviewLiveActivity page = open();
        // Each tap on the voice button of a rich pair row toggles the page's voice player and
        // switches the button's label.
        PlayVoiceBnt voice = Host.find(row(page, item -> item.getType() == InterviewItem.TYPE_PAIR_RICH), PlayVoiceBnt.class);
        voice.performClick();
        assertTrue(page.getVoiceManager().isPlaying(voice));
        assertEquals("\u25A0 Playing", voice.getText().toString());
        voice.performClick();
        assertFalse(page.getVoiceManager().isPlaying(voice));
        assertEquals("\u25B6 Voice", voice.getText().toString());
    }

    @Test
    public void aLinkInAnAnswerOrOneTheHostHandsOnOpensItsPage() throws Exception {
        InterviewLiveActivity page = open();
        // The first clickable span of the row whose answer starts with "Tickets" opens the web
        // page with its url.
        TextView text = Host.find(row(page, item -> text(item).startsWith("Tickets")).findViewById(
                com.baidu.tieba.pluginInterviewLive.R.id.interview_content), TextView.class);
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        Activity web = Host.settle();
        assertEquals("web page", web.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals("http://www.example.com/tour", web.getIntent().getStringExtra("url"));
        web.finish();
        Host.settle();
        RichTextLinkHandler.LinkInfo link = new RichTextLinkHandler.LinkInfo();
        link.url = "http://www.example.com/news";
        // Message 2001339 carrying a LinkInfo opens a page for that url too.
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2001339, link));
        assertEquals("http://www.example.com/news", Host.settle().getIntent().getStringExtra("url"));
    }

    @Test
    public void voiceClosedByTheAntiDataOnlySaysWhy() throws Exception {
        // NEXT_THREAD's anti data closes voice replies: tapping Voice only shows why, and the
        // Voice tool button stays.
        System.setProperty("interview.thread", String.valueOf(InterviewLive.NEXT_THREAD));
        open();
        Activity page = Host.click("Voice");
        assertEquals("Voice replies open while the interview is live", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.tree(page.getWindow().getDecorView()).contains("ToolButton \"Voice\""));
    }

    @Test
    public void aCameraShotIsAddedAndItsFileGoesWhenTheCameraIsCancelled() throws Exception {
        InterviewLiveActivity page = open();
        // Creates an empty shot file under the temp directory's cameras folder for the camera
        // result to name.
        File shot = new File(Environment.getExternalStorageDirectory(), TbConfig.getTempDirName() + "/cameras/shot.jpg");
        shot.getParentFile().mkdirs();
        assertTrue(shot.createNewFile());
        Activity album = Host.click("Pic");
        // A camera result naming shot.jpg opens the multi-image write screen and adds one editor.
        album.setResult(Activity.RESULT_OK, new Intent().putExtra("camera_result", true).putExtra("camera_photo_name", "shot.jpg"));
        album.finish();
        Activity pictures = Host.settle();
        assertEquals("WriteMulitImageActivityConfig", pictures.getIntent().getStringExtra(HostScreenActivity.ASKED));
        assertEquals(1, page.editorManager.getEditorCount());
        // A cancelled result for request code 12001 deletes the shot file, which await waits for.
        page.onActivityResult(12001, Activity.RESULT_CANCELED, null);
        await(() -> !shot.exists());
    }

    /** The album screen the picture tool opens answers with pictures a1.jpg … an.jpg (empty files on the device). */
    private static void pickPictures(int n) throws IOException {
        // Builds the album's file list. For n = 2 it is
        // {"path":".../DCIM/a1.jpg"},{"path":".../DCIM/a2.jpg"}, sent with max 10.
        StringBuilder files = new StringBuilder();
        for (int i = 1; i <= n; i++) {
            File picture = new File(Environment.getExternalStorageDirectory(), "DCIM/a" + i + ".jpg");
            picture.getParentFile().mkdirs();
            picture.createNewFile();
            files.append(i > 1 ? "," : "").append("{\"path\":\"").append(picture.getPath()).append("\"}");
        }
        Activity album = Host.click("Pic");
        assertEquals("AlbumActivityConfig", album.getIntent().getStringExtra(HostScreenActivity.ASKED));
        album.setResult(Activity.RESULT_OK, new Intent().putExtra("album_result", "{\"max\":10,\"files\":[" + files + "]}"));
        album.finish();
        Host.settle();
    }

    private static EditText input(InterviewLiveActivity page) {
        // The EditText inside the editor tools is where Host.type puts text.
        return Host.find(page.editorManager.getEditorTools(), EditText.class);
    }

    private static InterviewItem last(InterviewLiveActivity page) {
        // Reads the model's newest item, not a list row, so it does not depend on scrolling.
        return page.model.items.get(page.model.items.size() - 1);
    }

    /** The list row of the newest item that matches, scrolled into view. */
    private static View row(InterviewLiveActivity page, Predicate<InterviewItem> match) {
        ListView list = page.view.getListView();
        // Walks back from the last position, skipping non-item positions, to the newest item that
        // matches.
        int position = list.getCount() - 1;
        while (!(list.getItemAtPosition(position) instanceof InterviewItem) || !match.test((InterviewItem) list.getItemAtPosition(position))) {
            position--;
        }
        list.setSelection(position);
        Host.settle();
        // After setSelection and settling, the row is on screen, and its child index is its
        // position minus the first visible position.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }
}
