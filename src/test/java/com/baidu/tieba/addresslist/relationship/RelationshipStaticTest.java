/*
 * Checks the shared contact list in AddressListDataManager as message handlers fill and change it.
 * Each test empties the list before the parts load, so only the fetch that runs while the host
 * settles can fill it. contacts() flattens the list into key, name and user id strings in list
 * order, so order is checked too.
 */
package com.baidu.tieba.addresslist.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.SocketMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.sharedPref.SharedPrefHelper;
import com.baidu.tbadk.newFriends.ResponseNewFriendUpdateUiMsg;
import com.baidu.tieba.AddressItem;
import com.baidu.tieba.AddressListDataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import start.Host;

/** The address list as RelationshipStatic keeps it: fetched after the login, changed by friend updates, reset. */
@RunWith(RobolectricTestRunner.class)
public class RelationshipStaticTest {
    @Before
    public void loadParts() {
        // Emptied before the parts load so a list left by another test cannot pass for this
        // login's fetch.
        AddressListDataManager.getInstance().setContacts(null);
        Host.loadParts();
        Host.settle();
    }

    private static List<String> contacts() {
        List<String> shown = new ArrayList<>();
        for (AddressItem item : AddressListDataManager.getInstance().getContacts()) {
            shown.add(item.getKey() + " " + item.getName() + " " + item.getUserId());
        }
        return shown;
    }

    @Test
    public void theLoginFetchesTheAccountsFriendsGroupedByKeyOnce() {
        assertEquals(List.of("A Alice 20001", "B Bob 20002", "F Forum Help 20004", "L 李雷 20003"), contacts());
        // After the fetch the per-account flag reads false against a default of true. A later
        // socket message 1001 then leaves the emptied list empty, so no second fetch happens.
        assertFalse(SharedPrefHelper.getInstance().getBoolean("get_addresslist_switch" + TbadkCoreApplication.getCurrentAccount(), true));
        AddressListDataManager.getInstance().setContacts(null);
        MessageManager.getInstance().sendMessage(new SocketMessage(1001));
        Host.settle();
        assertTrue(contacts().isEmpty());
    }

    @Test
    public void aNewFriendIsAddedAFormerOneRemovedAndAResetDropsThemAll() {
        // Type 0 adds Carol under key C.
        MessageManager.getInstance().dispatchResponsedMessage(new ResponseNewFriendUpdateUiMsg(0, 20010, "C", "Carol", "p", "carol"));
        assertTrue(contacts().contains("C Carol 20010"));
        // Type -1 for Alice leaves her listed, while type 1 for Carol removes her, so the list
        // returns to the four contacts from the login.
        MessageManager.getInstance().dispatchResponsedMessage(new ResponseNewFriendUpdateUiMsg(-1, 20001, "", "", "", ""));
        MessageManager.getInstance().dispatchResponsedMessage(new ResponseNewFriendUpdateUiMsg(1, 20010, "", "", "", ""));
        assertEquals(List.of("A Alice 20001", "B Bob 20002", "F Forum Help 20004", "L 李雷 20003"), contacts());
        // A bare message 2002014 with no payload empties the whole list.
        MessageManager.getInstance().dispatchResponsedMessage(new CustomResponsedMessage<>(2002014));
        assertTrue(contacts().isEmpty());
    }
}
