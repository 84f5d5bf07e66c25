package one.pisix.amitto;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import one.pisix.amitto.databinding.ActivityMainBinding;

/**
 * Shows the last text received from the phone and lets the user copy it to the clipboard.
 */
public class MainActivity extends Activity {

    private TextView textView;
    private ImageView copyButton;

    /**
     * Stays null until the first broadcast arrives; the copy button treats null as "nothing
     * received yet".
     */
    private String mesaj = null;

    private MessageReceiver messageReceiver;

    // Uygulamanın çalışması için gerekli temel hazırlıkları yapıyor.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout dosyasıni almak için gerekli satiri oluşturuyoruz.
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        // Uygulamanın çalışması için gerekli hazırlıkları tamamliyoruz.
        setContentView(binding.getRoot());


        // Layoutta tanımlanan değikenleri localimize alıyoruz ve önceden değerlerini tanımlamaya hazırlıyoruz.
        textView = binding.textView;
        copyButton = binding.copyButton;

        // Kopyalama butonuna tıklama olayı tanımlanıyor.
        copyButton.setOnClickListener((v)->{
            // CLIPBOARD ayarlar
            ClipboardManager clipboard = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            // Eğer telefondan bir veri alınmışsa onu CLIPBOARDa eklemesi için gerekli kodlar çalışıyor.
            if(mesaj != null){
                // Copies the text as plain text; "label" is only the clip description the user may
                // see.
                ClipData clip = ClipData.newPlainText("label", mesaj);
                clipboard.setPrimaryClip(clip);
                // Butonunumuz yeşil olur ve kullanıcı işlemin başarılı olduğunu anlar.
                copyButton.setColorFilter(getResources().getColor(R.color.green, getTheme()));
            }else{
                // Eğer telefon tarafından veri gönderilmemişse buton beyaz kalır.
                copyButton.setColorFilter(getResources().getColor(R.color.white, getTheme()));
                // Ayrıca buton titretilerek kullanıcıya hata olduğu gösterilir.
                this.simulateShake(copyButton);
            }
        });
        // Telefon tarafından mesaj alma olayını dinlemek için gerekli başlatmalari yapıyoruz.
        IntentFilter messageFilter = new IntentFilter(Intent.ACTION_SEND);
        // Registered on the same LocalBroadcastManager the listener service sends to. Only
        // broadcasts sent while this activity exists reach it, so earlier messages are not shown.
        messageReceiver = new MessageReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, messageFilter);

    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onDestroy();
    }

    // Telefondan alınan veriyi buraya gelip ekrana yazdırıyor.
    public class MessageReceiver extends BroadcastReceiver {

        /**
         * Runs on the main thread, so views can be updated directly. A broadcast without the
         * "message" extra sets mesaj to null, which the copy button then treats as nothing
         * received.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Önce alınan mesajı değişkene atıyoruz.
            String message = intent.getStringExtra("message");
            mesaj = message;
            // Ayrıca ekranda da gösteriyoruz.
            textView.setText(message);
            // Butonu da beyaz aynı zamanda yapıyoruz.
            copyButton.setColorFilter(getResources().getColor(R.color.white, getTheme()));
        }
    }

    // Butonu titetmek için gerekli kurallar tanımlanıyor.
    private void simulateShake(ImageView view){
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        view.startAnimation(shake);
    }

}
