package com.baidu.tieba;

/**
 * Stand-in for the host's refresh of the address list's screens: they are answered the contacts as they stand.
 */
public class AddressListRefreshTask extends AddressListCustomTask {
}
