// Stand-in for B4A's File (outside code) over java.io; the folder File.getDirAssets() reads the APK's assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getAbsolutePath(); }

    private static java.io.File file(String dir, String name) { return new java.io.File(dir, name); }

    public static boolean Exists(String dir, String name) {
        if (ASSETS.equals(dir)) {
            try {
                BA.applicationContext.getAssets().open(name).close();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return file(dir, name).exists();
    }
    public static boolean IsDirectory(String dir, String name) { return file(dir, name).isDirectory(); }
    public static void MakeDir(String parent, String dir) { file(parent, dir).mkdirs(); }
    public static boolean Delete(String dir, String name) { return file(dir, name).delete(); }

    public static InputStreamWrapper OpenInput(String dir, String name) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(ASSETS.equals(dir) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(file(dir, name)));
        return w;
    }
    public static OutputStreamWrapper OpenOutput(String dir, String name, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(file(dir, name), append));
        return w;
    }
    public static String ReadString(String dir, String name) throws IOException {
        InputStream in = OpenInput(dir, name).getObject();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Copy2(in, out);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
    public static void WriteString(String dir, String name, String text) throws IOException {
        OutputStream out = OpenOutput(dir, name, false).getObject();
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.close();
    }
    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        Copy2(OpenInput(dirSource, fileSource).getObject(), OpenOutput(dirTarget, fileTarget, false).getObject());
    }
    /** Copies the stream and closes both. */
    public static void Copy2(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        in.close();
        out.close();
    }
    public static List ListFiles(String dir) throws IOException {
        List l = new List();
        l.Initialize();
        String[] names = ASSETS.equals(dir) ? BA.applicationContext.getAssets().list("") : file(dir, "").list();
        // A folder that cannot be listed gives an empty, initialized list here, unlike B4A's File,
        // which returns an uninitialized list.
        if (names != null) for (String n : names) l.Add(n);
        return l;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
            setObject(new ByteArrayInputStream(buffer, start, length));
        }
        public void Close() throws IOException { getObject().close(); }
    }
    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException { getObject().close(); }
    }
}
