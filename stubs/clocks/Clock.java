// Stands in for Airship's Clock (com.urbanairship.util.Clock), the time source its components are handed; nothing
// reads a member here.
package clocks;

public class Clock {
}
