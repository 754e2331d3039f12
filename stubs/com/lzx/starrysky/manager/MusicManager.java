/* Stand-in for StarrySky: plays one audio item at a time with android.media.MediaPlayer and keeps
 * the play state (0 none, 1 stopped, 2 paused, 3 playing, 6 buffering). */
package com.lzx.starrysky.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.lzx.starrysky.model.SongInfo;
import com.lzx.starrysky.notification.NotificationConstructor;
import com.lzx.starrysky.utils.imageloader.ILoaderStrategy;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {

    public static final int STATE_NONE = 0;
    public static final int STATE_STOPPED = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_BUFFERING = 6;

    private static MusicManager sInstance;
    private static Context sContext;
    private static ILoaderStrategy sImageLoader;

    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private NotificationConstructor notificationConstructor;
    private MediaPlayer player;
    private SongInfo current;
    private int state = STATE_NONE;
    private int bufferPercent;

    private MusicManager() {
    }

    public static void initMusicManager(Context context) {
        sContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /**
     * The loader is only kept in this stub and is never called, so no cover image is loaded,
     * whereas StarrySky uses it to load cover art for its notification.
     */
    public static void setImageLoader(ILoaderStrategy loader) {
        sImageLoader = loader;
    }

    public static synchronized MusicManager getInstance() {
        if (sInstance == null) sInstance = new MusicManager();
        return sInstance;
    }

    public void setNotificationConstructor(NotificationConstructor constructor) {
        this.notificationConstructor = constructor;
    }

    public void addPlayerEventListener(OnPlayerEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removePlayerEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    public int getState() {
        return state;
    }

    public String getNowPlayingSongId() {
        return current == null || current.getSongId() == null ? "" : current.getSongId();
    }

    /**
     * This stub plays each item through a new android.media.MediaPlayer after releasing the
     * previous one, while StarrySky plays through ExoPlayer.
     */
    public void playMusicByInfo(SongInfo info) {
        releasePlayer();
        current = info;
        bufferPercent = 0;
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onMusicSwitch(info);
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                setState(STATE_PLAYING);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                state = STATE_STOPPED;
                for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onPlayCompletion(current);
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                bufferPercent = percent;
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                error(what, "MediaPlayer error " + what + "/" + extra);
                return true;
            }
        });
        try {
            player.setDataSource(info.getSongUrl());
            setState(STATE_BUFFERING);
            player.prepareAsync();
        } catch (Exception e) {
            error(-1, String.valueOf(e.getMessage()));
        }
    }

    public void pauseMusic() {
        if (player != null && state == STATE_PLAYING) {
            player.pause();
            setState(STATE_PAUSED);
        }
    }

    public void playMusic() {
        if (player != null && state == STATE_PAUSED) {
            player.start();
            setState(STATE_PLAYING);
        } else if (current != null && (state == STATE_STOPPED || state == STATE_NONE)) {
            playMusicByInfo(current);
        }
    }

    public long getPlayingPosition() {
        return player != null && isPrepared() ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null && isPrepared() ? player.getDuration() : 0;
    }

    /**
     * This stub estimates the buffered position from MediaPlayer's buffering percent instead of
     * asking the player for it, so a 200000 ms track at 40 percent gives 80000 ms.
     */
    public long getBufferedPosition() {
        return getDuration() * bufferPercent / 100;
    }

    private boolean isPrepared() {
        return state == STATE_PLAYING || state == STATE_PAUSED;
    }

    private void setState(int newState) {
        state = newState;
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) {
            if (newState == STATE_PLAYING) l.onPlayerStart();
            else if (newState == STATE_PAUSED) l.onPlayerPause();
            else if (newState == STATE_STOPPED) l.onPlayerStop();
            else if (newState == STATE_BUFFERING) l.onBuffering();
        }
    }

    private void error(int code, String msg) {
        releasePlayer();
        state = STATE_STOPPED;
        for (OnPlayerEventListener l : new ArrayList<>(listeners)) l.onError(code, msg);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
