// Stand-in for Google Mobile Ads' LoadAdError: why an ad did not load.
package errors;

/**
 * Has no code or message, unlike LoadAdError.
 */
public class LoadError {
}
