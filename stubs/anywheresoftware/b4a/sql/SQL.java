// Stand-in for B4A's SQL library (outside code), over Android's SQLite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        setObject(SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
                createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.OPEN_READWRITE : SQLiteDatabase.OPEN_READWRITE));
    }
    public Cursor ExecQuery(String query) { return ExecQuery2(query, null); }
    public Cursor ExecQuery2(String query, String[] args) { return getObject().rawQuery(query, args); }
    /**
     * Takes an Object array, where B4A's ExecNonQuery2 takes a List.
     */
    public void ExecNonQuery2(String statement, Object[] args) { getObject().execSQL(statement, args); }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }
        public void setPosition(int position) { getObject().moveToPosition(position); }
        public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
        public byte[] GetBlob(String column) { return getObject().getBlob(getObject().getColumnIndexOrThrow(column)); }
        public void Close() { getObject().close(); }
        @Override
        public boolean IsInitialized() { return getObjectOrNull() != null && !getObject().isClosed(); }
    }
}
