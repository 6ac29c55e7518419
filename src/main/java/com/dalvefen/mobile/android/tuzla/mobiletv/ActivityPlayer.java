/*
 * Plays the stream whose address arrives in the "MediaURL" intent extra, in a Vitamio VideoView
 * with a media controller. onCreate reads the extra, sets the layout and calls playMediaPlayer.
 * That method configures the view and registers the prepared and info listeners that keep playback
 * going through buffering.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import io.vov.vitamio.MediaPlayer;
import io.vov.vitamio.Vitamio;
import io.vov.vitamio.widget.MediaController;
import io.vov.vitamio.widget.VideoView;

/**
 * Activity for Media Player.
 */
public class ActivityPlayer extends Activity {

    private Intent mIntent;
    private String mMediaUrl;
    private String mMediaType;
    private VideoView mVideoView;
    private MediaPlayer.OnInfoListener mInfoListener;
    private MediaPlayer.OnInfoListener mOnInfoListener;

    /**
     * Closes the activity explicitly before the default back handling runs.
     */
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        /* Check Vitamio Library */
        Vitamio.isInitialized(getApplicationContext());

        mIntent = getIntent();
        mMediaUrl = mIntent.getStringExtra("MediaURL");
        setContentView(R.layout.activity_player);
        mVideoView = (VideoView) findViewById(R.id.surface_view);
        playMediaPlayer();
    }

    private void playMediaPlayer() {

        mVideoView.setVideoPath(mMediaUrl);
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.requestFocus();
        mVideoView.setVideoQuality(-16);
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setPlaybackSpeed(1.0f);
            }
        });

        // If mOnInfoListener is set, every info event goes to it alone. Otherwise playback is
        // started again when buffering starts, and again when buffering ends if it is not playing.
        // The listener always returns true.
        mInfoListener = new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(mp, what, extra);
                } else if (mVideoView != null) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        mVideoView.start();
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && !mVideoView.isPlaying()) {
                        mVideoView.start();
                    }
                }
                return true;
            }
        };
        mVideoView.setOnInfoListener(mInfoListener);
    }

    /**
     * Reapplies the video layout when the configuration changes, such as on rotation, provided the
     * view exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (mVideoView != null)
            mVideoView.setVideoLayout(1, 0);
        super.onConfigurationChanged(newConfig);
    }

}
