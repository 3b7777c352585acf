/*
 * Maps RankListActivityConfig to RankListActivity in a static initializer when the class loads.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.RankListActivityConfig;

public class RankListActivityStatic {
    static {
        TbadkCoreApplication.getInst().RegisterIntent(RankListActivityConfig.class, RankListActivity.class);
    }
}
