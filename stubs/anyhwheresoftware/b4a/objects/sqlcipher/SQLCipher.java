// Stand-in for the SQLCipher library (outside code). SQLCipher's encryption can't be had on this host:
// the database opens as plain SQLite, the password and the post-key SQL are not applied.
package anyhwheresoftware.b4a.objects.sqlcipher;

import anywheresoftware.b4a.sql.SQL;

public class SQLCipher extends SQL {
    public void Initialize(String dir, String fileName, boolean createIfNecessary, String password, String postKeySql) {
        Initialize(dir, fileName, createIfNecessary);
    }
}
