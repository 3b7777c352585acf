/*
 * Orders AddressItem contacts. The index key comes first, with "#" placed after every other
 * non-empty key. After that the order depends on whether a name is present, then on quanping. The
 * class is Serializable with a fixed serialVersionUID.
 */
package com.baidu.tieba.addresslist.relationship;

import android.text.TextUtils;

import com.baidu.tieba.AddressItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.Comparator;

public class ContactComparator implements Comparator<AddressItem>, Serializable {
    public static Interceptable $ic;
    /**
     * Names the key that sorts last, although compare uses the "#" literal directly.
     */
    public static final String LAST_KEY = "#";
    public static final long serialVersionUID = 5856247139420779621L;
    public transient FieldHolder $fh;

    public ContactComparator() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int i = initContext.flag;
            if ((i & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
            }
        }
    }

    @Override
    public int compare(AddressItem addressItem, AddressItem addressItem2) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(1048576, this, addressItem, addressItem2)) != null) {
            return invokeLL.intValue;
        }
        // A null item sorts before a non-null one; two null items count as equal.
        if (addressItem == null) {
            return addressItem2 == null ? 0 : -1;
        }
        if (addressItem2 == null) {
            return 1;
        }
        String key = addressItem.getKey();
        String key2 = addressItem2.getKey();
        // This branch runs only when both keys are non-empty and differ. For example, keys "B" and
        // "a" give a positive result, so "a" comes first. Keys "#" and "Z" give 1, so "#" goes
        // last.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(key2) && !key.equals(key2)) {
            if ("#".equals(key)) {
                return 1;
            }
            if (!"#".equals(key2)) {
                return key.compareToIgnoreCase(key2);
            }
            return -1;
        }
        // When keys are equal or either key is empty, an empty name sorts before a non-empty one,
        // and two empty names count as equal.
        String name = addressItem.getName();
        String name2 = addressItem2.getName();
        if (TextUtils.isEmpty(name)) {
            return TextUtils.isEmpty(name2) ? 0 : -1;
        }
        if (TextUtils.isEmpty(name2)) {
            return 1;
        }
        String quanping = addressItem.getQuanping();
        String quanping2 = addressItem2.getQuanping();
        // If either quanping is empty the items tie, so a stable sort would keep their input
        // order.
        if (TextUtils.isEmpty(quanping) || TextUtils.isEmpty(quanping2)) {
            return 0;
        }
        // For example, quanping "zhang" against "Li" is positive, so the second item sorts first.
        return quanping.compareToIgnoreCase(quanping2);
    }
}
