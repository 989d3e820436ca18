// Stand-in for the list-effect library's listener told when the effect ends (renamed
// recyclage.FinRecyclageListener).
package recyclage;

public interface FinRecyclageListener {
}
