package com.baidu.tieba.tbadkCore.writeModel;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.HttpMessageListener;
import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.framework.message.NetMessage;
import com.baidu.adp.framework.task.HttpMessageTask;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.coreExtra.data.VcodeInfoData;
import com.baidu.tbadk.coreExtra.data.WriteData;
import com.baidu.tbadk.img.ImageFileInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stand-in for the host's post writer: the post to send (its WriteData) and whether it has pictures. startPostWrite
 * sends it on the message bus as a form (tid, content, per picture, the picture match's too, a pic with its file name
 * and a pic_data with its bytes in Base64, voice_md5 and during_time for a voice clip) to the server's c/c/post/add,
 * which keeps the pictures; the callback hears the JSON answer: success, the server's error and texts, the
 * verification code it asks for, its anti data (a failed send: error -1).
 */
public class WriteModel {
    /** How a send went: success, the server's answer, a verification code it asks for, the post, anti data. */
    public interface WriteCallback {
        void onWriteResult(boolean success, PostWriteCallBackData result, VcodeInfoData vcode, WriteData data, AntiData anti);
    }

    /** The most pictures a post takes. */
    public static final int MAX_IMAGES = 10;
    /** The HTTP command of a post. */
    public static final int CMD_ADD_POST = 1001901;

    static {
        HttpMessageTask task = new HttpMessageTask(CMD_ADD_POST, "c/c/post/add");
        task.setResponsedClass(PostResponse.class);
        MessageManager.getInstance().registerTask(task);
    }

    private final BdUniqueId id = BdUniqueId.gen();
    private WriteCallback callback;
    private WriteData writeData;
    private boolean hasImage;

    public WriteModel(BaseActivity<?> activity) {
        activity.registerListener(new HttpMessageListener(CMD_ADD_POST) {
            @Override
            public void onMessage(HttpResponsedMessage reply) {
                if (reply.getOrginalMessage().getTag() == id && reply instanceof PostResponse) {
                    answered((PostResponse) reply, (PostMessage) reply.getOrginalMessage().getExtra());
                }
            }
        });
    }

    public void setWriteCallback(WriteCallback callback) {
        this.callback = callback;
    }

    public WriteData getWriteData() {
        return writeData;
    }

    public void setWriteData(WriteData writeData) {
        this.writeData = writeData;
    }

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    /** True when the post's pictures are within the most a post takes. */
    public boolean checkImageNum() {
        return writeData == null || writeData.getWriteImagesInfo() == null || writeData.getWriteImagesInfo().size() <= MAX_IMAGES;
    }

    /** Sends the post; false when there is none or a picture of it cannot be read. */
    public boolean startPostWrite() {
        if (writeData == null) {
            return false;
        }
        StringBuilder form = new StringBuilder();
        field(form, "tid", writeData.getThreadId());
        field(form, "content", writeData.getContent());
        List<ImageFileInfo> pictures = new ArrayList<>();
        if (hasImage && writeData.getWriteImagesInfo() != null) {
            pictures.addAll(writeData.getWriteImagesInfo().getChosedFiles());
        }
        if (writeData.getIsBaobao() && writeData.getBaobaoImagesInfo() != null) {
            pictures.addAll(writeData.getBaobaoImagesInfo().getChosedFiles());
        }
        for (ImageFileInfo image : pictures) {
            File file = new File(image.getFilePath());
            field(form, "pic", file.getName());
            try {
                field(form, "pic_data", Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath())));
            } catch (IOException e) {
                return false;
            }
        }
        if (writeData.getVoice() != null) {
            field(form, "voice_md5", writeData.getVoice());
            field(form, "during_time", String.valueOf(writeData.getVoiceDuringTime()));
        }
        PostMessage message = new PostMessage(writeData, form.toString().getBytes(StandardCharsets.UTF_8));
        message.setTag(id);
        MessageManager.getInstance().sendMessage(message);
        return true;
    }

    /** Drops the answers still to come. */
    public void cancelLoadData() {
        MessageManager.getInstance().removeMessage(id);
    }

    private static void field(StringBuilder form, String name, String value) {
        if (value != null) {
            form.append(form.length() == 0 ? "" : "&").append(name).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
    }

    private void answered(PostResponse reply, PostMessage post) {
        JSONObject answer = reply.answer;
        int code = reply.hasError() ? reply.getError() : answer.optInt("error_code");
        String text = reply.hasError() ? reply.getErrorString() : answer.optString("error_msg");
        JSONObject info = answer.optJSONObject("info");
        VcodeInfoData vcode = info != null && info.optInt("need_vcode") == 1
                ? new VcodeInfoData(info.optString("vcode_type"), info.optString("vcode_md5"), info.optString("vcode_pic_url")) : null;
        AntiData anti = null;
        if (answer.optJSONObject("anti") != null) {
            anti = new AntiData();
            anti.setIfpost(answer.optJSONObject("anti").optInt("ifpost"));
        }
        if (callback != null) {
            callback.onWriteResult(code == 0 && vcode == null, new PostWriteCallBackData(code, text, answer.optString("pre_msg"),
                    answer.optString("color_msg")), vcode, post.data, anti);
        }
    }

    /** A post on its way: the form it is sent as. */
    private static final class PostMessage extends NetMessage {
        final WriteData data;
        private final byte[] form;

        PostMessage(WriteData data, byte[] form) {
            super(CMD_ADD_POST, 0);
            this.data = data;
            this.form = form;
            setNetType(NetType.HTTP);
        }

        @Override
        protected Object encode(boolean isSocket) {
            return form;
        }
    }

    /** The server's answer to a post (JSON). */
    public static final class PostResponse extends HttpResponsedMessage {
        JSONObject answer = new JSONObject();

        public PostResponse(int cmd) {
            super(cmd);
        }

        @Override
        public void decodeInBackGround(int cmd, byte[] data) throws Exception {
            answer = new JSONObject(new String(data, StandardCharsets.UTF_8));
        }
    }
}
