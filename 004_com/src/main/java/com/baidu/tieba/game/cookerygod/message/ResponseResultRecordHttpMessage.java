/*
 * Decodes an HTTP response into a plain int array of past results, read through getRecords after
 * decodeInBackGround. Any server error number and message are copied onto the message. The array
 * is built only when both the data section and its record list are present.
 */
package com.baidu.tieba.game.cookerygod.message;

import com.baidu.tbadk.message.http.TbHttpResponsedMessage;
import com.squareup.wire.Wire;

import java.util.List;

import tbclient.Resultrecord.ResultrecordResIdl;

public class ResponseResultRecordHttpMessage extends TbHttpResponsedMessage {

    /**
     * Null until a decode finds a record list; an empty list gives a zero-length array.
     */
    private int[] records;

    public ResponseResultRecordHttpMessage(int command) {
        super(command);
    }

    public int[] getRecords() {
        return this.records;
    }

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
                        // The array has the list's length and keeps its order: the list [3, 0, 7]
                        // becomes {3, 0, 7}.
                        for (int i = 0; i < size; i++) {
                            this.records[i] = record.get(i).intValue();
                        }
                    }
                }
            }
        }
    }
}
