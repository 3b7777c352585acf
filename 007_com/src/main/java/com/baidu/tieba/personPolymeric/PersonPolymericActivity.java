package com.baidu.tieba.personPolymeric;

import com.baidu.tbadk.HostScreenActivity;

/**
 * A user's profile page, which PersonInfoActivityStatic opens with the extras "user_id" (a long) and "is_user_self".
 * No file holds the page and no caller uses a member of it: it shows the user it was opened for, as the host's
 * stand-in screen does.
 */
public class PersonPolymericActivity extends HostScreenActivity {
}
