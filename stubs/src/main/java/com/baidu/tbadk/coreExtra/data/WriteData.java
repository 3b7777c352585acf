package com.baidu.tbadk.coreExtra.data;

import com.baidu.tbadk.img.WriteImagesInfo;

/**
 * Stand-in for the host's post to write: where it goes (thread, interview task, forum), its kind and content,
 * pictures, voice clip, picture-match entry and the verification code it was sent with.
 */
public class WriteData {
    private int type;
    private String threadId;
    private String taskId;
    private String forumId;
    private String forumName;
    private boolean interviewLive;
    private String content;
    private WriteImagesInfo writeImagesInfo;
    private boolean baobao;
    private String baobaoContent;
    private WriteImagesInfo baobaoImagesInfo;
    private String voice;
    private int voiceDuringTime = -1;
    private String vcodeMD5;
    private String vcodeUrl;

    public WriteData() {
    }

    public WriteData(int type) {
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public String getThreadId() {
        return threadId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public void setIsInterviewLive(boolean interviewLive) {
        this.interviewLive = interviewLive;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public WriteImagesInfo getWriteImagesInfo() {
        return writeImagesInfo;
    }

    public void setWriteImagesInfo(WriteImagesInfo writeImagesInfo) {
        this.writeImagesInfo = writeImagesInfo;
    }

    public boolean getIsBaobao() {
        return baobao;
    }

    public void setIsBaobao(boolean baobao) {
        this.baobao = baobao;
    }

    public String getBaobaoContent() {
        return baobaoContent;
    }

    public void setBaobaoContent(String baobaoContent) {
        this.baobaoContent = baobaoContent;
    }

    public WriteImagesInfo getBaobaoImagesInfo() {
        return baobaoImagesInfo;
    }

    public void setBaobaoImagesInfo(WriteImagesInfo baobaoImagesInfo) {
        this.baobaoImagesInfo = baobaoImagesInfo;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getVoice() {
        return voice;
    }

    public int getVoiceDuringTime() {
        return voiceDuringTime;
    }

    public void setVoiceDuringTime(int voiceDuringTime) {
        this.voiceDuringTime = voiceDuringTime;
    }

    public void setVcodeMD5(String vcodeMD5) {
        this.vcodeMD5 = vcodeMD5;
    }

    public void setVcodeUrl(String vcodeUrl) {
        this.vcodeUrl = vcodeUrl;
    }

    /** Deletes the files of the pictures the post took that are temporary (camera shots). */
    public void deleteUploadedTempImages() {
        if (writeImagesInfo != null) {
            writeImagesInfo.deleteTempFiles();
        }
    }
}
