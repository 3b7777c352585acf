package com.baidu.dq;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.baidu.dq.util.L;

/**
 * DQCashier Runtime Configuration.
 */
public final class DQConfiguration implements Parcelable {

    public static final Parcelable.Creator<DQConfiguration> CREATOR = new DQConfigurationCreator();

    /**
     * Global context.
     */
    public Context context;

    /**
     * Display some running log on the console if set true. Should set to false before releasing the application.
     */
    public final boolean debug;

    /**
     * Global productNo. Uniquely identifies the product.
     */
    public final String productNo;

    /**
     * Client Id. Uniquely identifies the end device.
     */
    public String clientId;

    private DQConfiguration(Builder builder) {
        context = builder.context;
        debug = builder.debugEnabled;
        productNo = builder.productNo;
    }

    DQConfiguration(Parcel parcel) {
        productNo = parcel.readString();
        clientId = parcel.readString();
        debug = parcel.readByte() == 1;
    }

    /**
     * Runtime configurations builder, using the created configuration object to initialize DQCashier instance.
     *
     */
    public static final class Builder {

        private boolean debugEnabled = false;
        private Context context;
        private String productNo;

        /**
         * Constructor.
         *
         * @param context The Global context.
         */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Uniquely identifies the Application.
         *
         * @param productNo Product No
         * @return Builder
         */
        public Builder setProductNo(String productNo) {
            this.productNo = productNo;
            return this;
        }

        /**
         * Log display.
         *
         * @param debug Display some running log on the console if set true. Should set to false before releasing the
         *              application
         * @return Builder
         */
        public Builder debug(boolean debug) {
            debugEnabled = debug;
            return this;
        }

        /**
         * Build instance of DQConfiguration.
         *
         * @return DQConfiguration
         */
        public DQConfiguration build() {
            if (context == null) {
                throw new IllegalArgumentException("Context can not be null");
            }
            if (TextUtils.isEmpty(productNo)) {
                throw new IllegalArgumentException("productNo can not be empty, please use "
                        + "setProductNo(String productNo) to initialize it.");
            }
            L.enable(debugEnabled);
            return new DQConfiguration(this);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productNo);
        dest.writeString(clientId);
        dest.writeByte((byte) (debug ? 1 : 0));
    }

}
