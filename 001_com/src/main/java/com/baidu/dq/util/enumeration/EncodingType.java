package com.baidu.dq.util.enumeration;

/**
 * The charset of an order, with the cashier's code for it.
 */
public enum EncodingType {
    UTF8(1), GBK(2);

    private final int value;

    EncodingType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
