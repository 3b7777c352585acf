/*
 * Orders ContactGroup sections by key, case-insensitively. The "#" key goes after every other key,
 * and null groups come first. Empty keys tie with any key except "#".
 */
package com.baidu.tieba.addresslist.relationship;

import android.text.TextUtils;

import com.baidu.tieba.ContactGroup;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.Comparator;

public final class OrderedContactsComparator implements Comparator<ContactGroup>, Serializable {
    public static Interceptable $ic;
    public static final String LAST_KEY = "#";
    public static final long serialVersionUID = 1284474050586872045L;
    public transient FieldHolder $fh;

    public OrderedContactsComparator() {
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
    public int compare(ContactGroup group, ContactGroup group2) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(1048576, this, group, group2)) != null) {
            return invokeLL.intValue;
        }
        // A null group sorts before a non-null one; two nulls tie.
        if (group == null) {
            return group2 == null ? 0 : -1;
        }
        if (group2 == null) {
            return 1;
        }
        String key = group.getKey();
        String key2 = group2.getKey();
        // For example, "#" against "A" gives 1 and "A" against "#" gives -1, so the "#" group ends
        // up last. Two "#" keys tie.
        if ("#".equals(key)) {
            return "#".equals(key2) ? 0 : 1;
        }
        if ("#".equals(key2)) {
            return -1;
        }
        // An empty or null key compares equal to any key other than "#", which was already handled
        // above.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(key2)) {
            return 0;
        }
        // For example, "b" against "A" is positive, so the "A" group comes first whatever the
        // letter case.
        return key.compareToIgnoreCase(key2);
    }
}
