package com.baidu.tieba.addresslist.im.newFriend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.newFriends.RequestNewFriendActionLocalMessage;
import com.baidu.tbadk.newFriends.ResponseNewFriendUpdateUiMsg;
import com.baidu.tieba.NewFriendDao;
import com.baidu.tieba.NewFriendData;

import localserver.AddressBook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import start.Host;

/** Friend requests (2001169) as NewFriendDbManagerStatic handles them: sent to the server, recorded as new friends. */
@RunWith(RobolectricTestRunner.class)
public class NewFriendDbManagerStaticTest {
    private final List<ResponseNewFriendUpdateUiMsg> updates = new ArrayList<>();

    @Before
    public void loadParts() {
        Host.loadParts();
        MessageManager.getInstance().registerListener(new CustomMessageListener(2001174) {
            @Override
            public void onMessage(CustomResponsedMessage<?> message) {
                updates.add((ResponseNewFriendUpdateUiMsg) message);
            }
        });
    }

    private static void ask(long id, String name) {
        MessageManager.getInstance().dispatchResponsedMessage(new RequestNewFriendActionLocalMessage(id, name, "portrait-" + id, "Hi, " + name, "search"));
        Host.settle();
    }

    @Test
    public void aRequestGoesToTheServerAndItsUserIsRecordedAsANewFriend() {
        ask(20010, "Carol");
        assertEquals("Hi, Carol", AddressBook.REQUESTS.get(TbadkCoreApplication.getCurrentAccount()).get(20010L));
        NewFriendData row = NewFriendDao.getInstance().getById(20010);
        assertEquals("Carol", row.getName());
        assertEquals(3, row.getStatus());
        assertEquals("Hi, Carol", row.getContent());
        assertEquals(20010, updates.get(updates.size() - 1).getFriendId());
    }

    @Test
    public void aRequestToAFriendAlreadyMarksItAcceptedAndToNobodyRecordsNothing() {
        ask(20002, "Bob");
        assertEquals(3, NewFriendDao.getInstance().getById(20002).getStatus());
        ask(99999, "Nobody");
        assertEquals(0, NewFriendDao.getInstance().getById(99999).getStatus());
        assertFalse(AddressBook.REQUESTS.getOrDefault(TbadkCoreApplication.getCurrentAccount(), Map.of()).containsKey(99999L));
    }
}
