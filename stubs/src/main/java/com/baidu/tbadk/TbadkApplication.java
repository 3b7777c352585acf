package com.baidu.tbadk;

import com.baidu.tbadk.core.TbadkCoreApplication;

/**
 * Stand-in for the host app's application class, which extends the core one (the manifest names this class).
 */
public class TbadkApplication extends TbadkCoreApplication {
    public static TbadkApplication getInst() {
        return (TbadkApplication) TbadkCoreApplication.getInst();
    }
}
