/*
 * Hosts the personalized home feed inside a tab host that serves as the fragment's whole view, and
 * forwards lifecycle, skin and tab-selection calls to that tab host. On activity creation,
 * setupContent builds the control model and broadcasts it through MessageManager. It then
 * initializes the tabs with a data model that joins the load callback and the data listener. The
 * control model reports tab changes back through a weakly held listener. Primary-state changes
 * also show or hide the homepage Yun dialog.
 */
package com.baidu.tieba.homepage.personalize;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.adp.framework.MessageManager;
import com.baidu.searchbox.launch.stats.SpeedStatsManager;
import com.baidu.tbadk.TbSingleton;
import com.baidu.tbadk.core.BaseFragment;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.dialog.yun.YunDialogManager;
import com.baidu.tieba.ForumDataInfo;
import com.baidu.tieba.FragmentRegistry;
import com.baidu.tieba.LoadCallbackListener;
import com.baidu.tieba.PerfStatsManager;
import com.baidu.tieba.HomeStatsManager;
import com.baidu.tieba.PersonalizeControlModel;
import com.baidu.tieba.PersonalizeDataListener;
import com.baidu.tieba.PersonalizeDataModel;
import com.baidu.tieba.PrimaryFragmentCallback;
import com.baidu.tieba.YunDialogConfig;
import com.baidu.tieba.homepage.framework.RecommendFrsControlFragment;

import java.lang.ref.WeakReference;

import tbclient.Userlike.DataRes;

public class PersonalizeWrapperFragment extends BaseFragment implements PrimaryFragmentCallback {
    /**
     * Built with this fragment so that refresh and load-more requests reach controlModel through
     * the static getControlModel accessor.
     */
    public LoadCallbackListener loadCallback = new PersonalizeLoadCallback(this);
    public PersonalizeControlModel controlModel;
    /**
     * Read only when createDataModel runs inside setupContent, so setDataListener must be called
     * before onActivityCreated. A later call changes only this field, not the data model already
     * built.
     */
    public PersonalizeDataListener dataListener;
    /**
     * The no-argument constructor leaves this null until onCreateView, hence the null checks in
     * the forwarding methods. setupContent uses it unchecked and relies on onCreateView having run
     * first.
     */
    public PersonalizeWrapperTabHost tabHost;

    @Override
    public void onFragmentStart() {
    }

    @Override
    public void onTabHostStop() {
        if (this.tabHost != null) {
            this.tabHost.onStop();
        }
    }

    @Override
    public void refreshSkin() {
        onChangeSkinType(TbadkCoreApplication.getInst().getSkinType());
    }

    @Override
    public void onFragmentStop() {
    }

    @Override
    public String getCurrentPageKey() {
        if (this.tabHost != null) {
            return this.tabHost.getCurrentPageKey();
        }
        return null;
    }

    public String getSecondTabName() {
        if (this.tabHost != null) {
            return this.tabHost.getCurrentSecondTabName();
        }
        return null;
    }

    /**
     * Captures the load callback and whatever listener is current at call time; setupContent calls
     * it once when initializing the tabs.
     */
    public final PersonalizeDataModel createDataModel() {
        return new PersonalizeDataModel(this.loadCallback, this.dataListener);
    }

    public PersonalizeWrapperFragment(Context context) {
        this.tabHost = new PersonalizeWrapperTabHost(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.tabHost != null) {
            this.tabHost.onDestroy();
        }
    }

    /**
     * Pushes the current primary flag to the tab host and hides the homepage dialog on every
     * pause, whether or not the fragment was primary.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.tabHost != null) {
            this.tabHost.setPrimary(isPrimary());
        }
        YunDialogManager.onHidden(YunDialogConfig.HOMEPAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.tabHost != null) {
            this.tabHost.setPrimary(isPrimary());
        }
        FragmentRegistry.INSTANCE.onResume(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The registry is notified before setupContent, so it sees the fragment before the control
        // model and tabs exist.
        FragmentRegistry.INSTANCE.onActivityCreated(this);
        setupContent(savedInstanceState);
    }

    @Override
    public void onChangeSkinType(int skinType) {
        super.onChangeSkinType(skinType);
        if (this.tabHost != null) {
            this.tabHost.onChangeSkinType(skinType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void selectTabByCode(String code) {
        if (this.tabHost != null) {
            this.tabHost.setCurrentTabByCode(code);
        }
    }

    public void selectTab(String tabName) {
        if (this.tabHost != null) {
            this.tabHost.setCurrentTab(tabName);
        }
    }

    public void selectTabByIndex(int index) {
        if (this.tabHost != null) {
            this.tabHost.setCurrentTab(index);
        }
    }

    public void setDataListener(PersonalizeDataListener listener) {
        this.dataListener = listener;
    }

    /**
     * Keys the control model by this fragment's unique id. The listener holds the fragment only
     * weakly, so the model does not keep the fragment reachable. The model is then broadcast as a
     * RecommendFrsControlFragment.ControlModelMessage.
     */
    public final void initControlModel() {
        this.controlModel = new PersonalizeControlModel(getPageContext(), getUniqueId());
        this.controlModel.setCallback(new FragmentModelListener(this));
        MessageManager.getInstance().sendMessage(new RecommendFrsControlFragment.ControlModelMessage(this.controlModel));
    }

    /**
     * Does nothing when getHost() is null, which leaves controlModel unset and load requests
     * unserviceable. initControlModel runs before initTabs so that any load request the tabs issue
     * through loadCallback finds controlModel already set.
     */
    public void setupContent(Bundle savedInstanceState) {
        if (getHost() != null) {
            SpeedStatsManager.getInstance().addStatsTimeStamp(4014);
            SpeedStatsManager.getInstance().addStatsTimeStamp(4015);
            initControlModel();
            SpeedStatsManager.getInstance().addStatsTimeStamp(4016);
            SpeedStatsManager.getInstance().addStatsTimeStamp(4017);
            this.tabHost.setPageContext(getPageContext());
            SpeedStatsManager.getInstance().addStatsTimeStamp(4018);
            SpeedStatsManager.getInstance().addStatsTimeStamp(4019);
            this.tabHost.initTabs(getChildFragmentManager(), createDataModel(), null);
            SpeedStatsManager.getInstance().addStatsTimeStamp(4020);
            this.tabHost.setScrollShadow(false);
            this.tabHost.setPageUniqueId(getUniqueId());
            SpeedStatsManager.getInstance().addStatsTimeStamp(4021);
            boolean fromPush = false;
            if (!(getActivity() == null || getActivity().getIntent() == null)) {
                String tid = getActivity().getIntent().getStringExtra("push_tid");
                // Example: an intent carrying push_tid "123" stores "123" in TbSingleton,
                // overwrites the extra with "", and marks the tab host fromPush. A repeated
                // setupContent on the same intent sees an empty value and passes false.
                if (!TextUtils.isEmpty(tid)) {
                    TbSingleton.getInstance().setPushTid(tid);
                    // Consume the push thread id so it is handled only once
                    getActivity().getIntent().putExtra("push_tid", "");
                    fromPush = true;
                }
            }
            this.tabHost.setFromPush(fromPush);
            SpeedStatsManager.getInstance().addStatsTimeStamp(4022);
            onChangeSkinType(TbadkCoreApplication.getInst().getSkinType());
            SpeedStatsManager.getInstance().addStatsTimeStamp(4025);
            // Both cost times are now minus PerfStatsManager's timestamp 1, so HomeStatsManager is
            // measured from the same start point.
            PerfStatsManager.getInstance().setCostTime(System.currentTimeMillis() - PerfStatsManager.getInstance().getTimestamp(1));
            HomeStatsManager.getInstance().setCostTime(System.currentTimeMillis() - PerfStatsManager.getInstance().getTimestamp(1));
            SpeedStatsManager.getInstance().addStatsTimeStamp(4026);
            SpeedStatsManager.getInstance().addStatsTimeStamp(4027);
        }
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Creates a tab host only if none exists, so the one built in the Context constructor is
        // reused as the root view.
        if (this.tabHost == null) {
            this.tabHost = new PersonalizeWrapperTabHost(inflater.getContext());
        }
        return this.tabHost;
    }

    @Override
    public void onPrimary() {
        super.onPrimary();
        if (this.tabHost != null) {
            this.tabHost.setPrimary(isPrimary());
        }
        // The dialog is shown only when a context exists and the fragment is primary; in every
        // other case it is hidden.
        if (getContext() == null || !isPrimary()) {
            YunDialogManager.onHidden(YunDialogConfig.HOMEPAGE);
        } else {
            YunDialogManager.onShow(getContext(), YunDialogConfig.HOMEPAGE);
        }
    }

    public PersonalizeWrapperFragment() {
    }

    /**
     * Static accessors let PersonalizeLoadCallback and FragmentModelListener read these fields.
     * controlModel is null before initControlModel runs.
     */
    public static PersonalizeControlModel getControlModel(PersonalizeWrapperFragment fragment) {
        return fragment.controlModel;
    }

    public static PersonalizeWrapperTabHost getTabHost(PersonalizeWrapperFragment fragment) {
        return fragment.tabHost;
    }

    /**
     * Once the fragment has been collected, every callback returns without acting.
     */
    public static class FragmentModelListener implements PersonalizeControlModel.Callback {
        public WeakReference<PersonalizeWrapperFragment> fragmentRef;

        public FragmentModelListener(PersonalizeWrapperFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onTabChanged(String name, String code, int type, boolean changed, int index) {
            PersonalizeWrapperFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Tab updates that arrive before the tab host reports ready are dropped, not queued.
            if (!PersonalizeWrapperFragment.getTabHost(fragment).isReady()) {
                return;
            }
            PersonalizeWrapperFragment.getTabHost(fragment).updateTab(code, type, index);
        }

        /**
         * Data and load-finish notifications are ignored here; only tab changes affect this
         * fragment.
         */
        @Override
        public void onDataLoaded(DataRes res, boolean flag) {
        }

        @Override
        public void onLoadFinished(boolean flag, ForumDataInfo info, boolean secondFlag, String first, String second, boolean thirdFlag) {
        }
    }
}
