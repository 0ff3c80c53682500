package services;

/**
 * Stand-in: what the helper runs once the ad after a new note is closed; with no ad shown it
 * tells the ads part that the action finished.
 */
public final class ServicesCallback implements Runnable {
    public final AppServices services;

    public ServicesCallback(AppServices services) {
        this.services = services;
    }

    @Override
    public void run() {
        services.j.asked.add("action_done");
    }
}
