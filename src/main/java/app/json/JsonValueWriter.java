/*
 * Writes Java values as JSON through Android's JsonWriter, picking the form from the value's
 * runtime type in a fixed order: null, numbers, Base64 byte arrays, other arrays and collections
 * as JSON arrays, String-keyed maps as objects, registered per-class encoders, enum names, and
 * finally the fallback encoder. Named-field methods write a name and then a value, and encoders
 * receive this writer so nested values recurse back into encodeValue. Many writes first pass
 * through checkNotStale, which rejects output once open is false.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import c8.b_2;
import c8.c_2;
import c8.d_2;
import c8.e_2;
import c8.f_2;
import c8.g_2;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonValueWriter implements e_2, g_2 {
    /**
     * All output, including output from encoders called with this writer, goes through this one
     * JsonWriter, so every call must keep its begin, name, value and end nesting.
     */
    public final JsonWriter jsonWriter;
    /**
     * Looked up by exact getClass(), so a subclass of a registered class does not match and falls
     * through to the later cases.
     */
    public final Map<Class<?>, d_2<?>> objectEncoders;
    /**
     * These encoders write a bare value, with no object braces added around them.
     */
    public final Map<Class<?>, f_2<?>> valueEncoders;
    /**
     * Reached only when no map has an encoder for the class and the value is not an enum; it runs
     * between beginObject and endObject.
     */
    public final d_2<Object> fallbackEncoder;
    /**
     * Applies only in encodeNamedValue; encodeValue on its own still writes JSON null.
     */
    public final boolean skipNulls;
    /**
     * When false, checkNotStale throws before a guarded write.
     */
    public boolean open = true;

    public JsonValueWriter(Writer writer, HashMap objectEncoders,
                           HashMap valueEncoders, UnsupportedTypeEncoder fallbackEncoder, boolean skipNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.skipNulls = skipNulls;
    }

    /**
     * A String has no case of its own here, so it is written only if an encoder is registered for
     * String.class; otherwise it reaches the fallback. Example: new int[]{1, 2} gives [1,2], and
     * an enum value RED with no encoder gives "RED".
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            this.jsonWriter.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                // NO_WRAP keeps the text on one line with no trailing newline; for example, bytes
                // {1, 2, 3} give "AQID".
                String base64 = Base64.encodeToString((byte[]) obj, Base64.NO_WRAP);
                checkNotStale();
                jsonWriter.value(base64);
                return this;
            }
            this.jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int i : (int[]) obj) {
                    this.jsonWriter.value(i);
                }
            } else if (obj instanceof long[]) {
                for (long j : (long[]) obj) {
                    checkNotStale();
                    this.jsonWriter.value(j);
                }
            } else if (obj instanceof double[]) {
                for (double d : (double[]) obj) {
                    this.jsonWriter.value(d);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean z : (boolean[]) obj) {
                    this.jsonWriter.value(z);
                }
            } else if (obj instanceof Number[]) {
                // Elements recurse one by one, so a null element becomes JSON null and nested
                // arrays or maps get their own handling.
                for (Object obj2 : (Number[]) obj) {
                    encodeValue(obj2);
                }
            } else {
                for (Object obj3 : (Object[]) obj) {
                    encodeValue(obj3);
                }
            }
            this.jsonWriter.endArray();
        } else if (obj instanceof Collection) {
            Collection<Object> collection = (Collection<Object>) obj;
            jsonWriter.beginArray();
            Iterator<Object> it = collection.iterator();
            while (it.hasNext()) {
                this.encodeValue(it.next());
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Each entry goes through encodeNamedValue, so skipNulls also drops null map values.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    // A non-String key fails at this cast; the ClassCastException is rethrown with
                    // the key and its class in the message.
                    encodeNamedValue((String) key, entry.getValue());
                } catch (ClassCastException e) {
                    throw new b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
        } else {
            // Object encoders are checked before value encoders, so a class registered in both
            // maps is written as an object.
            d_2 objectEncoder = this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                // The encoder writes only the fields; this method adds the braces around them.
                this.jsonWriter.beginObject();
                objectEncoder.a(obj, this);
                this.jsonWriter.endObject();
            } else {
                f_2 valueEncoder = this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.a(obj, this);
                } else if (obj instanceof Enum) {
                    // name() is used rather than toString(), so the constant's declared name is
                    // written.
                    String name = ((Enum) obj).name();
                    checkNotStale();
                    jsonWriter.value(name);
                } else {
                    // With UnsupportedTypeEncoder as the fallback, this throws after beginObject
                    // has already been written.
                    this.jsonWriter.beginObject();
                    this.fallbackEncoder.a(obj, this);
                    this.jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    /**
     * Example: ("a", null) writes "a":null when skipNulls is false, and writes nothing at all when
     * it is true.
     */
    public final JsonValueWriter encodeNamedValue(String str, Object obj) throws IOException {
        if (this.skipNulls) {
            // Null values are left out entirely, name included
            if (obj == null) {
                return this;
            }
            checkNotStale();
            jsonWriter.name(str);
            return encodeValue(obj);
        }
        checkNotStale();
        jsonWriter.name(str);
        if (obj == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        return encodeValue(obj);
    }

    @Override
    public final e_2 a(c_2 descriptor, Object obj) throws IOException {
        // The descriptor's a field supplies the name, and the value follows the same rules as
        // encodeNamedValue.
        return encodeNamedValue(descriptor.a, obj);
    }

    @Override
    public final g_2 b(String str) throws IOException {
        checkNotStale();
        jsonWriter.value(str);
        return this;
    }

    @Override
    public final e_2 d(c_2 descriptor, boolean z) throws IOException {
        String str = descriptor.a;
        checkNotStale();
        jsonWriter.name(str);
        checkNotStale();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public final e_2 e(c_2 descriptor, long j) throws IOException {
        String str = descriptor.a;
        checkNotStale();
        jsonWriter.name(str);
        checkNotStale();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public final e_2 f(c_2 descriptor, int i) throws IOException {
        String str = descriptor.a;
        checkNotStale();
        jsonWriter.name(str);
        checkNotStale();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public final g_2 c(boolean z) throws IOException {
        checkNotStale();
        jsonWriter.value(z);
        return this;
    }

    /**
     * Called before a write so that nothing reaches the JsonWriter once open is false.
     */
    public final void checkNotStale() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
