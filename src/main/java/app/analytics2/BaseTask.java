/*
 * Lets any task run as a Runnable by forwarding run to execute.
 */
package app.analytics2;

public abstract class BaseTask implements Runnable {

    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
