package com.baidu.tieba;

/**
 * Stand-in for the host's names of the pages its server-configured dialogs show on.
 */
public final class YunDialogConfig {
    public static final String HOMEPAGE = "homepage";

    private YunDialogConfig() {
    }
}
