/*
 * Base class for the Robolectric tests. It starts the Server on Server.PORT once per class, starts
 * it again and resets it before each test, and tears Glide down after each test. It gives
 * subclasses helpers to run the main looper until a condition holds (waitUntil), to click and run
 * what the click posted, to log in and store the user as the app does, and to open the activity
 * that was started next. Tests that stop the Server rely on the next test's setup starting it
 * again.
 */
package com.by.yuquan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.app.service.ServiceCallBack;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import stubserver.Server;

/** Runs the app under Robolectric against the backend stand-in, started in-process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @BeforeClass
    public static void startBackend() throws Exception {
        Server.start(Server.PORT);
    }

    @Before
    public void resetBackend() throws Exception {
        // Calling start before reset means a test that stopped the Server still gets one here.
        // reset then returns its data to the same starting state for each test.
        Server.start(Server.PORT).reset();
    }

    @After
    public void tearDownGlide() {
        // Glide.tearDown drops Glide's singleton, so each test's activities get a fresh instance.
        Glide.tearDown();
    }

    /** Runs the main looper until the condition holds, while the services answer. */
    public static void waitUntil(BooleanSupplier condition) {
        // The limit is ten seconds. The 10 ms sleeps let replies from other threads arrive between
        // idles. A condition still false at the end fails the test with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    public static void click(View view) {
        // Idling after the click runs whatever the click posted to the main looper before the test
        // checks the result.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through LoginService and stores what LoginSelectActivity stores. */
    public static void login(String mobile, String password) {
        // A one-slot array lets the anonymous callback set a value that the lambda below can read.
        // Both success and fail fill the slot, so the wait ends on either answer.
        final HashMap[] reply = new HashMap[1];
        LoginService.getInstance(RuntimeEnvironment.getApplication()).login(mobile, password, new ServiceCallBack() {
            public void success(HashMap backMap) { reply[0] = backMap; }
            public void fail(HashMap backMap) { reply[0] = backMap; }
        });
        waitUntil(() -> reply[0] != null);
        HashMap data = (HashMap) reply[0].get("data");
        HashMap user = (HashMap) data.get("user");
        // TOKEN and USERID are stored as strings and USERINFO as the user map in JSON. These are
        // the same keys the tests later read back.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "TOKEN", String.valueOf(data.get("token")));
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERID", String.valueOf(user.get("id")));
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "USERINFO", new Gson().toJson(user));
    }

    /** Asserts the activity started next and opens it with its intent. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the recorded intent, so each started activity can be
        // taken only once. Only the class name is compared. The intent is passed on so the new
        // activity sees its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
