/*
 * Holds one performance event: identifying strings, start and end times, parameter maps and a list
 * of PerfNode entries. Nodes are added through fillNode, end is stamped by autoEndTime, and
 * toJsonObject hands the whole event to PerfJsonWriter.
 */
package com.baidu.tieba.perftrack.data

import com.baidu.tieba.JsonConvertible
import com.baidu.tieba.PerfJsonWriter
import com.baidu.tieba.PerfNode

import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

public data class PerfEvent(
    public val type: String?,
    public val source: String?,
    public val sessionId: String?,
    public val startType: String?,
    public val start: Long = 0L,
    public var end: Long = 0,
    public val customParams: MutableMap<String, String> = mutableMapOf(),
    public val perfList: MutableList<PerfNode> = CopyOnWriteArrayList(),
    public val extraParams: MutableMap<String, String> = mutableMapOf()
) : JsonConvertible, Serializable {

    override fun autoEndTime() {
        // Wall-clock epoch milliseconds, overwriting any end value set earlier.
        end = System.currentTimeMillis()
    }

    override fun toJsonObject(): JSONObject {
        return PerfJsonWriter.toJson(this, this)
    }

    /**
     * Fills the node into the event. If a node with the same key already exists, it is ignored.
     */
    override fun fillNode(node: PerfNode) {
        // Linear scan comparing key() of each stored node.
        val exists = perfList.any { it.key() == node.key() }
        if (!exists) {
            perfList.add(node)
        }
    }
}
