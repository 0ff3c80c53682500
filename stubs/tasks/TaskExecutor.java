package tasks;

/**
 * Stand-in for the work manager's task executor; the controllers here deliver device state on
 * the main thread and call none of its members.
 */
public interface TaskExecutor {
}
