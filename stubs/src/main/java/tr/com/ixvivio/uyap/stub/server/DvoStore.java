/*
 * Stand-in for the case-work server's data layer (its database behind the operations the client
 * screens call): DVOs kept in memory, one list per DVO class, filled from seed.txt at start.
 */
package tr.com.ixvivio.uyap.stub.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores DVOs by class and finds the stored DVOs of a class whose fields equal the filled fields of
 * the same name of a query DVO (or lie in the ranges it names, see {@link #matches}). A field is filled
 * when it differs from the value a new instance of the class has.
 */
public class DvoStore {

    private final Map<Class<?>, List<Object>> stored = new HashMap<>();
    /** Operation name -> the DVO classes of its reply slots (seed lines "@op=Class, [Class]"). */
    private final Map<String, String[]> replySlots = new HashMap<>();

    /** Stores the DVO in place of the stored one it equals or whose ids it carries; else adds it. */
    public synchronized void store(Object dvo) {
        List<Object> list = stored.computeIfAbsent(dvo.getClass(), k -> new ArrayList<>());
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(dvo) || sameIds(list.get(i), dvo)) {
                list.set(i, dvo);
                return;
            }
        }
        list.add(dvo);
    }

    /**
     * True when the id fields (names ending in "ID"/"Id") of the two are filled alike and equal, and at
     * least one is filled: a new record (its own id still empty) is not taken for a stored one of the
     * same file.
     */
    private static boolean sameIds(Object stored, Object dvo) {
        boolean any = false;
        for (Field f : fields(dvo.getClass())) {
            Object id = get(f, dvo);
            if (f.getName().endsWith("ID") || f.getName().endsWith("Id")) {
                if (!same(id, get(f, stored))) {
                    return false;
                }
                any |= id != null;
            }
        }
        return any;
    }

    /** Removes the stored DVOs of the DVO's class that match its filled fields; returns them. */
    public synchronized List<Object> remove(Object dvo) {
        List<Object> found = query(dvo.getClass(), dvo);
        List<Object> list = stored.get(dvo.getClass());
        if (list != null) {
            list.removeAll(found);
        }
        return found;
    }

    /** Stored DVOs of the type (and its subclasses) matching the query's filled fields; all if query is null. */
    public synchronized List<Object> query(Class<?> type, Object query) {
        List<Object> result = new ArrayList<>();
        for (Map.Entry<Class<?>, List<Object>> e : stored.entrySet()) {
            if (!type.isAssignableFrom(e.getKey())) {
                continue;
            }
            for (Object dvo : e.getValue()) {
                if (query == null || matches(query, dvo)) {
                    result.add(dvo);
                }
            }
        }
        return result;
    }

    /**
     * The reply slots named for the operation ("[Class]" a list, "Class" one DVO, "Class.field" its field,
     * "Map{0=slot}" a map, "Class{field=slot}" a DVO made of slots); null if none.
     */
    public String[] getReplySlots(String operation) {
        return replySlots.get(operation);
    }

    /**
     * A request field named "X" and a suffix of a pair (lower, upper), whose class also has the other end,
     * bounds the stored field X (both ends included): X1/X2, XBaslangic/XBitis|XSon, XBas/XBts, XIlk/XSon,
     * XAltSinir/XUstSinir.
     */
    private static final String[][] RANGES = { { "1", "2" }, { "Baslangic", "Bitis" }, { "Baslangic", "Son" }, { "Bas", "Bts" },
            { "Ilk", "Son" }, { "AltSinir", "UstSinir" } };

    /**
     * True when each filled field of the query equals the stored DVO's field of that name (case ignored), or
     * holds it between the bounds of a range pair; a field naming no stored field of its type filters nothing.
     */
    @SuppressWarnings("unchecked")
    private static boolean matches(Object query, Object dvo) {
        Object blank = newInstance(query.getClass());
        for (Field f : fields(query.getClass())) {
            Object value = get(f, query);
            if (value == null || value instanceof Collection || value instanceof Map || value.getClass().isArray()
                    || value.getClass().getName().endsWith(".DVOList") || same(value, blank == null ? defaultOf(f) : get(f, blank))) {
                continue;
            }
            Field own = field(dvo.getClass(), f.getName());
            int bound = 0;
            for (String[] pair : RANGES) {
                for (int i = 0; own == null && i < 2; i++) {
                    String x = f.getName().substring(0, Math.max(0, f.getName().length() - pair[i].length()));
                    if (f.getName().equalsIgnoreCase(x + pair[i]) && field(query.getClass(), x + pair[1 - i]) != null) {
                        own = field(dvo.getClass(), x);
                        bound = 1 - 2 * i;
                    }
                }
            }
            if (own == null || !(own.getType().isPrimitive() ? defaultOf(own).getClass() : own.getType()).isInstance(value)) {
                continue;
            }
            Object stored = get(own, dvo);
            if (bound == 0 ? !same(value, stored) : stored == null || ((Comparable<Object>) stored).compareTo(value) * bound < 0) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof BigDecimal && b instanceof BigDecimal) {
            return ((BigDecimal) a).compareTo((BigDecimal) b) == 0;
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).trim().equalsIgnoreCase(((String) b).trim());
        }
        return a.equals(b);
    }

    private static Object defaultOf(Field f) {
        return f.getType().isPrimitive() ? Array.get(Array.newInstance(f.getType(), 1), 0) : null;
    }

    static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    f.setAccessible(true);
                    result.add(f);
                }
            }
        }
        return result;
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    /** The field of that name (case ignored) of the class or its superclasses; null if it has none. */
    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equalsIgnoreCase(name)) {
                return f;
            }
        }
        return null;
    }

    static Object newInstance(Class<?> type) {
        try {
            java.lang.reflect.Constructor<?> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    //--- seed data

    /**
     * Reads lines "class; field=value; field.field=value" (one DVO each) and "@operation=Class, [Class]" (the
     * slots of a query operation's reply: "[Class]" the list of the stored DVOs of that class, "Class"
     * the first of them, "Class.field" that field of it, "MapClass{0=[Class], 1=Class}" a map DVO holding
     * such a slot under each key, "Class{field=[Class]}" a new DVO with such a slot in each field).
     * '#' starts a comment line.
     */
    public void load(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            try {
                if (line.startsWith("@")) {
                    int eq = line.indexOf('=');
                    String[] slots = splitSlots(line.substring(eq + 1));
                    for (String name : line.substring(eq + 1).replaceAll("\\w+=", "").split("[\\[\\]{},\\s]+")) {
                        if (name.length() > 0) {
                            slotClass(name);
                        }
                    }
                    replySlots.put(line.substring(1, eq).trim(), slots);
                    continue;
                }
                String[] parts = line.split(";");
                Class<?> type = Class.forName(parts[0].trim());
                Object dvo = newInstance(type);
                for (int i = 1; i < parts.length; i++) {
                    int eq = parts[i].indexOf('=');
                    set(dvo, parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1).trim());
                }
                store(dvo);
            } catch (Exception | LinkageError e) {
                System.err.println("seed satiri okunamadi: " + line + " (" + e + ")");
            }
        }
    }

    /** The comma-separated slots of a reply, less the commas inside a slot's braces. */
    static String[] splitSlots(String text) {
        List<String> slots = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            depth += c == '{' ? 1 : c == '}' ? -1 : 0;
            if (c == ',' && depth == 0) {
                slots.add(text.substring(start, i).trim());
                start = i + 1;
            }
        }
        slots.add(text.substring(start).trim());
        return slots.toArray(new String[0]);
    }

    /** The class a slot names: "[Class]", "Class", or "Class.field" (a last part in lower case). */
    static Class<?> slotClass(String slot) throws ClassNotFoundException {
        String name = slot.replace("[", "").replace("]", "").trim();
        int dot = name.lastIndexOf('.');
        return Class.forName(Character.isLowerCase(name.charAt(dot + 1)) ? name.substring(0, dot) : name);
    }

    /** Sets the field; "a.b" sets field b of the DVO in field a (made when null). */
    private static void set(Object dvo, String name, String text) throws IllegalAccessException {
        int dot = name.indexOf('.');
        for (Field f : fields(dvo.getClass())) {
            if (dot > 0 && f.getName().equals(name.substring(0, dot))) {
                if (f.get(dvo) == null) {
                    f.set(dvo, newInstance(f.getType()));
                }
                set(f.get(dvo), name.substring(dot + 1), text);
                return;
            }
            if (f.getName().equals(name)) {
                f.set(dvo, convert(f.getType(), text));
                return;
            }
        }
        throw new IllegalArgumentException(dvo.getClass().getName() + " alani yok: " + name);
    }

    private static Object convert(Class<?> type, String text) {
        if (type == String.class) {
            return text;
        }
        if (type == ArrayList.class && text.equals("[]")) {
            return new ArrayList<>();
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(text);
        }
        if (type == Integer.class || type == int.class) {
            return Integer.valueOf(text);
        }
        if (type == Long.class || type == long.class) {
            return Long.valueOf(text);
        }
        if (type == Short.class || type == short.class) {
            return Short.valueOf(text);
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            return Boolean.valueOf(text);
        }
        if (type == Character.class || type == char.class) {
            return text.charAt(0);
        }
        if (type == Timestamp.class) {
            return Timestamp.valueOf(text.length() == 10 ? text + " 00:00:00" : text);
        }
        if (type == java.util.Date.class || type == java.sql.Date.class) {
            return java.sql.Date.valueOf(text.substring(0, 10));
        }
        throw new IllegalArgumentException("desteklenmeyen alan turu: " + type.getName());
    }
}
