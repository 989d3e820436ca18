// Stands in for an outside callback interface (obfuscated r0.d_2) that SessionEventHandler declares; nothing
// calls it through this type, so it has no members.
package r0;

public interface d_2 {
}
