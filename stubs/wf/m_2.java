// Stands in for Airship's RequestSession (com.urbanairship.http, obfuscated wf.m_2); wf.d_2 is the one used.
package wf;

public interface m_2 {
}
