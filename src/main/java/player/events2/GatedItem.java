/*
 * Returns script text; Item's version registers player event listeners in JavaScript.
 */
package player.events2;

public interface GatedItem {
    String buildScript();
}
