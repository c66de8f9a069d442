package ir.zentarix.accountingdic;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.phone.Phone;

public class main extends Activity implements B4AActivity {
    public static String sourceLanguageCode = "";
    public static String targetLanguageName = "";
    public static int colorLight;
    public static int accentColor;
    public static int colorDark;
    public static int lightAccentColor;
    public static int borderDark;
    public static int borderLight;
    public static float textSize;
    public static String animationName = "";
    public static String languageCode = "";
    public static String _layoutmode = "";
    public static Phone.VoiceRecognition _voicerecognizer;
    public static main mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public dialogapkm dialog = null;
    public ButtonWrapper _button_file = null;

    /**
     * This is a resumable state machine for the file button click. Each case sets the next state
     * before any Sleep or WaitFor and then returns, so that resume continues from that state.
     * State -1 ends the sub.
     */
    public static class ResumableSub_Button_File_Click extends BA.ResumableSub {
        public ResumableSub_Button_File_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        AnimationWrapper _ani = null;
        int _panel_dialog_color = 0;
        int _panel_dialog_bordercolor = 0;
        int _title_textcolor = 0;
        int _description_textcolor = 0;
        int _close_textcolor = 0;
        int _label_positive_color = 0;
        int _label_positive_bordercolor = 0;
        int _label_positive_textcolor = 0;
        int _label_negative_color = 0;
        int _label_negative_bordercolor = 0;
        int _label_negative_textcolor = 0;
        float _title_textsize = 0f;
        TypefaceWrapper _title_typeface = null;
        float _description_textsize = 0f;
        TypefaceWrapper _description_typeface = null;
        float _label_positive_textsize = 0f;
        TypefaceWrapper _label_positive_typeface = null;
        float _label_negative_textsize = 0f;
        TypefaceWrapper _label_negative_typeface = null;
        String _title_text = "";
        String _description_text = "";
        String _label_positive_text = "";
        String _label_negative_text = "";

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _ani = new AnimationWrapper();
                        // The scale runs from full size (1.0) down to nothing (0.0) about the
                        // view's centre.
                        _ani.InitializeScaleCenter(mostCurrent.activityBA, main.animationName, 1.0F, 1.0F, 0.0F, 0.0F,
                                mostCurrent._button_file.getObject());
                        _ani.setDuration(200L);
                        _ani.setRepeatCount(1);
                        // reverse on repeat
                        _ani.setRepeatMode(2);
                        _ani.Start(mostCurrent._button_file.getObject());
                        // The pause of 500 ms outlasts the animation, which runs 200 ms forward
                        // and 200 ms back (400 ms in all), so the dialog is built only after the
                        // button has returned to full size.
                        Common.Sleep(mostCurrent.activityBA, this, 500);
                        // This must be set after Sleep registers the sub, so that the resume picks
                        // up at the dialog initialization step.
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 1;
                        // The dialog is initialized again on every click, before the theme colours
                        // are chosen. This means the create call below always works on a freshly
                        // initialized dialog.
                        mostCurrent.dialog._initialize(mostCurrent.activityBA, main.getObject(), "BFC");
                        break;

                    case 1:
                        this.state = 6;
                        // If the layout mode matches neither value, both theme branches are
                        // skipped and every colour field keeps its initial 0, so the dialog is
                        // built with all colours set to 0.
                        if (main._layoutmode.equals("L_S")) {
                            this.state = 3;
                        } else if (main._layoutmode.equals("D_S")) {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        _panel_dialog_color = main.colorLight;
                        _panel_dialog_bordercolor = main.borderDark;
                        _title_textcolor = main.accentColor;
                        _description_textcolor = main.accentColor;
                        _close_textcolor = main.borderDark;
                        _label_positive_color = main.lightAccentColor;
                        _label_positive_bordercolor = main.borderDark;
                        _label_positive_textcolor = main.accentColor;
                        _label_negative_color = main.lightAccentColor;
                        _label_negative_bordercolor = main.borderDark;
                        _label_negative_textcolor = main.accentColor;
                        break;

                    case 5:
                        this.state = 6;
                        _panel_dialog_color = main.colorDark;
                        _panel_dialog_bordercolor = main.borderLight;
                        _title_textcolor = main.colorLight;
                        _description_textcolor = main.colorLight;
                        _close_textcolor = main.borderLight;
                        _label_positive_color = main.accentColor;
                        _label_positive_bordercolor = main.borderLight;
                        _label_positive_textcolor = main.colorLight;
                        _label_negative_color = main.accentColor;
                        _label_negative_bordercolor = main.borderLight;
                        _label_negative_textcolor = main.colorLight;
                        break;

                    case 6:
                        this.state = -1;
                        _title_textsize = main.textSize;
                        _title_typeface = new TypefaceWrapper();
                        // The title and both buttons load the same asset font, and the description
                        // loads a different one. Each asset must exist, or loading throws before
                        // the dialog is shown.
                        _title_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("v-b"));
                        _description_textsize = main.textSize;
                        _description_typeface = new TypefaceWrapper();
                        _description_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("v-m-f"));
                        // Button text size scales with the approximate screen size. For example, a
                        // value of 6 gives a size of 15.
                        _label_positive_textsize = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 2.5);
                        _label_positive_typeface = new TypefaceWrapper();
                        _label_positive_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("v-b"));
                        _label_negative_textsize = (float) (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() * 2.5);
                        _label_negative_typeface = new TypefaceWrapper();
                        _label_negative_typeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                TypefaceWrapper.LoadFromAssets("v-b"));
                        _title_text = "استخراج متن از تصویر (OCR)";
                        // targetLanguageName is joined into the text as it is. If it is empty, the
                        // sentence still builds, only without a language name.
                        _description_text = "جهت استخراج متن از تصویر توسط هوش مصنوعی (ocr) و ترجمه آن، یک فایل تصویری واضح (عکس) حاوی متن به زبان فارسی یا " + main.targetLanguageName + " انتخاب نمایید. پس از استخراج متن از تصویر توسط برنامه، متن را ویرایش نموده و جهت ترجمه آن، بر روی دکمه ترجمه کلیک کنید.";
                        _label_positive_text = "فایل تصویری\nفارسی";
                        // The line break splits the button label over two lines.
                        _label_negative_text = "فایل تصویری\n" + main.targetLanguageName;
                        // Colours come from the theme branch and sizes and typefaces from this
                        // case. The argument order must match the dialog's parameter list exactly,
                        // because many of the arguments share the same type.
                        mostCurrent.dialog._create_dialog(mostCurrent._activity, _panel_dialog_color, _panel_dialog_bordercolor, _title_textcolor, _description_textcolor, _close_textcolor, _label_positive_color, _label_positive_bordercolor, _label_positive_textcolor, _label_negative_color, _label_negative_bordercolor, _label_negative_textcolor, _title_textsize, _title_typeface, _description_textsize, _description_typeface, _label_positive_textsize, _label_positive_typeface, _label_negative_textsize, _label_negative_typeface, _title_text, _description_text, _label_positive_text, _label_negative_text);
                        mostCurrent.dialog._show_dialog(true);
                        break;
                }
            }
        }
    }

    /**
     * The connectivity check runs first. Only when connected does the sub wait 200 ms, show a
     * blocking progress dialog and start the positive-side translation. Otherwise it shows a toast
     * and ends.
     */
    public static class ResumableSub_BTC_Label_Positive_Dialog_Click extends BA.ResumableSub {
        public ResumableSub_BTC_Label_Positive_Dialog_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        boolean _connected = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, main._checkconnected());
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 1;
                        // The cast assumes the "complete" event of the connectivity check passes a
                        // Boolean as its first argument. Any other type throws here, before the
                        // branch runs.
                        _connected = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 6;
                        if (_connected) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        // The short delay lets the click's own UI handling settle before the modal
                        // progress dialog appears.
                        Common.Sleep(mostCurrent.activityBA, this, 200);
                        this.state = 8;
                        return;

                    case 8:
                        this.state = 6;
                        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("لطفا کمی صبر کنید ..."), false);
                        // A zero-length sleep hands control back to the message loop, so the
                        // progress dialog can draw before the translate call blocks the thread.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 6;
                        main._positive_translate();
                        break;

                    case 5:
                        this.state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"), false);
                        break;

                    case 6:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * This mirrors the positive handler but calls the negative-side translation.
     */
    public static class ResumableSub_BTC_Label_Negative_Dialog_Click extends BA.ResumableSub {
        public ResumableSub_BTC_Label_Negative_Dialog_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        boolean _connected = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, main._checkconnected());
                        this.state = 7;
                        return;

                    case 7:
                        this.state = 1;
                        // The cast assumes the "complete" event of the connectivity check passes a
                        // Boolean as its first argument. Any other type throws here, before the
                        // branch runs.
                        _connected = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 6;
                        if (_connected) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;

                    case 3:
                        this.state = 6;
                        Common.Sleep(mostCurrent.activityBA, this, 200);
                        this.state = 8;
                        return;

                    case 8:
                        this.state = 6;
                        Common.ProgressDialogShow2(mostCurrent.activityBA, BA.ObjectToCharSequence("لطفا کمی صبر کنید ..."), false);
                        // A zero-length sleep hands control back to the message loop, so the
                        // progress dialog can draw before the translate call blocks the thread.
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        this.state = 9;
                        return;

                    case 9:
                        this.state = 6;
                        main._negative_translate();
                        break;

                    case 5:
                        this.state = 6;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"), false);
                        break;

                    case 6:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * The connectivity check runs first, then a check for voice recognition support. Listening
     * starts with the Persian prompt and the languageCode setting. The recognized text comes back
     * later through the recognizer's own event, not through this sub.
     */
    public static class ResumableSub_BMC_Label_Positive_Dialog_Click extends BA.ResumableSub {
        public ResumableSub_BMC_Label_Positive_Dialog_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        boolean _connected = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, main._checkconnected());
                        this.state = 13;
                        return;

                    case 13:
                        this.state = 1;
                        // The cast assumes the "complete" event of the connectivity check passes a
                        // Boolean as its first argument. Any other type throws here, before the
                        // branch runs.
                        _connected = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 12;
                        if (_connected) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 9;
                        // The support test happens only after the network check passes, so an
                        // offline device sees the internet error toast, never the
                        // unsupported-device toast.
                        if (main._voicerecognizer.IsSupported()) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        main._voicerecognizer.setPrompt("متن و یا لغت را به زبان فارسی بگویید");
                        // languageCode must already hold a language tag the recognizer accepts. An
                        // empty value is passed on unchanged.
                        main._voicerecognizer.setLanguage(main.languageCode);
                        main._voicerecognizer.Listen(processBA);
                        break;

                    case 8:
                        this.state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("دستگاه شما از تشخیص صدای گوگل پشتیبانی نمی کند"), false);
                        break;

                    case 9:
                        this.state = 12;
                        break;

                    case 11:
                        this.state = 12;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"), false);
                        break;

                    case 12:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * This matches the positive voice handler but uses the target language name in the prompt and
     * sourceLanguageCode as the recognizer language.
     */
    public static class ResumableSub_BMC_Label_Negative_Dialog_Click extends BA.ResumableSub {
        public ResumableSub_BMC_Label_Negative_Dialog_Click(main parent) {
            this.parent = parent;
        }

        main parent;
        boolean _connected = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        Common.WaitFor("complete", processBA, this, main._checkconnected());
                        this.state = 13;
                        return;

                    case 13:
                        this.state = 1;
                        // The cast assumes the "complete" event of the connectivity check passes a
                        // Boolean as its first argument. Any other type throws here, before the
                        // branch runs.
                        _connected = (Boolean) result[0];
                        break;

                    case 1:
                        this.state = 12;
                        if (_connected) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 9;
                        if (main._voicerecognizer.IsSupported()) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;

                    case 6:
                        this.state = 9;
                        main._voicerecognizer.setPrompt("متن و یا لغت را به زبان " + main.targetLanguageName + " بگویید");
                        // This handler uses sourceLanguageCode, while the positive one uses
                        // languageCode. Both must be set before either handler runs.
                        main._voicerecognizer.setLanguage(main.sourceLanguageCode);
                        main._voicerecognizer.Listen(processBA);
                        break;

                    case 8:
                        this.state = 9;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("دستگاه شما از تشخیص صدای گوگل پشتیبانی نمی کند"), false);
                        break;

                    case 9:
                        this.state = 12;
                        break;

                    case 11:
                        this.state = 12;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("خطای دسترسی به اینترنت"), false);
                        break;

                    case 12:
                        this.state = -1;
                        break;
                }
            }
        }
    }
}
