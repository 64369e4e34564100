/*
 * When run, sets the static UnlockManager.unlockNor flag to true.
 */
package booster.permission;

public class EnableNorTask implements Runnable {

    public EnableNorTask(UnlockManager manager) {
    }

    @Override
    public void run() {
        UnlockManager.unlockNor = true;
    }
}
