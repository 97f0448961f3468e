/*
 * Drives MainActivity through Robolectric to check its screen, drawer links, about dialog, dark
 * mode, up navigation, sharing and in-app update flow. Every test starts the activity with
 * start(), which sets it up and idles the main looper so that posted work finishes first.
 * tapDrawerRow and isNight read state back. Static values outlive a single test, so freshProcess
 * and stop put CompatDelegate.defaultNightMode and UpdateManager.availability back before the next
 * test.
 */
package com.torneno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import compat.CompatDelegate;

import navigation.Navigation;
import navigation.NavigationController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import update.UpdateManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so stop() can close the activity and tests can fetch the current activity again after a
     * theme change.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void freshProcess() {
        // The night mode is static, so without this reset one test's choice would carry into the
        // next.
        CompatDelegate.defaultNightMode = -1;
    }

    @After
    public void stop() {
        // availability is static too; tests that set it to 2 or 3 would otherwise change what
        // later tests see.
        UpdateManager.availability = 1;
        controller.close();
    }

    private MainActivity start(Intent intent) {
        // setup runs the activity through create, start, resume and making it visible. The idle
        // then runs anything those steps posted.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static NavigationView drawer(MainActivity activity) {
        return activity.findViewById(R.id.nav_view);
    }

    /** Opens the drawer, taps the row of an item, and gives the intent that this started. */
    private static Intent tapDrawerRow(MainActivity activity, int itemId) {
        // The drawer is opened first so the tap can be seen closing it.
        activity.appBarConfiguration.openableLayout.open();
        Menu menu = drawer(activity).getMenu();
        // Rows are matched by position: the drawer child at index i is taken as the row for menu
        // item i. An id missing from the menu clicks nothing, and the GONE check then fails
        // because the drawer stays open.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == itemId) {
                drawer(activity).getChildAt(i).performClick();
            }
        }
        // Every row tap closes the drawer, including rows that start nothing.
        assertEquals(View.GONE, drawer(activity).getVisibility());
        // Gives null when the tap started no activity, as for the home row.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean isNight(MainActivity activity) {
        // Only the night bits of uiMode count; other mode bits, such as the UI type, don't change
        // the result.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void startShowsDrawerLayoutToolbarLogoAndMenu() {
        MainActivity activity = start(null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(activity.binding.third, content.getChildAt(0));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title bit of the display options is clear, so the toolbar shows the logo view rather
        // than a title.
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        assertEquals(R.drawable.ic_menu, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_logo).getVisibility());
        // The drawer holds seven rows and starts GONE rather than merely closed.
        assertEquals(7, drawer(activity).getChildCount());
        assertEquals(View.GONE, drawer(activity).getVisibility());
    }

    @Test
    public void drawerLinksStartTheirIntents() {
        MainActivity activity = start(null);
        // getNextStartedActivity takes the queued intent off, so each call sees only the intent
        // from its own tap.
        assertEquals("https://tempbox.example/app/faq.html", tapDrawerRow(activity, R.id.nav_faq).getDataString());
        assertEquals("https://tempbox.example/app/privacy.html", tapDrawerRow(activity, R.id.nav_privacy).getDataString());
        assertEquals("https://tempbox.example/app/tos.html", tapDrawerRow(activity, R.id.nav_tos).getDataString());
        // Feedback goes through a chooser whose wrapped intent carries the mail address as data.
        Intent chooser = tapDrawerRow(activity, R.id.nav_feedback);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent feedback = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:info@tempbox.example", feedback.getDataString());
        assertNull(tapDrawerRow(activity, R.id.nav_home));
    }

    @Test
    public void aboutDialogShowsVersionAndItsButtonsWork() {
        MainActivity activity = start(null);
        tapDrawerRow(activity, R.id.nav_about);
        // getLatestDialog gives the dialog opened by the last tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Version: 1.0.5.12", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        // Rate both dismisses the dialog and starts the store link; Close below only dismisses, so
        // no activity is queued.
        dialog.findViewById(R.id.bt_rate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.tempbox", shadowOf(activity).getNextStartedActivity().getDataString());
        // The dialog is opened again because the rate tap dismissed the first one.
        tapDrawerRow(activity, R.id.nav_about);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_close).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void darkModeSwitchAndRowStoreTheFlagAndChangeTheTheme() {
        MainActivity activity = start(null);
        assertFalse(isNight(activity));
        ((Switch) drawer(activity).getMenu().findItem(R.id.nav_dark_mode).getActionView()).setChecked(true);
        // Checking the switch stores NIGHT_MODE and changes the theme; the idle lets the posted
        // change take effect.
        ShadowLooper.idleMainLooper();
        // Reading with the default false proves the flag was stored as true; reading with the
        // default true below proves it was stored as false rather than missing.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("NIGHT_MODE", false));
        // The controller may now hold a recreated activity, so it is fetched again before its
        // theme is read.
        activity = controller.get();
        assertTrue(isNight(activity));
        assertTrue(((Switch) drawer(activity).getMenu().findItem(R.id.nav_dark_mode).getActionView()).isChecked());
        // Tapping the row, not the switch, also toggles the flag, here back to off.
        tapDrawerRow(activity, R.id.nav_dark_mode);
        ShadowLooper.idleMainLooper();
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("NIGHT_MODE", true));
        assertFalse(isNight(controller.get()));
    }

    @Test
    public void nextStartKeepsTheStoredNightMode() {
        MainActivity first = start(null);
        // commit writes synchronously, so the flag is stored before the activity closes.
        PreferenceManager.getDefaultSharedPreferences(first).edit().putBoolean("NIGHT_MODE", true).commit();
        controller.close();
        // Resetting the static mode imitates a new process, so the stored flag is the only source
        // of night mode at the next start.
        CompatDelegate.defaultNightMode = -1;
        MainActivity activity = start(null);
        assertTrue(isNight(activity));
        assertTrue(((Switch) drawer(activity).getMenu().findItem(R.id.nav_dark_mode).getActionView()).isChecked());
    }

    @Test
    public void upOnTheEmailScreenOpensTheDrawer() {
        MainActivity activity = start(null);
        // On the top-level screen the up item opens the drawer instead of navigating.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, drawer(activity).getVisibility());
    }

    @Test
    public void upBelowTheTopLevelPopsTheBackStack() {
        MainActivity activity = start(null);
        NavigationController navController = Navigation.findController(activity);
        navController.navigate(R.id.messageFragment);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        // After one step down, up pops back to emailFragment and leaves the drawer hidden.
        assertEquals(R.id.emailFragment, navController.getCurrentDestination().id);
        assertEquals(View.GONE, drawer(activity).getVisibility());
    }

    private static Intent deepLink(int... ids) {
        // Builds an intent whose extra lists the deep-link ids, graph first and destination last,
        // as the up tests pass them.
        return new Intent().putExtra("android-support-nav:controller:deepLinkIds", ids);
    }

    @Test
    public void upFromADeepLinkStartsItsParentTask() {
        // Up from a deep-linked message drops the last id, so the parent intent holds only
        // nav_graph. This activity finishes so that the started task replaces it.
        MainActivity activity = start(deepLink(R.id.nav_graph, R.id.messageFragment));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent parent = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new int[]{R.id.nav_graph}, parent.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upFromAUriDeepLinkStartsTheGraphWithItsArguments() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("torneno://message?id=7")));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent parent = shadowOf(activity).getNextStartedActivity();
        assertArrayEquals(new int[]{R.id.nav_graph}, parent.getIntArrayExtra("android-support-nav:controller:deepLinkIds"));
        // The URI query parameter travels into the parent's extras bundle, here as the string 7
        // under id.
        assertEquals("7", parent.getBundleExtra("android-support-nav:controller:deepLinkExtras").getString("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upRefusesADeepLinkIdNotInTheGraph() {
        MainActivity activity = start(deepLink(12345, R.id.messageFragment));
        // 12345 is not a graph id, so resolving the path on up throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> shadowOf(activity).clickMenuItem(android.R.id.home));
    }

    @Test
    public void shareSendsTheSubjectAndText() {
        MainActivity activity = start(null);
        // The share item queues a plain-text send intent with the subject string and a text that
        // begins with a fixed sentence.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Keep your real mailbox clean"));
    }

    @Test
    public void noUpdateStartsNothing() {
        MainActivity activity = start(null);
        // With availability at its reset value no flow starts, so nothing is queued for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void availableUpdateAtStartStartsTheFlow() {
        // Set before start, so the check at startup sees it and starts the flow with request code
        // 100.
        UpdateManager.availability = 2;
        MainActivity activity = start(null);
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void updateInProgressOnResumeStartsTheFlow() {
        MainActivity activity = start(null);
        // Set after start, so only the check on the resume that follows the pause can see it.
        UpdateManager.availability = 3;
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(100, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void onlyACancelledUpdateShowsAToast() {
        MainActivity activity = start(null);
        // The result code decides: RESULT_OK shows nothing, while RESULT_CANCELED for request 100
        // shows the cancel toast.
        activity.onActivityResult(100, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getLatestToast());
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Update cancelled", ShadowToast.getTextOfLatestToast());
    }
}
