/*
 * Posted to a handler, runs one JavaScript string in the owning queue's web view and passes no
 * callback for the result.
 */
package app.player;

public final class EvaluateJsTask implements Runnable {
    public final ScriptQueue owner;
    public final String script;

    public EvaluateJsTask(ScriptQueue owner, boolean sticky, String script) {
        this.owner = owner;
        this.script = script;
    }

    @Override
    public final void run() {
        this.owner.webView.evaluateJavascript(this.script, null);
    }
}
