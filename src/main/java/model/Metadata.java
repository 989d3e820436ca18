package model;

/**
 * Ad SDK settings carried by the ad models; no values of it are read.
 */
public final class Metadata {
}
