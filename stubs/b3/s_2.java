// Stands in for AndroidX WorkManager's WorkSpec (obfuscated b3.s_2): one stored unit of work.
package b3;

public final class s_2 {
}
