// Stand-in for the YouTube Android Player API's YouTubePlayerView: keeps the video asked for; nothing is played.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * initialize() answers at once: a null or empty developer key fails with INVALID_DEVELOPER_KEY,
 * any other key succeeds with a player that records the video it is asked to load.
 */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final YouTubePlayer mPlayer = new YouTubePlayer() {
        @Override
        public void loadVideo(String videoId) {
            mVideoId = videoId;
        }
    };

    private String mVideoId;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        if (developerKey == null || developerKey.length() == 0) {
            listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_DEVELOPER_KEY);
        } else {
            listener.onInitializationSuccess(this, mPlayer, false);
        }
    }

    /** The video last given to the player's loadVideo, or null. */
    public String getVideoId() {
        return mVideoId;
    }
}
