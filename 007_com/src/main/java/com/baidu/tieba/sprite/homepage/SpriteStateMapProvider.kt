/*
 * A function object that builds a new SpriteStateMap on every call.
 */
package com.baidu.tieba.sprite.homepage

import com.baidu.tieba.SpriteStateMap

object SpriteStateMapProvider : () -> SpriteStateMap {
    override fun invoke(): SpriteStateMap {
        return SpriteStateMap()
    }
}
