/*
 * Exposes three A/B experiment flags as booleans, each looked up once through
 * UbsABTestHelper.isExistSid and cached, plus combined flags built from them. Every getter first
 * asks the interceptor held in `$ic`. A non-null result from invokeV replaces the computed value;
 * a null result falls back to the cached or combined flag.
 */
package com.baidu.tieba.pb.preload

import com.baidu.tbadk.abtest.UbsABTestHelper
import com.baidu.titan.sdk.runtime.Interceptable

// Hotfix interceptor installed by the Titan runtime.
@JvmField
var `$ic`: Interceptable? = null

/**
 * The lookup waits until the first read, and its result is kept from then on, so later changes to
 * the experiment set are not seen here.
 */
@JvmField
val pbUiOptA: Lazy<Boolean> = lazy { UbsABTestHelper.isExistSid("12.94_pb_opt_a") }

@JvmField
val pbUiOptB: Lazy<Boolean> = lazy { UbsABTestHelper.isExistSid("12.94_pb_opt_b") }

@JvmField
val pbUiOptC: Lazy<Boolean> = lazy { UbsABTestHelper.isExistSid("12.94_pb_opt_c") }

val isPbUiOptA: Boolean
    get() {
        // Reading the field into a local makes the null check and the call use the same
        // interceptor, even if `$ic` is reassigned in between.
        val interceptable = `$ic`
        if (interceptable != null) {
            val invokeV = interceptable.invokeV(65537, null)
            if (invokeV != null) {
                return invokeV.booleanValue
            }
        }
        return pbUiOptA.value
    }

val isPbUiOptB: Boolean
    get() {
        val interceptable = `$ic`
        if (interceptable != null) {
            val invokeV = interceptable.invokeV(65538, null)
            if (invokeV != null) {
                return invokeV.booleanValue
            }
        }
        return pbUiOptB.value
    }

val isPbUiOptC: Boolean
    get() {
        val interceptable = `$ic`
        if (interceptable != null) {
            val invokeV = interceptable.invokeV(65539, null)
            if (invokeV != null) {
                return invokeV.booleanValue
            }
        }
        return pbUiOptC.value
    }

val isAnyPbUiOpt: Boolean
    get() {
        val interceptable = `$ic`
        if (interceptable != null) {
            val invokeV = interceptable.invokeV(65540, null)
            if (invokeV != null) {
                return invokeV.booleanValue
            }
        }
        // Evaluation short-circuits, so if A is true then the B and C lookups are never triggered.
        return isPbUiOptA || isPbUiOptB || isPbUiOptC
    }

val isPbUiOptBOnly: Boolean
    get() {
        val interceptable = `$ic`
        if (interceptable != null) {
            val invokeV = interceptable.invokeV(65541, null)
            if (invokeV != null) {
                return invokeV.booleanValue
            }
        }
        // Returns the B flag as is and does not look at C.
        return isPbUiOptB
    }

val isPbUiOptBOrC: Boolean
    get() {
        val interceptable = `$ic`
        if (interceptable != null) {
            val invokeV = interceptable.invokeV(65542, null)
            if (invokeV != null) {
                return invokeV.booleanValue
            }
        }
        // Both checks go through the Only getters, so an interceptor result for either of them
        // also changes this value. For example, B false and C true gives true.
        return isPbUiOptBOnly || isPbUiOptCOnly
    }

val isPbUiOptCOnly: Boolean
    get() {
        val interceptable = `$ic`
        if (interceptable != null) {
            val invokeV = interceptable.invokeV(65543, null)
            if (invokeV != null) {
                return invokeV.booleanValue
            }
        }
        return isPbUiOptC
    }
