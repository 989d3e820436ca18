package companions;

/**
 * One companion ad slot the page asks for; each gets a CompanionAdSlot on every request.
 */
public final class CompanionSlotConfig {
}
