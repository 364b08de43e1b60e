/*
 * Stand-in for MobSDK / MobTools (com.mob), which are not served. Called members only.
 */
package com.mob.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

/** A page that runs inside FakeActivityHost, which forwards its lifecycle to the page. */
public class FakeActivity {
    protected Activity activity;

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void setContentView(View view) {
        activity.setContentView(view);
    }

    public void show(Context context, Intent intent) {
        Intent start = intent == null ? new Intent() : new Intent(intent);
        start.setClass(context, FakeActivityHost.class);
        start.putExtra(FakeActivityHost.EXTRA_PAGE, FakeActivityHost.register(this));
        if (!(context instanceof Activity)) {
            start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(start);
    }
}
