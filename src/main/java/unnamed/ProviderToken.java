/*
 * Its constructor is private and no instance is made here, so callers pass null.
 */
package unnamed;

/**
 * Access token of ReportProvider's package-private constructor; callers pass null.
 */
final class ProviderToken {
    private ProviderToken() {
    }
}
