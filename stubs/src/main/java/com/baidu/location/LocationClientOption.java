package com.baidu.location;

/**
 * Stand-in for the vendor location SDK's request options; the stand-in client locates by the settings alone.
 */
public class LocationClientOption {
    public void setOpenGps(boolean open) {
    }

    public void setCoorType(String type) {
    }

    public void setAddrType(String type) {
    }

    public void setScanSpan(int millis) {
    }
}
