package app.notes.listeners;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

import functions.Callback;
import values.Unit;

/**
 * Activity that registers one back callback, which on its first press hands off to the default
 * back handling.
 */
public class BackPressActivity extends AppCompatActivity {

    public final androidx.activity.q_2 backCallback = new androidx.activity.q_2(true) {
        @Override
        public final void a() {
            handleBackPress();
        }
    };

    public void handleBackPress() {
        // Disable this callback so the dispatcher falls back to the default back handling
        backCallback.a = false;
        // Runs after the callback is disabled, so a back press raised from inside it reaches the
        // default handling instead of coming back here.
        Callback<Unit> callback = backCallback.c;
        if (callback != null) {
            callback.invoke();
        }

        // With this callback disabled, the dispatcher passes this press on to the next enabled
        // callback or to the default behavior.
        getOnBackPressedDispatcher().c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.b(backCallback);
    }
}
