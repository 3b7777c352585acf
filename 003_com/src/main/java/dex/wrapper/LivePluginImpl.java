/*
 * Connects a set of screens to the host application. When the class is initialized, its static
 * block registers eleven config classes, each paired with the activity class given beside it, on
 * the shared application instance. The single interface method passes account changes on to the
 * group manager singleton. Registration therefore runs once per class loader, on first use of the
 * class, before any instance can exist.
 */
package dex.wrapper;

import com.baidu.tbadk.TbadkApplication;
import com.baidu.tbadk.core.atomData.BlackMembersListActivityConfig;
import com.baidu.tbadk.core.atomData.FrsLiveListActivityConfig;
import com.baidu.tbadk.core.atomData.HotLiveListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveGroupHistoryActivityConfig;
import com.baidu.tbadk.core.atomData.LiveGroupLikeListActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomChatActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomEntranceActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomIntroActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomReplayActivityConfig;
import com.baidu.tbadk.core.atomData.LiveRoomSettingActivityConfig;
import com.baidu.tbadk.core.atomData.MyLiveActivityConfig;
import com.baidu.tbadk.plugins.LivePlugin;
import com.baidu.tieba.live.LiveGroupManager;
import com.baidu.tieba.live.livelist.BlackMembersListActivity;
import com.baidu.tieba.live.livelist.FrsLiveListActivity;
import com.baidu.tieba.live.livelist.HotLiveListActivity;
import com.baidu.tieba.live.livelist.LiveGroupHistoryActivity;
import com.baidu.tieba.live.mylive.MyLiveActivity;
import com.baidu.tieba.live.room.LiveGroupLikeListActivity;
import com.baidu.tieba.live.room.LiveRoomChatActivity;
import com.baidu.tieba.live.room.LiveRoomEntranceActivity;
import com.baidu.tieba.live.room.LiveRoomSettingActivity;
import com.baidu.tieba.live.room.intro.LiveRoomIntroActivity;
import com.baidu.tieba.live.room.replay.LiveRoomReplayActivity;

public class LivePluginImpl implements LivePlugin {
    static {
        // This block runs during class initialization, which the JVM performs once, on first
        // instantiation or static access. Until then, this class has made none of these
        // registrations. Each config class appears in exactly one call.
        TbadkApplication.getInst().RegisterIntent(MyLiveActivityConfig.class, MyLiveActivity.class);
        TbadkApplication.getInst().RegisterIntent(LiveRoomIntroActivityConfig.class, LiveRoomIntroActivity.class);
        TbadkApplication.getInst().RegisterIntent(LiveRoomReplayActivityConfig.class, LiveRoomReplayActivity.class);
        TbadkApplication.getInst().RegisterIntent(HotLiveListActivityConfig.class, HotLiveListActivity.class);
        TbadkApplication.getInst().RegisterIntent(LiveGroupHistoryActivityConfig.class, LiveGroupHistoryActivity.class);
        TbadkApplication.getInst().RegisterIntent(BlackMembersListActivityConfig.class, BlackMembersListActivity.class);
        TbadkApplication.getInst().RegisterIntent(FrsLiveListActivityConfig.class, FrsLiveListActivity.class);
        TbadkApplication.getInst().RegisterIntent(LiveGroupLikeListActivityConfig.class, LiveGroupLikeListActivity.class);
        TbadkApplication.getInst().RegisterIntent(LiveRoomEntranceActivityConfig.class, LiveRoomEntranceActivity.class);
        TbadkApplication.getInst().RegisterIntent(LiveRoomSettingActivityConfig.class, LiveRoomSettingActivity.class);
        // If any RegisterIntent call throws, class initialization fails with
        // ExceptionInInitializerError, and any later use of the class raises NoClassDefFoundError.
        TbadkApplication.getInst().RegisterIntent(LiveRoomChatActivityConfig.class, LiveRoomChatActivity.class);
    }

    /**
     * This class keeps no fields, so an account change needs no local reset here; all handling is
     * left to LiveGroupManager.
     */
    @Override // com.baidu.tbadk.plugins.LivePlugin
    public void onAccountChanged() {
        // The singleton is fetched on each call rather than stored, so whichever instance
        // getInstance returns at that moment receives the notification.
        LiveGroupManager.getInstance().onAccountChanged();
    }
}
