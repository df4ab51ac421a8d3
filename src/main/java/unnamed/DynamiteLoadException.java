/*
 * Checked exception whose message names the class that could not load, with the cause kept.
 */
package unnamed;

/**
 * The host could not load a module class.
 */
final class DynamiteLoadException extends Exception {
    DynamiteLoadException(String className, Throwable cause) {
        super("Cannot load " + className, cause);
    }
}
