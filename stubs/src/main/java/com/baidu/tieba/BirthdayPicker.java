package com.baidu.tieba;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the host's birthday picker: a date dialog (at the day given, in seconds; 0: 1 January 2000); the day
 * picked goes to the listener with its time in seconds.
 */
public class BirthdayPicker {
    public interface OnBirthdaySelectedListener {
        void onBirthdaySelected(Date date, long birthdayTime);
    }

    private final DatePickerDialog dialog;

    public BirthdayPicker(Activity activity, long birthdayTime, OnBirthdaySelectedListener listener) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(birthdayTime > 0 ? birthdayTime * 1000 : 946684800000L);
        dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            listener.onBirthdaySelected(picked.getTime(), picked.getTimeInMillis() / 1000);
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }
}
