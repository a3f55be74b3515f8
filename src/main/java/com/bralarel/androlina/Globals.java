/*
 * One Application instance holds these strings for the whole process, so a value that one screen
 * sets, such as the section name, is what the next screen reads back through its application.
 */
package com.bralarel.androlina;

import android.app.Application;

/**
 * Values shared by the activities: the section that OkActivity shows, the database passphrase,
 * and the signed-in user.
 */
public class Globals extends Application {
    /**
     * OkActivity picks its message by this name. SplashActivity sets it to NoConnection when the
     * device is offline.
     */
    private String sectionName;
    private String passphrase;
    private String appUser;
    private String email;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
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
