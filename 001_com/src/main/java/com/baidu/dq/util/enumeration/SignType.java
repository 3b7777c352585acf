package com.baidu.dq.util.enumeration;

/**
 * How an order is signed, with the cashier's code for it.
 */
public enum SignType {
    MD5(1), RSA(2);

    private final int value;

    SignType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
