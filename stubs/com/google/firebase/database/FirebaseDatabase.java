// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): one in-memory
// JSON tree for the process (maps of String keys; leaves String, Boolean, Long, Double), written
// through DatabaseReference and served read-only over REST by LocalServer.
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    /** Holds the root under the key "", so the root is a node like any other. Guards itself. */
    private static final Map<String, Object> DATA = new LinkedHashMap<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        LocalServer.start();
        return INSTANCE;
    }

    /** For tests: empties the tree. */
    public static void reset() {
        synchronized (DATA) {
            DATA.clear();
        }
    }

    /** For tests: the JSON text of the node at path ("null" when there is none). */
    public static String valueAt(String path) {
        synchronized (DATA) {
            return new com.google.gson.Gson().toJson(read(split(path)));
        }
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(new ArrayList<String>()).child(path);
    }

    /** There is no connection to lose; makes sure the REST face is up. */
    public void goOnline() {
        LocalServer.start();
    }

    /** The node at path, shared with the tree: read it while holding lock(). */
    static Object read(List<String> path) {
        Object node = DATA.get("");
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    static Object lock() {
        return DATA;
    }

    /** Puts value (already made by toTree) at path; null removes the node and empty parents. */
    @SuppressWarnings("unchecked")
    static void write(List<String> path, Object value) {
        synchronized (DATA) {
            List<String> keys = new ArrayList<>(path);
            keys.add(0, "");
            List<Map<String, Object>> trail = new ArrayList<>();
            Map<String, Object> node = DATA;
            for (String key : keys.subList(0, keys.size() - 1)) {
                trail.add(node);
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    if (value == null) {
                        return;
                    }
                    next = new LinkedHashMap<String, Object>();
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            String last = keys.get(keys.size() - 1);
            if (value == null) {
                node.remove(last);
            } else {
                node.put(last, value);
            }
            for (int i = trail.size() - 1; i >= 0 && node.isEmpty(); i--) {
                node = trail.get(i);
                node.remove(keys.get(i));
            }
        }
    }

    /** A fresh tree value for v, as Firebase stores it: numbers as Long or Double, maps and
     *  lists (keys "0", "1", ...) as maps, other objects through their public getters and
     *  fields; nulls and empty maps are left out. */
    static Object toTree(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) {
            return v;
        }
        if (v instanceof Double || v instanceof Float) {
            return ((Number) v).doubleValue();
        }
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        Map<String, Object> out = new LinkedHashMap<>();
        try {
            if (v instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    putChild(out, String.valueOf(e.getKey()), e.getValue());
                }
            } else if (v instanceof Collection) {
                int i = 0;
                for (Object o : (Collection<?>) v) {
                    putChild(out, String.valueOf(i++), o);
                }
            } else {
                for (Method m : v.getClass().getMethods()) {
                    String name = m.getName();
                    int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
                    if (prefix > 0 && name.length() > prefix && m.getParameterCount() == 0
                            && !Modifier.isStatic(m.getModifiers()) && m.getReturnType() != void.class
                            && m.getDeclaringClass() != Object.class
                            // Framework getters such as Parcelable.getStability() are hidden from apps.
                            && !m.getDeclaringClass().getName().startsWith("android.")) {
                        m.setAccessible(true);
                        putChild(out, propertyName(name.substring(prefix)), m.invoke(v));
                    }
                }
                for (Field f : v.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                        putChild(out, propertyName(f.getName()), f.get(v));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot store " + v.getClass().getName(), e);
        }
        return out.isEmpty() ? null : out;
    }

    private static void putChild(Map<String, Object> out, String key, Object value) {
        Object child = toTree(value);
        if (child != null) {
            out.put(key, child);
        }
    }

    /** "EmailAddress" -> "emailAddress", "URL" -> "url": the leading capitals go lower case. */
    private static String propertyName(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }
}
