/*
 * Page-scoped model for QuickSearchActivity that filters the contact list from
 * AddressListDataManager against a typed query. searchContacts holds a per-instance lock while it
 * reads the manager's list and builds a new result list, so two searches on the same model never
 * overlap. The lock guards only this model's own searches; other code can still reach the
 * manager's list. The loadData hooks do no work themselves. Each public method defers to the
 * static $ic interceptor whenever it returns a result.
 */
package com.baidu.tieba.addresslist.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.baidu.adp.base.BdBaseModel;
import com.baidu.adp.base.BdPageContext;
import com.baidu.tieba.AddressItem;
import com.baidu.tieba.AddressListDataManager;
import com.baidu.tieba.addresslist.QuickSearchActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

public class QuickSearchModel extends BdBaseModel<QuickSearchActivity> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Zero-length array used only as the monitor for searchContacts.
     */
    public byte[] lock = new byte[0];
    public AddressListDataManager dataManager = AddressListDataManager.getInstance();

    public QuickSearchModel(QuickSearchActivity quickSearchActivity) {
        this(quickSearchActivity, interceptInit(quickSearchActivity));
    }

    private QuickSearchModel(QuickSearchActivity quickSearchActivity, InitContext initContext) {
        super(initContext != null ? (BdPageContext) initContext.callArgs[0] : quickSearchActivity.getPageContext());
        if (initContext != null) {
            initContext.thisArg = this;
            $ic.invokeInitBody(65536, initContext);
        }
    }

    // Runs the interceptor's pre-init hook; returns the context only when the hook takes over construction.
    private static InitContext interceptInit(QuickSearchActivity quickSearchActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{quickSearchActivity};
            interceptable.invokeUnInit(65536, initContext);
            int i = initContext.flag;
            if ((i & 1) != 0) {
                return initContext;
            }
        }
        return null;
    }

    /**
     * Results come in two tiers. First come contacts whose name or quanping starts with the query,
     * then those that only contain it. A null or empty query, or a null contact list, gives an empty
     * list, never null.
     */
    @SuppressLint({"DefaultLocale"})
    public List<AddressItem> searchContacts(String query) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // An interceptor result replaces the search entirely, and its objValue is returned as the
        // list.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048578, this, query)) != null) {
            return (List) invokeL.objValue;
        }
        synchronized (this.lock) {
            List<AddressItem> arrayList = new ArrayList<>();
            // Even the empty result is a new ArrayList, so callers may add to it.
            if (TextUtils.isEmpty(query)) {
                return arrayList;
            }
            List<AddressItem> contacts = this.dataManager.getContacts();
            if (contacts == null) {
                return arrayList;
            }
            // The first pass collects prefix matches. The name is tried first, and quanping only
            // when the name is empty or does not start with the query.
            for (AddressItem addressItem : contacts) {
                String name = addressItem.getName();
                String quanping = addressItem.getQuanping();
                // Both sides are lowercased with the default locale, which the DefaultLocale
                // suppression acknowledges. For query "li", a contact named "Lily" lands in this
                // pass, while one named "Ali" waits for the second pass.
                if (!TextUtils.isEmpty(name) && name.toLowerCase().startsWith(query.toLowerCase())) {
                    arrayList.add(addressItem);
                } else if (!TextUtils.isEmpty(quanping) && quanping.toLowerCase().startsWith(query.toLowerCase())) {
                    arrayList.add(addressItem);
                }
            }
            for (AddressItem addressItem2 : contacts) {
                String name2 = addressItem2.getName();
                String quanping2 = addressItem2.getQuanping();
                // contains relies on AddressItem.equals, so any item already taken by the prefix
                // pass is skipped and appears only once.
                if (!arrayList.contains(addressItem2)) {
                    if (!TextUtils.isEmpty(name2) && name2.toLowerCase().contains(query.toLowerCase())) {
                        arrayList.add(addressItem2);
                    } else if (!TextUtils.isEmpty(quanping2) && quanping2.toLowerCase().contains(query.toLowerCase())) {
                        arrayList.add(addressItem2);
                    }
                }
            }
            return arrayList;
        }
    }

    @Override
    public boolean cancelLoadData() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            // Without an interceptor result there is nothing to cancel, and this reports false.
            return false;
        }
        return invokeV.booleanValue;
    }

    @Override
    public boolean loadData() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            // Without an interceptor result this reports false; searching reads the manager's list
            // directly.
            return false;
        }
        return invokeV.booleanValue;
    }
}
