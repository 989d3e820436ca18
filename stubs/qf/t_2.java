// Stands in for Airship's AttributeMutation (obfuscated qf.t_2): a change to an attribute;
// nothing reads a member here.
package qf;

public class t_2 {
}
