/*
 * Its constructor is private and no instance is made here, so null is the value callers pass.
 */
package unnamed;

/**
 * Access token of the package-private constructors of RequestBuilder and ProviderMap; callers
 * pass null.
 */
final class BuilderToken {
    private BuilderToken() {
    }
}
