/*
 * Prints, rather than asserts, what each piece gives when driven as a caller would. It covers
 * MailApi through RetrofitFactory against a local DnsServer and MailServer, JsonValueWriter with a
 * Point encoder, and a ReceiverRegistry subclass that forwards a broadcast extra. It also covers
 * OutsideTouchListener on a shown dialog and the binding mapper's dependencies. Each block builds
 * and drops its own objects, so only the Robolectric application is shared between them.
 */
package com.torneno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.json.JsonValueWriter;
import app.json.UnsupportedTypeEncoder;
import app.receiver.ReceiverRegistry;

import c8.c_2;
import c8.d_2;
import c8.f_2;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.ellazo.MailApi;
import net.ellazo.RetrofitFactory;
import net.ellazo.StaticDnsResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.DnsServer;
import standin.MailServer;

import ui.dialog.OutsideTouchListener;

/**
 * Calls each library-like piece as a caller would and prints what it gives.
 * Run with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    /** A caller's registry: passes the "state" extra of each broadcast to the listeners. */
    static final class StateRegistry extends ReceiverRegistry {
        StateRegistry(Context context) {
            super(new g4.f_2(), new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED), context);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // getStringExtra gives null for a broadcast without the extra, so listeners then
            // receive null.
            dispatch(intent.getStringExtra("state"));
        }
    }

    record Point(int x, int y) {
    }

    @Test
    public void run() throws Exception {
        // The DnsServer answers the service host name with a loopback address, so requests reach
        // the MailServer on this machine. That server accepts the given key and hosts the two
        // listed domains.
        DnsServer dns = new DnsServer(Map.of("service.mailhost.example", "127.0.0.1"));
        MailServer mail = new MailServer("demo-key", List.of("mailhost.example", "inbox.example"));
        // The base URL is set before the Retrofit instance is built and names the MailServer's own
        // port.
        System.setProperty("mail.baseUrl", "http://service.mailhost.example:" + mail.port() + "/");
        MailApi api = RetrofitFactory.createRetrofit().create(MailApi.class);
        System.out.println("service host resolves to " + new StaticDnsResolver().lookup("service.mailhost.example"));
        System.out.println("domains: " + api.getDomains("demo-key").execute().body());
        System.out.println("email: " + api.getEmail("ann@inbox.example", "demo-key").execute().body().string());
        mail.deliver("ann@inbox.example", "bob@example.org", "Welcome");
        // deliver returns the new message's id, used below to fetch that message.
        int id = mail.deliver("ann@inbox.example", "eve@example.org", "Your code is 4711");
        System.out.println("messages: " + api.getMessages("ann@inbox.example", "demo-key").execute().body().size());
        // Fetching a message removes it on this server, so two delivered messages count 2 before
        // this line and 1 after it.
        System.out.println("message " + id + " (deleted): " + api.getMessage(id, "demo-key").execute().body().string());
        System.out.println("messages left: " + api.getMessages("ann@inbox.example", "demo-key").execute().body().size());
        mail.stop();
        dns.close();

        StringWriter json = new StringWriter();
        HashMap<Class<?>, d_2<?>> objectEncoders = new HashMap<>();
        // The Point encoder writes its components as fields x and y, so Point(3, 4) appears as an
        // object with x 3 and y 4.
        objectEncoders.put(Point.class, (d_2<Point>) (point, context) -> context.f(new c_2("x"), point.x()).f(new c_2("y"), point.y()));
        HashMap<Class<?>, f_2<?>> valueEncoders = new HashMap<>();
        valueEncoders.put(String.class, (f_2<String>) (text, context) -> context.b(text));
        Map<String, Object> value = new LinkedHashMap<>();
        // The nested list, byte array and enum use the writer's built-in cases. Only Point and the
        // String items go through the registered encoders.
        value.put("tags", List.of("new", List.of(1, 2)));
        value.put("raw", new byte[]{1, 2, 3});
        value.put("unit", TimeUnit.SECONDS);
        value.put("at", new Point(3, 4));
        new JsonValueWriter(json, objectEncoders, valueEncoders, new UnsupportedTypeEncoder(), false).encodeValue(value);
        System.out.println("json: " + json);

        Application app = RuntimeEnvironment.getApplication();
        StateRegistry registry = new StateRegistry(app);
        // The listener is kept in a variable so the same reference can be removed later; a second,
        // identical lambda would not match it.
        app.receiver.DispatchListener listener = state -> System.out.println("listener got: " + state);
        registry.listeners.add(listener);
        registry.updateRegistration();
        // The two printed counts show the receiver registered while a listener exists and gone
        // after it is removed.
        System.out.println("registered receivers: " + shadowOf(app).getRegisteredReceivers().size());
        app.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", "on"));
        // Idling the main looper delivers the broadcast, so the listener prints its state extra.
        shadowOf(Looper.getMainLooper()).idle();
        registry.listeners.remove(listener);
        registry.updateRegistration();
        System.out.println("registered receivers: " + shadowOf(app).getRegisteredReceivers().size());

        Dialog dialog = new Dialog(app);
        dialog.setContentView(new View(app));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        View decor = dialog.getWindow().getDecorView();
        // (-10, -10) lies outside the dialog's content and cancel-on-touch-outside is set, so the
        // next line prints false.
        new OutsideTouchListener(dialog, new Rect()).onTouch(decor, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, -10, -10, 0));
        System.out.println("dialog showing after an outside touch: " + dialog.isShowing());

        System.out.println("mapper dependencies: " + new DataBinderMapperImpl().collectDependencies());
    }
}
