/*
 * A parameterless function object that always yields zero as a Long.
 */
package com.baidu.tieba.pb.replybar.component

object PossibleComponent2 : () -> Long {
    override fun invoke(): Long {
        return 0L
    }
}
