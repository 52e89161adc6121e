/*
 * Owns three MediaPlayer instances for a bound client. They are created in onCreate, reached
 * through the binder's getService, and released in onDestroy. playMusic and pauseMusic check both
 * the player and its playing state, so repeated calls do nothing extra.
 */
package com.zennovia.homeworkout.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.zennovia.homeworkout.R;

/**
 * Bound by the workout screen. Holds the looping workout music, the end-of-countdown sound
 * (backgroundPlayer) and the countdown tick (effectPlayer). A player that cannot be created stays
 * null.
 */
public class VoicePlayService extends Service {

    /**
     * Public so the bound client can use it directly; callers must check it for null.
     */
    public MediaPlayer musicPlayer;

    public MediaPlayer backgroundPlayer;

    public MediaPlayer effectPlayer;

    private final IBinder binder = new VoiceBinder();

    /**
     * Returns the running service itself, so a bound client calls its methods directly.
     */
    public class VoiceBinder extends Binder {
        public VoicePlayService getService() {
            return VoicePlayService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MediaPlayer.create returns null on failure, which is why this method and the play
        // methods check for null.
        musicPlayer = MediaPlayer.create(this, R.raw.workout_music);
        if (musicPlayer != null) {
            musicPlayer.setLooping(true);
        }
        backgroundPlayer = MediaPlayer.create(this, R.raw.workout_done);
        effectPlayer = MediaPlayer.create(this, R.raw.workout_tick);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void playMusic() {
        if (musicPlayer != null && !musicPlayer.isPlaying()) {
            musicPlayer.start();
        }
    }

    public void pauseMusic() {
        if (musicPlayer != null && musicPlayer.isPlaying()) {
            musicPlayer.pause();
        }
    }

    @Override
    public void onDestroy() {
        for (MediaPlayer player : new MediaPlayer[]{musicPlayer, backgroundPlayer, effectPlayer}) {
            if (player != null) {
                player.release();
            }
        }
        // The fields are nulled after release, so playMusic and pauseMusic do nothing instead of
        // touching a released player.
        musicPlayer = null;
        backgroundPlayer = null;
        effectPlayer = null;
        super.onDestroy();
    }
}
