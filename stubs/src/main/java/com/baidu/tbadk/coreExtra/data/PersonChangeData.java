package com.baidu.tbadk.coreExtra.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's profile of the own account as the profile-edit screen changes it (mem is the member type,
 * which the host reads back as getMen).
 */
public class PersonChangeData implements Serializable {
    public String nickNameInVerifying;
    public boolean isNickNameInVerifying;
    private String name;
    private String nameShow;
    private String tempNickName;
    private String portrait;
    private String intro;
    private String forumAge;
    private String tiebaId;
    private String isBusinessAccount;
    private Long alaId;
    private Integer userAge;
    private Integer birthdayShowStatus;
    private Integer nickNameLeftDays;
    private long birthdayTime;
    private int sex;
    private int mem;
    private boolean photoChanged;
    private final List<String> interestedForums = new ArrayList<>();

    public String getNameShow() {
        return nameShow;
    }

    public void setNameShow(String nameShow) {
        this.nameShow = nameShow;
    }

    public String getTempNickName() {
        return tempNickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public List<String> getInterestedForums() {
        return interestedForums;
    }

    public long getBirthdayTime() {
        return birthdayTime;
    }

    public void setBirthdayTime(Long birthdayTime) {
        this.birthdayTime = birthdayTime == null ? 0 : birthdayTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex == null ? 0 : sex;
    }

    public void setMem(int mem) {
        this.mem = mem;
    }

    public int getMen() {
        return mem;
    }

    public Integer getNickNameLeftDays() {
        return nickNameLeftDays;
    }

    public void setNickNameLeftDays(Integer days) {
        this.nickNameLeftDays = days;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setForumAge(String forumAge) {
        this.forumAge = forumAge;
    }

    public void setTiebaId(String tiebaId) {
        this.tiebaId = tiebaId;
    }

    public void setAlaId(Long alaId) {
        this.alaId = alaId;
    }

    public void setUserAge(Integer userAge) {
        this.userAge = userAge;
    }

    public void setBirthdayShowStatus(Integer status) {
        this.birthdayShowStatus = status;
    }

    public void setIsBusinessAccount(String isBusinessAccount) {
        this.isBusinessAccount = isBusinessAccount;
    }

    public boolean getPhotoChanged() {
        return photoChanged;
    }

    public void setPhotoChanged(boolean photoChanged) {
        this.photoChanged = photoChanged;
    }
}
