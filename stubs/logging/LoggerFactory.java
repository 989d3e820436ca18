// Stands in for the remote config component that Firebase Performance's module provides, under its renamed name.
package logging;

public class LoggerFactory {
}
