package one.pisix.amitto;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

/**
 * Runs on the watch side and forwards Wearable messages on path "/message_path" into the app as
 * local broadcasts; messages on any other path go to the default handling.
 */
public class ListenerService extends WearableListenerService {
    // Mesaj gelir ise bu fonksiyon çalışır.
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        // Gelen verinin path değeri "/message_path" ile eşleşiyor mu diye bakılıyor.
        if (messageEvent.getPath().equals("/message_path")) {
            // Verinin içeriği bu satır ile alınıyor.
            String message = new String(messageEvent.getData());
            // The action must stay ACTION_SEND and the extra key "message", because MainActivity
            // filters on that action and reads that key.
            Intent messageIntent = new Intent();
            messageIntent.setAction(Intent.ACTION_SEND);
            messageIntent.putExtra("message", message);
            // Ve bu satır ile veri ön tarafa gönderiliyor. Veri ön tarafta işlenmek için bekliyor.
            LocalBroadcastManager.getInstance(this).sendBroadcast(messageIntent);
        } else {
            super.onMessageReceived(messageEvent);
        }
    }
}
