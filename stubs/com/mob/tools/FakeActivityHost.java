/*
 * Stand-in for MobSDK / MobTools (com.mob), which are not served. Called members only.
 */
package com.mob.tools;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The real Activity that a FakeActivity page runs in (declared in the manifest). */
public class FakeActivityHost extends Activity {
    static final String EXTRA_PAGE = "fake_activity_page";
    private static final Map<Integer, FakeActivity> PAGES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private FakeActivity page;

    static int register(FakeActivity page) {
        int key = NEXT_KEY.incrementAndGet();
        PAGES.put(key, page);
        return key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = PAGES.remove(getIntent().getIntExtra(EXTRA_PAGE, 0));
        if (page == null) {
            finish();
            return;
        }
        page.activity = this;
        page.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (page != null) {
            page.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (page != null) {
            page.onDestroy();
        }
        super.onDestroy();
    }
}
