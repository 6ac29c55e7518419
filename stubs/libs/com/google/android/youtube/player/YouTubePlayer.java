// Stand-in for the YouTube Android Player API's YouTubePlayer: no network, no playback.
package com.google.android.youtube.player;

/** A player handed out by a Provider; it only keeps the video it is asked for. */
public interface YouTubePlayer {

    /** What hands out players; YouTubePlayerView is one. */
    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** Asks for the video to be loaded and played. */
    void loadVideo(String videoId);
}
