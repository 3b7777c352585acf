package com.baidu.tieba.sidebar

import com.baidu.tbadk.data.UserData
import com.baidu.tieba.EventCenter
import com.baidu.tieba.UserDataChangedEvent

/**
 * The side bar's user data, as the user's info loads: an open side bar is told when it changes.
 */
class SideBarDataManager private constructor() {
    private var userData: UserData? = null

    fun getUserData(): UserData? = userData

    fun setUserData(data: UserData?) {
        userData = data
        EventCenter.getDispatcher().dispatch(UserDataChangedEvent())
    }

    companion object {
        private val INSTANCE = SideBarDataManager()

        fun getInstance(): SideBarDataManager = INSTANCE
    }
}
