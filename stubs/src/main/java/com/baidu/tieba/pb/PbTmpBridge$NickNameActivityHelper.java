package com.baidu.tieba.pb;

/**
 * Stand-in for the host's helper that gives the nickname help page's address (a Kotlin class nested in the host's
 * PbTmpBridge, which the profile-edit code names by its compiled name). The page is the local server's.
 */
public final class PbTmpBridge$NickNameActivityHelper {
    public static final Companion Companion = new Companion();
    private static final PbTmpBridge$NickNameActivityHelper INSTANCE = new PbTmpBridge$NickNameActivityHelper();

    public String getUrl() {
        return com.baidu.tbadk.TbConfig.getServerAddress() + "mo/q/nickname/help";
    }

    /** Its companion: the one helper. */
    public static final class Companion {
        public PbTmpBridge$NickNameActivityHelper getInstance() {
            return INSTANCE;
        }
    }
}
