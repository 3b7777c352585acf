/*
 * A parameterless function object that always answers false.
 */
package com.baidu.tieba.pb.replybar.component

object PossibleComponent1 : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
