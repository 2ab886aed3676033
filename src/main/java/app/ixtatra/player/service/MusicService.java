package app.ixtatra.player.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.ixtatra.player.model.Song;

/** Playback service: the current song, the play state, the position and the sleep-timer flag (no decoder here). */
public class MusicService extends Service {
    public static final String ACTION_QUIT = "com.muzzik.apk.quitservice";
    /** Broadcast (to this package) when the current song changes. */
    public static final String META_CHANGED = "com.muzzik.apk.metachanged";
    public boolean sleepTimerPending;
    private Song current;
    private boolean playing;
    private int positionMillis;

    @Override
    public IBinder onBind(Intent intent) {
        return new MusicBinder();
    }

    /** What a bound client gets: the service itself. */
    public class MusicBinder extends Binder {
        public MusicService getService() {
            return MusicService.this;
        }
    }

    /** ACTION_QUIT (the sleep timer's alarm) stops the music and the service. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_QUIT.equals(intent.getAction())) {
            pause();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /** Makes the song current from its start; the play state is left as it was. */
    public void playSong(Song song) {
        current = song;
        positionMillis = 0;
        sendBroadcast(new Intent(META_CHANGED).setPackage(getPackageName()));
    }

    public void play() {
        if (current != null) playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public Song getCurrentSong() {
        return current;
    }

    public int seek(int millis) {
        positionMillis = Math.max(0, Math.min(millis, getSongDurationMillis()));
        return positionMillis;
    }

    public int getSongProgressMillis() {
        return positionMillis;
    }

    public int getSongDurationMillis() {
        return current == null ? 0 : (int) current.getDuration();
    }
}
