// Stands in for Airship's TagGroupsMutation (obfuscated qf.o0_2): a change to a channel's or contact's tag groups;
// nothing reads a member here.
package qf;

public class o0_2 {
}
