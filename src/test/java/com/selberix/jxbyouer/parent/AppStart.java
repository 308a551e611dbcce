/*
 * Works as a runnable command: main runs this class's one test through JUnitCore, prints every
 * failure's trace and exits with 0 or 1. The test drives the app from SplashActivity through the
 * welcome guide pages, the login form and the main screen's four tabs, printing each screen's
 * class name as it is reached. It then starts again from the splash, and the screen that follows
 * must be the tabbed main screen, because printTabs reads its tab views.
 */
package com.selberix.jxbyouer.parent;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.parent.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: runs the API server stand-in and the app in Robolectric from SEApplication and
 * SplashActivity, and prints each screen it reaches: the first start (welcome guide, then log in as a
 * seeded parent) and a second start with that login kept.
 */
public class AppStart extends AppTest {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code lets a shell or build step tell a passing run from a failing one without
        // parsing the printed traces.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Builds and sets up SplashActivity, and returns the activity it starts once the main looper
     * has run two seconds ahead.
     */
    private static Activity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);
        // Runs the main-looper work that falls due within two seconds, so the activity the splash
        // starts is there for next(splash) to pick up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return print(next(splash));
    }

    private static Activity print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    @Test
    public void run() {
        System.out.println("API server stand-in: " + com.selberix.jxbyouer.common.Constant.API_SERVER);
        System.out.println("-- first start");
        Activity welcome = start();
        ViewPager guide = welcome.findViewById(R.id.guide_control);
        // Starts at page 1 because the pager already shows page 0, and page + 1 prints a one-based
        // number: with a three-page adapter it prints "guide page 2 of 3" and then "guide page 3
        // of 3".
        for (int page = 1; page < guide.getAdapter().getCount(); page++) {
            guide.setCurrentItem(page);
            System.out.println("  guide page " + (page + 1) + " of " + guide.getAdapter().getCount());
        }
        click(welcome, R.id.guide_login_button);
        Activity login = print(next(welcome));
        System.out.println("  log in as 13800000001 / 123456");
        ((EditText) login.findViewById(R.id.login_username_edittext)).setText("13800000001");
        ((EditText) login.findViewById(R.id.login_password_edittext)).setText("123456");
        click(login, R.id.login_btn);
        // The screen started by the login button must be the main screen, or printTabs fails on
        // the missing tab views.
        printTabs(print(next(login)));
        System.out.println("-- second start");
        printTabs(start());
    }

    private static void printTabs(Activity main) {
        // Each id must be a TextView on the given screen, or the cast fails.
        for (int id : new int[]{R.id.main_tab_classcircle, R.id.main_tab_albums, R.id.main_tab_discovery, R.id.main_tab_more}) {
            System.out.println("  tab: " + ((TextView) main.findViewById(id)).getText());
        }
    }
}
