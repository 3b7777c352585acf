/*
 * Rebuilds DQConfiguration objects from a Parcel and allocates typed arrays, so configurations can
 * travel as Parcelable Intent extras between the activities.
 */
package com.baidu.dq;

import android.os.Parcel;
import android.os.Parcelable;

final class DQConfigurationCreator implements Parcelable.Creator<DQConfiguration> {
	@Override
	public DQConfiguration createFromParcel(Parcel source) {
		return new DQConfiguration(source);
	}

	@Override
	public DQConfiguration[] newArray(int size) {
		return new DQConfiguration[size];
	}
}
