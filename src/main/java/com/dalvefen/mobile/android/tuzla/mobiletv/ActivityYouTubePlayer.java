/*
 * Plays one YouTube video in this activity. onCreate keeps the video ID from the intent and starts
 * the player view's initialization, which later calls back onInitializationSuccess or
 * onInitializationFailure on this activity. The ID sits in a field because only that later
 * callback uses it.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv;

import android.os.Bundle;
import android.widget.Toast;

import com.dalvefen.mobile.android.tuzla.mobiletv.items.YouTubeApiDeveloperKey;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Plays the video given under the "YouTubeVideoID" extra through the YouTube player.
 */
public class ActivityYouTubePlayer extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    private String mYouTubeVideoID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        mYouTubeVideoID = getIntent().getStringExtra("YouTubeVideoID");

        YouTubePlayerView playerView = (YouTubePlayerView) findViewById(R.id.YouTubePlayerView);
        playerView.initialize(YouTubeApiDeveloperKey.DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player carries on with what it already had, so the video is loaded only on a
        // fresh start.
        if (!wasRestored) {
            player.loadVideo(mYouTubeVideoID);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // On failure the result's text shows as a long toast, and nothing plays.
        Toast.makeText(this, result.toString(), Toast.LENGTH_LONG).show();
    }
}
