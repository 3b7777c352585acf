/*
 * Keeps DSP ads in one key-value pool per location, keyed by each ad's id, and can run a repeating
 * clean callback. Puts, removals and lookups all go through adPools. putAds creates a missing
 * pool, while putAd drops the ad instead. getAvailableAds leaves out consumed ads and ads shown
 * threshold times or more, orders the rest by descending score and caps them at count.
 * checkNeedClean starts at most one repeating loop in scope, and a call whose strategy is disabled
 * cancels it.
 */
package com.baidu.tieba.dsp

import com.baidu.tieba.CacheSwitchUtil
import com.baidu.tieba.DspAd
import com.baidu.tieba.DspAdCache
import com.baidu.tieba.pool.CommonKVPool
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DspAdCachePool() : DspAdCache {
  var adPools: HashMap<String, CommonKVPool<String, DspAd>>
  /**
   * Set when a clean loop is launched, so repeated enabled calls do not start a second loop;
   * cleared when the scope is replaced.
   */
  var isCleaning: Boolean = false
  var scope: CoroutineScope

  override fun getAd(location: String, id: String): DspAd? = adPools.get(location)?.get(id)
      
  override fun putAd(location: String, ad: DspAd): Unit {
    val pool = adPools.get(location)
    // If no pool exists for the location the ad is silently dropped; unlike putAds, this never
    // creates a pool.
    pool?.put(ad.valueInfo().id(), ad)
  }
      
  override fun checkNeedClean(channel: String, location: String, callback: Function0<Unit>): Unit {
    val config = DspAdCacheStratgyHelper.getInstance().getStrategy(location, channel)
    if (config.isEnabled() && config.cleanInterval() > 0L) {
      if (isCleaning == false) {
        isCleaning = true
        // Runs on Dispatchers.Main, calling callback after each interval until scope is cancelled.
        scope.launch {
          // The interval is read again before every wait
          while (true) {
            delay(config.cleanInterval())
            callback()
          }
        }
      }
    } else {
      // Stops the cleaning; a later enabled call starts it again in a new scope.
      scope.cancel()
      // A cancelled scope cannot launch new coroutines, so a fresh one is needed for the next
      // enabled call.
      scope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main))
      isCleaning = false
    }
  }
    
  override fun removeAds(location: String, ids: List<String>): Unit {
    val pool = adPools.get(location)
    if (pool == null) return
    for (id in ids) {
      pool.remove(id)
    }
  }
    
  override fun putAds(location: String, ads: List<DspAd>): Unit {
    var pool = adPools.get(location)
    if (pool == null) {
      pool = getOrCreatePool(location)
    }
    for (ad in ads) {
      pool.put(ad.valueInfo().id(), ad)
    }
  }
    
  override fun getOrCreatePool(location: String, maxSize: Int): CommonKVPool<String, DspAd> {
    if (adPools.containsKey(location)) {
      return adPools.get(location)!!
    }
    val newPool = CommonKVPool<String, DspAd>("DspAdPool_${location}", maxSize)
    adPools.put(location, newPool)
    return newPool
  }
    
  override fun takeAds(location: String, ids: List<String>): List<DspAd> {
    val pool = adPools.get(location)
    if (pool == null) return emptyList()
    val dspAdList = ArrayList<DspAd>()
    for (id in ids) {
      // remove hands back the removed ad, so each found id is both taken out of the pool and
      // returned; unknown ids are skipped.
      val ad = pool.remove(id)
      if (ad != null) {
        dspAdList.add(ad)
      }
    }
    return dspAdList
  }
    
  override fun getAvailableAds(location: String, count: Int, threshold: Int): List<DspAd> {
    val pool = adPools.get(location)
    if (pool == null) return emptyList()
    return if (CacheSwitchUtil.isSortFirstEnabled()) {
      // Sort first, then keep the leading run of usable ads
      val currentList = ArrayList<DspAd>()
      val values = pool.values().sortedWith(DescScoreComparator())
      for (ad in values.asSequence()) {
        // Stopping at the first unusable ad hides usable ads scored below it: scores 9 (usable), 7
        // (consumed), 5 (usable) with count 2 give [9], where the other branch gives [9, 5].
        if (ad.isConsumed() || ad.showCount() >= threshold) {
          break
        }
        currentList.add(ad)
      }
      currentList.asSequence().take(count).toList()
    } else {
      val allUnConsumed = pool.values().filter {
        !(it.isConsumed()) && it.showCount() < threshold
      }
      val sortedList = allUnConsumed.sortedWith(DescScoreComparatorAlt())
      sortedList.asSequence().take(count).toList()
    }
  }
    
  override fun getAdCount(location: String): Int {
    val pool = adPools.get(location)
    return if (pool == null) 0 else pool.size()
  }

  override fun getAllAds(location: String): List<DspAd> =
    adPools.get(location)?.values() ?: emptyList()

  init {
    // Pools are added only through getOrCreatePool, so lookups on unknown locations return null,
    // zero or empty lists.
    this.adPools = hashMapOf<String, CommonKVPool<String, DspAd>>()
    this.scope = CoroutineScope(SupervisorJob()
        .plus(Dispatchers.Main))
  }


  class DescScoreComparator : Comparator<DspAd> {


    override fun compare(o1: DspAd, o2: DspAd): Int {
      // o2 is compared before o1, so higher scores sort first.
      return compareValues(o2.valueInfo().score(), o1.valueInfo().score())
    }
  }

  class DescScoreComparatorAlt : Comparator<DspAd> {


    override fun compare(o1: DspAd, o2: DspAd): Int {
      return compareValues(o2.valueInfo().score(), o1.valueInfo().score())
    }
  }
}
