package com.baidu.location;

/**
 * Stand-in for the vendor location SDK's result: the province and city located.
 */
public class BDLocation {
    private final String province;
    private final String city;

    public BDLocation(String province, String city) {
        this.province = province;
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
