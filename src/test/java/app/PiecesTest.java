/*
 * Unit-tests four pieces under Robolectric: JsonValueWriter as built by writer(), ReceiverRegistry
 * registration and dispatch, OutsideTouchListener hit testing, and the data binding mapper's
 * dependency list. The JSON tests write into the out buffer and compare its whole text, so each
 * makes one encodeValue call. The registry and touch tests idle the main looper wherever the
 * framework delivers work through it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.json.JsonValueWriter;
import app.json.UnsupportedTypeEncoder;
import app.receiver.ReceiverRegistry;

import c8.b_2;
import c8.c_2;
import c8.d_2;
import c8.f_2;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ui.dialog.OutsideTouchListener;

@RunWith(RobolectricTestRunner.class)
public class PiecesTest {
    static class Base {
    }

    static class Sub extends Base {
    }

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty buffer.
     */
    private final StringWriter out = new StringWriter();

    /**
     * Encoders are keyed by exact class: Base gets one writing n=1 and ok=true, and String gets
     * one writing the text as a value. A class with no exact entry, such as Sub, ends at
     * UnsupportedTypeEncoder, as jsonRaisesEncodingErrors shows. skipNulls decides whether null
     * map entries are written.
     */
    private JsonValueWriter writer(boolean skipNulls) {
        HashMap<Class<?>, d_2<?>> objectEncoders = new HashMap<>();
        objectEncoders.put(Base.class, (d_2<Base>) (base, context) -> context.f(new c_2("n"), 1).d(new c_2("ok"), true));
        HashMap<Class<?>, f_2<?>> valueEncoders = new HashMap<>();
        valueEncoders.put(String.class, (f_2<String>) (text, context) -> context.b(text));
        return new JsonValueWriter(out, objectEncoders, valueEncoders, new UnsupportedTypeEncoder(), skipNulls);
    }

    /**
     * Pairs consecutive arguments as key and value in a LinkedHashMap, so the JSON keys come out
     * in call order. An odd count throws ArrayIndexOutOfBoundsException, and a non-String key
     * throws ClassCastException.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void jsonWritesEachKindOfValue() throws IOException {
        // Hits each branch in one map. 1.5 stays a number and the String goes through its encoder.
        // The byte array becomes a JSON string, while int[] and the List become arrays. The enum
        // is written by its name and Base uses its encoder. With skipNulls false, both the null
        // inside the list and the null field are kept.
        writer(false).encodeValue(map("n", 1.5, "s", "x", "bytes", new byte[]{1, 2, 3}, "ints", new int[]{1, 2},
                "list", Arrays.asList("a", null), "unit", TimeUnit.DAYS, "base", new Base(), "none", null));
        assertEquals("{\"n\":1.5,\"s\":\"x\",\"bytes\":\"AQID\",\"ints\":[1,2],\"list\":[\"a\",null],\"unit\":\"DAYS\","
                + "\"base\":{\"n\":1,\"ok\":true},\"none\":null}", out.toString());
    }

    @Test
    public void jsonSkipNullsDropsNullFields() throws IOException {
        // With skipNulls true the a=null entry is left out entirely, key and comma included,
        // leaving only b.
        writer(true).encodeValue(map("a", null, "b", 2));
        assertEquals("{\"b\":2}", out.toString());
    }

    @Test
    public void jsonRaisesEncodingErrors() {
        Map<Object, Object> numberKey = new HashMap<>(Map.of(1, "a"));
        // A map key that is not a String is refused with b_2.
        assertThrows(b_2.class, () -> writer(false).encodeValue(numberKey));
        // Encoders are looked up by the exact class: a subclass falls back
        assertThrows(b_2.class, () -> writer(false).encodeValue(new Sub()));
    }

    @Test
    public void staleContextRefusesWrites() {
        JsonValueWriter writer = writer(false);
        writer.open = false;
        assertThrows(IllegalStateException.class, () -> writer.encodeValue(map("a", 1)));
    }

    @Test
    public void receiverRegistryHoldsAReceiverOnlyWhileNeededAndDispatchesToAll() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> heard = new ArrayList<>();
        // The anonymous subclass turns each broadcast into a dispatch of its action string.
        ReceiverRegistry registry = new ReceiverRegistry(new g4.f_2(), new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED), app) {
            @Override
            public void onReceive(Context context, Intent intent) {
                dispatch(intent.getAction());
            }
        };
        registry.keepRegistered = true;
        // keepRegistered alone keeps the receiver. Calling updateRegistration twice still leaves
        // exactly one registration, so repeating the call adds nothing.
        registry.updateRegistration();
        registry.updateRegistration();
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
        // With keepRegistered cleared, the two listeners added next are what keep the receiver
        // registered through this update.
        registry.keepRegistered = false;
        registry.listeners.add(heard::add);
        registry.listeners.add(state -> heard.add("second"));
        registry.updateRegistration();
        app.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        // Broadcasts arrive through the main looper, so it is idled before checking. Each listener
        // then has added one entry, giving 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, heard.size());
        registry.listeners.clear();
        // With no listeners and keepRegistered false, this update unregisters the receiver.
        registry.updateRegistration();
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void touchOutsideTheDialogContentCancelsItAndInsideDoesNot() {
        Application app = RuntimeEnvironment.getApplication();
        Dialog dialog = new Dialog(app);
        // A fixed 100 by 100 content view gives a known box: left+50, top+50 lies inside it, while
        // (-10, -10) lies outside.
        dialog.setContentView(new View(app), new android.view.ViewGroup.LayoutParams(100, 100));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = dialog.getWindow().getDecorView();
        View content = decor.findViewById(android.R.id.content);
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect());
        float x = content.getLeft() + 50;
        float y = content.getTop() + 50;
        // The inside touch is not consumed and leaves the dialog showing. The outside touch
        // returns true and, with cancel-on-touch-outside set, closes the dialog.
        assertFalse(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0)));
        assertTrue(dialog.isShowing());
        assertTrue(listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -10, -10, 0)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mapperDependsOnTheBaseAdaptersMapper() {
        // collectDependencies must list the base adapters mapper first.
        assertTrue(new com.torneno.DataBinderMapperImpl().collectDependencies().get(0)
                instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
