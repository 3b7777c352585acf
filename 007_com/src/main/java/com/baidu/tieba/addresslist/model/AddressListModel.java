/*
 * Page-scoped model over the contact list held by the AddressListDataManager it takes at
 * construction. Reads, edits and listener registration all pass straight through to that manager.
 * The model also sends two framework messages through the page channel it inherits from
 * BdBaseModel: custom command 2001178 with no payload, and a socket request with command 304001.
 * Every public method first offers the call to the static $ic interceptor. When $ic is set and
 * returns a non-null result, that result is used and the method's own body is skipped.
 */
package com.baidu.tieba.addresslist.model;

import com.baidu.adp.base.BdBaseModel;
import com.baidu.adp.base.BdPageContext;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.tbadk.core.BaseFragmentActivity;
import com.baidu.tieba.AddressItem;
import com.baidu.tieba.AddressKeyUtil;
import com.baidu.tieba.AddressListDataManager;
import com.baidu.tieba.addresslist.relationship.RequestGetAddressListMessage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Iterator;
import java.util.List;

public class AddressListModel extends BdBaseModel<BaseFragmentActivity> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Obtained once per model from AddressListDataManager.getInstance(); every data method below
     * delegates to this reference.
     */
    public AddressListDataManager dataManager = AddressListDataManager.getInstance();

    public AddressListModel(BaseFragmentActivity baseFragmentActivity) {
        // interceptInit runs before the superclass constructor, so an interceptor can supply the
        // page context through the InitContext it returns.
        this(baseFragmentActivity, interceptInit(baseFragmentActivity));
    }

    private AddressListModel(BaseFragmentActivity baseFragmentActivity, InitContext initContext) {
        // When the interceptor took over construction, callArgs[0] is the page context; otherwise
        // the activity's own page context is used.
        super(initContext != null ? (BdPageContext) initContext.callArgs[0] : baseFragmentActivity.getPageContext());
        if (initContext != null) {
            initContext.thisArg = this;
            // Hands the constructed instance to the interceptor, which then runs its replacement
            // constructor body.
            $ic.invokeInitBody(65536, initContext);
        }
    }

    // Runs the interceptor's pre-init hook; returns the context only when the hook takes over construction.
    private static InitContext interceptInit(BaseFragmentActivity baseFragmentActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{baseFragmentActivity};
            interceptable.invokeUnInit(65536, initContext);
            int i = initContext.flag;
            if ((i & 1) != 0) {
                return initContext;
            }
        }
        return null;
    }

    /**
     * Returns the position of the first contact with this key. Returns -1 when the key
     * fails AddressKeyUtil.isValidKey, when the list is null, or when nothing matches.
     */
    public int indexOfKey(String key) {
        InterceptResult invokeL;
        List<AddressItem> contacts;
        Interceptable interceptable = $ic;
        // An interceptor result takes precedence, and its intValue is returned as the index.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048585, this, key)) != null) {
            return invokeL.intValue;
        }
        if (!AddressKeyUtil.isValidKey(key)) {
            return -1;
        }
        int i = -1;
        if ((contacts = this.dataManager.getContacts()) != null) {
            Iterator<AddressItem> it = contacts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AddressItem next = it.next();
                if (key.equals(next.getKey())) {
                    // The position comes from a second scan with indexOf. For example, with
                    // contacts [A, B, C] where only B carries the key, the loop stops at B and
                    // indexOf returns 1.
                    i = contacts.indexOf(next);
                    break;
                }
            }
        }
        return i;
    }

    public List<AddressItem> getContacts() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            // No copy is made here; the caller gets whatever reference the manager returns, or
            // null.
            return (List) invokeV.objValue;
        }
        return this.dataManager.getContacts();
    }

    public void sendRefreshMessage() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            // RelationshipStatic registers AddressListRefreshTask for command 2001178, so that
            // task handles this message.
            sendMessage(new CustomMessage(2001178));
        }
    }

    public void requestAddressList() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            // Command 304001 matches the socket response class that RelationshipStatic registers
            // and that AddressListResponseListener handles.
            super.sendMessage(new RequestGetAddressListMessage(304001));
        }
    }

    public void addDataListener(AddressListDataManager.Listener listener) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048579, this, listener) == null) {
            // The listener is stored by the manager, not by this model, so it stays registered
            // until removeDataListener is called with the same listener.
            this.dataManager.addListener(listener);
        }
    }

    public void setContacts(List<AddressItem> list) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, list) == null) {
            // The given list goes to the manager unchanged, with no sorting or filtering here.
            this.dataManager.setContacts(list);
        }
    }

    public void removeDataListener(AddressListDataManager.Listener listener) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, listener) == null) {
            this.dataManager.removeListener(listener);
        }
    }

    public void addContact(AddressItem addressItem) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048584, this, addressItem) == null) {
            // The item is passed to the manager unchanged; this model checks neither its key nor
            // its id.
            this.dataManager.addContact(addressItem);
        }
    }

    public void removeFriend(long id) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048586, this, id) == null) {
            // Removal is by id, while addContact takes a whole item; the id is forwarded
            // unchanged.
            this.dataManager.removeContact(id);
        }
    }

    @Override
    public boolean cancelLoadData() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048580, this)) == null) {
            // Without an interceptor result there is no load to cancel, and the model reports
            // false.
            return false;
        }
        return invokeV.booleanValue;
    }

    @Override
    public boolean loadData() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048583, this)) == null) {
            // Without an interceptor result this reports false; contact data comes through
            // requestAddressList and the manager instead.
            return false;
        }
        return invokeV.booleanValue;
    }
}
