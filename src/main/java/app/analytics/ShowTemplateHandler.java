/*
 * Runs Composer show-template events: it accepts only events whose payload is a ShowTemplate, then
 * builds a login bridge, a ShowTemplateController and a ShowTemplateAction around the stored
 * activity and invokes the action.
 */
package app.analytics;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.webview.InlineWebView;
import app.webview.ShowTemplateAction;

import events.ComposerEvent;

import handlers.ComposerEventHandler;

import io.piano.android.composer.model.events.ShowTemplate;
import io.piano.android.composer.showtemplate.ShowTemplateController;

/**
 * Handles showTemplate action
 */
public final class ShowTemplateHandler implements ComposerEventHandler {

    private final FragmentActivity activity;

    public ShowTemplateHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean canHandle(@NonNull ComposerEvent event) {
        // The check is on the payload's runtime type, so a null payload gives false.
        return event.payload instanceof ShowTemplate;
    }

    @Override
    public void handle(@NonNull ComposerEvent event) {
        // Create login bridge
        final LoginBridge authBridge = new LoginBridge(activity);

        // Composer controller
        final ShowTemplateController controller = new ShowTemplateController(event, authBridge);

        // A fresh bridge, controller and action are built on every call, so nothing carries over
        // between events.
        final ShowTemplateAction templateAction = new ShowTemplateAction(
                controller,
                activity,
                InlineWebView.PROVIDER
        );

        templateAction.invoke(true);
    }
}
