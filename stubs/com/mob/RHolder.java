/*
 * Stand-in for MobSDK / MobTools (com.mob), which are not served. Called members only.
 */
package com.mob;

/** Holds the resource ids that the app registers for the authorization dialog and its activity. */
public final class RHolder {
    private static final RHolder INSTANCE = new RHolder();
    private int dialogLayoutId;
    private int dialogThemeId;
    private int activityThemeId;

    public static RHolder getInstance() {
        return INSTANCE;
    }

    public RHolder setDialogLayoutId(int id) {
        dialogLayoutId = id;
        return this;
    }

    public RHolder setDialogThemeId(int id) {
        dialogThemeId = id;
        return this;
    }

    public RHolder setActivityThemeId(int id) {
        activityThemeId = id;
        return this;
    }

    public int getDialogLayoutId() {
        return dialogLayoutId;
    }

    public int getDialogThemeId() {
        return dialogThemeId;
    }

    public int getActivityThemeId() {
        return activityThemeId;
    }
}
