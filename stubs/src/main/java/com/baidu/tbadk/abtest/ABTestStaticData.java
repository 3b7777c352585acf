package com.baidu.tbadk.abtest;

/**
 * Stand-in for the host's cache of experiment groups read once per process: -1 until a test object decides
 * (0 the control group, 1 the test group).
 */
public final class ABTestStaticData {
    private static int mainTabDelayInitSdkTest = -1;
    private static int searchPageTest = -1;
    private static int searchPageTest2 = -1;

    private ABTestStaticData() {
    }

    public static int isMainTabDelayInitSdkTest() {
        return mainTabDelayInitSdkTest;
    }

    public static void setMainTabDelayInitSdkTest(int value) {
        mainTabDelayInitSdkTest = value;
    }

    public static int isSearchPageTest() {
        return searchPageTest;
    }

    public static void setSearchPageTest(int value) {
        searchPageTest = value;
    }

    public static int isSearchPageTest2() {
        return searchPageTest2;
    }

    public static void setSearchPageTest2(int value) {
        searchPageTest2 = value;
    }
}
