// Stand-in for the JavaObject library (outside code): calls an object's methods by name through reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** The module's context: the activity that shows now. */
    public void InitializeContext(BA ba) {
        Object a = ba.currentActivity();
        setObject(a != null ? a : ba.context);
    }
    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null) args = new Object[0];
        for (Class<?> c = getObject().getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return m.invoke(getObject(), args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }
    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }
    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length) return false;
        for (int i = 0; i < types.length; i++) {
            if (args[i] == null) { if (types[i].isPrimitive()) return false; continue; }
            Class<?> t = types[i].isPrimitive() ? box(types[i]) : types[i];
            if (!t.isInstance(args[i])) return false;
        }
        return true;
    }
    private static Class<?> box(Class<?> p) {
        if (p == int.class) return Integer.class;
        if (p == boolean.class) return Boolean.class;
        if (p == float.class) return Float.class;
        if (p == long.class) return Long.class;
        if (p == double.class) return Double.class;
        return p == char.class ? Character.class : p == byte.class ? Byte.class : Short.class;
    }
}
