package controllers;

/**
 * Stand-in for the work manager's work description: its id and the constraints it needs.
 */
public final class WorkSpec {
    public enum NetworkType {NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED}

    public final String id;
    public boolean requiresCharging, requiresBatteryNotLow, requiresStorageNotLow;
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;

    public WorkSpec(String id) {
        this.id = id;
    }
}
