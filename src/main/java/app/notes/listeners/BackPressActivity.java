/*
 * Base activity that registers backCallback with the back dispatcher in onCreate, so back presses
 * go to handleBackPress, which subclasses can override to intercept them.
 */
package app.notes.listeners;

import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;

public class BackPressActivity extends AppCompatActivity {

    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            handleBackPress();
        }
    };

    public void handleBackPress() {
        // Disable this callback so the dispatcher falls back to the default back handling
        backCallback.setEnabled(false);

        // With the callback now disabled, this re-dispatch reaches the next enabled callback or
        // the activity's default instead of re-entering handleBackPress.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        dispatcher.addCallback(backCallback);
    }
}
