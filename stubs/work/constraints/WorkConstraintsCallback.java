package work.constraints;

import java.util.List;

/**
 * Stand-in for the work manager's callback: told the ids of the work whose constraints are met.
 */
public interface WorkConstraintsCallback {
    void onConstraintsMet(List<String> workSpecIds);
}
