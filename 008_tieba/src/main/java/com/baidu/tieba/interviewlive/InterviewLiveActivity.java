/*
 * Hosts the interview live page. onCreate builds the InterviewLiveView, then the
 * InterviewLivePresenter and a DanmuController, then an editor built by
 * InterviewLiveWriteActivity, and schedules a refresh task one second out. The lifecycle callbacks
 * drive these pieces in step: onResume reloads data and restarts danmu, onPause saves the editor
 * draft, onStop cancels loading and stops danmu, and onDestroy removes the pending task. Listener
 * objects created as fields route events back to package methods such as handleReplyResult,
 * handleErrorToast and onReplyItemClick. As rich text host it opens profiles, links and sub-post
 * pages through framework messages.
 */
package com.baidu.tieba.interviewlive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.adp.lib.pool.ObjectPool;
import com.baidu.adp.lib.util.StringUtils;
import com.baidu.tbadk.ActivityPendingTransitionFactory;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.atomData.PersonInfoActivityConfig;
import com.baidu.tbadk.core.atomData.SubPbActivityConfig;
import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.data.ForumInfoData;
import com.baidu.tbadk.core.data.VoiceData;
import com.baidu.tbadk.core.util.UrlManager;
import com.baidu.tbadk.core.view.PullRefreshView;
import com.baidu.tbadk.core.voice.VoiceManager;
import com.baidu.tbadk.editortools.ToolItem;
import com.baidu.tbadk.editortools.model.SendListener;
import com.baidu.tbadk.gif.GifView;
import com.baidu.tbadk.util.PageType;
import com.baidu.tbadk.widget.richText.RichTextEventListener;
import com.baidu.tbadk.widget.richText.TbRichTextView;
import com.baidu.tieba.R;
import com.baidu.tieba.interviewlive.danmu.DanmuController;
import com.baidu.tieba.interviewlive.editor.InterviewLiveWriteActivity;
import com.baidu.tieba.interviewlive.editor.InterviewLiveWriteTool;
import com.baidu.tieba.tbadkCore.util.AntiHelper;
import com.baidu.tieba.tbadkCore.writeModel.PostWriteCallBackData;
import com.baidu.tieba.tbadkCore.writeModel.WriteToastUtil;
import com.baidu.tieba.tbadkCore.writeModel.WriteModel;

public class InterviewLiveActivity extends BaseActivity<InterviewLiveActivity> implements VoiceManager.VoiceHost, RichTextEventListener {
    private ObjectPool<TextView> textViewPool;
    private ObjectPool<View> viewPool;
    private VoiceManager voiceManager;
    InterviewLivePresenter model;
    InterviewLiveView view;
    private Runnable refreshTask;
    InterviewLiveWriteActivity editorBuilder;
    InterviewLiveWriteTool editorManager;
    DanmuController danmuController;
    String voiceMessage = null;
    boolean exitAnimPending = false;
    boolean pendingFlag = false;

    /**
     * Field initializers run during construction, so every listener here, including scrollListener
     * declared further down, exists before onCreate's initView and registerListener calls use it.
     */
    private CustomMessageListener danmuListener = new LinkClickListener(this, 2001339);
    public final View.OnClickListener navClickListener = new ItemClickListener(this);
    private InterviewLivePresenter.DataCallback modelCallback = new DataLoadCallback(this);
    private View.OnClickListener voiceClickListener = new ToastClickListener(this);

    /**
     * When the anti data carries a non-empty voice message, editor tool 6 gets voiceClickListener
     * as its click handler. With null anti data or no editor manager nothing changes, and
     * voiceMessage keeps its earlier value.
     */
    public void bindVoiceEntry(AntiData antiData) {
        if (antiData != null && this.editorManager != null) {
            this.voiceMessage = antiData.getVoice_message();
            if (!StringUtils.isNull(this.voiceMessage) && this.editorManager != null && this.editorManager.getEditorTools() != null) {
                ToolItem tool = this.editorManager.getEditorTools().findToolById(6);
                // The ToolItem is cast to View to attach the listener, so the tool found under
                // this id has to be a View.
                if (tool != null && !TextUtils.isEmpty(this.voiceMessage)) {
                    ((View) tool).setOnClickListener(this.voiceClickListener);
                }
            }
        }
    }

    private SendListener editorCallback = new EditorToolListener(this);
    private CustomMessageListener customEventListener = new RefreshMessageListener(this, 2004010);

    /**
     * Calls editorManager without a null check, so it has to run after initEditor.
     */
    public void updateAntiData(AntiData antiData) {
        this.editorManager.setAntiData(antiData);
    }

    /**
     * Forwards forum data to the editor. The builder's forum id and name change only for non-null
     * data, while null still reaches setForumData.
     */
    public void onForumData(ForumInfoData data) {
        this.editorManager.setForumData(data);
        if (data != null) {
            this.editorBuilder.setForumId(data.getForumId());
            this.editorBuilder.setForumName(data.getForumName());
        }
    }

    private final WriteModel.WriteCallback postWriteListener = new PostWriteCallback(this);

    /**
     * Any of the four anti states (forbidden, bind phone, verify, limited) shows the anti dialog
     * and skips the error toast. Otherwise the callback's error, prefix and colour messages go to
     * showPostError. Null anti data or null callback data does nothing.
     */
    final void handleReplyResult(AntiData antiData, PostWriteCallBackData postWriteCallBackData) {
        if (antiData != null && postWriteCallBackData != null) {
            if (AntiHelper.isForbidden(antiData) || AntiHelper.isNeedBindPhone(antiData) || AntiHelper.isNeedVerify(antiData) || AntiHelper.isLimited(antiData)) {
                AntiHelper.showAntiDialog(getPageContext().getPageActivity(), antiData, AntiHelper.OperationType.REPLY, PageType.PB);
                return;
            }
            String errorString = postWriteCallBackData.getErrorString();
            String preMsg = postWriteCallBackData.getPreMsg();
            String colorMsg = postWriteCallBackData.getColorMsg();
            WriteToastUtil.showPostError(getPageContext().getPageActivity(), errorString, preMsg, colorMsg);
        }
    }

    /**
     * Anti error codes show the anti message, code 230277 shows nothing, and every other code
     * shows errmsg as a toast through the view.
     */
    final void handleErrorToast(int errorCode, AntiData antiData, String errmsg) {
        if (AntiHelper.isAntiErrorCode(errorCode)) {
            AntiHelper.showAntiMessage(getPageContext().getPageActivity(), errmsg);
        } else if (errorCode != 230277) {
            view.showToast(errmsg);
        }
    }

    private final PullRefreshView.OnRefreshListener pageListener = new RefreshCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        showLoadingView(view.getRootView(), true);
        this.voiceManager = new VoiceManager();
        this.voiceManager.onCreate(getPageContext());
        // initData has to come before initEditor, which reads the forum name, the forum id and the
        // draft provider from the presenter created there.
        initData(savedInstanceState);
        initEditor(savedInstanceState);
        registerListener(this.customEventListener);
        // Needs both the presenter and the editor, so it can only run after initData and
        // initEditor.
        editorManager.submitThreadWithCallback(model.getThreadId(), model.getTaskId());
        view.setEditorTools(editorManager.getEditorTools());
        view.updateEditorTools();
        // Posts refreshTask one second out; onDestroy removes the same task.
        scheduleRefresh();
        registerListener(danmuListener);
        adjustResizeForSoftInput();
    }

    private void initEditor(Bundle savedInstanceState) {
        editorBuilder = new InterviewLiveWriteActivity();
        editorBuilder.setDraftProvider(model);
        editorBuilder.setForumName(model.getForumName());
        editorBuilder.setForumId(model.getForumId());
        // The builder's result is cast to InterviewLiveWriteTool, because the activity relies on
        // that type for its draft, anti and forum methods.
        editorManager = (InterviewLiveWriteTool) editorBuilder.build(getActivity());
        editorManager.setActivity(this);
        editorManager.setEditCallback(editorCallback);
        editorManager.setPostWriteCallback(postWriteListener);
        editorManager.init(this, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        view.onStart();
        if (this.voiceManager != null) {
            this.voiceManager.onStart(getPageContext());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initData sets needDanmu to 1 before it reads the bundle or intent, so danmu restarts
        // here unless that state changed the value.
        model.LoadData();
        if (model.getNeedDanmu() == 1 && danmuController != null) {
            danmuController.start2();
        }
        if (this.voiceManager != null) {
            this.voiceManager.onResume(getPageContext());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.voiceManager != null) {
            this.voiceManager.onPause(getPageContext());
        }
        // The draft is saved on every pause, so text typed before leaving is restored by submitThreadWithCallback
        // on the next create.
        editorManager.submitThread(model.getThreadId(), model.getTaskId());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Loading and danmu are halted while the page is hidden; the next onResume restarts both.
        model.cancelLoadData();
        if (danmuController != null) {
            danmuController.stop();
        }
        if (this.voiceManager != null) {
            this.voiceManager.onStop(getPageContext());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Presenter and editor state both go into outState; initData reads the presenter part back
        // through initWithBundle.
        model.saveState(outState);
        if (this.voiceManager != null) {
            this.voiceManager.onSaveInstanceState(getPageContext().getPageActivity());
        }
        editorManager.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending refresh task keeps it from running after the activity is gone.
        if (this.refreshTask != null) {
            MainHandler.getInstance().removeCallbacks(this.refreshTask);
        }
        if (editorManager != null) {
            editorManager.onDestroy();
        }
        if (this.voiceManager != null) {
            this.voiceManager.onDestory(getPageContext());
        }
    }

    public void enterExitAnimation() {
        ActivityPendingTransitionFactory.enterExitAnimation(getPageContext(), 0);
    }

    /**
     * Uses close style 0 once while exitAnimPending is set and clears the flag; otherwise it uses
     * style 1.
     */
    public void closeAnimation() {
        if (exitAnimPending) {
            ActivityPendingTransitionFactory.closeAnimation(getPageContext(), 0);
            exitAnimPending = false;
            return;
        }
        ActivityPendingTransitionFactory.closeAnimation(getPageContext(), 1);
    }

    private void initView() {
        // Only the view is built here. The presenter and the danmu controller come later in
        // initData, which needs the view's danmu root.
        view = new InterviewLiveView(this, navClickListener);
        view.setPullRefreshCallback(this.pageListener);
        view.setOnScrollListener(this.scrollListener);
        view.getNoNetworkView().addNetworkChangeListener(new NetworkStateListener(this));
    }

    private void initData(Bundle savedInstanceState) {
        model = new InterviewLivePresenter(this);
        // Danmu is requested by default before saved or intent state is applied, so that state can
        // override it.
        model.setNeedDanmu(1);
        if (savedInstanceState != null) {
            model.initWithBundle(savedInstanceState);
        } else {
            Intent intent = getIntent();
            model.initWithIntent(intent);
        }
        model.setCallback(this.modelCallback);
        RelativeLayout danmuRootView = view.getDanmuRootView();
        // DanmuController draws into the view's danmu root, which is why initView runs before
        // initData.
        danmuController = new DanmuController(this, danmuRootView);
    }

    /**
     * Creates the task lazily and keeps it in a field, so onDestroy can remove the same instance
     * that was posted.
     */
    public void scheduleRefresh() {
        if (this.refreshTask == null) {
            this.refreshTask = new OriginalPostTipTask(this);
        }
        MainHandler.getInstance().postDelayed(this.refreshTask, 1000);
    }

    @Override
    protected void onChangeSkinType(int i) {
        super.onChangeSkinType(i);
        view.onChangeSkinType(i);
    }

    public VoiceManager getVoiceManager() {
        return this.voiceManager;
    }

    public VoiceManager.VoicePlayer getVoicePlayer(VoiceData.VoiceModel voiceModel) {
        return null;
    }

    protected void onNetRefreshButtonClicked() {
        reloadData();
    }

    /**
     * Swaps the network error view for the loading view before requesting the data again.
     */
    private void reloadData() {
        hideNetRefreshView(view.getRootView());
        showLoadingView(view.getRootView(), true);
        model.LoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) with request 11001 resets the page. The list and header are hidden,
        // loading shows, and the load that onResume starts next asks for anti and task info again,
        // with the editor's anti data cleared.
        if (resultCode == -1) {
            switch (requestCode) {
                case 11001:
                    view.getListView().setVisibility(8);
                    view.getHeaderView().setVisibility(8);
                    view.updateEditorTools();
                    showLoadingView(view.getRootView(), true);
                    model.setNeedAnti(1);
                    model.setNeedTaskInfo(1);
                    editorManager.setAntiData((AntiData) null);
                    break;
            }
        }
        // The editor receives every result, including non-OK results and other request codes.
        editorManager.onActivityResult(requestCode, resultCode, data);
    }

    final void stopVoice() {
        if (this.voiceManager != null) {
            this.voiceManager.stopPlay();
        }
    }

    public ListView getListView() {
        return view != null ? view.getListView() : null;
    }

    public int getRichTextViewId() {
        return view != null ? view.getContentViewId() : 0;
    }

    public ObjectPool<ImageView> getImageViewPool() {
        return null;
    }

    public ObjectPool<TextView> getTextViewPool() {
        // Built lazily on the first call and then reused, so all rich text views share one pool.
        if (this.textViewPool == null) {
            this.textViewPool = TbRichTextView.createTextViewPool(getPageContext().getPageActivity(), 8);
        }
        return this.textViewPool;
    }

    public ObjectPool<GifView> getGifViewPool() {
        return null;
    }

    public ObjectPool<View> getVoiceViewPool() {
        if (this.viewPool == null) {
            // Built lazily like the text pool; PlayButtonPoolCallback supplies its views.
            this.viewPool = new ObjectPool(new PlayButtonPoolCallback(this), 8, 0);
        }
        return this.viewPool;
    }

    public ObjectPool<LinearLayout> getLinearLayoutPool() {
        return null;
    }

    private AbsListView.OnScrollListener scrollListener = new ScrollListener(this);

    public void onUserClicked(Context context, String uid) {
        // Opens the user's profile by sending a message that carries a PersonInfoActivityConfig
        // for uid.
        sendMessage(new CustomMessage(2002003, new PersonInfoActivityConfig(getPageContext().getPageActivity(), uid, null)));
    }

    public void onLinkClicked(Context context, String url) {
        // Hands the single URL to UrlManager for routing.
        UrlManager.getInstance().openLinks(getPageContext(), new String[]{url});
    }

    public void onPhoneClicked(Context context, String url) {
    }

    public void onVideoClicked(Context context, String url) {
    }

    public void onSongClicked(Context context, String url) {
    }

    public void onLinkButtonClicked(Context context, String clickValue, String url) {
    }

    public void onEmotionClicked(Context context, String url) {
    }


    /**
     * Acts only on clicks from the two listed view ids that carry a tag. The post id and the reply
     * post id are taken only when stored as Long, and are empty otherwise. The user name is taken
     * only when stored as a String. When the two ids match, for example post 123 with reply 123,
     * the name and the reply id become null, so the sub-post page opens with no reply target. Two
     * missing ids are both empty and also count as matching.
     */
    final void onReplyItemClick(View clickView) {
        if (clickView != null && (clickView.getId() == R.id.more_pop_item_line_account || clickView.getId() == R.id.friend_question_container)) {
            // The tag has to be a SparseArray; any other non-null tag fails this cast.
            SparseArray<Object> data = (SparseArray) clickView.getTag();
            if (data != null) {
                String post_id = "";
                if (data.get(R.id.tag_post_id) instanceof Long) {
                    post_id = data.get(R.id.tag_post_id).toString();
                }
                String reply_post_id = "";
                if (data.get(R.id.tag_reply_post_id) instanceof Long) {
                    reply_post_id = data.get(R.id.tag_reply_post_id).toString();
                }
                String userName = data.get(R.id.tag_user_name) instanceof String ? (String) data.get(R.id.tag_user_name) : "";
                if (post_id.equals(reply_post_id)) {
                    userName = null;
                    reply_post_id = null;
                }
                sendMessage(new CustomMessage(2002001, new SubPbActivityConfig(getPageContext().getPageActivity()).createSubPbActivityConfig(model.getThreadId(), post_id, null, true, userName, true, reply_post_id, 0, null, null, false)));
            }
        }
    }

}
