// Stand-in for tess-two's TessBaseAPI (outside code): hands the bitmap to Debian's tesseract as a PNG,
// with the data path's tessdata folder, the language and the white/black lists.
package com.googlecode.tesseract.android;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class TessBaseAPI {
    private String dataPath, language;
    private File image;
    private final LinkedHashMap<String, String> variables = new LinkedHashMap<String, String>();

    public String getVersion() throws Exception { return run("--version").split("\n")[0]; }

    /**
     * Returns true as soon as the tessdata folder exists, without loading the language; tess-two
     * loads it at this point and returns false when that fails.
     */
    public boolean init(String dataPath, String language) {
        if (!new File(dataPath, "tessdata").isDirectory()) throw new IllegalArgumentException("Data path must contain subfolder tessdata!");
        this.dataPath = dataPath;
        this.language = language;
        return true;
    }
    public boolean setVariable(String name, String value) { variables.put(name, value); return true; }

    public void setImage(Bitmap bitmap) throws Exception {
        image = File.createTempFile("ocr", ".png");
        FileOutputStream out = new FileOutputStream(image);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
    /**
     * Runs a separate tesseract process on the saved PNG, unlike tess-two, which recognises the
     * image in-process through its native library.
     */
    public String getUTF8Text() throws Exception {
        ArrayList<String> args = new ArrayList<String>();
        args.add(image.getPath());
        args.add("stdout");
        args.add("--tessdata-dir");
        args.add(new File(dataPath, "tessdata").getPath());
        args.add("-l");
        args.add(language);
        for (Map.Entry<String, String> v : variables.entrySet()) {
            if (v.getValue() != null && v.getValue().length() > 0) { args.add("-c"); args.add(v.getKey() + "=" + v.getValue()); }
        }
        return run(args.toArray(new String[0])).trim();
    }
    public void clear() { if (image != null) image.delete(); image = null; }
    public void end() { clear(); }

    private static String run(String... args) throws Exception {
        String[] cmd = new String[args.length + 1];
        cmd[0] = "tesseract";
        System.arraycopy(args, 0, cmd, 1, args.length);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(false).start();
        InputStream in = p.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) > 0) out.write(b, 0, n);
        if (p.waitFor() != 0) throw new RuntimeException("tesseract failed");
        return out.toString("UTF-8");
    }
}
