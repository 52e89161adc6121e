/*
 * A singleton that is the TextToSpeech init callback. The code that creates the engine is expected
 * to store it in mTextToSpeech and set listener. onInit then sets the language to the device
 * default, records in ready whether it took, and calls onFinish or onError once.
 */
package com.zennovia.homeworkout.util;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Holds the app's one text-to-speech engine and hands its start-up result on to the listener
 * given with it.
 */
public final class Listeners implements TextToSpeech.OnInitListener {

    private static final Listeners INSTANCE = new Listeners();

    public Listener listener;

    public TextToSpeech mTextToSpeech;

    /** True once the current engine has started with a usable language. */
    boolean ready;

    private Listeners() {
    }

    public static Listeners getInstance() {
        return INSTANCE;
    }

    @Override
    public void onInit(int status) {
        // Cleared first, so a failed restart never keeps the ready flag of an earlier engine.
        ready = false;
        if (status == TextToSpeech.SUCCESS && mTextToSpeech != null) {
            int result = mTextToSpeech.setLanguage(Locale.getDefault());
            // Missing voice data or an unsupported language both count as not ready; other
            // results, including a country variant fallback, count as ready.
            ready = result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED;
        }
        Logger.info("TTSManager", "onInit " + status + " ready " + ready);
        // Without a listener the result is only logged and kept in ready.
        if (listener != null) {
            if (ready) {
                listener.onFinish();
            } else {
                listener.onError();
            }
        }
    }

    public interface Listener {
        void onFinish();

        void onError();
    }
}
