// Stands in for Airship's SubscriptionListMutation (obfuscated qf.l0_2): a change to a channel's subscription lists;
// nothing reads a member here.
package qf;

public class l0_2 {
}
