// Plain declaration for a consent SDK internal used only by app.webview.ConsentWebView, which nothing constructs: the runnable that evaluates a script in the form's web view.
package dispatch;

public class DispatchRunnable implements Runnable {
    public DispatchRunnable(Object target, int kind, String script) {
    }

    @Override
    public void run() {
    }
}
