package mfmtiaop.kmshouyji;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

import app.webview.util.PlayQueue;

/**
 * Plays the PlayQueue's items with one MediaPlayer.
 */
public class PlayService {
    public int currentPosition;
    final MediaPlayer player = new MediaPlayer();

    public PlayService() {
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
    }

    /** Starts the queue's item at position; taps may call this from several threads. */
    public synchronized void play(int position) {
        player.reset();
        try {
            player.setDataSource(PlayQueue.items.get(position).getUrl());
            player.prepareAsync();
        } catch (IOException e) {
            Log.w("PlayService", "cannot play " + position, e);
        }
    }
}
