package com.bralarel.androlina;

import android.app.Application;

/**
 * Values shared by the activities: the section that OkActivity shows, the native string, and the
 * signed-in user.
 */
public class Globals extends Application {
    private String sectionName;
    private String commonx;
    private String appUser;
    private String email;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getCommonx() {
        return commonx;
    }

    public void setCommonx(String commonx) {
        this.commonx = commonx;
    }

    public String getAppUser() {
        return appUser;
    }

    public void setAppUser(String appUser) {
        this.appUser = appUser;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
