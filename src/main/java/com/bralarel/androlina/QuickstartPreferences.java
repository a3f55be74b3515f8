/*
 * Defines two string constants for other code to share as keys.
 */
package com.bralarel.androlina;

public class QuickstartPreferences {

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}
