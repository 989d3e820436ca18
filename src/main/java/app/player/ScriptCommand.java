/*
 * Holder for a name, a sticky flag and options; the varargs array is stored as passed, and calling
 * with no options gives an empty array.
 */
package app.player;

import license.JsEvalOption;

public final class ScriptCommand {

    public final String name;
    public final JsEvalOption[] commands;
    public final boolean sticky;

    public ScriptCommand(String name, boolean sticky, JsEvalOption... commands) {
        this.name = name;
        this.commands = commands;
        this.sticky = sticky;
    }
}
