// Stands in for an obfuscated library's event store (qg.g): a stores one event entry (tg.c_2).
package qg;

public interface g {
    void a(tg.c_2 entry);
}
