/*
 * Builds the interview-live editor bar for a forum page. createEditor wraps a configured
 * EditorTools in an InterviewLiveWriteTool that carries the draft provider. addTools fills that
 * bar with image, optional voice, launcher, input and send tools and then builds it. addListeners
 * binds one shared InterviewLiveEditorToolListener to a fixed set of action codes. addTools reads
 * forumName and createEditor reads draftProvider, so their setters only take effect if they are
 * called before those steps run. checkLogin lets a caller stop an action and start login when no
 * account is present.
 */
package com.baidu.tieba.interviewlive.editor;

import android.content.Context;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.TbPageContext;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.LoginActivityConfig;
import com.baidu.tbadk.editortools.Editor;
import com.baidu.tbadk.editortools.EditorBuilder;
import com.baidu.tbadk.editortools.EditorTool;
import com.baidu.tbadk.editortools.EditorTools;
import com.baidu.tbadk.editortools.imagetool.ImagePanelTool;
import com.baidu.tbadk.editortools.imagetool.ImageTool;
import com.baidu.tbadk.editortools.inputtool.InputTool;
import com.baidu.tbadk.editortools.launcher.LauncherTool;
import com.baidu.tbadk.editortools.sendtool.SendTool;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.InterviewLivePresenter;
import com.baidu.tieba.tbadkCore.ForumHelper;
import com.baidu.tieba.tbadkCore.voice.VoiceHelper;

import java.util.ArrayList;

public class InterviewLiveWriteActivity extends EditorBuilder {
    /**
     * Handed to each new InterviewLiveWriteTool in createEditor.
     */
    private InterviewLivePresenter draftProvider;
    String forumId;
    private String forumName;
    boolean voiceEnabled;

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public void setDraftProvider(InterviewLivePresenter draftProvider) {
        this.draftProvider = draftProvider;
    }

    /**
     * The draft provider is copied into the new tool at this point. A later setDraftProvider call
     * changes only this builder's field and does not reach an editor that already exists.
     */
    @Override
    protected Editor createEditor(Context context) {
        EditorTools editorTool = new EditorTools(context);
        editorTool.setBackgroundColorId(0);
        editorTool.setBarBackgroundColorId(R.color.pb_editor_tool_view_bg_alpha);
        editorTool.setBarLinePostion(1);
        InterviewLiveWriteTool editor = new InterviewLiveWriteTool(editorTool);
        editor.setDraftProvider(this.draftProvider);
        return editor;
    }

    @Override
    protected void addTools(Editor editor) {
        EditorTools mToolView = editor.getEditorTools();
        // Tool ids are gathered here and applied by setToolIds just before build. The final list
        // is 5, 10, 11, 6, 9, 13, 14 whether or not the voice tool gets added.
        ArrayList<Integer> mlist = new ArrayList<>();
        mlist.add(5);
        mlist.add(10);
        mlist.add(11);
        mlist.add(6);
        mlist.add(9);
        mToolView.addTool(new ImageTool(mToolView.getContext(), 3));
        mToolView.addTool(new ImagePanelTool(mToolView.getContext()));
        // The recorder is added only when voice is enabled and ForumHelper allows the current
        // forumName. If either check fails, the bar is built without it.
        if (VoiceHelper.isVoiceEnabled() && ForumHelper.isForumAllowed(this.forumName, true)) {
            // The voice tool is provided through a message task
            CustomMessage msg = new CustomMessage(2001279, mToolView.getContext());
            // runTask may return no message, or a message with no data. In either case the voice
            // tool is skipped and the remaining tools are still added.
            CustomResponsedMessage msgg = MessageManager.getInstance().runTask(msg, EditorTool.class);
            if (msgg != null) {
                EditorTool recorder = (EditorTool) msgg.getData();
                if (recorder != null) {
                    // The priority is set before addTool, so the bar receives the recorder already
                    // configured.
                    recorder.launcherPriority = 4;
                    mToolView.addTool(recorder);
                }
            }
        }
        mToolView.addTool(new LauncherTool(mToolView.getContext(), 5));
        mlist.add(13);
        mlist.add(14);
        mToolView.addTool(new InputTool(mToolView.getContext(), true));
        mToolView.addTool(new SendTool(mToolView.getContext()));
        // setToolIds and build come after every addTool call, so the id list and the tools are
        // both complete when the bar is built.
        mToolView.setToolIds(mlist);
        mToolView.build();
    }

    /**
     * Listeners are attached only when the editor is an InterviewLiveWriteTool; any other Editor
     * gets none. A single listener instance serves all thirteen action codes, and it holds this
     * builder, the tool and the tool view.
     */
    @Override
    protected void addListeners(Editor editor) {
        if (editor instanceof InterviewLiveWriteTool) {
            EditorTools mToolView = editor.getEditorTools();
            InterviewLiveWriteTool writeTool = (InterviewLiveWriteTool) editor;
            InterviewLiveEditorToolListener interviewLiveEditorToolListener = new InterviewLiveEditorToolListener(this, writeTool, mToolView);
            mToolView.setActionListener(5, interviewLiveEditorToolListener);
            mToolView.setActionListener(4, interviewLiveEditorToolListener);
            mToolView.setActionListener(7, interviewLiveEditorToolListener);
            mToolView.setActionListener(16, interviewLiveEditorToolListener);
            mToolView.setActionListener(14, interviewLiveEditorToolListener);
            mToolView.setActionListener(15, interviewLiveEditorToolListener);
            mToolView.setActionListener(21, interviewLiveEditorToolListener);
            mToolView.setActionListener(22, interviewLiveEditorToolListener);
            mToolView.setActionListener(23, interviewLiveEditorToolListener);
            mToolView.setActionListener(8, interviewLiveEditorToolListener);
            mToolView.setActionListener(10, interviewLiveEditorToolListener);
            mToolView.setActionListener(11, interviewLiveEditorToolListener);
            mToolView.setActionListener(32, interviewLiveEditorToolListener);
        }
    }

    /**
     * Returns true when an account string is present. If the account is null or empty, it sends a
     * login request whose LoginActivityConfig carries requestCode, then returns false so the
     * caller can abandon the action.
     */
    final boolean checkLogin(TbPageContext<?> mPageContext, int requestCode) {
        String bduss = TbadkCoreApplication.getCurrentAccount();
        if (bduss == null || bduss.length() <= 0) {
            TbadkCoreApplication.getInst().login(mPageContext, new CustomMessage(2002001, new LoginActivityConfig(mPageContext.getPageActivity(), mPageContext.getString(R.string.login_to_use), true, requestCode)));
            return false;
        }
        return true;
    }
}
