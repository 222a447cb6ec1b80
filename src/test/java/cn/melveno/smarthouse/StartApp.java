/*
 * Launches the app from the splash screen and accepts the first dialog. It then follows each
 * activity a screen starts, launching that activity and printing its visible texts and buttons,
 * until a screen starts nothing more. Finally it taps the second and third bottom tabs and prints
 * the screen after each tap. settle bounds every wait, and print walks the view tree, plus the
 * tree of a shown dialog, depth first.
 */
package cn.melveno.smarthouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import cn.melveno.smarthouse.activity.splash.SplashActivity;

/**
 * The start (README, "Commands"): launches the app from its launcher activity against the
 * stand-in servers as a user does on a first launch, follows each activity it starts, and prints
 * what each screen shows, then each bottom tab of the main screen. Not a test: its name keeps it
 * out of the test run; run it with -Dtest=StartApp.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        tapInDialog(R.id.tvSure);
        for (Intent next = settle(screen); next != null; next = settle(screen)) {
            screen = launch(next);
            print(screen);
        }
        for (int tab : new int[]{R.id.llTabTwo, R.id.llTabThree}) {
            screen.findViewById(tab).performClick();
            settle(screen);
            print(screen);
        }
    }

    /** Runs the app for up to two seconds of its clock; returns the activity that the screen started, if any. */
    private static Intent settle(Activity screen) {
        int[] ticks = {0};
        // The counter bounds the wait: the condition turns true on its 41st check even if no
        // activity has started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null || ++ticks[0] > 40);
        // getNextStartedActivity also removes the intent from the queue, so the same start is
        // never followed twice; a null result ends the loop in start.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Prints the screen's class, then the texts and buttons ([...], * when checked) visible on it and its dialog. */
    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        printViews(screen.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  -- dialog:");
            printViews(dialog.getWindow().getDecorView(), "    ");
        }
    }

    private static void printViews(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A view counts as a button when it has a click listener or is a Button. A TextView, or a
        // button with an id, is printed as one entry holding all the text below it; any other view
        // is descended into.
        boolean button = v.hasOnClickListeners() || v instanceof Button;
        if (v instanceof TextView || button && v.getId() != View.NO_ID) {
            StringBuilder text = new StringBuilder();
            texts(v, text);
            // An empty TextView that is not a button prints nothing, while an empty button falls
            // back to its resource entry name, e.g. [imgDevAdd].
            if (text.length() == 0 && !button) return;
            String label = text.length() > 0 ? text.toString().trim() : v.getResources().getResourceEntryName(v.getId());
            boolean checked = v instanceof Checkable && ((Checkable) v).isChecked();
            System.out.println(indent + (button ? "[" + label + "]" : label) + (checked ? " *" : ""));
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printViews(((ViewGroup) v).getChildAt(i), indent);
        }
    }

    /** The visible texts in the view and below it, one space apart. */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // Hidden branches are skipped whole, and nested texts are joined with a trailing space
        // that print trims.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append(' ');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
