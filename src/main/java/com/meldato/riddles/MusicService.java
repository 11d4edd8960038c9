package com.meldato.riddles;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service for the game's music, the type of AbstractActivity's mServ. Music is not offered yet
 * ("Music will be available soon!"), so nothing starts or binds it.
 */
public class MusicService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
