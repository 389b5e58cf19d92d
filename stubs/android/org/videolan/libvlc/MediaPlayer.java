// Stand-in for libVLC's MediaPlayer: a renderer that can't run here (native library). It takes the
// Media's URI, reports playing, position (time since play, moved by setTime) and length (0: unknown,
// as libVLC reports for a live stream) and sends Playing, Paused and Stopped events on the main
// thread as libVLC does; it reads no stream and draws nothing (its video output only keeps its
// attached state). Only the classes and members the app calls.
package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MediaPlayer {
    public static class Event {
        public static final int Buffering = 0x103, Playing = 0x104, Paused = 0x105, Stopped = 0x106,
            EndReached = 0x109, EncounteredError = 0x10a, PositionChanged = 0x10c, Vout = 0x114;
        public final int type;
        Event(int type) { this.type = type; }
        public float getBuffering() { return 100f; }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class TrackDescription {
        public final int id;
        public final String name;
        TrackDescription(int id, String name) { this.id = id; this.name = name; }
    }

    /** The video output: views are attached and detached; nothing is drawn. */
    public static class VLCVout {
        private boolean attached;
        public void setVideoView(SurfaceView view) {}
        public void setVideoSurface(Surface surface, SurfaceHolder holder) {}
        public void setWindowSize(int width, int height) {}
        public void attachViews() { attached = true; }
        public void detachViews() { attached = false; }
        public boolean areViewsAttached() { return attached; }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final VLCVout vout = new VLCVout();
    private EventListener listener;
    private Media media;
    private boolean playing;
    private long time, startedAt;
    private float scale;
    private String aspectRatio;
    private int volume = 100;

    public MediaPlayer(LibVLC libVLC) {}

    public VLCVout getVLCVout() { return vout; }
    public void setEventListener(EventListener listener) { this.listener = listener; }
    public Media getMedia() { return media; }
    public void setMedia(Media media) { this.media = media; time = 0; playing = false; }

    public void play() {
        if (media == null || playing) return;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        send(Event.Playing);
    }

    public void pause() {
        if (!playing) return;
        time = getTime();
        playing = false;
        send(Event.Paused);
    }

    public void stop() {
        playing = false;
        time = 0;
        send(Event.Stopped);
    }

    public void release() { listener = null; media = null; playing = false; }

    public boolean isPlaying() { return playing; }
    public long getTime() { return playing ? time + SystemClock.uptimeMillis() - startedAt : time; }
    public void setTime(long time) { this.time = time; startedAt = SystemClock.uptimeMillis(); }
    public long getLength() { return 0; }

    public float getScale() { return scale; }
    public void setScale(float scale) { this.scale = scale; }
    public String getAspectRatio() { return aspectRatio; }
    public void setAspectRatio(String aspectRatio) { this.aspectRatio = aspectRatio; }
    public int getVolume() { return volume; }
    public int setVolume(int volume) { this.volume = volume; return 0; }

    /** The stand-in reads no stream, so it finds no tracks (null, as libVLC answers then). */
    public TrackDescription[] getAudioTracks() { return null; }
    public TrackDescription[] getSpuTracks() { return null; }
    public int getAudioTrack() { return -1; }
    public int getSpuTrack() { return -1; }
    public boolean setAudioTrack(int index) { return false; }
    public boolean setSpuTrack(int index) { return false; }

    private void send(int type) {
        EventListener l = listener;
        if (l != null) main.post(() -> l.onEvent(new Event(type)));
    }
}
