/*
 * Reports which of a fixed set of apps are installed, as a string of 0/1 flags. Each installed
 * package name gets ".box" appended and is hashed by MD5Util.encode, then each FRIEND_APP entry is
 * looked up in that hash list. getFriendAppInfo reads the context from a static field set by
 * getInstance, so getInstance must run first.
 */
package com.selmelio.common.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FriendAppAnalyzeHelper {
    private static FriendAppAnalyzeHelper mInstance;
    private static Context mContext;

    private FriendAppAnalyzeHelper() {
    }

    public static FriendAppAnalyzeHelper getInstance(Context context) {
        // The context is replaced on every call, even when the instance already exists, so the
        // latest caller's context is used.
        mContext = context;
        if (mInstance == null) {
            synchronized (FriendAppAnalyzeHelper.class) {
                if (mInstance == null) {
                    mInstance = new FriendAppAnalyzeHelper();
                }
            }
        }
        return mInstance;
    }

    private List<PackageInfo> getPackageInfoList(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 requests no extra package details; only packageName is read afterwards.
        return packageManager.getInstalledPackages(0);
    }

    public List<String> getPackageNameMD5List(Context context) {
        List<String> packageNameMD5List = new ArrayList<>();
        for (PackageInfo packageInfo : getPackageInfoList(context)) {
            String md5 = MD5Util.encode(packageInfo.packageName + ".box");
            packageNameMD5List.add(md5);
        }
        return packageNameMD5List;
    }
    public static final String[] FRIEND_APP = new String[]{
            "4e1fc03ae4ce80348a3d623c364d1fb1","193a1bee49281df6e575d68509c391ad","d395528f21ae44dec36ee4fe811689ab",
            "58d6e1396ad5c7b6d797fea05c141015","914682aad4b99ec3de459c318244e436","1815f8257831fda996ed2c2c795edb8e",
            "3e9a65a065101af564333337211bc2c9","23d86d899e624ce8aa82355cdeca2443"
    };
    public String getFriendAppInfo() {
        List<String> packageNameMD5List = getPackageNameMD5List(mContext);
        StringBuilder friendAppInfo = new StringBuilder();
        // Output keeps FRIEND_APP order, one character per entry: with these eight entries,
        // "00100000" means only the third hash matched.
        for (String str : FRIEND_APP) {
            if(packageNameMD5List.contains(str)) {
                friendAppInfo.append(1);
            } else{
                friendAppInfo.append(0);
            }
        }
        Log.d("gelun", "Android友商" + friendAppInfo.toString());
        return friendAppInfo.toString();
    }
}
