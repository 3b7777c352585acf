package com.baidu.dq.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the recharge page offers: the preset amounts and pay channels the cashier gave, the amount short
 * (cents) and the user's session.
 */
public class RechargeInfo implements Parcelable {
    public static final Parcelable.Creator<RechargeInfo> CREATOR = new Parcelable.Creator<RechargeInfo>() {
        @Override
        public RechargeInfo createFromParcel(Parcel source) {
            RechargeInfo info = new RechargeInfo();
            info.presetAmount = source.readString();
            info.channels = source.readString();
            info.bduss = source.readString();
            info.rechargeAmount = source.readInt();
            return info;
        }

        @Override
        public RechargeInfo[] newArray(int size) {
            return new RechargeInfo[size];
        }
    };

    public String presetAmount;
    public String channels;
    public String bduss;
    public int rechargeAmount;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(presetAmount);
        dest.writeString(channels);
        dest.writeString(bduss);
        dest.writeInt(rechargeAmount);
    }
}
