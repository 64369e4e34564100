/*
 * When run, sets the static UnlockManager.unlockBigFile flag to true.
 */
package booster.permission;

public class EnableBigFileTask implements Runnable {
    public EnableBigFileTask(UnlockManager manager) {
    }

    @Override
    public void run() {
        UnlockManager.unlockBigFile = true;
    }
}
