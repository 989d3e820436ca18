// Stands in for Airship's ScopedSubscriptionListMutation (obfuscated sf.l0_2): a change to a contact's subscription lists;
// nothing reads a member here.
package sf;

public class l0_2 {
}
