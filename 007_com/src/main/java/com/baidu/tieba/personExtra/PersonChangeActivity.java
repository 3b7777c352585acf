/*
 * Runs the own-profile edit screen. onCreate wires the views, the navigation bar, the dialogs and
 * a listener for save replies, then has the model load the profile, and showData fills the views
 * from it. Sex and birthday edits are held in selectedSex and in the model's birthday, and are
 * compared with the loaded values by static helpers that the screen's listener classes call. Those
 * helpers also switch the save button on and off. save sends the chosen sex and birthday as
 * message 1002701, and onSaved makes a successful reply the new baseline.
 */
package com.baidu.tieba.personExtra;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.adp.framework.listener.HttpMessageListener;
import com.baidu.adp.framework.message.HttpMessage;
import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.lib.safe.SafeHandler;
import com.baidu.tbadk.BaseActivity;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.core.util.StringHelper;
import com.baidu.tbadk.core.util.permission.PermissionJudgePolicy;
import com.baidu.tbadk.core.view.HeadImageView;
import com.baidu.tbadk.core.view.NavigationBar;
import com.baidu.tbadk.coreExtra.data.PersonChangeData;
import com.baidu.tbadk.img.WriteImagesInfo;
import com.baidu.tieba.BirthdayPicker;
import com.baidu.tieba.CommonDialog;
import com.baidu.tieba.ListMenuDialog;
import com.baidu.tieba.PopupChoiceDialog;
import com.baidu.tieba.R;
import com.baidu.tieba.person.ProfileHttpResponseMessage;
import com.baidu.tieba.person.ProfileSocketResponseMessage;
import com.baidu.tieba.tbadkCore.task.TaskRegistrar;
import com.baidu.tieba.widget.ManualObservableScrollView;

import java.util.Calendar;
import java.util.Date;

/**
 * The profile-edit screen of the own account: portrait, nickname, sex and birthday, loaded by PersonChangeModel
 * (the profile, 303012/1002700) and saved to the server (sex and birthday, 1002701). The PersonChangeActivity$…
 * classes and the listeners beside it are its parts: they reach it through the static accessors below. Opened with
 * the account's PersonChangeData under "person_change_data" (or none), it gives the changed data back under that key
 * (else "data") when the portrait changed.
 */
public class PersonChangeActivity extends BaseActivity<PersonChangeActivity> {
    static {
        // Runs once when the class loads, before any instance sends a message: the profile load is
        // socket task 303012 with HTTP id 1002700 at c/u/user/profile, and the save is HTTP id
        // 1002701 with socket id 0 at c/c/profile/modify. Both HTTP replies parse as
        // ProfileHttpResponseMessage.
        TaskRegistrar.registerSocketTask(303012, ProfileSocketResponseMessage.class, false);
        TaskRegistrar.registerSocketAndHttpTask(303012, 1002700, "c/u/user/profile", ProfileHttpResponseMessage.class, false, false, true, false);
        TaskRegistrar.registerSocketAndHttpTask(0, 1002701, "c/c/profile/modify", ProfileHttpResponseMessage.class, false, false, true, false);
    }

    private PersonChangeModel model;
    private View rootLayout;
    private ManualObservableScrollView scrollView;
    private HeadImageView portraitView;
    private TextView nickNameView;
    private TextView sexTextView;
    private TextView constellationView;
    private TextView ageView;
    private TextView saveButton;
    private PopupChoiceDialog sexDialog;
    private CommonDialog quitConfirmDialog;
    /**
     * Null until something stores a policy through setPermissionJudgePolicy.
     */
    private PermissionJudgePolicy permissionJudgePolicy;
    private final WriteImagesInfo imagesInfo = new WriteImagesInfo();
    /**
     * Makes the save button visible again; handed out through getKeyboardHiddenRunnable.
     */
    private final Runnable keyboardHiddenRunnable = () -> saveButton.setVisibility(View.VISIBLE);
    /**
     * Sex as picked: 1 male, 2 female, any other value shown as unset. save sends it, and it is
     * written into the model only after a successful save.
     */
    private int selectedSex;
    /**
     * Root height from an earlier layout pass, read and written only through the static accessors.
     */
    private int lastLayoutHeight;
    /**
     * Birthday in seconds as last loaded or saved; checkInfoChanged compares the model's current
     * birthday against it.
     */
    private long loadedBirthdayTime;
    private boolean nickNameModified;
    private boolean sexChanged;
    /**
     * Written only by checkInfoChanged.
     */
    private boolean infoModified;
    /**
     * True after a successful save; a new sex pick or birthday change clears it.
     */
    private boolean saved;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_change_activity);
        rootLayout = findViewById(R.id.person_change_root);
        scrollView = (ManualObservableScrollView) findViewById(R.id.person_change_scroll);
        portraitView = (HeadImageView) findViewById(R.id.person_change_portrait);
        nickNameView = (TextView) findViewById(R.id.person_change_nickname);
        sexTextView = (TextView) findViewById(R.id.person_change_sex);
        constellationView = (TextView) findViewById(R.id.person_change_constellation);
        ageView = (TextView) findViewById(R.id.person_change_age);
        NavigationBar bar = (NavigationBar) findViewById(R.id.person_change_navigation_bar);
        bar.setTitleText(R.string.person_change_title);
        bar.addSystemImageButton(NavigationBar.ControlAlign.HORIZONTAL_LEFT, NavigationBar.ControlType.BACK_BUTTON, new PersonChangeActivity$SaveClickListener(this));
        saveButton = bar.addTextButton(NavigationBar.ControlAlign.HORIZONTAL_RIGHT, getString(R.string.person_change_save), v -> save());
        // Save starts disabled; onBirthdayChanged enables it and a successful save disables it
        // again.
        setSaveEnabled(this, false);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new PersonChangeActivity$KeyboardLayoutListener(this));
        scrollView.setOnScrollChangedListener(new PersonChangeActivity$ScrollKeyboardHider(this));
        String male = getString(R.string.person_change_male);
        String female = getString(R.string.person_change_female);
        // The choices are offered in the order male, female, and the callback gets both labels
        // along with the screen.
        sexDialog = new PopupChoiceDialog(this, new String[]{male, female}, new PersonChangeActivity$GenderChoiceCallback(this, male, female));
        findViewById(R.id.person_change_sex_row).setOnClickListener(v -> sexDialog.show());
        // The model is read only when the row is clicked, so the model created further down is in
        // place by then; the picker starts at the model's current birthday.
        findViewById(R.id.person_change_birthday_row).setOnClickListener(v ->
                new BirthdayPicker(this, model.getData().getBirthdayTime(), new BirthdaySelectListener(this)).show());
        ListMenuDialog photoMenu = new ListMenuDialog(this, getResources().getStringArray(R.array.person_change_photo_menu), new PersonChangeActivity$PhotoPickCallback(this));
        findViewById(R.id.person_change_portrait_row).setOnClickListener(v -> photoMenu.show());
        nickNameView.setOnClickListener(v -> nickNameHelp());
        quitConfirmDialog = new CommonDialog(this);
        quitConfirmDialog.setMessage(getString(R.string.person_change_quit_confirm));
        quitConfirmDialog.setPositiveButton(getString(R.string.person_change_quit), (CommonDialog.OnDialogClickListener) dialog -> finish());
        quitConfirmDialog.setNegativeButton(getString(R.string.person_change_stay), new DismissClickListener(this));
        // Built once here; it is only handed out through getQuitConfirmDialog.
        quitConfirmDialog.create(getPageContext());
        // Registered before any save can be sent, so every 1002701 reply reaches onSaved.
        registerListener(new HttpMessageListener(1002701) {
            @Override
            public void onMessage(HttpResponsedMessage message) {
                onSaved(message);
            }
        });
        // Without the extra, the model gets null data from the intent.
        model = new PersonChangeModel(getPageContext(), (PersonChangeData) getIntent().getSerializableExtra("person_change_data"));
        model.setCallback(new PersonChangeModel.ResultCallback() {
            @Override
            public void onError(String errorMessage) {
                showToast(errorMessage);
            }

            @Override
            public void onSuccess() {
                showData();
            }
        });
        // The result comes back through the callback above: an error becomes a toast, and success
        // fills the views.
        model.loadData();
    }

    private void showData() {
        PersonChangeData data = model.getData();
        portraitView.loadImage(data.getPortrait(), 12, false);
        nickNameView.setText(data.getNameShow());
        selectedSex = data.getSex();
        // Only 1 and 2 map to a sex; 0 and every other value read as unset.
        sexTextView.setText(selectedSex == 1 ? R.string.person_change_male : selectedSex == 2 ? R.string.person_change_female : R.string.person_change_unset);
        loadedBirthdayTime = data.getBirthdayTime();
        // Times are in seconds: 946684800 becomes the Date at 946684800000 ms. A time of 0 or less
        // leaves the constellation text as it was and hides the age.
        if (loadedBirthdayTime > 0) {
            Date birthday = new Date(loadedBirthdayTime * 1000);
            constellationView.setText(StringHelper.dateToConstellation(birthday));
            ageView.setText(getString(R.string.repay_red_packet_person_ageing, calculateAge(birthday)));
        }
        ageView.setVisibility(loadedBirthdayTime > 0 ? View.VISIBLE : View.GONE);
        SafeHandler.getInst().post(new PersonChangeActivity$ScrollToTopRunnable(this));
    }

    /** A nickname that is being checked, or that may not change yet, has a dialog with its help page. */
    private void nickNameHelp() {
        // While a nickname is being verified, the message names it; otherwise it gives the days
        // left, or 0 when the model has no count.
        PersonChangeData data = model.getData();
        Integer days = data.getNickNameLeftDays();
        String message = data.isNickNameInVerifying ? getString(R.string.person_change_nickname_verifying, data.nickNameInVerifying)
                : getString(R.string.person_change_nickname_days, days == null ? 0 : days);
        CommonDialog dialog = new CommonDialog(this);
        dialog.setMessage(message);
        dialog.setPositiveButton(getString(R.string.person_change_nickname_help), new NickNameHelpListener(this));
        dialog.setNegativeButton(getString(R.string.person_change_stay), new DismissClickListener(this));
        dialog.create(getPageContext());
        dialog.show();
    }

    private void save() {
        // Carries only sex and the model's current birthday time in seconds; the nickname and the
        // portrait are not part of this request.
        HttpMessage request = new HttpMessage(1002701);
        request.addParam("sex", String.valueOf(selectedSex));
        request.addParam("birthday_time", String.valueOf(model.getData().getBirthdayTime()));
        sendMessage(request);
    }

    private void onSaved(HttpResponsedMessage message) {
        if (message.hasError()) {
            // When the server gives no error text, the generic network message is shown. Nothing
            // is committed, so the baseline and the save button stay as they were.
            showToast(TextUtils.isEmpty(message.getErrorString()) ? getString(R.string.neterror) : message.getErrorString());
            return;
        }
        // The picked sex becomes the model's and the current birthday becomes the baseline, so
        // later comparisons run against the saved values.
        model.getData().setSex(selectedSex);
        loadedBirthdayTime = model.getData().getBirthdayTime();
        setSaveEnabled(this, false);
        new PersonChangeActivity$ShowSaveToastRunnable(this).run();
        saved = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes bring the new portrait under "portrait". A cancelled result, or one
        // without that extra, leaves the portrait alone.
        if ((requestCode == 12002 || requestCode == 12014) && resultCode == RESULT_OK && data != null && data.getStringExtra("portrait") != null) {
            model.getData().setPortrait(data.getStringExtra("portrait"));
            // Marks the model so later code can tell the photo changed.
            model.getData().setPhotoChanged(true);
            portraitView.loadImage(data.getStringExtra("portrait"), 12, false);
        }
    }

    public static PopupChoiceDialog getSexDialog(PersonChangeActivity a) {
        return a.sexDialog;
    }

    public static TextView getSexTextView(PersonChangeActivity a) {
        return a.sexTextView;
    }

    public static int getSelectedSex(PersonChangeActivity a) {
        return a.selectedSex;
    }

    public static void setSelectedSex(PersonChangeActivity a, int sex) {
        a.selectedSex = sex;
    }

    public static void setSaveEnabled(PersonChangeActivity a, boolean enabled) {
        a.saveButton.setEnabled(enabled);
        // A disabled button is drawn at half alpha; an enabled one is fully opaque.
        a.saveButton.setAlpha(enabled ? 1f : 0.5f);
    }

    public static TextView getSaveButton(PersonChangeActivity a) {
        return a.saveButton;
    }

    /** After a sex was picked: it counts as changed while it differs from the loaded one. */
    public static void onSexSelected(PersonChangeActivity a) {
        // With loaded sex 1, a pick of 2 counts as changed and a pick of 1 again does not. Any
        // pick clears saved.
        a.sexChanged = a.selectedSex != a.model.getData().getSex();
        a.saved = false;
    }

    public static PersonChangeModel getModel(PersonChangeActivity a) {
        return a.model;
    }

    public static View getRootLayout(PersonChangeActivity a) {
        return a.rootLayout;
    }

    public static int getLastLayoutHeight(PersonChangeActivity a) {
        return a.lastLayoutHeight;
    }

    public static void setLastLayoutHeight(PersonChangeActivity a, int height) {
        a.lastLayoutHeight = height;
    }

    public static Runnable getKeyboardHiddenRunnable(PersonChangeActivity a) {
        return a.keyboardHiddenRunnable;
    }

    /** The save button, which makes room while the keyboard is up. */
    public static View getHideOnKeyboardView(PersonChangeActivity a) {
        return a.saveButton;
    }

    public static void setNickNameModified(PersonChangeActivity a, boolean modified) {
        a.nickNameModified = modified;
    }

    public static void updateNickName(PersonChangeActivity a, String name) {
        a.nickNameView.setText(name);
    }

    public static PermissionJudgePolicy getPermissionJudgePolicy(PersonChangeActivity a) {
        return a.permissionJudgePolicy;
    }

    public static void setPermissionJudgePolicy(PersonChangeActivity a, PermissionJudgePolicy policy) {
        a.permissionJudgePolicy = policy;
    }

    public static WriteImagesInfo getImagesInfo(PersonChangeActivity a) {
        return a.imagesInfo;
    }

    public static void setSexChanged(PersonChangeActivity a, boolean changed) {
        a.sexChanged = changed;
    }

    /** The profile is modified while the sex or the birthday differs from the one saved. */
    public static void checkInfoChanged(PersonChangeActivity a) {
        // With a loaded birthday of 946684800 and a model value of 978307200, the profile counts
        // as modified even when sexChanged is false.
        a.infoModified = a.sexChanged || a.model.getData().getBirthdayTime() != a.loadedBirthdayTime;
    }

    public static boolean hasSaved(PersonChangeActivity a) {
        return a.saved;
    }

    public static boolean isInfoModified(PersonChangeActivity a) {
        return a.infoModified;
    }

    /** The nickname was edited (it is saved where it is edited). */
    public static boolean isInfoEdited(PersonChangeActivity a) {
        return a.nickNameModified;
    }

    public static CommonDialog getQuitConfirmDialog(PersonChangeActivity a) {
        return a.quitConfirmDialog;
    }

    public static boolean usePersonChangeDataExtra(PersonChangeActivity a) {
        // True whenever the opener put the key in the intent, even with a null value.
        return a.getIntent().hasExtra("person_change_data");
    }

    /** The new portrait goes to the account, as its other screens show it. */
    public static void notifyPhotoChanged(PersonChangeActivity a) {
        TbadkCoreApplication.setCurrentPortrait(a.model.getData().getPortrait());
    }

    public static View getScrollView(PersonChangeActivity a) {
        return a.scrollView;
    }

    public static TextView getNickNameView(PersonChangeActivity a) {
        return a.nickNameView;
    }

    public static TextView getConstellationView(PersonChangeActivity a) {
        return a.constellationView;
    }

    public static TextView getAgeView(PersonChangeActivity a) {
        return a.ageView;
    }

    /** Full years from the day to today. */
    public static int calculateAge(Date birthday) {
        // Both calendars use the default time zone and locale.
        Calendar born = Calendar.getInstance();
        born.setTime(birthday);
        Calendar now = Calendar.getInstance();
        // Subtracts the years, then takes one off while this year's birthday is still ahead. Born
        // 15 June 2000, on 10 June 2024 this gives 24 - 1 = 23; on 15 June 2024 it gives 24.
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        return now.get(Calendar.MONTH) < born.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) ? age - 1 : age;
    }

    /** The host's account switcher made this account the current one: the screen loads its profile. */
    public static void handleAccountSelected(PersonChangeActivity a, String account) {
        // A null or empty account name does not reload.
        if (!TextUtils.isEmpty(account)) {
            a.model.loadData();
        }
    }

    /** A new birthday may be saved. */
    public static void onBirthdayChanged(PersonChangeActivity a) {
        // Enables save without comparing with the loaded birthday, unlike the sex path through
        // checkInfoChanged.
        setSaveEnabled(a, true);
        a.saved = false;
    }
}
