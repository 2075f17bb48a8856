/*
 * Runnable that BaseStatusActivity posts to the UI thread to set statusView to text. It reads
 * statusView when it runs, not when it is created.
 */
package app.callbacks;

public class StatusUpdateRunnable implements Runnable {
    public final BaseStatusActivity owner;
    public final String text;

    public StatusUpdateRunnable(BaseStatusActivity owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        owner.statusView.setText(text);
    }
}
