// Stand-in for WorkManager's work id (WorkGenerationalId): the work spec id and its generation.
package workids;

/**
 * No equals or hashCode, unlike WorkManager's data class.
 */
public final class WorkSpecId {
    public final String workSpecId;
    public final int generation;

    public WorkSpecId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
