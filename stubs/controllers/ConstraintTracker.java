package controllers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Stand-in for the work manager's constraint trackers: reads one device state from the platform
 * when its first listener comes, and again on each broadcast of its actions while it has
 * listeners, and tells them.
 */
public final class ConstraintTracker<T> extends BroadcastReceiver {
    public static final class NetworkState {
        public final boolean connected, metered, roaming;

        public NetworkState(boolean connected, boolean metered, boolean roaming) {
            this.connected = connected;
            this.metered = metered;
            this.roaming = roaming;
        }
    }

    public final Context context;
    public final Function<Context, T> reader;
    public final String[] actions;
    public final Set<ConstraintController<T>> listeners = new LinkedHashSet<>();
    public T state;

    public ConstraintTracker(Context context, Function<Context, T> reader, String... actions) {
        this.context = context;
        this.reader = reader;
        this.actions = actions;
    }

    /**
     * No lock guards listeners or state, unlike WorkManager's tracker.
     */
    public void addListener(ConstraintController<T> listener) {
        if (!listeners.add(listener)) return;
        if (listeners.size() == 1) {
            state = reader.apply(context);
            context.registerReceiver(this, filter(actions));
        }
        listener.onConstraintChanged(state);
    }

    public void removeListener(ConstraintController<T> listener) {
        if (listeners.remove(listener) && listeners.isEmpty()) context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Re-reads and notifies every listener on each broadcast, on the receiving thread;
        // WorkManager skips a value equal to the last one and posts changes to its main-thread
        // executor.
        state = reader.apply(context);
        for (ConstraintController<T> listener : new ArrayList<>(listeners)) listener.onConstraintChanged(state);
    }

    private static IntentFilter filter(String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        return filter;
    }

    private static Intent sticky(Context context, String... actions) {
        return context.registerReceiver(null, filter(actions));
    }

    public static Boolean charging(Context context) {
        Intent battery = sticky(context, Intent.ACTION_BATTERY_CHANGED);
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /** Not low above 15 %, or when the battery state is unknown. */
    public static Boolean batteryNotLow(Context context) {
        Intent battery = sticky(context, Intent.ACTION_BATTERY_CHANGED);
        if (battery == null) return true;
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_UNKNOWN
                || level / (float) scale > 0.15f;
    }

    @SuppressWarnings("deprecation")
    public static Boolean storageNotLow(Context context) {
        Intent storage = sticky(context, Intent.ACTION_DEVICE_STORAGE_LOW, Intent.ACTION_DEVICE_STORAGE_OK);
        return storage == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(storage.getAction());
    }

    @SuppressWarnings("deprecation")
    public static NetworkState network(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reads only the legacy active network; WorkManager uses network callbacks from API 24 and
        // also tracks validation.
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        return new NetworkState(connected, manager.isActiveNetworkMetered(), info != null && info.isRoaming());
    }
}
