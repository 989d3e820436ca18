// Stands in for the observer Room's MultiInstanceInvalidationClient registers (obfuscated c2.m_2$a): it is
// remote, so the tracker does not notify it of changes that came from another instance.
package c2;

public class m_2$a extends j_2.c_2 {
}
