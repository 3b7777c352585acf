/*
 * Keeps the state of an interview-live post being written: text, up to 10 chosen images, baobao
 * images with their content, and a voice model. It turns this state into a WriteModel submission
 * or a DraftHelper draft. init must run first, because it creates writeModel and dataLoader, which
 * submitWriteData, resetData, onDestroy and onActivityResult use. Results from the camera, album,
 * at-list and verification pages arrive through onActivityResult, which updates the image lists
 * and reports them to the EditorTools view as EditorAction messages. PostWriteCallback and
 * BitmapLoadCallback receive the write model's and image loader's results and reach back into this
 * object's package fields.
 */
package com.baidu.tieba.interviewlive.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.adp.base.LoadDataCallBack;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.core.util.UtilHelper;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.TbConfig;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.AtListActivityConfig;
import com.baidu.tbadk.core.atomData.WriteMulitImageActivityConfig;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.data.ThreadTaskData;
import com.baidu.tbadk.core.data.VoiceData;
import com.baidu.tbadk.core.util.BitmapHelper;
import com.baidu.tbadk.core.util.FileHelper;
import com.baidu.tbadk.core.util.StringHelper;
import com.baidu.tbadk.coreExtra.data.WriteData;
import com.baidu.tbadk.editortools.Editor;
import com.baidu.tbadk.editortools.EditorAction;
import com.baidu.tbadk.editortools.EditorTools;
import com.baidu.tbadk.editortools.imagetool.ImageToolData;
import com.baidu.tbadk.editortools.model.ImageLoadModel;
import com.baidu.tbadk.editortools.model.SendListener;
import com.baidu.tbadk.img.ImageFileInfo;
import com.baidu.tbadk.img.WriteImagesInfo;
import com.baidu.tbadk.util.PageType;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.InterviewLivePresenter;
import com.baidu.tieba.tbadkCore.DraftHelper;
import com.baidu.tieba.tbadkCore.util.AntiHelper;
import com.baidu.tieba.tbadkCore.util.AtListHelper;
import com.baidu.tieba.tbadkCore.writeModel.WriteModel;

import java.util.ArrayList;

public class InterviewLiveWriteTool extends Editor implements DraftHelper.DraftCallback {
    private AntiData antiData;
    BaseActivity<?> activity;
    private ImageLoadModel dataLoader;
    private SendListener editCallback;
    /**
     * Holds the file name of the latest camera photo in the temp cameras directory. It survives
     * activity recreation through onSaveInstanceState, and DeleteTempFileTask reads it.
     */
    String photoName;
    /**
     * The outer result listener. PostWriteCallback forwards every write result to it, and case
     * 12006 in onActivityResult calls it directly.
     */
    WriteModel.WriteCallback writeCallback;
    ThreadTaskData threadTaskData;
    private VoiceData.VoiceModel voiceModel;
    WriteModel writeModel;
    private InterviewLivePresenter draftProvider = null;
    private WriteImagesInfo writeImagesInfo = new WriteImagesInfo();
    /**
     * handleBaobaoBitmap clears this list before adding, so after that call it holds exactly the
     * one file it was given.
     */
    private WriteImagesInfo baobaoImagesInfo = new WriteImagesInfo();
    private String content = "";
    /**
     * A local holder used only for the baobao flag, content and images. submitThread and
     * submitWriteData copy these into the WriteData that is actually sent or saved.
     */
    private WriteData writeData = new WriteData();
    /**
     * Both callbacks are built with this at field initialisation, so they already exist when init
     * registers them.
     */
    private final LoadDataCallBack loadCallback = new BitmapLoadCallback(this);
    private final WriteModel.WriteCallback postWriteCallback = new PostWriteCallback(this);

    public InterviewLiveWriteTool(EditorTools toolView) {
        super(toolView);
    }

    public void setDraftProvider(InterviewLivePresenter draftProvider) {
        this.draftProvider = draftProvider;
    }

    public void setActivity(BaseActivity<?> activity) {
        this.activity = activity;
    }

    public BaseActivity<?> getActivity() {
        return this.activity;
    }

    public void setAntiData(AntiData antiData) {
        this.antiData = antiData;
    }

    public void setThreadTaskData(ThreadTaskData threadTaskData) {
        this.threadTaskData = threadTaskData;
    }

    public WriteImagesInfo getWriteImagesInfo() {
        return this.writeImagesInfo;
    }

    public void setVoiceModel(VoiceData.VoiceModel voiceModel) {
        this.voiceModel = voiceModel;
    }

    public WriteData getWriteData() {
        return this.writeData;
    }

    /**
     * The number of pictures chosen.
     */
    public int getEditorCount() {
        return this.writeImagesInfo.size();
    }

    public WriteImagesInfo getBaobaoImagesInfo() {
        return this.baobaoImagesInfo;
    }

    public void setEditCallback(SendListener editCallback) {
        this.editCallback = editCallback;
    }

    public void setPostWriteCallback(WriteModel.WriteCallback writeCallback) {
        this.writeCallback = writeCallback;
    }

    /**
     * Returns true if any one of four things is present: text, at least one write image, at least
     * one baobao image, or a voice model with an id. For example, a post with no text but a
     * recorded voice still counts as having content.
     */
    public boolean hasContent() {
        return !StringUtils.isNull(this.content) || (this.writeImagesInfo != null && this.writeImagesInfo.size() > 0) || ((this.baobaoImagesInfo != null && this.baobaoImagesInfo.size() > 0) || (this.voiceModel != null && !StringUtils.isNull(this.voiceModel.getId())));
    }

    /**
     * Clears the write model's data and image flag, the voice, both image lists and the baobao
     * flag. It leaves the text content and photoName untouched, and it needs init to have run.
     */
    public void resetData() {
        this.writeModel.setWriteData(null);
        this.writeModel.setHasImage(false);
        this.voiceModel = null;
        this.baobaoImagesInfo.clear();
        this.writeImagesInfo.clear();
        this.writeData.setIsBaobao(false);
    }

    /**
     * Saves a draft under the (tbsInfo, logInfo) key and does not post. A new WriteData(1) is
     * built only when the model has none; in that case tbsInfo also becomes its thread id and the
     * current image list is attached. An existing WriteData keeps its own thread id and images,
     * but its content and interview flag are overwritten either way.
     */
    public void submitThread(String tbsInfo, String logInfo) {
        WriteData writeDate = this.writeModel.getWriteData();
        if (writeDate == null) {
            writeDate = new WriteData(1);
            writeDate.setThreadId(tbsInfo);
            writeDate.setWriteImagesInfo(this.writeImagesInfo);
        }
        writeDate.setIsInterviewLive(true);
        writeDate.setContent(this.content);
        // Baobao fields are copied only when the local flag is set. Otherwise an existing
        // WriteData keeps whatever baobao values it already had.
        if (this.writeData != null && this.writeData.getIsBaobao()) {
            writeDate.setBaobaoContent(this.writeData.getBaobaoContent());
            writeDate.setBaobaoImagesInfo(this.baobaoImagesInfo);
            writeDate.setIsBaobao(true);
        }
        DraftHelper.saveDraft(tbsInfo, logInfo, writeDate);
    }

    /**
     * Despite the name, this only loads the draft for the key. The loaded data comes back through
     * restoreFromDraft, because this object is the DraftCallback.
     */
    public void submitThreadWithCallback(String tbsInfo, String logInfo) {
        DraftHelper.loadDraft(tbsInfo, logInfo, this);
    }

    public void onDestroy() {
        this.writeModel.cancelLoadData();
        this.dataLoader.cancelLoadData();
    }

    /**
     * Must run before any method that touches writeModel or dataLoader. A saved bundle replaces
     * writeImagesInfo with the restored object, and the 10-image cap is applied after the restore,
     * so it also covers that object.
     */
    public void init(BaseActivity baseActivity, Bundle savedInstanceState) {
        this.writeModel = new WriteModel(baseActivity);
        this.writeModel.setWriteCallback(this.postWriteCallback);
        this.dataLoader = new ImageLoadModel(baseActivity);
        this.dataLoader.setLoadDataCallBack(this.loadCallback);
        if (savedInstanceState != null) {
            this.writeImagesInfo = (WriteImagesInfo) savedInstanceState.getSerializable("write_images");
            this.photoName = savedInstanceState.getString("photo_name");
        }
        this.writeImagesInfo.setMaxImagesAllowed(10);
    }

    /**
     * Uses the same keys that init reads back.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("write_images", this.writeImagesInfo);
        outState.putString("photo_name", this.photoName);
    }

    /**
     * The content argument reaches the WriteData only when the model has none yet and
     * draftProvider builds one from it. After that, the anti checks may end the submission. Then
     * images, baobao data and voice are copied in, and the post is started only if the image count
     * check passes.
     */
    public void submitWriteData(String content, WriteData extraData) {
        if (this.writeModel.getWriteData() == null) {
            WriteData writeDatas = this.draftProvider.createWriteData(content);
            this.writeModel.setWriteData(writeDatas);
        }
        if (this.writeModel.getWriteData() != null) {
            this.writeModel.getWriteData().setIsInterviewLive(true);
            if (this.antiData != null) {
                // Returns early only when the account is blocked, limited or restricted and
                // showAntiDialog reports that it handled the case. If showAntiDialog returns
                // false, the flow falls through to the ifpost check.
                if (((AntiHelper.isBlocked(this.antiData) || AntiHelper.isLimited(this.antiData)) || AntiHelper.isRestricted(this.antiData)) && AntiHelper.showAntiDialog(this.activity.getPageContext().getPageActivity(), this.antiData, AntiHelper.OperationType.CREATE_THREAD, PageType.PB)) {
                    return;
                }
                // When posting is forbidden (ifpost 0) and a forbid message exists, that message
                // is shown and nothing is sent. If the message is empty, the submission continues.
                if (this.antiData != null && this.antiData.getIfpost() == 0 && !TextUtils.isEmpty(this.antiData.getForbid_info())) {
                    UtilHelper.showToast(this.activity.getPageContext().getPageActivity(), this.antiData.getForbid_info());
                    return;
                }
            }
            // Images are attached on every call, so the latest selection wins. hasImage becomes
            // true for one or more images, for example for 3.
            this.writeModel.getWriteData().setWriteImagesInfo(this.writeImagesInfo);
            this.writeModel.setHasImage(this.writeImagesInfo.size() > 0);
            if (this.writeData.getIsBaobao()) {
                this.writeModel.getWriteData().setIsBaobao(true);
                this.writeModel.getWriteData().setBaobaoContent(this.writeData.getBaobaoContent());
                this.writeModel.getWriteData().setBaobaoImagesInfo(this.baobaoImagesInfo);
            } else {
                this.writeModel.getWriteData().setIsBaobao(false);
            }
            // this.content is copied in only when the argument is null. Otherwise the WriteData
            // keeps the content it was created with or was given earlier.
            if (content == null) {
                this.writeModel.getWriteData().setContent(this.content);
            }
            // A voice model with an id supplies the id and duration. With no model, or a model
            // without an id, the voice is set to null and the duration to -1, so a reused
            // WriteData loses any earlier voice.
            if (this.voiceModel != null) {
                if (this.voiceModel.getId() != null) {
                    this.writeModel.getWriteData().setVoice(this.voiceModel.getId());
                    this.writeModel.getWriteData().setVoiceDuringTime(this.voiceModel.duration);
                } else {
                    this.writeModel.getWriteData().setVoice(null);
                    this.writeModel.getWriteData().setVoiceDuringTime(-1);
                }
            } else {
                this.writeModel.getWriteData().setVoice(null);
                this.writeModel.getWriteData().setVoiceDuringTime(-1);
            }
            // If the image check fails, a toast is the only effect. beforeSend runs only
            // immediately before startPostWrite.
            if (!this.writeModel.checkImageNum()) {
                this.activity.showToast(R.string.write_img_limit);
            } else {
                if (this.editCallback != null) {
                    this.editCallback.beforeSend();
                }
                if (!this.writeModel.startPostWrite()) {
                }
            }
        }
    }

    /**
     * This is the text that hasContent, submitThread, restoreFromDraft and submitWriteData (when
     * its argument is null) read.
     */
    public void setContent2(String content) {
        this.content = content;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Every other result code skips this switch and goes to the
        // second one, which handles only 12001 and 12002.
        if (resultCode == -1) {
            switch (requestCode) {
                case 11025:
                    // Opens the at-list page with request 12004, so its selection returns to case
                    // 12004 below.
                    MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new AtListActivityConfig(this.activity.getActivity(), 12004, true)));
                    return;
                case 12002:
                    if (data != null) {
                        // A camera result adds the photo and then opens the multi-image page. Any
                        // other result is parsed as album JSON, with the big icon shown.
                        if (data.getBooleanExtra("camera_result", false)) {
                            handleCameraResult(data);
                            return;
                        } else {
                            handleAlbumResult(data);
                            return;
                        }
                    }
                    return;
                case 12003:
                    if (data != null) {
                        // On a delete result, the delete action is sent and hasImage is cleared;
                        // writeImagesInfo itself is not emptied here. Otherwise the named file is
                        // loaded, and a Bitmap result sets hasImage through BitmapLoadCallback.
                        if (data.getBooleanExtra("delete", false)) {
                            notifyDeleteImages();
                            this.writeModel.setHasImage(false);
                            return;
                        }
                        String saveName = data.getStringExtra("file_name");
                        this.dataLoader.loadImage(saveName);
                        return;
                    }
                    return;
                case 12004:
                    ArrayList<String> selectResult = AtListHelper.getSelectedNames(data);
                    // A null list of selected names does nothing.
                    if (selectResult != null) {
                        notifyAlbumSelected(selectResult);
                        return;
                    }
                    return;
                case 12006:
                    // Returned from the verification code page: the post went through, so clear the draft
                    WriteData writeData = this.writeModel.getWriteData();
                    if (writeData != null) {
                        writeData.deleteUploadedTempImages();
                    }
                    this.writeData.setIsBaobao(false);
                    this.writeData.setBaobaoContent(null);
                    this.baobaoImagesInfo.clear();
                    this.writeModel.setWriteData(null);
                    this.writeModel.setHasImage(false);
                    this.voiceModel = null;
                    // The stored draft is cleared only when both the thread id and the task id are
                    // non-empty.
                    if (this.threadTaskData != null && !TextUtils.isEmpty(this.threadTaskData.getThreadId()) && !TextUtils.isEmpty(this.threadTaskData.getTaskId())) {
                        DraftHelper.saveDraft(this.threadTaskData.getThreadId(), this.threadTaskData.getTaskId(), (WriteData) null);
                    }
                    notifyTaskState(true);
                    if (this.writeCallback != null) {
                        this.writeCallback.onWriteResult(true, null, null, writeData, null);
                        return;
                    }
                    return;
                case 12009:
                case 12010:
                    if (requestCode == 12010) {
                        handleCameraPhoto(data);
                        return;
                    }
                    return;
                case 12012:
                    // This is the result of the multi-image page opened by handleCameraResult. It
                    // is parsed without the big icon action.
                    handleAlbumResultSilently(data);
                    return;
                case 12013:
                    handleBaobaoBitmap(data);
                    return;
                default:
                    return;
            }
        }
        switch (requestCode) {
            case 12001:
                // A non-OK result for 12001 deletes the camera file named by photoName.
                deleteCameraTempFile();
                return;
            case 12002:
                if (data != null && data.hasExtra("last_album_id")) {
                    String lastAlbumId = data.getStringExtra("last_album_id");
                    this.writeImagesInfo.setLastAlbumId(lastAlbumId);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The file path is built from photoName when the background task runs, not when this method is
     * called.
     */
    private void deleteCameraTempFile() {
        DeleteTempFileTask tempFileTask = new DeleteTempFileTask(this);
        tempFileTask.execute(new Void[0]);
    }

    @Override
    public void restoreFromDraft(WriteData data) {
        if (data != null) {
            if (!StringHelper.isEmpty(data.getContent()) && StringHelper.isEmpty(this.content)) {
                this.content = data.getContent();
                notifyContentChanged(this.content);
            }
            if (data.getWriteImagesInfo() != null && this.writeImagesInfo.size() == 0) {
                // copyFrom fills the existing instance instead of replacing it, so references
                // handed out earlier by getWriteImagesInfo stay current.
                this.writeImagesInfo.copyFrom(data.getWriteImagesInfo());
                notifyImagesChanged(false);
            }
            if (TbadkCoreApplication.getInst().isBaobaoShouldOpen() && data.getIsBaobao() && data.getBaobaoImagesInfo() != null && data.getBaobaoImagesInfo().size() > 0) {
                this.baobaoImagesInfo.copyFrom(data.getBaobaoImagesInfo());
                this.writeData.setIsBaobao(data.getIsBaobao());
                this.writeData.setBaobaoContent(data.getBaobaoContent());
                this.writeData.setBaobaoImagesInfo(this.baobaoImagesInfo);
                notifyBaobaoState(false);
            }
            CustomResponsedMessage<Object> message = new CustomResponsedMessage<>(2004010);
            MessageManager.getInstance().dispatchResponsedMessage(message);
        }
    }

    /**
     * Like every notify method here, this does nothing while the tool has no EditorTools.
     */
    final void notifyTaskState(boolean success) {
        if (getEditorTools() != null) {
            getEditorTools().sendAction(new EditorAction(9, -1, Boolean.valueOf(success)));
        }
    }

    protected void notifyWriteImages() {
        if (getEditorTools() != null) {
            getEditorTools().sendAction(new EditorAction(12, 11, new ImageToolData(this.writeImagesInfo, true)));
        }
    }

    protected void notifyBaobaoImages() {
        if (getEditorTools() != null) {
            getEditorTools().sendAction(new EditorAction(12, 14, new ImageToolData(this.baobaoImagesInfo, false)));
        }
    }

    /**
     * After the photo is added, lenth is the index of the last image. For example, with 3 images
     * lenth is 2, and the multi-image page opens at index 2 with request 12012 provided
     * getChosedFiles also holds at least 3 files.
     */
    private void handleCameraResult(Intent data) {
        handleCameraPhoto(data);
        if (this.writeImagesInfo != null) {
            int lenth = this.writeImagesInfo.size() - 1;
            if (lenth > -1 && this.writeImagesInfo.getChosedFiles() != null) {
                int total = this.writeImagesInfo.getChosedFiles().size();
                if (total >= 1 && lenth >= 0 && lenth < total) {
                    MessageManager.getInstance().sendMessage(new CustomMessage(2002001, new WriteMulitImageActivityConfig(this.activity.getActivity(), 12012, this.writeImagesInfo, lenth)));
                }
            }
        }
    }

    private void handleCameraPhoto(Intent data) {
        // photoName is replaced before any other step, so a later temp-file delete targets this
        // photo.
        this.photoName = data.getStringExtra("camera_photo_name");
        String imgPath = Environment.getExternalStorageDirectory() + "/" + TbConfig.getTempDirName() + "/cameras/" + this.photoName;
        if (!TextUtils.isEmpty(imgPath)) {
            try {
                // Rotate the photo upright and save it back in place
                int degree = BitmapHelper.readPictureDegree(imgPath);
                if (degree != 0) {
                    int w = UtilHelper.dip2px(this.activity.getActivity(), UtilHelper.getScreenWidth(this.activity.getActivity()));
                    int h = UtilHelper.dip2px(this.activity.getActivity(), UtilHelper.getScreenHeight(this.activity.getActivity()));
                    Bitmap bitmap = BitmapHelper.loadResizedBitmap(imgPath, w, h);
                    Bitmap rotateBitmap = BitmapHelper.rotateBitmapBydegree(bitmap, degree);
                    // rotateBitmapBydegree may return the same Bitmap. The original is recycled
                    // only when a new one was produced, so the result is never recycled before it
                    // is saved.
                    if (bitmap != rotateBitmap) {
                        bitmap.recycle();
                    }
                    // Saved at quality 100 under cameras with the same photo name, then the
                    // rotated copy is recycled.
                    FileHelper.saveBitmap("cameras", this.photoName, rotateBitmap, 100);
                    rotateBitmap.recycle();
                }
            } catch (Exception e) {
            }
            ImageFileInfo info = new ImageFileInfo();
            info.setFilePath(imgPath);
            // Marked as a temp file before it joins the write images. updateQuality and the
            // refresh then run over the whole list.
            info.setTempFile(true);
            this.writeImagesInfo.addChooseFile(info);
            this.writeImagesInfo.updateQuality();
            refreshImagesView();
        }
    }

    private void handleBaobaoBitmap(Intent data) {
        if (data != null) {
            String path = data.getStringExtra("key_bitmap_path");
            String content = data.getStringExtra("key_content");
            // Both path and content must be present; if either is null, nothing changes. The
            // previous baobao image is then replaced, not added to.
            if (path != null && content != null) {
                ImageFileInfo info = new ImageFileInfo();
                info.setFilePath(path);
                this.baobaoImagesInfo.clear();
                this.baobaoImagesInfo.addChooseFile(info);
                notifyBaobaoState(true);
                if (this.baobaoImagesInfo.getChosedFiles() != null && this.baobaoImagesInfo.getChosedFiles().size() > 0) {
                    this.writeData.setIsBaobao(true);
                    this.writeData.setBaobaoContent(content);
                    this.writeData.setBaobaoImagesInfo(this.baobaoImagesInfo);
                    return;
                }
                this.writeData.setIsBaobao(false);
                this.writeData.setBaobaoContent("");
                this.writeData.setBaobaoImagesInfo(this.baobaoImagesInfo);
            }
        }
    }

    /**
     * Like notifyImagesChanged, but for baobao images. bigIcon adds a targeted action before the
     * general one. The tool 13 badge receives a non-null marker string when baobao images exist
     * and null otherwise.
     */
    protected void notifyBaobaoState(boolean bigIcon) {
        if (getEditorTools() != null) {
            if (bigIcon) {
                getEditorTools().sendAction(new EditorAction(22, 14, new ImageToolData(this.baobaoImagesInfo, false)));
            }
            getEditorTools().sendAction(new EditorAction(22, -1, new ImageToolData(this.baobaoImagesInfo, false)));
            if (this.baobaoImagesInfo.getChosedFiles() != null && this.baobaoImagesInfo.getChosedFiles().size() > 0) {
                getEditorTools().sendAction(new EditorAction(2, 13, " "));
            } else {
                getEditorTools().sendAction(new EditorAction(2, 13, null));
            }
        }
    }

    private void notifyDeleteImages() {
        if (getEditorTools() != null) {
            getEditorTools().sendAction(new EditorAction(13, -1, null));
        }
    }

    protected void refreshImagesView() {
        notifyImagesChanged(true);
    }

    private void notifyAlbumSelected(ArrayList<String> selectResult) {
        if (getEditorTools() != null) {
            getEditorTools().sendAction(new EditorAction(17, 3, selectResult));
        }
    }

    private void notifyContentChanged(String param) {
        if (getEditorTools() != null) {
            getEditorTools().sendAction(new EditorAction(6, 3, param));
        }
    }

    /**
     * The tool 10 badge receives the image count as text, for example "3" for three chosen files.
     * It receives null when there are none.
     */
    protected void notifyImagesChanged(boolean bigIcon) {
        if (getEditorTools() != null) {
            if (bigIcon) {
                getEditorTools().sendAction(new EditorAction(12, 11, new ImageToolData(this.writeImagesInfo, true)));
            }
            getEditorTools().sendAction(new EditorAction(12, -1, new ImageToolData(this.writeImagesInfo, true)));
            if (this.writeImagesInfo.getChosedFiles() != null && this.writeImagesInfo.getChosedFiles().size() > 0) {
                getEditorTools().sendAction(new EditorAction(2, 10, new StringBuilder(String.valueOf(this.writeImagesInfo.getChosedFiles().size())).toString()));
            } else {
                getEditorTools().sendAction(new EditorAction(2, 10, null));
            }
        }
    }

    private void handleAlbumResult(Intent data) {
        parseAlbumResult(data, true);
    }

    /**
     * Does nothing when the intent is null or has no album_result. Otherwise the JSON is parsed
     * into writeImagesInfo and quality is updated. Listeners are notified only if the chosen file
     * list is not null.
     */
    private void parseAlbumResult(Intent data, boolean bigIcon) {
        String r;
        if (data != null && (r = data.getStringExtra("album_result")) != null) {
            this.writeImagesInfo.parseJson(r);
            this.writeImagesInfo.updateQuality();
            if (this.writeImagesInfo.getChosedFiles() != null) {
                notifyImagesChanged(bigIcon);
            }
        }
    }

    private void handleAlbumResultSilently(Intent data) {
        parseAlbumResult(data, false);
    }
}
