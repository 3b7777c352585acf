/*
 * Shows the user's followed forums in a floating panel and switches between loading, error,
 * login-prompt, empty and grid states. initData shows the loading state and, 50 ms later, starts a
 * worker thread that asks TiebaManager for the forum data as JSON. initDefaultUrlList parses that
 * data, stores the login result in Shared under "tieba_login" and builds a MyBar list. It then
 * sends mHandler a message 500 ms later, and the handler copies the list into mMyBarList,
 * refreshes the adapter and calls switchView. A click on a grid item or on the login, register or
 * empty-state button first broadcasts a request to hide the floating view, then opens the matching
 * TiebaManager screen.
 */
package com.baidu.hao123sdk.module.floating;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.baidu.hao123sdk.common.control.IndexGridView;
import com.baidu.hao123sdk.common.db.Shared;
import com.baidu.hao123sdk.common.entity.MyBar;
import com.baidu.hao123sdk.common.util.LogUtil;
import com.baidu.hao123sdk.common.util.ResourceUtils;
import com.baidu.hao123sdk.common.util.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewMyBar extends BaseFloatingView {

    private static final String TAG = "ViewMyBar";
    private static ViewMyBar _instance = null;
    /**
     * State codes read only by switchView.
     */
    private static final int VIEW_FLAG_LOADING = 1;
    private static final int VIEW_FLAG_ERROR = 2;
    private static final int VIEW_FLAG_LOGIN = 3;
    private static final int VIEW_FLAG_NORMAL = 4;
    private static final int VIEW_FLAG_EMPTY = 5;

    /**
     * Message codes the worker thread sends to mHandler.
     */
    private static final int MSG_LOGIN_YES = 1;
    private static final int MSG_LOGIN_NO = 2;
    private static final int MSG_ERROR = 3;

    private ScrollView mNormalView;
    private AdapterForMyBar mMyBarAdapter;
    private View mLoginView;
    private View mEmptyView;
    private View mErrorView;
    private View mLoading;
    /**
     * The backing list the adapter is given; in the shown code it is changed only in mHandler and
     * onDestory.
     */
    private ArrayList<MyBar> mMyBarList = new ArrayList<MyBar>();
    public IndexGridView mMyBarGridView;
    private static int MY_BAR_MAX_COUNT = 19;
    /**
     * The "more" value from the latest response; it is written on the worker thread just before
     * setMyBarList reads it.
     */
    private String mMore;

    private ViewMyBar(Context context) {
        super(context);
        initView();
    }

    public static ViewMyBar getInstance(Context context) {
        if (_instance == null) {
            _instance = new ViewMyBar(context);
        }
        return _instance;
    }

    @Override
    protected void initView() {
        LogUtil.d(TAG, "-----viewmybar initView------");
        View myBar = mLayoutInflater
                .inflate(ResourceUtils.getLayoutID(mContext, "hao123_frfloat_mybar"), null);
        mNormalView = (ScrollView) myBar.findViewById(ResourceUtils.getID(mContext,
                "frfloat_mybar_scrollview_id"));
        mMyBarGridView = (IndexGridView) myBar.findViewById(ResourceUtils.getID(mContext,
                "frfloat_mybar_gridview_id"));
        mLoginView = myBar.findViewById(ResourceUtils.getID(mContext, "frfloat_mybar_login_view_id"));
        View loginButton = myBar.findViewById(ResourceUtils.getID(mContext,
                "frfloat_mybar_login_button_id"));
        loginButton.setOnClickListener(onClickListener);
        View regButton = myBar.findViewById(ResourceUtils.getID(mContext,
                "frfloat_mybar_register_button_id"));
        regButton.setOnClickListener(onClickListener);
        mEmptyView = myBar.findViewById(ResourceUtils.getID(mContext, "frfloat_mybar_empty_view_id"));
        View emptyButton = myBar.findViewById(ResourceUtils.getID(mContext,
                "frfloat_mybar_empty_go_id"));
        emptyButton.setOnClickListener(onClickListener);
        mErrorView = myBar.findViewById(ResourceUtils.getID(mContext, "frfloat_mybar_error_view_id"));

        // The grid shows mMyBarList through this adapter, so refreshing means changing that list
        // and calling notifyDataSetChanged.
        mMyBarAdapter = new AdapterForMyBar(mContext, mMyBarList);
        mMyBarGridView.setAdapter(mMyBarAdapter);
        mMyBarGridView.setOnItemClickListener(onItemClickListener);

        mLoading = myBar.findViewById(ResourceUtils.getID(mContext, "loading"));
        addView(myBar);
    }

    /**
     * Created without an explicit Looper, so it is bound to the thread that builds the instance;
     * the worker thread only posts messages here, and list and view updates run on the bound
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.d(TAG, "ViewMyBar-------handleMessage---msg.what----" + msg.what);
            switch (msg.what) {
                case MSG_LOGIN_YES:// yes加载数据
                    // A null obj, which is sent when "myBa" is absent, leaves mMyBarList
                    // untouched. After onDestory has cleared the list, that leads to the empty
                    // state.
                    if (msg.obj != null) {
                        mMyBarList.clear();
                        mMyBarList.addAll((ArrayList<MyBar>) msg.obj);
                    }
                    if (mMyBarList.size() > 0) {
                        if (mMyBarAdapter != null) {
                            mMyBarAdapter.notifyDataSetChanged();
                        }
                        switchView(VIEW_FLAG_NORMAL);
                    } else {
                        switchView(VIEW_FLAG_EMPTY);
                    }
                    break;
                case MSG_LOGIN_NO:// no：显示登录页
                    switchView(VIEW_FLAG_LOGIN);
                    break;
                case MSG_ERROR:// 数据不正确：错误页
                    switchView(VIEW_FLAG_ERROR);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each known flag makes exactly one of the five views visible and hides the other four; an
     * unknown flag changes nothing.
     */
    private void switchView(int viewFlag) {
        LogUtil.d(TAG, "ViewMyBar-------switchView-------" + viewFlag);
        switch (viewFlag) {
            case VIEW_FLAG_LOADING:
                mLoading.setVisibility(View.VISIBLE);
                mErrorView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.GONE);
                mNormalView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                break;
            case VIEW_FLAG_ERROR:
                mLoading.setVisibility(View.GONE);
                mErrorView.setVisibility(View.VISIBLE);
                mLoginView.setVisibility(View.GONE);
                mNormalView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                break;
            case VIEW_FLAG_LOGIN:
                mLoading.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.VISIBLE);
                mNormalView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                break;
            case VIEW_FLAG_NORMAL:
                mLoading.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.GONE);
                mNormalView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                break;
            case VIEW_FLAG_EMPTY:
                mLoading.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                mLoginView.setVisibility(View.GONE);
                mNormalView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LogUtil.d(TAG, "-------onItemClick-------");

            // Handles only clicks that come from the forum adapter.
            if (parent.getAdapter().equals(mMyBarAdapter)) {
                Utils.StatOnEvent(mContext, "tfloat_my_tieba");
                MyBar bar = (MyBar) mMyBarAdapter.getItem(position);
                if (bar != null) {
                    // The extra "more" item opens the full forum list. Any other item needs a
                    // non-empty baID and opens that forum by id and name, and an item with neither
                    // does nothing.
                    if (!TextUtils.isEmpty(bar.more) && bar.more.equals("yes")) {
                        FloatingHelper.sendBRForHideView(mContext);
                        TiebaManager.instance(mContext).jumpToEnterFourm();
                    } else if (!TextUtils.isEmpty(bar.baID)) {
                        FloatingHelper.sendBRForHideView(mContext);
                        TiebaManager.instance(mContext).jumpToFrs(bar.baID, bar.baName);
                    }
                }
            }
        }

    };

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The login and register buttons lead to the same jumpToLogin screen.
            if (id == ResourceUtils.getID(mContext, "frfloat_mybar_login_button_id")) {
                FloatingHelper.sendBRForHideView(mContext);
                TiebaManager.instance(mContext).jumpToLogin();

            } else if (id == ResourceUtils.getID(mContext, "frfloat_mybar_register_button_id")) {
                FloatingHelper.sendBRForHideView(mContext);
                TiebaManager.instance(mContext).jumpToLogin();

            } else if (id == ResourceUtils.getID(mContext, "frfloat_mybar_empty_go_id")) {
                FloatingHelper.sendBRForHideView(mContext);
                TiebaManager.instance(mContext).jumpToSquare();
            }

        }

    };

    @Override
    protected void onDestory() {
        // Clears the list and scrolls to the top, so the next opening starts from the loading
        // state with no old entries.
        mMyBarList.clear();
        mNormalView.scrollTo(0, 0);
    }

    @Override
    protected void initData() {
        // Loading is shown at once; the data call runs on a new thread started 50 ms later through
        // mPostHandler, so every initData call starts its own thread.
        switchView(VIEW_FLAG_LOADING);
        LogUtil.d(TAG, "---initData() mybar======>");

        mPostHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        initDefaultUrlList();
                    }
                }).start();
            }
        }, 50);
    }

    private void initDefaultUrlList() {
        try {
            // The expected input is an object with "login" set to "yes" or "no", plus "myBa" and
            // "more" when logged in. Empty input, a missing "login" key, any other login value or
            // a JSON error all go to getMyBarParseError.
            String jsonString = TiebaManager.instance(mContext).loadEnterForumData();
            LogUtil.d(TAG, "----------------------initDefaultUrlList() jsonObjet======>" + jsonString);
            if (!TextUtils.isEmpty(jsonString)) {
                JSONObject jsonObjet = new JSONObject(jsonString);
                if (jsonObjet != null && jsonObjet.has("login")) {
                    String login = jsonObjet.optString("login");
                    LogUtil.d(TAG, "--initDefaultUrlList() login======>" + login);
                    if (login.equals("yes")) {
                        Shared.getInstance(mContext).putString("base_shared", Shared.SHARED_MODE_PRIVATE,
                                "tieba_login", "yes");

                        JSONArray array = jsonObjet.optJSONArray("myBa");
                        mMore = jsonObjet.optString("more");
                        ArrayList<MyBar> barList = new ArrayList<MyBar>();
                        setMyBarList(array, barList);
                        // The list is sent only when "myBa" exists; otherwise obj is null and the
                        // handler keeps its current list.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_LOGIN_YES,
                                array != null ? barList : null), 500);
                    } else if (login.equals("no")) {
                        Shared.getInstance(mContext).putString("base_shared", Shared.SHARED_MODE_PRIVATE,
                                "tieba_login", "no");
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_LOGIN_NO), 500);
                    } else {
                        getMyBarParseError();
                    }
                } else {
                    getMyBarParseError();
                }
            } else {
                getMyBarParseError();
            }
        } catch (JSONException e) {
            getMyBarParseError();
        }
    }

    /**
     * Schedules the error state after the same 500 ms delay as the other outcomes and records the
     * user as logged out.
     */
    private void getMyBarParseError() {
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_ERROR), 500);
        Shared.getInstance(mContext).putString("base_shared", Shared.SHARED_MODE_PRIVATE,
                "tieba_login", "no");
    }

    /**
     * Entries that fail to parse are skipped, so the result can be shorter than the array. If the
     * array has at least one element and "more" is "yes", an extra MyBar with more = "yes" is
     * appended. For example, three entries with one malformed and more "yes" give two forums plus
     * the extra item. A null array leaves myBarList untouched.
     */
    private void setMyBarList(JSONArray jsonArray, ArrayList<MyBar> myBarList) {
        if (jsonArray != null) {
            myBarList.clear();
            int size = jsonArray.length();
            for (int i = 0; i < size; i++) {
                try {
                    MyBar myBar = new MyBar(jsonArray.getJSONObject(i));
                    myBarList.add(myBar);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The size check counts array elements rather than parsed forums, so the extra item is
            // still added when every entry failed to parse.
            if (size > 0 && !TextUtils.isEmpty(mMore) && mMore.equals("yes")) {
                MyBar myBar = new MyBar();
                myBar.more = "yes";
                myBarList.add(myBar);
            }
        }
    }

}
