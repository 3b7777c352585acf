package com.baidu.tieba;

import com.baidu.tbadk.core.data.AccountData;

/**
 * Stand-in for the host's account switcher: only the listener its screens hand it (no screen of the parts opens the
 * switcher, so the stand-in has nothing else).
 */
public class AccountSelector {
    public interface OnAccountSelectedListener {
        void onAccountSelected(AccountData accountData);
    }
}
