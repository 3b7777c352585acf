/*
 * Declares the package-level log tag that InteractMsgAlterModel uses when a request fails.
 */
package com.baidu.tieba.im.model

const val TAG = "InteractMsgAlterModel"
