package com.baidu.tieba.pool

/**
 * Stand-in for the host's named key-value pool: at most maxSize entries, the oldest put leaving first.
 */
class CommonKVPool<K, V>(val name: String, private val maxSize: Int) {
    private val map = LinkedHashMap<K, V>()

    @Synchronized
    fun get(key: K): V? = map[key]

    @Synchronized
    fun put(key: K, value: V) {
        map.remove(key)
        map[key] = value
        while (map.size > maxSize) {
            map.remove(map.keys.first())
        }
    }

    @Synchronized
    fun remove(key: K): V? = map.remove(key)

    @Synchronized
    fun values(): List<V> = ArrayList(map.values)

    @Synchronized
    fun size(): Int = map.size
}
