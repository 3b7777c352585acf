/*
 * Receives the profile reply for PersonChangeModel over either HTTP or socket. It stores the
 * returned user and nickname data in the model and reports the outcome through the model's
 * callback. The model creates this listener with its two command numbers and registers it, so each
 * reply handled here ends in at most one callback call.
 */
package com.baidu.tieba.personExtra;

import com.baidu.adp.framework.listener.NetMessageListener;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.tieba.person.ProfileHttpResponseMessage;
import com.baidu.tieba.person.ProfileSocketResponseMessage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ProfileMessageListener extends NetMessageListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonChangeModel model;

    public ProfileMessageListener(PersonChangeModel personChangeModel, int httpCmd, int socketCmd) {
        super(httpCmd, socketCmd);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            newInitContext.initArgs = args;
            args[0] = personChangeModel;
            args[1] = httpCmd;
            args[2] = socketCmd;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.model = personChangeModel;
    }

    @Override // com.baidu.adp.framework.listener.NetMessageListener
    public void onMessage(ResponsedMessage<?> responsedMessage) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, responsedMessage) == null) {
            boolean isSocketMessage = responsedMessage instanceof ProfileSocketResponseMessage;
            // Replies of any other type are ignored, and no callback is made.
            if (!isSocketMessage && !(responsedMessage instanceof ProfileHttpResponseMessage)) {
                return;
            }
            // On a non-zero error, the model data is left unchanged and only onError runs, with
            // the reply's error string; if no callback is set, the reply is dropped.
            if (responsedMessage.getError() != 0) {
                if (PersonChangeModel.getCallback(this.model) != null) {
                    PersonChangeModel.getCallback(this.model).onError(responsedMessage.getErrorString());
                    return;
                }
                return;
            }
            // Each branch that matches the reply's type passes the nickname info and user to
            // updateProfile, which rebuilds the model's data from scratch.
            if (isSocketMessage) {
                ProfileSocketResponseMessage profileSocketResponseMessage = (ProfileSocketResponseMessage) responsedMessage;
                PersonChangeModel.updateProfile(this.model, profileSocketResponseMessage.getNicknameInfo(), profileSocketResponseMessage.GetUser());
            }
            if (responsedMessage instanceof ProfileHttpResponseMessage) {
                ProfileHttpResponseMessage profileHttpResponseMessage = (ProfileHttpResponseMessage) responsedMessage;
                PersonChangeModel.updateProfile(this.model, profileHttpResponseMessage.getNicknameInfo(), profileHttpResponseMessage.GetUser());
            }
            // onSuccess runs after the data has been replaced, so a callback that reads getData
            // sees the new values.
            if (PersonChangeModel.getCallback(this.model) != null) {
                PersonChangeModel.getCallback(this.model).onSuccess();
            }
        }
    }
}
