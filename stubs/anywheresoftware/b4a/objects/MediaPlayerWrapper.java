// Stand-in for B4A's MediaPlayerWrapper (outside code), over android.media.MediaPlayer; raises "<prefix>_Complete".
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    public void Initialize2(final BA ba, final String eventName) {
        MediaPlayer mp = new MediaPlayer();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer m) { ba.raiseEvent(MediaPlayerWrapper.this, eventName.toLowerCase(BA.cul) + "_complete"); }
        });
        setObject(mp);
    }
    public void Load(String dir, String fileName) throws java.io.IOException {
        getObject().reset();
        // The path is built directly from dir and fileName, so files in the assets are not opened,
        // unlike B4A's MediaPlayer, which handles File.DirAssets.
        getObject().setDataSource(new java.io.File(dir, fileName).getAbsolutePath());
        getObject().prepare();
    }
    public void Play() { getObject().start(); }
    public void Stop() { if (getObject().isPlaying()) getObject().stop(); }
    public boolean IsPlaying() { return getObject().isPlaying(); }
}
