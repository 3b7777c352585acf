package com.baidu.tieba

/**
 * Stand-in for the host's center of messages from web pages: the JS bridge hands each message (a key and its
 * data) to the receivers of that key.
 */
class H5MessageCenter private constructor() {
    private val receivers = ArrayList<Receiver>()

    /** Takes the messages of one key. */
    interface Receiver {
        fun onCloseSidebarMessage(data: String)

        fun getKey(): String
    }

    @Synchronized
    fun register(receiver: Receiver) {
        receivers.add(receiver)
    }

    @Synchronized
    fun unregister(receiver: Receiver) {
        receivers.remove(receiver)
    }

    /** A page sent a message. */
    fun dispatch(key: String, data: String) {
        val hearing = synchronized(this) { receivers.filter { it.getKey() == key } }
        hearing.forEach { it.onCloseSidebarMessage(data) }
    }

    companion object {
        private val INSTANCE = H5MessageCenter()

        fun getInstance(): H5MessageCenter = INSTANCE
    }
}
