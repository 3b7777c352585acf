/*
 * Holds the editable profile data for the person change screen and fetches the current user's
 * profile over the network. loadData sends a ProfileRequestMessage tagged with this model's id.
 * The ProfileMessageListener registered in the constructor receives the HTTP or socket reply,
 * calls updateProfile to rebuild data from it, and then reports to the ResultCallback. The
 * callback should be set with setCallback before loadData, because the no-network path calls it
 * without a null check. Views and listeners read and change the same PersonChangeData through
 * getData.
 */
package com.baidu.tieba.personExtra;

import android.text.TextUtils;

import com.baidu.tieba.R;
import com.baidu.adp.base.BdBaseModel;
import com.baidu.adp.base.BdPageContext;
import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.lib.safe.JavaTypesHelper;
import com.baidu.adp.lib.util.BdNetTypeUtil;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.data.AccountData;
import com.baidu.tbadk.core.util.ListUtils;
import com.baidu.tbadk.coreExtra.data.PersonChangeData;
import com.baidu.tieba.person.ProfileRequestMessage;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import tbclient.AlaUserInfo;
import tbclient.BirthdayInfo;
import tbclient.BusinessAccountInfo;
import tbclient.Profile.NicknameInfo;
import tbclient.User;

public class PersonChangeModel extends BdBaseModel {
    // Sent as the request time and incremented for every profile request
    public static int requestCount = 1;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Receiver of load results; ProfileMessageListener reads it through getCallback and checks it
     * for null.
     */
    public ResultCallback callback;
    /**
     * Not null once the constructor body has run; each successful response replaces it with a new
     * object.
     */
    public PersonChangeData data;
    public NetMessageListener messageListener;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(890790969, "Lcom/baidu/tieba/personExtra/PersonChangeModel;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(890790969, "Lcom/baidu/tieba/personExtra/PersonChangeModel;");
                }
            }
        }
    }

    /**
     * onError receives either the neterror string or the reply's error text; onSuccess follows a
     * reply whose data has already been stored.
     */
    public interface ResultCallback {
        void onError(String errorMessage);

        void onSuccess();
    }

    /**
     * Static accessors that ProfileMessageListener uses to reach the callback and to rebuild data
     * from a response.
     */
    public static ResultCallback getCallback(PersonChangeModel personChangeModel) {
        return personChangeModel.callback;
    }

    public static void updateProfile(PersonChangeModel personChangeModel, NicknameInfo nicknameInfo, User user) {
        personChangeModel.fillData(nicknameInfo, user);
    }

    public PersonChangeModel(BdPageContext bdPageContext, PersonChangeData personChangeData) {
        super(bdPageContext);
        this.data = null;
        // The listener is created before the interceptor check, so it exists even when the
        // constructor body is taken over, but it is only registered by the code below.
        this.messageListener = new ProfileMessageListener(this, 1002700, 303012);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            newInitContext.initArgs = args;
            args[0] = bdPageContext;
            args[1] = personChangeData;
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.data = personChangeData;
        // A null argument yields an empty PersonChangeData, so getData does not return null on
        // this path.
        if (personChangeData == null) {
            this.data = new PersonChangeData();
        }
        this.messageListener.getHttpMessageListener().setSelfListener(true);
        this.messageListener.getSocketMessageListener().setSelfListener(true);
        // Both the HTTP and the socket inner listeners are configured before registration, so the
        // listener is registered in its final state.
        registerListener(this.messageListener);
    }

    public void setCallback(ResultCallback resultCallback) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, resultCallback) == null) {
            this.callback = resultCallback;
        }
    }

    /**
     * True only when a name (shown name or temporary nickname), a portrait, at least one
     * interested forum and a non-zero birthday time are all present. Example: nameShow empty,
     * tempNickName "abc", portrait set, one forum and birthdayTime 0 give false at the last check.
     */
    public boolean isDataComplete() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048577, this)) != null) {
            return result.booleanValue;
        }
        PersonChangeData personChangeData = this.data;
        if (personChangeData == null) {
            return false;
        }
        if (TextUtils.isEmpty(personChangeData.getNameShow()) && TextUtils.isEmpty(this.data.getTempNickName())) {
            return false;
        }
        if (TextUtils.isEmpty(this.data.getPortrait())) {
            return false;
        }
        if (ListUtils.isEmpty(this.data.getInterestedForums())) {
            return false;
        }
        if (this.data.getBirthdayTime() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds a fresh PersonChangeData, so earlier values such as interested forums or a temporary
     * nickname are not carried over. Account fields are copied first; when a User is present, its
     * name, shown name and sex overwrite the account's values.
     */
    public final void fillData(NicknameInfo nicknameInfo, User user) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048578, this, nicknameInfo, user) == null) {
            this.data = new PersonChangeData();
            AccountData currentAccountInfo = TbadkCoreApplication.getCurrentAccountInfo();
            if (currentAccountInfo != null) {
                this.data.setPortrait(currentAccountInfo.getPortrait());
                this.data.setName(currentAccountInfo.getDisplayName());
                this.data.setSex(currentAccountInfo.getSex());
                this.data.setNameShow(currentAccountInfo.getAccountNameShow());
                this.data.setMem(currentAccountInfo.getMemberType());
            }
            if (nicknameInfo != null) {
                this.data.setNickNameLeftDays(nicknameInfo.left_days);
            }
            if (user != null) {
                this.data.setName(user.name);
                this.data.setNameShow(user.name_show);
                this.data.setSex(user.sex);
                this.data.setIntro(user.intro);
                this.data.setForumAge(user.tb_age);
                this.data.setTiebaId(user.tieba_uid);
                AlaUserInfo alaUserInfo = user.ala_info;
                if (alaUserInfo != null) {
                    this.data.setAlaId(alaUserInfo.ala_id);
                }
                BirthdayInfo birthdayInfo = user.birthday_info;
                if (birthdayInfo != null) {
                    this.data.setUserAge(birthdayInfo.age);
                    this.data.setBirthdayTime(user.birthday_info.birthday_time);
                    this.data.setBirthdayShowStatus(user.birthday_info.birthday_show_status);
                }
                BusinessAccountInfo businessAccountInfo = user.business_account_info;
                if (businessAccountInfo != null) {
                    PersonChangeData personChangeData = this.data;
                    Integer isBusinessAccount = businessAccountInfo.is_business_account;
                    // A missing is_business_account is stored as the string "0"; a value of 1
                    // becomes "1".
                    personChangeData.setIsBusinessAccount(isBusinessAccount != null ? isBusinessAccount.toString() : "0");
                }
                this.data.nickNameInVerifying = user.editing_nickname;
                // Only the value 1 marks the nickname as under review; any other number gives
                // false.
                this.data.isNickNameInVerifying = user.is_nickname_editing.intValue() == 1;
            }
        }
    }

    public PersonChangeData getData() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048579, this)) != null) {
            return (PersonChangeData) result.objValue;
        }
        return this.data;
    }

    @Override // com.baidu.adp.base.BdBaseModel
    public boolean loadData() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048581, this)) != null) {
            return result.booleanValue;
        }
        // With no network, the callback gets the neterror string and nothing is sent; this call
        // assumes a callback has been set.
        if (!BdNetTypeUtil.isNetworkAvailableForImmediately()) {
            this.callback.onError(TbadkCoreApplication.getInst().getString(R.string.neterror));
            return false;
        } else if (TbadkCoreApplication.getCurrentAccount() == null) {
            return false;
        } else {
            ProfileRequestMessage profileRequestMessage = new ProfileRequestMessage();
            profileRequestMessage.set_uid(JavaTypesHelper.toLong(TbadkCoreApplication.getCurrentAccount(), 0L));
            profileRequestMessage.set_pn(1);
            profileRequestMessage.set_rn(1);
            profileRequestMessage.set_has_plist(1);
            profileRequestMessage.set_from_db(false);
            profileRequestMessage.set_error_hint(true);
            profileRequestMessage.setSelf(true);
            profileRequestMessage.setTag(this.unique_id);
            profileRequestMessage.setIs_from_usercenter(0);
            profileRequestMessage.setPage(1);
            profileRequestMessage.setSelf(true);
            // The static counter is shared by every model instance. The first request in the
            // process sends 1 and the next sends 2, whichever model sends it.
            profileRequestMessage.setRequest_time(requestCount);
            requestCount++;
            profileRequestMessage.setFrom_page("person_change");
            sendMessage(profileRequestMessage);
            // True means only that the request was sent; the result arrives later through
            // ProfileMessageListener.
            return true;
        }
    }

    @Override // com.baidu.adp.base.BdBaseModel
    public boolean cancelLoadData() {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeV(1048576, this)) != null) {
            return result.booleanValue;
        }
        return false;
    }
}
