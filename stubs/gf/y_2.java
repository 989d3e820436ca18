// Stands in for Airship's ResultCallback (obfuscated gf.y_2): told a pending result once it is set.
package gf;

public interface y_2 {
    void onResult(Object result);
}
