/*
 * Runs the app's navigation-drawer screen. onCreate installs the splash screen and forces a font
 * scale of 1. It then restores the saved night mode and starts the in-app update check, push setup
 * and a one-time ads initialization, before binding the drawer layout and wiring navigation, the
 * dark-mode switch and the drawer menu. The binding and app bar configuration built there are
 * stored in fields that later callbacks read, so onCreate must run first. onSupportNavigateUp
 * opens the drawer on the top-level screen, and otherwise pops the back stack or rebuilds a task
 * stack from deep-link extras. onResume checks update info again and may start the update flow,
 * while setNightMode persists the night-mode choice that start-up, the switch and the drawer item
 * share.
 */
package com.torneno;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import ads.AdapterCreator;
import ads.AdsExecutors;
import ads.AdsFlags;
import ads.AdsLog;
import ads.InitSwitches;
import ads.Quad;

import adsclient.AdsClient;
import adsclient.BackgroundInitTask;
import adsclient.InitCallback;
import adsclient.MobileAdsSettings;
import adsclient.SecondaryInitTask;

import binding.AppBarMainBinding;

import bundles.BundleUtils;

import checks.NullChecks;

import collections.ListUtils;

import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;

import compat.CompatActivity;
import compat.CompatDelegate;

import component.UpdateComponent;

import inject.ComponentBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Set;

import listeners.AdsInitListener;
import listeners.CloseClickListener;
import listeners.PrivacyClickListener;
import listeners.RateClickListener;
import listeners.TermsClickListener;
import listeners.UpdateInfoListener;

import navhelper.NavMatcher;

import navigation.DeepLinkBuilder;
import navigation.DeepLinkRequest;
import navigation.Destination;
import navigation.Graph;
import navigation.Navigation;
import navigation.NavigationController;

import navui.ActionBarUpdater;
import navui.AppBarConfig;
import navui.NavItemListener;
import navui.NavViewUpdater;

import openable.Openable;

import pairs.Pair;

import splash.SplashScreenBase;
import splash.SplashScreenV31;

import tasks.SuccessListener;
import tasks.SuccessListenerEntry;
import tasks.Task;
import tasks.TaskExecutor;
import tasks.TaskExecutors;

import update.ContextModule;
import update.UpdateComponentHolder;
import update.UpdateInfo;
import update.UpdateManager;

public class MainActivity extends CompatActivity {
    /**
     * Built in onCreate with the drawer as its openable layout and emailFragment as the only
     * top-level destination; onSupportNavigateUp requires it to be set.
     */
    public AppBarConfig appBarConfiguration;
    /**
     * Holds the bound views: first is the layout root, second the app bar binding with the
     * toolbar, third the same root as a DrawerLayout, and fourth the NavigationView; the listeners
     * read the toolbar and drawer from here.
     */
    public Quad binding;
    /**
     * Taken from the shared update component in onCreate; onResume and its success listener use
     * it, which relies on onCreate having run first.
     */
    public UpdateManager appUpdateManager;

    /**
     * Decides what the toolbar up button does, falling back to the superclass only when none of
     * the cases below handles it.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        NavigationController navController = Navigation.findController(this);
        AppBarConfig configuration = this.appBarConfiguration;
        // The configuration is checked on every up press, before any branch uses it.
        NullChecks.requireParam("configuration", configuration);
        Openable openableLayout = configuration.openableLayout;
        Destination currentDestination = navController.getCurrentDestination();
        Set<Integer> topLevelDestinations = configuration.topLevelDestinations;
        boolean handled;
        // The drawer opens only when there is an openable layout and the current destination is
        // one of the top-level destinations; every other case goes to the else branches.
        if (openableLayout == null || currentDestination == null
                || !NavMatcher.matchesDestinations(currentDestination, topLevelDestinations)) {
            // With exactly one destination reported there is nothing to pop, so up instead tries
            // to leave through a deep-link task stack; with more, it simply pops.
            if (navController.getDestinationCount() == 1) {
                Activity activity = navController.activity;
                Intent intent;
                BaseBundle extras;
                // Extras stay null when the controller has no activity or the activity has no
                // intent, which routes to the parent-graph path below.
                if (activity != null && (intent = activity.getIntent()) != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                deepLink:
                {
                    // With no deep-link id array in the extras, up targets the nearest enclosing
                    // graph that does not start at the current screen.
                    if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                        Destination destination = navController.getCurrentDestination();
                        NullChecks.requireNonNull(destination);
                        int destinationId;
                        Graph parent;
                        // Walk up to the first parent graph that does not start at the child
                        do {
                            // Example: node 7 sits in graph A whose start is 7, and A sits in
                            // graph B whose start is 9; the first pass moves on because A starts
                            // at 7, the second stops at B because B does not start at A's id, so
                            // the deep link targets B. Reaching a null parent leaves the block
                            // with handled false.
                            destinationId = destination.id;
                            parent = destination.parent;
                            destination = parent;
                            if (destination == null) {
                                break deepLink;
                            }
                        } while (parent.startDestinationId == destinationId);
                        // This bundle becomes the deep-link extras of the new task; it carries the
                        // original intent only when that intent has a data URI.
                        Bundle bundle = new Bundle();
                        Activity activity2 = navController.activity;
                        if (activity2 != null && activity2.getIntent() != null) {
                            Activity activity3 = navController.activity;
                            NullChecks.requireNonNull(activity3);
                            if (activity3.getIntent().getData() != null) {
                                Activity activity4 = navController.activity;
                                NullChecks.requireNonNull(activity4);
                                bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity4.getIntent());
                                Graph graph = navController.graph;
                                NullChecks.requireNonNull(graph);
                                Activity activity5 = navController.activity;
                                NullChecks.requireNonNull(activity5);
                                Intent intent2 = activity5.getIntent();
                                NullChecks.requireExpression("activity!!.intent", intent2);
                                // When the graph matches the launching intent as a deep link, the
                                // matched arguments merged with the destination's defaults are
                                // added to the extras too.
                                Destination.DeepLinkMatch match = graph.matchDeepLink(new DeepLinkRequest(intent2));
                                if (match != null) {
                                    bundle.putAll(match.destination.mergeDefaultArgs(match.arguments));
                                }
                            }
                        }
                        // Rebuilds the stack with the chosen parent as its only entry, starts it
                        // as a new set of activities and finishes this one, so up leaves the
                        // current task.
                        DeepLinkBuilder builder = new DeepLinkBuilder(navController);
                        int parentId = destination.id;
                        builder.destinations.clear();
                        builder.destinations.add(new DeepLinkBuilder.Entry(parentId, null));
                        if (builder.graph != null) {
                            builder.verifyDestinations();
                        }
                        builder.intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                        builder.createTaskStackBuilder().startActivities();
                        Activity activity6 = navController.activity;
                        if (activity6 != null) {
                            activity6.finish();
                        }
                        return true;
                    }
                    // This path applies only when the controller marks the deep link as handled;
                    // otherwise handled stays false and the superclass decides.
                    if (navController.deepLinkHandled) {
                        Activity activity2 = navController.activity;
                        NullChecks.requireNonNull(activity2);
                        Intent intent2 = activity2.getIntent();
                        Bundle extras2 = intent2.getExtras();
                        NullChecks.requireNonNull(extras2);
                        int[] intArray = extras2.getIntArray("android-support-nav:controller:deepLinkIds");
                        NullChecks.requireNonNull(intArray);
                        ArrayList arrayList = new ArrayList();
                        for (int i : intArray) {
                            arrayList.add(Integer.valueOf(i));
                        }
                        ArrayList parcelableArrayList = extras2.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                        if (arrayList.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        // Drops the last id, the screen being left, and keeps it for comparison;
                        // the argument list, when present, loses its last entry too so the indexes
                        // stay aligned. Example: ids [1, 5, 8] leave [1, 5] with 8 removed.
                        int intValue = ((Number) arrayList.remove(ListUtils.lastIndex(arrayList))).intValue();
                        if (parcelableArrayList != null) {
                            if (parcelableArrayList.isEmpty()) {
                                throw new NoSuchElementException("List is empty.");
                            }
                            parcelableArrayList.remove(ListUtils.lastIndex(parcelableArrayList));
                        }
                        // A single-id deep link leaves an empty list and nothing to rebuild, so up
                        // falls through to the superclass.
                        if (!arrayList.isEmpty()) {
                            Destination found = NavigationController.findDestination(navController.getGraph(), intValue);
                            // A graph id stands for its start destination, so the comparison is
                            // made with the screen that graph would show.
                            if (found instanceof Graph) {
                                intValue = Graph.Companion.findStartDestination((Graph) found).id;
                            }
                            Destination current = navController.getCurrentDestination();
                            // The stack is rebuilt only when the removed id is the screen now
                            // shown; for ids [1, 5, 8] with 8 current, the new task holds 1 then
                            // 5, each paired with the argument bundle at the same index.
                            if (current != null && intValue == current.id) {
                                DeepLinkBuilder builder = new DeepLinkBuilder(navController);
                                // The new extras carry the original intent plus any extras the
                                // earlier deep link stored.
                                Bundle bundle = BundleUtils.bundleOf(new Pair<>("android-support-nav:controller:deepLinkIntent", intent2));
                                Bundle bundle2 = extras2.getBundle("android-support-nav:controller:deepLinkExtras");
                                if (bundle2 != null) {
                                    bundle.putAll(bundle2);
                                }
                                builder.intent.putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                                int index = 0;
                                for (Object item : arrayList) {
                                    int nextIndex = index + 1;
                                    // Guards the running index against integer overflow before it
                                    // picks arguments.
                                    if (index < 0) {
                                        ListUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    int destinationId = ((Number) item).intValue();
                                    Bundle args = parcelableArrayList != null ? (Bundle) parcelableArrayList.get(index) : null;
                                    builder.destinations.add(new DeepLinkBuilder.Entry(destinationId, args));
                                    if (builder.graph != null) {
                                        builder.verifyDestinations();
                                    }
                                    index = nextIndex;
                                }
                                builder.createTaskStackBuilder().startActivities();
                                Activity activity3 = navController.activity;
                                if (activity3 != null) {
                                    activity3.finish();
                                }
                                return true;
                            }
                        }
                    }
                }
                handled = false;
            } else {
                handled = navController.popBackStack();
            }
        } else {
            openableLayout.open();
            handled = true;
        }
        // Reached when the drawer was opened, the stack was popped or no deep-link case applied; a
        // false result here lets the superclass try its own up handling.
        if (handled || super.onSupportNavigateUp()) {
            return true;
        }
        return false;
    }

    /**
     * Runs start-up in a fixed order: splash, display and theme setup, services, then view
     * binding; a missing required view ends start-up with a NullPointerException naming that
     * view's resource.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new SplashScreenV31(this) : new SplashScreenBase(this)).install();
        // The splash screen is installed before this call, using the newer variant on Android 12
        // (API S) and later.
        super.onCreate(bundle);
        // Switches to the theme without an action bar, since the bound toolbar is set as the
        // support action bar below.
        setTheme(R.style.Theme_TorneNo_NoActionBar);

        // Keep text size independent of the system font scale
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        // With fontScale forced to 1, scaledDensity equals density, so sp units size like dp; for
        // density 2.0 the scaled density is 2.0 × 1 = 2.0.
        displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
        // Applies the fixed scale to the base context's resources so later inflation uses it.
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored flag picks the night mode: 2 when true, 1 otherwise; setNightMode writes the
        // same value back to the preference.
        if (defaultSharedPreferences.getBoolean("NIGHT_MODE", false)) {
            CompatDelegate.setDefaultNightMode(2);
            setNightMode(true);
        } else {
            CompatDelegate.setDefaultNightMode(1);
            setNightMode(false);
        }

        // Lazily create the shared in-app update component
        UpdateComponent updateComponent;
        // Locking on the holder class lets only one thread create the component; every later call
        // reuses the stored one.
        synchronized (UpdateComponentHolder.class) {
            if (UpdateComponentHolder.component == null) {
                ComponentBuilder componentBuilder = new ComponentBuilder();
                Context applicationContext = getApplicationContext();
                // Prefers the application context, which outlives this activity; the activity
                // itself is used only when getApplicationContext returns null.
                Context context = applicationContext == null ? this : applicationContext;
                ContextModule contextModule = new ContextModule(context);
                componentBuilder.contextModule = contextModule;
                UpdateComponentHolder.component = new UpdateComponent(contextModule);
            }
            updateComponent = UpdateComponentHolder.component;
        }
        this.appUpdateManager = updateComponent.managerProvider.get();
        // UpdateInfoListener receives the update info on the default executor; the entry is queued
        // before notifyIfComplete runs, so that call sees it.
        Task updateInfoTask = this.appUpdateManager.getUpdateInfo();
        UpdateInfoListener updateInfoListener = new UpdateInfoListener(this);
        TaskExecutor executor = TaskExecutors.defaultExecutor;
        updateInfoTask.listenerQueue.add(new SuccessListenerEntry(executor, updateInfoListener));
        updateInfoTask.notifyIfComplete();

        // Starts the push-notification SDK with this context before its app id is set.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // Start ads initialization only if it is neither running nor finished
        AdsInitListener adsInitListener = new AdsInitListener();
        MobileAdsSettings settings = MobileAdsSettings.getInstance();
        boolean startInitialization = false;
        // Under settings.lock: a running initialization just queues this listener. A finished one
        // tells it the status at once. Only the first caller claims the work, and it runs outside
        // this lock.
        synchronized (settings.lock) {
            if (settings.initializing) {
                settings.listeners.add(adsInitListener);
            } else if (settings.initialized) {
                adsInitListener.onInitializationComplete(settings.initializationStatus());
            } else {
                settings.initializing = true;
                settings.listeners.add(adsInitListener);
                startInitialization = true;
            }
        }
        // Only the caller that claimed the work runs this; managerLock serializes setting up the
        // manager, and a RemoteException there is logged without stopping the rest.
        if (startInitialization) {
            synchronized (settings.managerLock) {
                try {
                    settings.ensureSettingManager(this);
                    settings.settingManager.addInitListener(new InitCallback(settings));
                    settings.settingManager.setAdapterCreator(new AdapterCreator());
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdsFlags.initialize(this);
                // Thread choice: the background executor when the background switch and the async
                // flag are both on; the calling thread when the async flag is off, or when the
                // background and parallel switches are both off; the secondary executor only with
                // background off, parallel on and the async flag on.
                if (((Boolean) InitSwitches.backgroundInit.value()).booleanValue() && ((Boolean) AdsClient.instance.flags.read(AdsFlags.asyncInitFlag)).booleanValue()) {
                    AdsLog.debug("Initializing on bg thread");
                    AdsExecutors.background.execute(new BackgroundInitTask(settings, this, adsInitListener));
                } else if (!((Boolean) InitSwitches.parallelInit.value()).booleanValue() || !((Boolean) AdsClient.instance.flags.read(AdsFlags.asyncInitFlag)).booleanValue()) {
                    AdsLog.debug("Initializing on calling thread");
                    settings.initOnCallingThread(this);
                } else {
                    AdsExecutors.secondary.execute(new SecondaryInitTask(settings, this, adsInitListener));
                }
            }
        }
        // Inflates without a parent so the root can be checked and then passed to setContentView;
        // missingId records which required view to report if a lookup fails.
        View inflate = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.app_bar_main;
        View appBarView = ViewBindings.findChildViewById(inflate, R.id.app_bar_main);
        missingView:
        {
            // Required views are checked in order: app bar, toolbar, toolbar logo, then navigation
            // view. A missing app bar or navigation view is reported from missingId at the end,
            // and a missing toolbar or logo from missingChildId through the app bar's resources.
            if (appBarView != null) {
                int missingChildId = R.id.toolbar;
                Toolbar toolbar = ViewBindings.findChildViewById(appBarView, R.id.toolbar);
                if (toolbar != null) {
                    if (ViewBindings.findChildViewById(appBarView, R.id.toolbar_logo) != null) {
                        // The casts require the app bar root to be a CoordinatorLayout and the
                        // layout root a DrawerLayout; any other type throws ClassCastException.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) appBarView;
                        AppBarMainBinding appBarMainBinding = new AppBarMainBinding(toolbar);
                        DrawerLayout drawerLayout = (DrawerLayout) inflate;
                        NavigationView navigationView = ViewBindings.findChildViewById(inflate, R.id.nav_view);
                        if (navigationView != null) {
                            // The root is stored twice, as first and third, so later code can read
                            // it as a DrawerLayout from third.
                            this.binding = new Quad(drawerLayout, appBarMainBinding, drawerLayout, navigationView);
                            setContentView(drawerLayout);
                            Toolbar toolbar2 = ((AppBarMainBinding) this.binding.second).toolbar;
                            // The bound toolbar becomes the support action bar, and its title is
                            // cleared right after.
                            getDelegate().setSupportActionBar(toolbar2);
                            getSupportActionBar().hideTitle();
                            setTitle(null);
                            Quad quad = this.binding;
                            DrawerLayout drawerLayout2 = (DrawerLayout) quad.third;
                            NavigationView navigationView2 = (NavigationView) quad.fourth;
                            // emailFragment is the only top-level destination, so
                            // onSupportNavigateUp opens the drawer there instead of navigating up.
                            int[] topLevelIds = {R.id.emailFragment};
                            HashSet hashSet = new HashSet();
                            for (int index = 0; index < 1; index++) {
                                hashSet.add(Integer.valueOf(topLevelIds[index]));
                            }
                            // The drawer becomes the openable layout that onSupportNavigateUp
                            // opens.
                            AppBarConfig appBarConfig = new AppBarConfig(hashSet, drawerLayout2);
                            this.appBarConfiguration = appBarConfig;
                            NavigationController navController = Navigation.findController(this);
                            NullChecks.requireParam("configuration", appBarConfig);
                            navController.addDestinationListener(new ActionBarUpdater(this, appBarConfig));
                            NullChecks.requireParam("navigationView", navigationView2);
                            navigationView2.setNavigationItemSelectedListener(new NavItemListener(navController, navigationView2));
                            WeakReference weakReference = new WeakReference(navigationView2);
                            // The navigation view is passed through a WeakReference, so this
                            // listener does not keep it reachable on its own.
                            navController.addDestinationListener(new NavViewUpdater(weakReference, navController));
                            // The dark-mode item's action view is cast to SwitchCompat; the
                            // anonymous classes below capture it.
                            final SwitchCompat darkModeSwitch = (SwitchCompat) navigationView2.getMenu().findItem(R.id.nav_dark_mode).getActionView();
                            // Checked before the listener is attached, so this call stores
                            // nothing.
                            darkModeSwitch.setChecked(true);
                            darkModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                    int mode;
                                    // Switch on means mode 2 and a stored true, off means mode 1
                                    // and a stored false; the preference is written before the
                                    // mode changes.
                                    if (isChecked) {
                                        mode = 2;
                                        MainActivity.this.setNightMode(true);
                                    } else {
                                        mode = 1;
                                        MainActivity.this.setNightMode(false);
                                    }
                                    CompatDelegate.setDefaultNightMode(mode);
                                }
                            });
                            // Runs after the listener is attached, so the listener fires only when
                            // night mode is off: the switch moves from checked to unchecked, which
                            // stores false and sets mode 1 again.
                            darkModeSwitch.setChecked(CompatDelegate.defaultNightMode == 2);
                            navController.addDestinationListener(new NavigationController.DestinationListener() {
                                @Override
                                public final void onDestinationChanged(NavigationController controller, Destination destination, Bundle bundle) {
                                    // Only the email screen gets the menu icon, read from the
                                    // ic_menu attribute of the Theme_TorneNo style; getResourceId
                                    // falls back to 0 when the attribute is absent, and
                                    // getDrawable throws Resources.NotFoundException for 0.
                                    if (destination.id == R.id.emailFragment) {
                                        TypedArray obtainStyledAttributes = getTheme().obtainStyledAttributes(R.style.Theme_TorneNo, new int[]{R.attr.ic_menu});
                                        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                                        Drawable drawable = getResources().getDrawable(resourceId);
                                        ((AppBarMainBinding) MainActivity.this.binding.second).toolbar.setNavigationIcon(drawable);
                                        // Releases the TypedArray once the id has been read; it is
                                        // not used again.
                                        obtainStyledAttributes.recycle();
                                    }
                                }
                            });
                            // Handles drawer menu taps; returning true marks the tapped item as
                            // selected, false leaves the selection unchanged.
                            navigationView2.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                                @Override
                                public final boolean onNavigationItemSelected(MenuItem menuItem) {
                                    ((DrawerLayout) MainActivity.this.binding.third).d(false);
                                    Intent intent;
                                    switch (menuItem.getItemId()) {
                                        case R.id.nav_about:
                                            MainActivity mainActivity = MainActivity.this;
                                            // The About dialog gets a transparent window
                                            // background, and each button's listener receives the
                                            // dialog.
                                            Dialog dialog = new Dialog(mainActivity);
                                            // It must be requested before setContentView.
                                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                            dialog.setContentView(R.layout.dialog_about);
                                            dialog.setCancelable(true);
                                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                            layoutParams.copyFrom(dialog.getWindow().getAttributes());
                                            // These attributes are applied only after show(), so
                                            // they override the window's default sizing.
                                            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                            ((TextView) dialog.findViewById(R.id.tv_version)).setText("Version: 1.0.5.12");
                                            dialog.findViewById(R.id.bt_rate).setOnClickListener(new RateClickListener(mainActivity, dialog));
                                            ((ImageButton) dialog.findViewById(R.id.bt_close)).setOnClickListener(new CloseClickListener(dialog));
                                            ((Button) dialog.findViewById(R.id.bt_terms)).setOnClickListener(new TermsClickListener(mainActivity, dialog));
                                            ((Button) dialog.findViewById(R.id.bt_privacy)).setOnClickListener(new PrivacyClickListener(mainActivity, dialog));
                                            dialog.show();
                                            dialog.getWindow().setAttributes(layoutParams);
                                            return true;
                                        case R.id.nav_dark_mode:
                                            // Toggles from the current default mode; changing the
                                            // switch state also runs its listener, which stores
                                            // the preference and sets the same mode again.
                                            // Returning false keeps the item unselected.
                                            if (CompatDelegate.defaultNightMode == 2) {
                                                CompatDelegate.setDefaultNightMode(1);
                                                darkModeSwitch.setChecked(false);
                                            } else {
                                                darkModeSwitch.setChecked(true);
                                                CompatDelegate.setDefaultNightMode(2);
                                            }
                                            return false;
                                        case R.id.nav_faq:
                                            // Web pages open through ACTION_VIEW; startActivity
                                            // throws ActivityNotFoundException when no app can
                                            // handle the URI.
                                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://tempbox.example/app/faq.html"));
                                            MainActivity.this.startActivity(intent);
                                            return true;
                                        case R.id.nav_feedback:
                                            // SENDTO with a mailto URI limits the match to email
                                            // apps, and the chooser lets the user pick one each
                                            // time.
                                            Intent intent2 = new Intent("android.intent.action.SENDTO");
                                            intent2.setData(Uri.parse("mailto:info@tempbox.example"));
                                            MainActivity.this.startActivity(Intent.createChooser(intent2, "Send feedback"));
                                            return true;
                                        // Home does nothing beyond marking itself selected.
                                        case R.id.nav_home:
                                            return true;
                                        case R.id.nav_privacy:
                                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://tempbox.example/app/privacy.html"));
                                            MainActivity.this.startActivity(intent);
                                            return true;
                                        case R.id.nav_tos:
                                            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://tempbox.example/app/tos.html"));
                                            MainActivity.this.startActivity(intent);
                                            return true;
                                        default:
                                            return false;
                                    }
                                }
                            });
                            return;
                        }
                        missingId = R.id.nav_view;
                        break missingView;
                    } else {
                        missingChildId = R.id.toolbar_logo;
                    }
                }
                String resourceName = appBarView.getResources().getResourceName(missingChildId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName2 = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Checks update info on every resume and starts the update flow only when availability equals
     * 3; a SendIntentException is printed and the flow is not started.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Task updateInfoTask = this.appUpdateManager.getUpdateInfo();
        SuccessListener updateListener = new SuccessListener() {
            @Override
            public final void onSuccess(Object obj) {
                UpdateInfo updateInfo = (UpdateInfo) obj;
                if (updateInfo.availability == 3) {
                    try {
                        MainActivity mainActivity = MainActivity.this;
                        mainActivity.appUpdateManager.startUpdateFlow(updateInfo, mainActivity);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // As in onCreate, the entry is queued before notifyIfComplete runs, so that call sees it.
        TaskExecutor executor = TaskExecutors.defaultExecutor;
        updateInfoTask.listenerQueue.add(new SuccessListenerEntry(executor, updateListener));
        updateInfoTask.notifyIfComplete();
    }

    /**
     * Stores the night-mode flag that onCreate reads at the next start; apply writes
     * asynchronously, so the value may reach disk after this returns.
     */
    public final void setNightMode(boolean flag) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this).edit();
        edit.putBoolean("NIGHT_MODE", flag);
        edit.apply();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For request 100, any result other than RESULT_OK is reported as a cancelled update,
        // including failures.
        if (requestCode == 100 && resultCode != RESULT_OK) {
            Toast.makeText(this, "Update cancelled", Toast.LENGTH_SHORT).show();
        }
        // The superclass still receives every result, including request 100.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_activity, menu);
        return true;
    }

    /**
     * Only the share action is handled here; any other item goes to the superclass. The share
     * intent is started directly, without a chooser.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_share) {
            return super.onOptionsItemSelected(menuItem);
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        // The subject comes from string resources, while the body is fixed text with a store link.
        intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.share_subject));
        intent.putExtra("android.intent.extra.TEXT",
                "Keep your real mailbox clean and secure. TempBox provides temporary, secure, anonymous, free, disposable email address.\nhttps://play.google.com/store/apps/details?id=com.tempbox");
        startActivity(intent);
        return true;
    }

    /**
     * Adds nothing beyond the superclass stop handling.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }
}
