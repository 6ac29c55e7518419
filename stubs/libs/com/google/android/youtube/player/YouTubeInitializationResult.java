// Stand-in for the YouTube Android Player API's YouTubeInitializationResult.
package com.google.android.youtube.player;

/** Why a YouTubePlayerView could or could not hand out a player. */
public enum YouTubeInitializationResult {
    SUCCESS,
    INVALID_DEVELOPER_KEY
}
