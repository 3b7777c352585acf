/*
 * Turns editor toolbar actions, keyed by their integer code, into calls on the write controller,
 * toast messages, or screen launches sent as CustomMessage objects through MessageManager. An
 * action is handled only when the controller, its editor tools and the event are all non-null;
 * otherwise it is dropped silently. The owner activity's voiceEnabled flag is shared state: code 4
 * clears it, code 7 sets it, and code 16 reads it. Submitting (code 8) and opening the @ list
 * (code 16) first pass through the owner's checkLogin with their own request codes.
 */
package com.baidu.tieba.interviewlive.editor;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.AlbumActivityConfig;
import com.baidu.tbadk.core.atomData.AtListActivityConfig;
import com.baidu.tbadk.core.atomData.WriteMulitImageActivityConfig;
import com.baidu.tbadk.core.data.VoiceData;
import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.coreExtra.data.WriteData;
import com.baidu.tbadk.editortools.EditorAction;
import com.baidu.tbadk.editortools.EditorActionListener;
import com.baidu.tbadk.editortools.EditorTools;
import com.baidu.tieba.R;

/**
 * Handles editor tool actions, dispatching on the action code.
 */
class InterviewLiveEditorToolListener implements EditorActionListener {
    /**
     * Package-visible owner; the switch reads its forumId and voiceEnabled fields and calls its
     * checkLogin.
     */
    final InterviewLiveWriteActivity owner;
    /**
     * Supplies the activity, image and baobao selections, and write data that every case works on.
     */
    private final InterviewLiveWriteTool writeController;
    /**
     * Receives the follow-up actions for codes 10 and 11; code 32 sends through the controller's
     * own editor tools instead.
     */
    private final EditorTools toolbar;

    InterviewLiveEditorToolListener(InterviewLiveWriteActivity owner, InterviewLiveWriteTool writeController, EditorTools toolbar) {
        this.owner = owner;
        this.writeController = writeController;
        this.toolbar = toolbar;
    }

    public void onAction(EditorAction editorEvent) {
        // A null controller, null editor tools or null event makes every code a no-op.
        if (this.writeController != null && this.writeController.getEditorTools() != null && editorEvent != null) {
            switch (editorEvent.code) {
                case 4:
                    // The data is cast to String, so a non-String payload throws
                    // ClassCastException; null passes through.
                    this.writeController.setContent2((String) editorEvent.data);
                    this.owner.voiceEnabled = false;
                    return;
                case 7:
                    this.writeController.getActivity().showToast(R.string.over_limit_tip);
                    this.owner.voiceEnabled = true;
                    return;
                case 8:
                    // The write data is submitted only when checkLogin returns true for request
                    // code 11001.
                    if (this.owner.checkLogin(this.writeController.getActivity().getPageContext(), 11001)) {
                        this.writeController.submitWriteData(null, null);
                        return;
                    }
                    return;
                case 10:
                    // A payload that is not a VoiceModel leaves the stored model unchanged, but
                    // the follow-up action below is still sent.
                    if (editorEvent.data instanceof VoiceData.VoiceModel) {
                        VoiceData.VoiceModel data = (VoiceData.VoiceModel) editorEvent.data;
                        this.writeController.setVoiceModel(data);
                    }
                    // Sends code 6 with a single-space payload; code 11 sends the same code with
                    // null.
                    this.toolbar.sendAction(new EditorAction(2, 6, " "));
                    return;
                case 11:
                    this.writeController.setVoiceModel(null);
                    this.toolbar.sendAction(new EditorAction(2, 6, null));
                    return;
                case 14:
                    // The album opens when data is Boolean true or no images are chosen; for
                    // example, data false with two chosen files calls notifyWriteImages instead.
                    if ((editorEvent.data != null && editorEvent.data != null && (editorEvent.data instanceof Boolean) && ((Boolean) editorEvent.data).booleanValue()) || this.writeController.getWriteImagesInfo().getChosedFiles() == null || this.writeController.getWriteImagesInfo().getChosedFiles().size() == 0) {
                        AlbumActivityConfig configFromMediaActivity = new AlbumActivityConfig(this.writeController.getActivity().getActivity(), this.writeController.getWriteImagesInfo().toJsonString(), true, true);
                        if (!StringUtils.isNull(this.owner.forumId, true)) {
                            configFromMediaActivity.getIntent().putExtra("forum_id", this.owner.forumId);
                        }
                        // The album's result comes back to the activity under request code 12002.
                        configFromMediaActivity.setRequestCode(12002);
                        MessageManager.getInstance().sendMessage(new CustomMessage(2002001, configFromMediaActivity));
                        return;
                    }
                    this.writeController.notifyWriteImages();
                    return;
                case 15:
                    // The payload must be a non-null Integer holding the index of the image to
                    // preview.
                    int intValue = ((Integer) editorEvent.data).intValue();
                    if (!(this.writeController.getWriteImagesInfo() == null || this.writeController.getWriteImagesInfo().getChosedFiles() == null)) {
                        int size = this.writeController.getWriteImagesInfo().getChosedFiles().size();
                        // With three chosen files, index 2 opens the preview and index 3 or -1
                        // does nothing.
                        if (size >= 1 && intValue >= 0 && intValue < size) {
                            MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new WriteMulitImageActivityConfig(this.writeController.getActivity().getActivity(), 12012, this.writeController.getWriteImagesInfo(), intValue)));
                            return;
                        }
                        return;
                    }
                    return;
                case 16:
                    // The toast does not stop the flow; the login check and @ list launch still
                    // follow.
                    if (this.owner.voiceEnabled) {
                        this.writeController.getActivity().showToast(R.string.over_limit_tip);
                    }
                    if (this.owner.checkLogin(this.writeController.getActivity().getPageContext(), 11025)) {
                        MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new AtListActivityConfig(this.writeController.getActivity().getActivity(), 12004, true)));
                        return;
                    }
                    return;
                case 21:
                    // The limit check and picker run only when no baobao image is chosen;
                    // otherwise the existing selection is refreshed.
                    if (this.writeController.getBaobaoImagesInfo() == null || this.writeController.getBaobaoImagesInfo().getChosedFiles() == null || this.writeController.getBaobaoImagesInfo().getChosedFiles().size() == 0) {
                        com.baidu.tieba.tbadkCore.PbEditor.BaobaoLimit.update();
                        // The limit refreshed above blocks the picker only for member type 0.
                        if (TbadkCoreApplication.getCurrentMemberType() == 0 && !com.baidu.tieba.tbadkCore.PbEditor.BaobaoLimit.isWithinLimit()) {
                            this.writeController.getActivity().showToast(R.string.baobao_over_limit);
                            return;
                        }
                        IntentConfig intentConfig = new IntentConfig(this.writeController.getActivity().getActivity());
                        intentConfig.getIntent().putExtra("title", this.writeController.getActivity().getResources().getString(R.string.send_reply));
                        intentConfig.getIntent().putExtra("requestCode", 12013);
                        // This picker is sent through the activity under message id 2802001, with
                        // its request code carried as an extra.
                        this.writeController.getActivity().sendMessage(new CustomMessage(2802001, intentConfig));
                        return;
                    }
                    this.writeController.notifyBaobaoImages();
                    return;
                case 23:
                    // The write data's baobao flag is true exactly when the baobao selection is
                    // non-null and holds at least one item.
                    if (this.writeController.getBaobaoImagesInfo() == null || this.writeController.getBaobaoImagesInfo().size() <= 0) {
                        this.writeController.getWriteData().setIsBaobao(false);
                        return;
                    } else {
                        this.writeController.getWriteData().setIsBaobao(true);
                        return;
                    }
                case 32:
                    this.writeController.getEditorTools().sendAction(new EditorAction(1, 11, null));
                    return;
                // Unrecognised codes are ignored.
                default:
                    return;
            }
        }
    }
}
