package app.config;

/**
 * Settings of the player's own interface; no values of it are read.
 */
public final class UiConfig
{
}
