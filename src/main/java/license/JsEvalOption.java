package license;

/**
 * A player feature a page script uses, checked against the licence edition before it runs.
 */
public enum JsEvalOption {
}
