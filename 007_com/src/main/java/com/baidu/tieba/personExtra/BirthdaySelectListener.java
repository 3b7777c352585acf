/*
 * Applies a date chosen in the birthday picker to PersonChangeActivity. The timestamp goes into
 * the activity's model data, the constellation and age labels are refreshed from the date, and
 * then the activity is told that the birthday changed. The picker supplies both a Date and a long
 * timestamp: the Date drives the labels and the long is what gets stored.
 */
package com.baidu.tieba.personExtra;

import com.baidu.tbadk.core.util.SkinManager;
import com.baidu.tbadk.core.util.StringHelper;
import com.baidu.tieba.BirthdayPicker;
import com.baidu.tieba.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Date;

public class BirthdaySelectListener implements BirthdayPicker.OnBirthdaySelectedListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PersonChangeActivity activity;

    public BirthdaySelectListener(PersonChangeActivity personChangeActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            args[0] = personChangeActivity;
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.activity = personChangeActivity;
    }

    @Override // com.baidu.tieba.BirthdayPicker.OnBirthdaySelectedListener
    public void onBirthdaySelected(Date date, long birthdayTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLJ(1048576, this, date, birthdayTime) == null) {
            // Stored first so that onBirthdayChanged, called last, sees the new time in the model.
            PersonChangeActivity.getModel(this.activity).getData().setBirthdayTime(birthdayTime);
            PersonChangeActivity.getConstellationView(this.activity).setText(StringHelper.dateToConstellation(date));
            // The age text is a formatted string resource filled with the whole number that
            // calculateAge returns for the chosen date.
            PersonChangeActivity.getAgeView(this.activity).setText(this.activity.getResources().getString(R.string.repay_red_packet_person_ageing, Integer.valueOf(PersonChangeActivity.calculateAge(date))));
            // 0 is View.VISIBLE, so the age label is shown once a birthday has been picked.
            PersonChangeActivity.getAgeView(this.activity).setVisibility(0);
            SkinManager.setViewTextColor(PersonChangeActivity.getConstellationView(this.activity), R.color.CAM_X0105);
            PersonChangeActivity.onBirthdayChanged(this.activity);
        }
    }
}
