/*
 * Plays an audio stream from the "MediaURL" extra through a Vitamio VideoView shown over a
 * background image. Playback starts once the player is prepared.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

public class ActivityRadioPlayer extends Activity {

    /* Fields */
    private static final String TAG = "ActivityRadioPlayer";
    private String mMediaUrl;
    private Intent mIntent;
    private VideoView mVideoView;

    /* MEthods */
    public void onBackPressed() {
        // Pauses before leaving, so the audio stops along with the screen.
        mVideoView.pause();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        mIntent = getIntent();
        mMediaUrl = mIntent.getStringExtra("MediaURL");
        setContentView(R.layout.activity_player_radio);

        // Any failure while setting up the view is logged, and the activity stays open without
        // playback.
        try {
            mVideoView = (VideoView) findViewById(R.id.vitamio_videoView);
            mVideoView.setBackgroundResource(R.drawable.bg_web_radyo);
            mVideoView.setVideoPath(mMediaUrl);
            mVideoView.setMediaController(new MediaController(this));
            mVideoView.requestFocus();


            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.setPlaybackSpeed(1.0f);
                    // Playback starts here, once the player is prepared, rather than right after
                    // setVideoPath.
                    mediaPlayer.start();
                }
            });

        } catch (Exception e) {
            Log.e(TAG, "error: " + e.getMessage(), e);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the stream when the activity is destroyed.
        mVideoView.stopPlayback();
        super.onDestroy();
    }

}
