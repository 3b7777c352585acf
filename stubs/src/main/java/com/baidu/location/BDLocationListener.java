package com.baidu.location;

/**
 * Stand-in for the vendor location SDK's listener of location results.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onReceivePoi(BDLocation location);
}
