// Stand-in for the Vitamio library's MediaPlayer: nothing is decoded; a VideoView hands one to its listeners.
package io.vov.vitamio;

/**
 * The player a VideoView passes to its listeners. Starting it starts that VideoView.
 */
public abstract class MediaPlayer {

    /** Info code sent when playback pauses to fill the buffer. */
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    /** Info code sent when the buffer is full again. */
    public static final int MEDIA_INFO_BUFFERING_END = 702;

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mediaPlayer);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mediaPlayer, int what, int extra);
    }

    public abstract void start();

    /** Has no effect: nothing is decoded, so there is no rate to change. */
    public void setPlaybackSpeed(float speed) {
    }
}
