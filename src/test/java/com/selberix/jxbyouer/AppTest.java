/*
 * Base of the Robolectric tests. Before each test it nulls the self-typed static fields of three
 * app classes, restarts ApiServer and points Constant.API_SERVER at it, gives the app HTTP client
 * a CountingPool, and resets ButterKnife's click switch and the ECDeviceKit login. Tests drive the
 * paused main looper through idleUntil, which the toast, dialog, next-screen and sign-in helpers
 * build on. settle waits for every counted request so that no reply lands in a later test.
 */
package com.selberix.jxbyouer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.httpclient.APPHttpClient;
import com.loopj.android.http.AsyncHttpClient;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each test runs against a fresh API server stand-in on 127.0.0.1 and with the
 * app's singletons reset, as after a new install.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshApp() throws Exception {
        // Only static fields whose type is the class itself are cleared, which catches a singleton
        // field whatever its name; other statics keep their values.
        for (Class<?> c : new Class<?>[]{AccountDataService.class, UploadImageManager.class, AlertPromptManager.class}) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
        // The old server is stopped before a new one starts, so each test gets its own instance
        // and address in API_SERVER.
        ApiServer.stop();
        Constant.API_SERVER = ApiServer.start();
    }

    /** Lets the requests a test left running finish within it, so that no reply reaches the next test. */
    @After
    public void settle() throws Exception {
        finishRequests();
    }

    /** Waits until every request the app has made is answered and its reply handled. */
    public static void finishRequests() throws Exception {
        // The cast relies on countRequests having installed a CountingPool, which every test's
        // @Before does.
        CountingPool pool = (CountingPool) httpClient().getThreadPool();
        // Both conditions are needed: pending reaches 0 when a worker finishes, but the reply it
        // posted may still wait on the main looper.
        idleUntil(() -> pool.pending.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static AsyncHttpClient httpClient() throws Exception {
        Field client = APPHttpClient.class.getDeclaredField("client");
        client.setAccessible(true);
        // client is a static field, so it is read with a null receiver.
        return (AsyncHttpClient) client.get(null);
    }

    /**
     * The HTTP client's pool as AsyncHttpClient makes it (cached threads), counting each request from its
     * hand-over until its reply is posted: a request just handed to an idle thread is not yet "active".
     */
    static class CountingPool extends ThreadPoolExecutor {
        final java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();

        CountingPool() {
            // Core size 0, no upper bound and a SynchronousQueue mean each request goes to an idle
            // or new thread at once, and idle threads end after 60 s.
            super(0, Integer.MAX_VALUE, 60L, java.util.concurrent.TimeUnit.SECONDS, new java.util.concurrent.SynchronousQueue<>());
        }

        @Override
        public void execute(Runnable command) {
            // Counting before hand-over makes a request pending even before any thread picks it
            // up.
            pending.incrementAndGet();
            super.execute(command);
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            // ThreadPoolExecutor calls afterExecute even when the task threw, so a failed request
            // still leaves the count.
            pending.decrementAndGet();
        }
    }

    @Before
    public void countRequests() throws Exception {
        AsyncHttpClient http = httpClient();
        // The pool is replaced only when it is not already counting, so a client that outlives a
        // test keeps one pool and its count.
        if (!(http.getThreadPool() instanceof CountingPool)) {
            http.setThreadPool(new CountingPool());
        }
    }

    /**
     * Static state a test may leave behind: Butter Knife's debounced clicks share one switch that a
     * post re-enables (lost with the looper at a test's end), and the chat stand-in's login.
     */
    @Before
    public void resetStaticState() throws Exception {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        com.yuntongxun.kitsdk.ECDeviceKit.unInitial();
    }

    /** Runs the paused main looper until done holds (HTTP replies arrive on it), for at most 30 s (a first test also loads the app). */
    public static void idleUntil(BooleanSupplier done) {
        // The 30 s limit is wall-clock time; each round idles the looper, then sleeps 10 ms so
        // that worker threads can post their replies.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the toast with this text. */
    public static void waitForToast(String text) {
        idleUntil(() -> ShadowToast.showedToast(text));
    }

    /** Waits until the activity starts another screen, then starts that screen as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent[] started = new Intent[1];
        // Assigning inside the condition keeps the last polled intent for use after the wait.
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<T> type = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            // setup() drives the new activity through create, start and resume with the captured
            // intent.
            return Robolectric.buildActivity(type, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        // performClick goes through ButterKnife's debounce, so this click can be dropped while the
        // shared flag is off; tap handles that case.
        view.performClick();
    }

    /**
     * Clicks a view as a person's later tap: ButterKnife's debounced clicks are enabled again (its static flag
     * outlives a test whose re-enable post never ran).
     */
    public static void tap(View view) {
        // Idling first runs pending posts before the flag is forced back to true.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Like idleUntil, but the paused main looper's clock also moves on (100 ms a round), so delayed messages run. */
    public static void idleUntilLater(BooleanSupplier done) {
        idleUntil(() -> {
            // Each poll moves the looper clock 100 ms, so a message delayed 1 s runs after about
            // ten polls; the 30 s limit stays wall-clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** Logs a seed account in (password 123456) through the app's AccountDataService, and waits for it. */
    public static void signIn(String phone) {
        boolean[] done = new boolean[1];
        // The listener ignores the reply, so a failed login also ends the wait.
        AccountDataService.login(phone, "123456", (response, data) -> done[0] = true);
        idleUntil(() -> done[0]);
    }

    /** Waits for the showing alert dialog whose title or message is text, and returns it. */
    public static android.app.AlertDialog dialog(String text) {
        android.app.AlertDialog[] found = new android.app.AlertDialog[1];
        idleUntil(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                // Title and message go through String.valueOf, so a null title becomes "null" and
                // does not match ordinary text.
                if (d instanceof android.app.AlertDialog && d.isShowing()
                        && (text.equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getTitle()))
                        || text.equals(String.valueOf(shadowOf((android.app.AlertDialog) d).getMessage())))) {
                    // The loop does not stop at a match, so with several matching dialogs the last
                    // one listed is returned.
                    found[0] = (android.app.AlertDialog) d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
