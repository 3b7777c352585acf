/*
 * Maps CookeryGodHallActivityConfig and CookeryGuideActivityConfig to their activities inside a
 * static initializer, so the mappings exist as soon as the class is loaded. It then dispatches a
 * 2009503 custom response with no data.
 */
package com.baidu.tieba.game.cookerygod;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.atomData.CookeryGodHallActivityConfig;
import com.baidu.tbadk.core.atomData.CookeryGuideActivityConfig;

public class CookeryGodStatic {
    static {
        TbadkCoreApplication.getInst().RegisterIntent(CookeryGodHallActivityConfig.class, CookeryGodHallActivity.class);
        TbadkCoreApplication.getInst().RegisterIntent(CookeryGuideActivityConfig.class, CookeryGuideActivity.class);
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage(2009503, null));
    }
}
