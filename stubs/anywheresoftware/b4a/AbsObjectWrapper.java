// Stand-in for B4A's AbsObjectWrapper (outside code): holds the wrapped object of a wrapper type.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        if (object == null) throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
        return object;
    }
    public T getObjectOrNull() { return object; }
    public void setObject(T object) { this.object = object; }
    public boolean IsInitialized() { return object != null; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static AbsObjectWrapper ConvertToWrapper(AbsObjectWrapper wrapper, Object o) {
        wrapper.setObject(o);
        return wrapper;
    }
    @Override
    public String toString() { return String.valueOf(object); }
}
