// Stand-in for the Vitamio library's VideoView: keeps the path and the playing state; nothing is decoded or drawn.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.vov.vitamio.MediaPlayer;

/**
 * Once it has both a path and a prepared listener, it posts one onPrepared call to the listener,
 * with a MediaPlayer whose start() starts this view. The call runs when the view is attached to a
 * window, and not after stopPlayback().
 */
public class VideoView extends View {

    private final MediaPlayer mMediaPlayer = new MediaPlayer() {
        @Override
        public void start() {
            VideoView.this.start();
        }
    };

    private final Runnable mPrepared = new Runnable() {
        @Override
        public void run() {
            if (mPath != null && mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mMediaPlayer);
            }
        }
    };

    private String mPath;
    private boolean mPlaying;
    private MediaPlayer.OnPreparedListener mOnPreparedListener;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new path stops playback and is prepared again. */
    public void setVideoPath(String path) {
        mPath = path;
        mPlaying = false;
        postPrepared();
    }

    /** The last path given to setVideoPath, or null. */
    public String getVideoPath() {
        return mPath;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
        postPrepared();
    }

    /** Nothing buffers here, so the listener is never called. */
    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
    }

    /** No controls are shown. */
    public void setMediaController(MediaController controller) {
    }

    /** Has no effect: nothing is decoded. */
    public void setVideoQuality(int quality) {
    }

    /** Has no effect: no video frame is drawn. */
    public void setVideoLayout(int layout, float aspectRatio) {
    }

    /** Plays once there is a path; without one it does nothing. */
    public void start() {
        mPlaying = mPath != null;
    }

    public void pause() {
        mPlaying = false;
    }

    /** Stops playback and drops a prepared call not yet made. */
    public void stopPlayback() {
        removeCallbacks(mPrepared);
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    private void postPrepared() {
        removeCallbacks(mPrepared);
        if (mPath != null && mOnPreparedListener != null) {
            post(mPrepared);
        }
    }
}
