/*
 * Stand-in for MobSDK / MobTools (com.mob), which are not served. Called members only.
 */
package com.mob;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** MobSDK's server can't be had: the grant results are kept here, by the token they were given for. */
public final class MobSDK {
    private static final Map<String, Boolean> GRANT_RESULTS = new ConcurrentHashMap<>();

    public static void submitPermissionGrantResult(boolean granted, String token, OperationCallback<Void> callback) {
        GRANT_RESULTS.put(String.valueOf(token), granted);
        if (callback != null) {
            callback.onComplete(null);
        }
    }

    /** The last result submitted for the token, or null when none was. */
    public static Boolean getPermissionGrantResult(String token) {
        return GRANT_RESULTS.get(String.valueOf(token));
    }
}
