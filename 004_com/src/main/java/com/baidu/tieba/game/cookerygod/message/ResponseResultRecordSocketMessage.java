/*
 * Decodes past results sent over the socket into an int array; the constructor passes the fixed
 * command number 309066 to the base class. Error fields are copied when present, and the array is
 * filled only when the response has both a data section and a record list.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import tbclient.Resultrecord.ResultrecordResIdl;

public class ResponseResultRecordSocketMessage extends SocketResponsedMessage {

    /**
     * Stays null if no record list was decoded; callers should check before reading its length.
     */
    private int[] records;

    public ResponseResultRecordSocketMessage() {
        super(309066);
    }

    public int[] getRecords() {
        return this.records;
    }

    @Override
    public void decodeInBackGround(int cmd, byte[] data) {
        if (data != null) {
            ResultrecordResIdl res = new Wire().parseFrom(data, ResultrecordResIdl.class);
            if (res != null) {
                if (res.error != null) {
                    setError(res.error.errorno);
                    setErrorString(res.error.usermsg);
                }
                if (res.data != null) {
                    List<Integer> record = res.data.record;
                    if (record != null) {
                        int size = record.size();
                        this.records = new int[size];
                        // Values are unboxed one by one into the array, keeping server order.
                        for (int i = 0; i < size; i++) {
                            this.records[i] = record.get(i).intValue();
                        }
                    }
                }
            }
        }
    }
}
