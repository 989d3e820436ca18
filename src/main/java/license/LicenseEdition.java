package license;

/**
 * Licence editions the page reports for the player key.
 */
public enum LicenseEdition {
    /**
     * A key that is not valid still gets an edition: INVALID.
     */
    INVALID,
    FREE,
    ENTERPRISE
}
