// Stand-in for the TTS library (outside code), over android.speech.tts.TextToSpeech; raises "<prefix>_Ready".
package anywheresoftware.b4a.obejcts;

import android.speech.tts.TextToSpeech;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Locale;

public class TTS extends AbsObjectWrapper<TextToSpeech> {
    public void Initialize(final BA ba, final String eventName) {
        setObject(new TextToSpeech(BA.applicationContext, new TextToSpeech.OnInitListener() {
            public void onInit(int status) {
                ba.raiseEventFromUI(TTS.this, eventName.toLowerCase(BA.cul) + "_ready", status == TextToSpeech.SUCCESS);
            }
        }));
    }
    /** True when the language is available. */
    public boolean SetLanguage(String language, String country) {
        int r = getObject().setLanguage(new Locale(language, country));
        return r >= TextToSpeech.LANG_AVAILABLE;
    }
    public void Speak(String text, boolean clearQueue) {
        getObject().speak(text, clearQueue ? TextToSpeech.QUEUE_FLUSH : TextToSpeech.QUEUE_ADD, null, "b4a");
    }
    public void Stop() { if (IsInitialized()) getObject().stop(); }
    public void setPitch(float pitch) { getObject().setPitch(pitch); }
    public void setSpeechRate(float rate) { getObject().setSpeechRate(rate); }
}
