// Stand-in for B4A's HttpUtils2 HttpJob module (outside code): one request per job, done with the JDK's
// HttpURLConnection off the UI thread; raises "jobdone" (the job as sender and argument) on the target
// module, on success and on failure.
package ir.zentarix.accountingdic;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httpjob {
    public String _jobname = "";
    public boolean _success;
    public String _errormessage = "";
    public Object _target;
    private BA ba;
    private byte[] response;
    private final Request request = new Request();

    public static class Request {
        int timeout = 30000;
        String url, method = "GET";
        byte[] body;
        public void setTimeout(int ms) { timeout = ms; }
    }

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this._jobname = name;
        this._target = target;
        return "";
    }
    public String _poststring(String url, String text) {
        request.method = "POST";
        request.body = text.getBytes(StandardCharsets.UTF_8);
        return submit(url);
    }
    public String _download(String url) {
        request.method = "GET";
        return submit(url);
    }
    public Request _getrequest() { return request; }

    /** The request starts once the calling sub yields, so that it can still set the timeout. */
    private String submit(String url) {
        request.url = url;
        // The library hands the job to its service module and an HTTP client with its own threads;
        // here a new thread is started from a main-thread post, and jobdone is raised on the
        // target's thread.
        BA.handler.post(new Runnable() {
            public void run() { new Thread(new Runnable() { public void run() { execute(); } }).start(); }
        });
        return "";
    }
    private void execute() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
            c.setConnectTimeout(request.timeout);
            c.setReadTimeout(request.timeout);
            c.setRequestMethod(request.method);
            if (request.body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = c.getOutputStream();
                out.write(request.body);
                out.close();
            }
            int code = c.getResponseCode();
            InputStream in = code < 300 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            if (in != null) File.Copy2(in, data);
            response = data.toByteArray();
            _success = code < 300;
            if (!_success) _errormessage = new String(response, StandardCharsets.UTF_8);
        } catch (Exception e) {
            _success = false;
            _errormessage = String.valueOf(e);
        }
        BA target = targetBA();
        if (target != null) target.raiseEventFromDifferentThread(this, null, 0, "jobdone", true, new Object[]{this});
    }
    private BA targetBA() {
        if (_target instanceof B4AClass) return ((B4AClass) _target).getBA();
        try {
            return (BA) ((Class<?>) _target).getField("processBA").get(null);
        } catch (Exception e) {
            return ba;
        }
    }
    public String _getstring() { return response == null ? "" : new String(response, StandardCharsets.UTF_8); }
    public File.InputStreamWrapper _getinputstream() {
        File.InputStreamWrapper w = new File.InputStreamWrapper();
        w.InitializeFromBytesArray(response, 0, response.length);
        return w;
    }
    /** Drops the reply; harmless when called again. */
    public String _release() {
        // The library's Release deletes the job's temp file, from which GetInputStream reads; this
        // stub keeps the reply only in memory, so release just drops the bytes.
        response = null;
        return "";
    }
}
