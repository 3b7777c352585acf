/*
 * Bridges an account picker back to PersonChangeActivity: when an account is chosen, its account
 * string is handed to the activity's static handler. The activity reference is captured once at
 * construction and used by each later callback.
 */
package com.baidu.tieba.personExtra;

import com.baidu.tbadk.core.data.AccountData;
import com.baidu.tieba.AccountSelector;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AccountSelectListener implements AccountSelector.OnAccountSelectedListener {
    /**
     * Static interceptor; when set, constructors and methods first offer their call to it and skip
     * their own body if it takes over.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonChangeActivity activity;

    public AccountSelectListener(PersonChangeActivity personChangeActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = personChangeActivity;
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            // When the interceptor reports bit 1, it has run the constructor body itself, so the
            // activity field is not assigned here.
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.activity = personChangeActivity;
    }

    @Override // com.baidu.tieba.AccountSelector.OnAccountSelectedListener
    public void onAccountSelected(AccountData accountData) {
        Interceptable interceptable = $ic;
        // A null selection is dropped, so the activity handler only receives accounts taken from a
        // non-null AccountData.
        if ((interceptable == null || interceptable.invokeL(1048576, this, accountData) == null) && accountData != null) {
            PersonChangeActivity.handleAccountSelected(this.activity, accountData.getAccount());
        }
    }
}
