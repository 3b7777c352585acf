package com.baidu.tieba;

/**
 * Stand-in for the ad SDK's ad (a type the ad cache service holds).
 */
public class FunAd {
}
