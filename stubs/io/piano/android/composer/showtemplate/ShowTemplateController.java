// Stand-in for Piano Composer's ShowTemplateController: keeps the event and the JS bridge it is given.
package io.piano.android.composer.showtemplate;

public class ShowTemplateController {
    public static int h;

    public final Object event;
    public final Object jsInterface;

    public ShowTemplateController(Object event, Object jsInterface) {
        this.event = event;
        this.jsInterface = jsInterface;
    }
}
